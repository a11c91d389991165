package com.zaltedor.androidupgrade;

import android.app.Activity;
import android.os.Bundle;

import com.dumaster.upgrade.android.R;

/**
 * Lists the Android releases, oldest first; the layout's list holds them.
 */
public class AndroidVersionsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.android_versions);
		// showHeader finds txtinfoname and imgbtnback in the inflated layout, so it must follow
		// setContentView.
		DS_Share_Copy.showHeader(this, getString(R.string.Android_Versions));
	}
}
