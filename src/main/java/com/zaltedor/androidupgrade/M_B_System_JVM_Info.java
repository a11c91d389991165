/*
 * Reads four standard Java system properties and shows each in its row through
 * DS_Share_Copy.showRow. A property the runtime leaves unset comes back as null, and its row shows
 * not_available.
 */
package com.zaltedor.androidupgrade;

import android.app.Activity;
import android.os.Bundle;

import com.dumaster.upgrade.android.R;

/**
 * Screen listing the virtual machine's name, version and vendor and the Java specification
 * version.
 */
public class M_B_System_JVM_Info extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m_b_system_jvm_info);
		DS_Share_Copy.showHeader(this, getString(R.string.JVM_Info));
		DS_Share_Copy.showRow(this, R.id.llVM_Name, R.id.lblVM_Name, R.id.txtVM_Name, System.getProperty("java.vm.name"));
		DS_Share_Copy.showRow(this, R.id.llVM_Version, R.id.lblVM_Version, R.id.txtVM_Version, System.getProperty("java.vm.version"));
		DS_Share_Copy.showRow(this, R.id.llVM_Vendor, R.id.lblVM_Vendor, R.id.txtVM_Vendor, System.getProperty("java.vm.vendor"));
		DS_Share_Copy.showRow(this, R.id.llJava_Specification, R.id.lblJava_Specification, R.id.txtJava_Specification,
				System.getProperty("java.specification.version"));
	}

	@Override
	protected void onResume() {
		// Asks for the fade_in and fadeout animations each time the screen is resumed, as the
		// other detail screens do.
		overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
		super.onResume();
	}
}
