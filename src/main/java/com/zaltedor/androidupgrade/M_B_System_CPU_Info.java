/*
 * Shows a screen of CPU details. onCreate first calls get_CPU_Info, which reads /proc/cpuinfo line
 * by line and stores the text after the first colon of recognised lines in the str_* fields. It
 * then counts the numbered cpu directories under /sys/devices/system/cpu through CpuFilter and
 * asks MemoryUtils for the maximum clock. It writes each value into its TextView, or the
 * not_available string when nothing was found. The str_* fields are only filled by that earlier
 * call, so it must run before the display code reads them. Tapping a row opens DS_Share_Copy with
 * that row's label and shown value.
 */
package com.zaltedor.androidupgrade;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dumaster.upgrade.android.R;
import com.zaltedor.androidupgrade.utils.M_B_Constant_Data;
import com.zaltedor.androidupgrade.utils.MemoryUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;
import java.util.regex.Pattern;

public class M_B_System_CPU_Info extends Activity {

    /**
     * Header back button; its click goes through onBackPressed so both back paths share one exit.
     */
    private ImageButton imgbtnback;

    /**
     * Each txt* view shows a value and each lbl* view shows the caption of the same row; the row
     * click handlers send the pair together. txtinfoname is the screen title.
     */
    private TextView txtinfoname, txtProcessor, txtProcessorFreq, txtBogoMIPS, txtCPU_Cores, txtFeature, txtCPU_Implementer, txtCPU_Architecture,
            txtCPU_Variant, txtCPU_Part, txtCPU_Revision, txtCPU_Hardware, txtRevision, txtSerial, lblProcessor, lblProcessorFreq, lblBogoMIPS, lblCPU_Cores,
            lblFeature, lblCPU_Implementer, lblCPU_Architecture, lblCPU_Variant, lblCPU_Part, lblCPU_Revision, lblCPU_Hardware, lblRevision, lblSerial;


    /**
     * Set only by get_CPU_Info. Each holds everything after the first colon of the last matching
     * cpuinfo line, leading space included, for example " 38.40" from "BogoMIPS\t: 38.40". They
     * stay null when no line matched, and onCreate then shows not_available.
     */
    private String str_processor, str_BogoMIPS, str_Feature, str_CPU_Implementer, str_CPU_Architecture, str_CPU_Variant, str_CPU_Part, str_CPU_Revision, str_CPU_Hardware, str_Revision, str_Serial;

    /**
     * One clickable row container per value; each row gets the same share-or-copy click handler,
     * bound to its own label and value views.
     */
    private LinearLayout llProcessor, llProcessorFreq, llBogoMIPS, llCPU_Cores, llFeature, llCPU_Implementer, llCPU_Architecture,
            llCPU_Variant, llCPU_Part, llCPU_Revision, llCPU_Hardware, llRevision, llSerial;

    /**
     * Number of cpuN directories found, or 1 when listing them fails.
     */
    private int cores;

