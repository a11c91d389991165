package com.zaltedor.androidupgrade;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dumaster.upgrade.android.R;
import com.zaltedor.androidupgrade.utils.M_B_Constant_Data;

/**
 * Shows one detail row's label ("str_lbl") and value ("str_data"); Share sends both as text and
 * Copy puts the value on the clipboard.
 */
public class DS_Share_Copy extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ds_share_copy);
		// A missing extra yields null. showRow always puts both extras, taken from the row's shown
		// text.
		final String str_data = getIntent().getStringExtra("str_data");
		final String str_lbl = getIntent().getStringExtra("str_lbl");
		// This must come after setContentView, since showHeader looks up the header's views.
		showHeader(this, str_lbl);
		TextView txtdata = (TextView) findViewById(R.id.txtdata);
		txtdata.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_text));
		txtdata.setText(str_data);

		findViewById(R.id.btnshare).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent send = new Intent(Intent.ACTION_SEND);
				send.setType("text/plain");
				// The share text is "label: value", e.g. "Model: Test Phone".
				send.putExtra(Intent.EXTRA_TEXT, str_lbl + ": " + str_data);
				startActivity(Intent.createChooser(send, getString(R.string.share)));
			}
		});
		findViewById(R.id.btncopy).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
				// The label only names the clip. The value alone is the copied text.
				clipboard.setPrimaryClip(ClipData.newPlainText(str_lbl, str_data));
				Toast.makeText(DS_Share_Copy.this, R.string.copied, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/** Sets the header's title in the label font; its back button leaves the screen as the back key does. */
	static void showHeader(final Activity activity, CharSequence title) {
		// The layout must hold txtinfoname and imgbtnback, or findViewById returns null and this
		// throws.
		TextView txtinfoname = (TextView) activity.findViewById(R.id.txtinfoname);
		txtinfoname.setText(title);
		txtinfoname.setTypeface(M_B_Constant_Data.font_style(activity, M_B_Constant_Data.font_label));
		activity.findViewById(R.id.imgbtnback).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This goes through onBackPressed, so any back handling the screen overrides runs
				// for the header button too.
				activity.onBackPressed();
			}
		});
	}

	/**
	 * Shows a detail row's value, or not_available where the device gives none, in the screens'
	 * fonts; a tap on the row opens DS_Share_Copy with the row's label and shown value.
	 */
	static void showRow(final Activity activity, int llId, int lblId, int txtId, String value) {
		final TextView lbl = (TextView) activity.findViewById(lblId);
		final TextView txt = (TextView) activity.findViewById(txtId);
		lbl.setTypeface(M_B_Constant_Data.font_style(activity, M_B_Constant_Data.font_label));
		txt.setTypeface(M_B_Constant_Data.font_style(activity, M_B_Constant_Data.font_text));
		// Null and "" both show not_available, so a row is never blank.
		txt.setText(value == null || value.isEmpty() ? activity.getString(R.string.not_available) : value);
		activity.findViewById(llId).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intdata = new Intent(activity, DS_Share_Copy.class);
				Bundle bndledata = new Bundle();
				// The TextViews are read at tap time, so a row showing not_available shares that
				// text, never null.
				bndledata.putString("str_data", txt.getText().toString());
				bndledata.putString("str_lbl", lbl.getText().toString());
				intdata.putExtras(bndledata);
				activity.startActivity(intdata);
			}
		});
	}
}
