/*
 * Fills the check screen with Build.MODEL, Build.VERSION.RELEASE and SDK_INT through format
 * strings. It then compares SDK_INT with the last entry of android_api_levels to say whether a
 * newer release exists, naming the last entry of android_versions when one does.
 */
package com.zaltedor.androidupgrade;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import com.dumaster.upgrade.android.R;

/**
 * Shows the device's model, Android version and API level, and whether a newer Android version
 * than the device's exists.
 */
public class CheckDeviceActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.check_device);
		DS_Share_Copy.showHeader(this, getString(R.string.Check_Device));
		((TextView) findViewById(R.id.txtmodel)).setText(getString(R.string.check_model, Build.MODEL));
		((TextView) findViewById(R.id.txtversion)).setText(getString(R.string.check_version, Build.VERSION.RELEASE));
		((TextView) findViewById(R.id.txtapilevel)).setText(getString(R.string.check_api, Build.VERSION.SDK_INT));

		String[] versions = getResources().getStringArray(R.array.android_versions);
		int[] apiLevels = getResources().getIntArray(R.array.android_api_levels);
		TextView txtverdict = (TextView) findViewById(R.id.txtverdict);
		// Both arrays must be non-empty and end with the newest release. With SDK_INT 35 and a
		// last level of 36, the verdict names versions' last entry; 36 or higher gives
		// newest_version.
		if (Build.VERSION.SDK_INT < apiLevels[apiLevels.length - 1]) {
			txtverdict.setText(getString(R.string.newer_version, versions[versions.length - 1]));
		} else {
			txtverdict.setText(getString(R.string.newest_version));
		}
	}
}