    /**
     * Builds the whole screen in one pass: finds and styles the views, collects the data, fills
     * the values, then attaches the row click handlers. Nothing is refreshed later, so the values
     * are read once per activity creation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, which would otherwise find
        // nothing.
        setContentView(R.layout.m_b_system_cpu_info);
        imgbtnback = (ImageButton) findViewById(R.id.imgbtnback);
        txtinfoname = (TextView) findViewById(R.id.txtinfoname);
        // The title is set in code rather than taken from the layout's own text.
        txtinfoname.setText(getString(R.string.CPU_Details));
        // Routes the header button through onBackPressed so it behaves the same as the system back
        // key, fade included.
        imgbtnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Row containers; their click listeners are attached at the end of onCreate, after the
        // values are filled in.
        llProcessor = (LinearLayout) findViewById(R.id.llProcessor);
        llProcessorFreq = (LinearLayout) findViewById(R.id.llProcessorFreq);
        llBogoMIPS = (LinearLayout) findViewById(R.id.llBogoMIPS);
        llCPU_Cores = (LinearLayout) findViewById(R.id.llCPU_Cores);
        llFeature = (LinearLayout) findViewById(R.id.llFeature);
        llCPU_Implementer = (LinearLayout) findViewById(R.id.llCPU_Implementer);
        llCPU_Architecture = (LinearLayout) findViewById(R.id.llCPU_Architecture);
        llCPU_Variant = (LinearLayout) findViewById(R.id.llCPU_Variant);
        llCPU_Part = (LinearLayout) findViewById(R.id.llCPU_Part);
        llCPU_Revision = (LinearLayout) findViewById(R.id.llCPU_Revision);
        llCPU_Hardware = (LinearLayout) findViewById(R.id.llCPU_Hardware);
        llRevision = (LinearLayout) findViewById(R.id.llRevision);
        llSerial = (LinearLayout) findViewById(R.id.llSerial);


        lblProcessor = (TextView) findViewById(R.id.lblProcessor);
        lblProcessorFreq = (TextView) findViewById(R.id.lblProcessorFreq);
        lblBogoMIPS = (TextView) findViewById(R.id.lblBogoMIPS);
        lblCPU_Cores = (TextView) findViewById(R.id.lblCPU_Cores);
        lblFeature = (TextView) findViewById(R.id.lblFeature);
        lblCPU_Implementer = (TextView) findViewById(R.id.lblCPU_Implementer);
        lblCPU_Architecture = (TextView) findViewById(R.id.lblCPU_Architecture);
        lblCPU_Variant = (TextView) findViewById(R.id.lblCPU_Variant);
        lblCPU_Part = (TextView) findViewById(R.id.lblCPU_Part);
        lblCPU_Revision = (TextView) findViewById(R.id.lblCPU_Revision);
        lblCPU_Hardware = (TextView) findViewById(R.id.lblCPU_Hardware);
        lblRevision = (TextView) findViewById(R.id.lblRevision);
        lblSerial = (TextView) findViewById(R.id.lblSerial);

        // Captions all use the label font from M_B_Constant_Data, while the values below use the
        // text font, so captions and values stay visually distinct.
        lblProcessor.setTypeface(M_B_Constant_Data.font_style(M_B_System_CPU_Info.this, M_B_Constant_Data.font_label));
        lblProcessorFreq.setTypeface(M_B_Constant_Data.font_style(M_B_System_CPU_Info.this, M_B_Constant_Data.font_label));
        lblBogoMIPS.setTypeface(M_B_Constant_Data.font_style(M_B_System_CPU_Info.this, M_B_Constant_Data.font_label));
        lblCPU_Cores.setTypeface(M_B_Constant_Data.font_style(M_B_System_CPU_Info.this, M_B_Constant_Data.font_label));
        lblFeature.setTypeface(M_B_Constant_Data.font_style(M_B_System_CPU_Info.this, M_B_Constant_Data.font_label));
        lblCPU_Implementer.setTypeface(M_B_Constant_Data.font_style(M_B_System_CPU_Info.this, M_B_Constant_Data.font_label));
        lblCPU_Architecture.setTypeface(M_B_Constant_Data.font_style(M_B_System_CPU_Info.this, M_B_Constant_Data.font_label));
        lblCPU_Variant.setTypeface(M_B_Constant_Data.font_style(M_B_System_CPU_Info.this, M_B_Constant_Data.font_label));
        lblCPU_Part.setTypeface(M_B_Constant_Data.font_style(M_B_System_CPU_Info.this, M_B_Constant_Data.font_label));
        lblCPU_Revision.setTypeface(M_B_Constant_Data.font_style(M_B_System_CPU_Info.this, M_B_Constant_Data.font_label));
        lblCPU_Hardware.setTypeface(M_B_Constant_Data.font_style(M_B_System_CPU_Info.this, M_B_Constant_Data.font_label));
        lblRevision.setTypeface(M_B_Constant_Data.font_style(M_B_System_CPU_Info.this, M_B_Constant_Data.font_label));
        lblSerial.setTypeface(M_B_Constant_Data.font_style(M_B_System_CPU_Info.this, M_B_Constant_Data.font_label));

        txtinfoname.setTypeface(M_B_Constant_Data.font_style(M_B_System_CPU_Info.this, M_B_Constant_Data.font_label));
        // Value views, filled below once the data has been gathered.
        txtProcessor = (TextView) findViewById(R.id.txtProcessor);
        txtProcessorFreq = (TextView) findViewById(R.id.txtProcessorFreq);
        txtBogoMIPS = (TextView) findViewById(R.id.txtBogoMIPS);
        txtCPU_Cores = (TextView) findViewById(R.id.txtCPU_Cores);
        txtFeature = (TextView) findViewById(R.id.txtFeature);
        txtCPU_Implementer = (TextView) findViewById(R.id.txtCPU_Implementer);
        txtCPU_Architecture = (TextView) findViewById(R.id.txtCPU_Architecture);
        txtCPU_Variant = (TextView) findViewById(R.id.txtCPU_Variant);
        txtCPU_Part = (TextView) findViewById(R.id.txtCPU_Part);
        txtCPU_Revision = (TextView) findViewById(R.id.txtCPU_Revision);
        txtCPU_Hardware = (TextView) findViewById(R.id.txtCPU_Hardware);
        txtRevision = (TextView) findViewById(R.id.txtRevision);
        txtSerial = (TextView) findViewById(R.id.txtSerial);

        txtProcessor.setTypeface(M_B_Constant_Data.font_style(M_B_System_CPU_Info.this, M_B_Constant_Data.font_text));
        txtProcessorFreq.setTypeface(M_B_Constant_Data.font_style(M_B_System_CPU_Info.this, M_B_Constant_Data.font_text));
        txtBogoMIPS.setTypeface(M_B_Constant_Data.font_style(M_B_System_CPU_Info.this, M_B_Constant_Data.font_text));
        txtCPU_Cores.setTypeface(M_B_Constant_Data.font_style(M_B_System_CPU_Info.this, M_B_Constant_Data.font_text));
        txtFeature.setTypeface(M_B_Constant_Data.font_style(M_B_System_CPU_Info.this, M_B_Constant_Data.font_text));
        txtCPU_Implementer.setTypeface(M_B_Constant_Data.font_style(M_B_System_CPU_Info.this, M_B_Constant_Data.font_text));
        txtCPU_Architecture.setTypeface(M_B_Constant_Data.font_style(M_B_System_CPU_Info.this, M_B_Constant_Data.font_text));
        txtCPU_Variant.setTypeface(M_B_Constant_Data.font_style(M_B_System_CPU_Info.this, M_B_Constant_Data.font_text));
        txtCPU_Part.setTypeface(M_B_Constant_Data.font_style(M_B_System_CPU_Info.this, M_B_Constant_Data.font_text));
        txtCPU_Revision.setTypeface(M_B_Constant_Data.font_style(M_B_System_CPU_Info.this, M_B_Constant_Data.font_text));
        txtCPU_Hardware.setTypeface(M_B_Constant_Data.font_style(M_B_System_CPU_Info.this, M_B_Constant_Data.font_text));
        txtRevision.setTypeface(M_B_Constant_Data.font_style(M_B_System_CPU_Info.this, M_B_Constant_Data.font_text));
        txtSerial.setTypeface(M_B_Constant_Data.font_style(M_B_System_CPU_Info.this, M_B_Constant_Data.font_text));

        txtProcessor.setTypeface(M_B_Constant_Data.font_style(M_B_System_CPU_Info.this, M_B_Constant_Data.font_text));

        // Called only for its side effect of filling the str_* fields; the returned dump string is
        // discarded. It must run before the null checks further down, or every row would show
        // not_available.
        get_CPU_Info();

        // Counts cores by listing /sys/devices/system/cpu and keeping only names that CpuFilter
        // accepts, so cpu0 through cpu7 gives 8 while cpufreq or cpuidle are skipped.
        try {
            // Get directory containing CPU info
            File dir = new File("/sys/devices/system/cpu/");
            // Filter to only list the devices we care about
            File[] files = dir.listFiles(new CpuFilter());
            // listFiles returns null when the directory is missing or unreadable; the resulting
            // NullPointerException is caught below, like any other failure, and falls back to one
            // core.
            cores = files.length;
            Log.e("cores", cores + "");
        } catch (Exception e) {
            Log.e("cores Exception", e.toString());
            cores = 1;
        }

        // Prefixed with a space, so eight cores display as " 8", and that leading space is also
        // what the cores row shares.
        txtCPU_Cores.setText(" " + cores);

        // A null here means no cpuinfo line contained "Processor". The check is case-sensitive, so
        // lowercase "processor : 0" lines alone leave it null.
        if (str_processor != null)
            txtProcessor.setText(str_processor);
        else
            txtProcessor.setText(getString(R.string.not_available));

        // Maximum clock as computed by MemoryUtils, already in MHz.
        float cpuFreqMHz = MemoryUtils.getCpuMaxFrequencyInMhz();

        // Values of 10 or below, including zero or negative results, are treated as unreadable.
        // Otherwise 1804.8 becomes "1805 MHz" through roundFloat.
        if (cpuFreqMHz > 10)
            txtProcessorFreq.setText(roundFloat(cpuFreqMHz) + " MHz");
        else
            txtProcessorFreq.setText(getString(R.string.not_available));


        // Each remaining field follows the same rule: show the parsed text as stored, with its
        // leading space, or not_available when get_CPU_Info never set it.
        if (str_BogoMIPS != null)
            txtBogoMIPS.setText(str_BogoMIPS);
        else
            txtBogoMIPS.setText(getString(R.string.not_available));

        if (str_Feature != null)
            txtFeature.setText(str_Feature);
        else
            txtFeature.setText(getString(R.string.not_available));

        if (str_CPU_Implementer != null)
            txtCPU_Implementer.setText(str_CPU_Implementer);
        else
            txtCPU_Implementer.setText(getString(R.string.not_available));

        if (str_CPU_Architecture != null)
            txtCPU_Architecture.setText(str_CPU_Architecture);
        else
            txtCPU_Architecture.setText(getString(R.string.not_available));

        if (str_CPU_Variant != null)
            txtCPU_Variant.setText(str_CPU_Variant);
        else
            txtCPU_Variant.setText(getString(R.string.not_available));

        if (str_CPU_Part != null)
            txtCPU_Part.setText(str_CPU_Part);
        else
            txtCPU_Part.setText(getString(R.string.not_available));

        if (str_CPU_Revision != null)
            txtCPU_Revision.setText(str_CPU_Revision);
        else
            txtCPU_Revision.setText(getString(R.string.not_available));

        if (str_CPU_Hardware != null)
            txtCPU_Hardware.setText(str_CPU_Hardware);
        else
            txtCPU_Hardware.setText(getString(R.string.not_available));

        if (str_Revision != null)
            txtRevision.setText(str_Revision);
        else
            txtRevision.setText(getString(R.string.not_available));

        if (str_Serial != null)
            txtSerial.setText(str_Serial);
        else
            txtSerial.setText(getString(R.string.not_available));

        // Tapping a row sends its current caption and displayed value to DS_Share_Copy under the
        // keys "str_lbl" and "str_data". That value may be the not_available text rather than real
        // data. Every row below repeats this pattern with its own pair of views.
        llProcessor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str_data = txtProcessor.getText().toString();
                String str_lbl = lblProcessor.getText().toString();

                if (str_data == null)
                    str_data = "";

                Intent intdata = new Intent(M_B_System_CPU_Info.this, DS_Share_Copy.class);
                Bundle bndledata = new Bundle();
                bndledata.putString("str_data", str_data);
                bndledata.putString("str_lbl", str_lbl);
                intdata.putExtras(bndledata);
                startActivity(intdata);
            }
        });

        // Shares the frequency text exactly as shown, including the " MHz" suffix.
        llProcessorFreq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str_data = txtProcessorFreq.getText().toString();
                String str_lbl = lblProcessorFreq.getText().toString();

                if (str_data == null)
                    str_data = "";

                Intent intdata = new Intent(M_B_System_CPU_Info.this, DS_Share_Copy.class);
                Bundle bndledata = new Bundle();
                bndledata.putString("str_data", str_data);
                bndledata.putString("str_lbl", str_lbl);
                intdata.putExtras(bndledata);
                startActivity(intdata);
            }
        });

        llBogoMIPS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str_data = txtBogoMIPS.getText().toString();
                String str_lbl = lblBogoMIPS.getText().toString();

                if (str_data == null)
                    str_data = "";

                Intent intdata = new Intent(M_B_System_CPU_Info.this, DS_Share_Copy.class);
                Bundle bndledata = new Bundle();
                bndledata.putString("str_data", str_data);
                bndledata.putString("str_lbl", str_lbl);
                intdata.putExtras(bndledata);
                startActivity(intdata);
            }
        });

        // Shares the core count with its leading space, for example " 8".
        llCPU_Cores.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str_data = txtCPU_Cores.getText().toString();
                String str_lbl = lblCPU_Cores.getText().toString();

                if (str_data == null)
                    str_data = "";

                Intent intdata = new Intent(M_B_System_CPU_Info.this, DS_Share_Copy.class);
                Bundle bndledata = new Bundle();
                bndledata.putString("str_data", str_data);
                bndledata.putString("str_lbl", str_lbl);
                intdata.putExtras(bndledata);
                startActivity(intdata);
            }
        });

        llFeature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str_data = txtFeature.getText().toString();
                String str_lbl = lblFeature.getText().toString();

                if (str_data == null)
                    str_data = "";

                Intent intdata = new Intent(M_B_System_CPU_Info.this, DS_Share_Copy.class);
                Bundle bndledata = new Bundle();
                bndledata.putString("str_data", str_data);
                bndledata.putString("str_lbl", str_lbl);
                intdata.putExtras(bndledata);
                startActivity(intdata);
            }
        });

        // Serial row, wired ahead of the implementer row; the order of wiring has no effect on
        // behaviour.
        llSerial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str_data = txtSerial.getText().toString();
                String str_lbl = lblSerial.getText().toString();

                if (str_data == null)
                    str_data = "";

                Intent intdata = new Intent(M_B_System_CPU_Info.this, DS_Share_Copy.class);
                Bundle bndledata = new Bundle();
                bndledata.putString("str_data", str_data);
                bndledata.putString("str_lbl", str_lbl);
                intdata.putExtras(bndledata);
                startActivity(intdata);
            }
        });

        llCPU_Implementer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str_data = txtCPU_Implementer.getText().toString();
                String str_lbl = lblCPU_Implementer.getText().toString();

                if (str_data == null)
                    str_data = "";

                Intent intdata = new Intent(M_B_System_CPU_Info.this, DS_Share_Copy.class);
                Bundle bndledata = new Bundle();
                bndledata.putString("str_data", str_data);
                bndledata.putString("str_lbl", str_lbl);
                intdata.putExtras(bndledata);
                startActivity(intdata);
            }
        });

        llCPU_Architecture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str_data = txtCPU_Architecture.getText().toString();
                String str_lbl = lblCPU_Architecture.getText().toString();

                if (str_data == null)
                    str_data = "";

                Intent intdata = new Intent(M_B_System_CPU_Info.this, DS_Share_Copy.class);
                Bundle bndledata = new Bundle();
                bndledata.putString("str_data", str_data);
                bndledata.putString("str_lbl", str_lbl);
                intdata.putExtras(bndledata);
                startActivity(intdata);
            }
        });

        llCPU_Variant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str_data = txtCPU_Variant.getText().toString();
                String str_lbl = lblCPU_Variant.getText().toString();

                if (str_data == null)
                    str_data = "";

                Intent intdata = new Intent(M_B_System_CPU_Info.this, DS_Share_Copy.class);
                Bundle bndledata = new Bundle();
                bndledata.putString("str_data", str_data);
                bndledata.putString("str_lbl", str_lbl);
                intdata.putExtras(bndledata);
                startActivity(intdata);
            }
        });

        llCPU_Part.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str_data = txtCPU_Part.getText().toString();
                String str_lbl = lblCPU_Part.getText().toString();

                if (str_data == null)
                    str_data = "";

                Intent intdata = new Intent(M_B_System_CPU_Info.this, DS_Share_Copy.class);
                Bundle bndledata = new Bundle();
                bndledata.putString("str_data", str_data);
                bndledata.putString("str_lbl", str_lbl);
                intdata.putExtras(bndledata);
                startActivity(intdata);
            }
        });

        llCPU_Revision.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str_data = txtCPU_Revision.getText().toString();
                String str_lbl = lblCPU_Revision.getText().toString();

                if (str_data == null)
                    str_data = "";

                Intent intdata = new Intent(M_B_System_CPU_Info.this, DS_Share_Copy.class);
                Bundle bndledata = new Bundle();
                bndledata.putString("str_data", str_data);
                bndledata.putString("str_lbl", str_lbl);
                intdata.putExtras(bndledata);
                startActivity(intdata);
            }
        });

        llCPU_Hardware.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str_data = txtCPU_Hardware.getText().toString();
                String str_lbl = lblCPU_Hardware.getText().toString();

                if (str_data == null)
                    str_data = "";

                Intent intdata = new Intent(M_B_System_CPU_Info.this, DS_Share_Copy.class);
                Bundle bndledata = new Bundle();
                bndledata.putString("str_data", str_data);
                bndledata.putString("str_lbl", str_lbl);
                intdata.putExtras(bndledata);
                startActivity(intdata);
            }
        });

        llRevision.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str_data = txtRevision.getText().toString();
                String str_lbl = lblRevision.getText().toString();

                if (str_data == null)
                    str_data = "";

                Intent intdata = new Intent(M_B_System_CPU_Info.this, DS_Share_Copy.class);
                Bundle bndledata = new Bundle();
                bndledata.putString("str_data", str_data);
                bndledata.putString("str_lbl", str_lbl);
                intdata.putExtras(bndledata);
                startActivity(intdata);
            }
        });

    }

    /**
     * Reads /proc/cpuinfo into the str_* fields and also builds a text dump: an "abi:" line
     * followed by every cpuinfo line, each ending in a newline. Each line goes to at most one
     * field, chosen by the first case-sensitive substring test in the else-if chain that matches.
     * A later matching line overwrites an earlier one, so on multi-core listings the last core's
     * value is kept.
     */
    private String get_CPU_Info() {
        BufferedReader br;
        // Collects the dump returned to the caller; the field parsing does not depend on it.
        StringBuffer sb = new StringBuffer();

        // Build.CPU_ABI is reported first and is present even when cpuinfo cannot be read.
        sb.append("abi: ").append(Build.CPU_ABI).append("\n");
        // When the file is missing, only the ABI line is returned and every str_* field stays
        // null.
        if (new File("/proc/cpuinfo").exists()) {
            try {
                br = new BufferedReader(new FileReader(new File("/proc/cpuinfo")));
                String aLine;
                while ((aLine = br.readLine()) != null) {
                    // Every line is kept in the dump, whether or not it fills a field.
                    sb.append(aLine + "\n");

                    // The tests run in this fixed order, so a line containing two keys fills only
                    // the first. For example, "Processor" is checked before "Features". "CPU
                    // revision" never matches the later "Revision" test because the lowercase r
                    // differs.
                    if (aLine.contains("Processor")) {
                        // indexOf(":") + 1 skips past the first colon. A line without a colon
                        // gives -1 + 1 = 0, so the whole line is stored.
                        str_processor = aLine.substring(aLine.indexOf(":") + 1, aLine.length());
                        Log.e("Processor", str_processor);
                    } else if (aLine.contains("BogoMIPS")) {
                        str_BogoMIPS = aLine.substring(aLine.indexOf(":") + 1, aLine.length());
                        Log.e("str_BogoMIPS", str_BogoMIPS);
                    } else if (aLine.contains("Features")) {
                        str_Feature = aLine.substring(aLine.indexOf(":") + 1, aLine.length());
                        Log.e("str_Feature", str_Feature);
                    } else if (aLine.contains("CPU implementer")) {
                        str_CPU_Implementer = aLine.substring(aLine.indexOf(":") + 1, aLine.length());
                        Log.e("str_CPU_Implementer", str_CPU_Implementer);
                    } else if (aLine.contains("CPU architecture")) {
                        str_CPU_Architecture = aLine.substring(aLine.indexOf(":") + 1, aLine.length());
                        Log.e("str_CPU_Architecture", str_CPU_Architecture);
                    } else if (aLine.contains("CPU variant")) {
                        str_CPU_Variant = aLine.substring(aLine.indexOf(":") + 1, aLine.length());
                        Log.e("str_CPU_Variant", str_CPU_Variant);
                    } else if (aLine.contains("CPU part")) {
                        str_CPU_Part = aLine.substring(aLine.indexOf(":") + 1, aLine.length());
                        Log.e("str_CPU_Part", str_CPU_Part);
                    } else if (aLine.contains("CPU revision")) {
                        str_CPU_Revision = aLine.substring(aLine.indexOf(":") + 1, aLine.length());
                        Log.e("str_CPU_Revision", str_CPU_Revision);
                    } else if (aLine.contains("Hardware")) {
                        str_CPU_Hardware = aLine.substring(aLine.indexOf(":") + 1, aLine.length());
                        Log.e("str_CPU_Hardware", str_CPU_Hardware);
                    } else if (aLine.contains("Revision")) {
                        str_Revision = aLine.substring(aLine.indexOf(":") + 1, aLine.length());
                        Log.e("str_Revision", str_Revision);
                    } else if (aLine.contains("Serial")) {
                        str_Serial = aLine.substring(aLine.indexOf(":") + 1, aLine.length());
                        Log.e("str_Serial", str_Serial);
                    }
                    // Logs every raw line, matched or not, under the "aLine" tag.
                    Log.e("aLine", aLine);
                }
                // Closing happens only after the loop has read every line.
                if (br != null) {
                    br.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * Rounds to a whole number with "%.0f", so 1804.8 gives "1805" and 1804.4 gives "1804". The
     * default locale is used, so the digits follow the device's number formatting.
     */
    private String roundFloat(float value) {
        return String.format(Locale.getDefault(), "%.0f", value);
    }

    /**
     * Used only for the core count in onCreate. Pattern.matches needs the whole name to match, so
     * "cpu0" and "cpu12" pass while "cpu", "cpufreq" and "cpuidle" do not.
     */
    class CpuFilter implements FileFilter {
        @Override
        public boolean accept(File pathname) {
            //Check if filename is "cpu", followed by one or more digits
            return Pattern.matches("cpu[0-9]+", pathname.getName());
        }
    }

    /**
     * Reached from both the system back key and the header button. finish() follows the default
     * back handling so that this screen is closed either way.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Applies the fade-in and fade-out animations to the transition each time this screen comes to
     * the front, including when returning from DS_Share_Copy.
     */
    @Override
    protected void onResume() {
        overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
        super.onResume();
    }

}
