/*
 * Fills four rows from android.os.Build through DS_Share_Copy.showRow, after the header is set.
 * showRow formats each row, puts not_available for a null or empty value and makes the row open
 * the share screen.
 */
package com.zaltedor.androidupgrade;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import com.dumaster.upgrade.android.R;

/**
 * Screen listing the device's model, manufacturer, Android version and API level.
 */
public class M_B_System_Device_Info extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m_b_system_device_info);
		DS_Share_Copy.showHeader(this, getString(R.string.Device_Info));
		DS_Share_Copy.showRow(this, R.id.llModel, R.id.lblModel, R.id.txtModel, Build.MODEL);
		DS_Share_Copy.showRow(this, R.id.llManufacturer, R.id.lblManufacturer, R.id.txtManufacturer, Build.MANUFACTURER);
		DS_Share_Copy.showRow(this, R.id.llAndroid_Version, R.id.lblAndroid_Version, R.id.txtAndroid_Version, Build.VERSION.RELEASE);
		// SDK_INT is an int, so it is turned into text before showRow takes it.
		DS_Share_Copy.showRow(this, R.id.llAPI_Level, R.id.lblAPI_Level, R.id.txtAPI_Level, String.valueOf(Build.VERSION.SDK_INT));
	}

	@Override
	protected void onResume() {
		// Requests the fade animations on each resume, before the superclass runs.
		overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
		super.onResume();
	}
}
