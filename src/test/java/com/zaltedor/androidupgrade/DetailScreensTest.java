/*
 * Opens each detail screen under Robolectric after setting device values on the shadows of the
 * system services or Build, then compares the texts in the rows with the expected values. Tapping
 * a row is checked to start DS_Share_Copy with the row's label and value as extras. Values the
 * shadows cannot set, such as system properties and /proc/cpuinfo, are read by the test itself
 * from the machine it runs on, so the expectations follow that machine.
 */
package com.zaltedor.androidupgrade;

import static org.junit.Assert.assertEquals;
import static com.zaltedor.androidupgrade.MainFlowTest.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.telephony.TelephonyManager;

import com.dumaster.upgrade.android.R;
import com.zaltedor.androidupgrade.utils.MemoryUtils;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The eight detail screens and DS_Share_Copy, with values set through Robolectric's shadows. */
@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {
    /**
     * The test application. The screens opened later fetch the same system services, so values set
     * on these shadows are what they read.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Resolved from resources so the assertions follow the current text of not_available.
     */
    private final String notAvailable = context.getString(R.string.not_available);

    /**
     * setup() runs create, start and resume, so the rows are filled when this returns.
     */
    private static Activity open(Class<? extends Activity> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Clicks a row's container and takes the intent the click started. The row must open
     * DS_Share_Copy, and the intent is returned for checks on its extras.
     */
    private static Intent tap(Activity activity, int row) {
        activity.findViewById(row).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DS_Share_Copy.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void platformShowsTheSystemPropertiesAndARowTapSharesLabelAndValue() {
        Activity platform = open(M_B_System_Platform_Info.class);
        assertEquals(System.getProperty("os.name"), text(platform, R.id.txtSystem_OS));
        assertEquals(System.getProperty("os.version"), text(platform, R.id.txtSystem_OS_Version));
        assertEquals(System.getProperty("os.arch"), text(platform, R.id.txtSystem_architecture));
        assertEquals(Charset.defaultCharset().displayName(), text(platform, R.id.txtSystem_Encoding));

        Intent share = tap(platform, R.id.llSystem_architecture);
        assertEquals("Architecture", share.getStringExtra("str_lbl"));
        assertEquals(System.getProperty("os.arch"), share.getStringExtra("str_data"));
    }

    /**
     * Gives the expected parsing of /proc/cpuinfo: the last line that contains the key wins, and
     * its value is everything after the first ':' with the leading space kept. A key found nowhere
     * gives not_available. For "BogoMIPS\t: 38.40" the value is " 38.40".
     */
    private String lastCpuinfoValue(List<String> lines, String key) {
        String value = notAvailable;
        for (String line : lines) {
            if (line.contains(key)) {
                value = line.substring(line.indexOf(':') + 1);
            }
        }
        return value;
    }

    @Test
    public void cpuShowsTheFieldsOfProcCpuinfoTheCoresAndTheFrequency() throws Exception {
        Activity cpu = open(M_B_System_CPU_Info.class);
        // Reads the real /proc/cpuinfo of the host, so the test needs a machine that has that
        // file.
        List<String> lines = Files.readAllLines(Paths.get("/proc/cpuinfo"));
        assertEquals(lastCpuinfoValue(lines, "BogoMIPS"), text(cpu, R.id.txtBogoMIPS));
        assertEquals(lastCpuinfoValue(lines, "Features"), text(cpu, R.id.txtFeature));
        assertEquals(lastCpuinfoValue(lines, "CPU part"), text(cpu, R.id.txtCPU_Part));
        assertEquals(lastCpuinfoValue(lines, "Serial"), text(cpu, R.id.txtSerial));
        String[] cores = new File("/sys/devices/system/cpu").list((dir, name) -> name.matches("cpu[0-9]+"));
        // The core count is the number of cpuN entries in sysfs, shown with a leading space: four
        // cores give " 4".
        assertEquals(" " + cores.length, text(cpu, R.id.txtCPU_Cores));
        float mhz = MemoryUtils.getCpuMaxFrequencyInMhz();
        // Frequencies of 10 MHz or less, including the 0 that MemoryUtils returns when nothing is
        // readable, are expected as not_available. Other values are rounded, so 2400.5 gives "2401
        // MHz".
        assertEquals(mhz > 10 ? Math.round(mhz) + " MHz" : notAvailable, text(cpu, R.id.txtProcessorFreq));
    }

    /**
     * Only the accelerometer and ambient temperature sensors are registered, so those rows say
     * Supported, and unregistered types such as the gyroscope say Not supported.
     */
    @Test
    public void sensorsTheDeviceHasAreSupportedAndTheOthersNot() {
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_AMBIENT_TEMPERATURE));
        Activity screen = open(M_B_System_sensor_Info.class);
        assertEquals("Supported", text(screen, R.id.txtAccelerometer));
        assertEquals("Supported", text(screen, R.id.txtAmbient_Temperature));
        assertEquals("Not supported", text(screen, R.id.txtGyroscope));
        assertEquals("Not supported", text(screen, R.id.txtLight_Sensor));
    }

    @Test
    public void deviceInfoShowsTheBuildAndARowTapSharesIt() {
        ShadowBuild.setModel("Test Phone");
        ShadowBuild.setManufacturer("Test Maker");
        ShadowBuild.setVersionRelease("15");
        Activity device = open(M_B_System_Device_Info.class);
        assertEquals("Device Info", text(device, R.id.txtinfoname));
        assertEquals("Test Maker", text(device, R.id.txtManufacturer));
        assertEquals("15", text(device, R.id.txtAndroid_Version));
        // The API level is not set through ShadowBuild; it is the SDK the test runs on, here 35.
        assertEquals("35", text(device, R.id.txtAPI_Level));

        // The tapped row passes its label text and the value shown, which here is the model set
        // above.
        Intent share = tap(device, R.id.llModel);
        assertEquals("Model", share.getStringExtra("str_lbl"));
        assertEquals("Test Phone", share.getStringExtra("str_data"));
    }

    @Test
    public void jvmInfoShowsTheVirtualMachine() {
        Activity jvm = open(M_B_System_JVM_Info.class);
        assertEquals(System.getProperty("java.vm.name"), text(jvm, R.id.txtVM_Name));
        assertEquals(System.getProperty("java.vm.version"), text(jvm, R.id.txtVM_Version));
        assertEquals(System.getProperty("java.vm.vendor"), text(jvm, R.id.txtVM_Vendor));
        assertEquals(System.getProperty("java.specification.version"), text(jvm, R.id.txtJava_Specification));
    }

    @Test
    public void networkShowsTheActiveNetwork() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobile = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED);
        // ShadowNetworkInfo.newInstance takes no type name, so the field is set directly to give
        // getTypeName a value.
        ReflectionHelpers.setField(mobile, "mTypeName", "MOBILE");
        mobile.setRoaming(true);
        shadowOf(connectivity).setActiveNetworkInfo(mobile);
        Activity network = open(M_B_System_Network_Info.class);
        assertEquals("MOBILE", text(network, R.id.txtNetwork_Type));
        assertEquals("CONNECTED", text(network, R.id.txtNetwork_State));
        assertEquals("Yes", text(network, R.id.txtRoaming));
    }

    @Test
    public void networkWithNoActiveNetworkShowsNotAvailable() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, all three rows must show not_available.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity network = open(M_B_System_Network_Info.class);
        assertEquals(notAvailable, text(network, R.id.txtNetwork_Type));
        assertEquals(notAvailable, text(network, R.id.txtNetwork_State));
        assertEquals(notAvailable, text(network, R.id.txtRoaming));
    }

    @Test
    public void simShowsTheSimAndAnEmptyOperatorAsNotAvailable() {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_PIN_REQUIRED);
        // An empty operator name must show as not_available, while the PIN-required state maps to
        // "Locked".
        shadowOf(telephony).setSimOperatorName("");
        shadowOf(telephony).setSimCountryIso("de");
        shadowOf(telephony).setNetworkOperatorName("Test Net");
        Activity sim = open(M_B_System_SIM_Info.class);
        assertEquals("Locked", text(sim, R.id.txtSIM_State));
        assertEquals(notAvailable, text(sim, R.id.txtSIM_Operator));
        assertEquals("de", text(sim, R.id.txtSIM_Country));
        assertEquals("Test Net", text(sim, R.id.txtNetwork_Operator));
    }

    @Test
    public void memoryShowsRamAndInternalStorageInMegabytes() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 2048L * 1024 * 1024;
        memory.availMem = 512L * 1024 * 1024;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        // ShadowStatFs counts in blocks of ShadowStatFs.BLOCK_SIZE; blocksPerMb converts whole
        // megabytes into block counts so the expected texts come out exact.
        int blocksPerMb = 1024 * 1024 / ShadowStatFs.BLOCK_SIZE;
        // The arguments are total, free and available blocks: 1000, 300 and 250 MB. Free storage
        // must use the available 250, not the 300 free.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000 * blocksPerMb, 300 * blocksPerMb, 250 * blocksPerMb);
        Activity screen = open(M_B_System_Memory_Details.class);
        assertEquals("2048 MB", text(screen, R.id.txtTotal_RAM));
        assertEquals("512 MB", text(screen, R.id.txtAvailable_RAM));
        assertEquals("1000 MB", text(screen, R.id.txtTotal_Storage));
        assertEquals("250 MB", text(screen, R.id.txtFree_Storage));
    }

    /**
     * Starts DS_Share_Copy directly with the two extras a row tap would send.
     */
    @Test
    public void shareSendsLabelAndValueAndCopyPutsTheValueOnTheClipboard() {
        Intent row = new Intent(context, DS_Share_Copy.class).putExtra("str_lbl", "Model").putExtra("str_data", "Test Phone");
        Activity screen = Robolectric.buildActivity(DS_Share_Copy.class, row).setup().get();
        assertEquals("Model", text(screen, R.id.txtinfoname));
        assertEquals("Test Phone", text(screen, R.id.txtdata));

        screen.findViewById(R.id.btnshare).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the send intent under EXTRA_INTENT; its text joins label and value
        // with ": ".
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("Model: Test Phone", send.getStringExtra(Intent.EXTRA_TEXT));

        screen.findViewById(R.id.btncopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Test Phone", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(context.getString(R.string.copied), ShadowToast.getTextOfLatestToast());
    }
}
