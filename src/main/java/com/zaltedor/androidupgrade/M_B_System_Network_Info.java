/*
 * Asks ConnectivityManager for the active network once and fills three rows from it. Each value is
 * null when there is no active network, and DS_Share_Copy.showRow turns null into not_available.
 */
package com.zaltedor.androidupgrade;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.dumaster.upgrade.android.R;

/**
 * Screen listing the active network's type, state and roaming; with no active network every row
 * shows not_available.
 */
public class M_B_System_Network_Info extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m_b_system_network_info);
		DS_Share_Copy.showHeader(this, getString(R.string.Network_Details));
		// getActiveNetworkInfo returns null when no network is active, which every row below tests
		// before use.
		NetworkInfo network = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		DS_Share_Copy.showRow(this, R.id.llNetwork_Type, R.id.lblNetwork_Type, R.id.txtNetwork_Type,
				network != null ? network.getTypeName() : null);
		DS_Share_Copy.showRow(this, R.id.llNetwork_State, R.id.lblNetwork_State, R.id.txtNetwork_State,
				network != null ? network.getState().toString() : null);
		// Roaming is shown as the localized yes or no string rather than the raw boolean.
		DS_Share_Copy.showRow(this, R.id.llRoaming, R.id.lblRoaming, R.id.txtRoaming,
				network != null ? getString(network.isRoaming() ? R.string.yes : R.string.no) : null);
	}

	@Override
	protected void onResume() {
		overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
		super.onResume();
	}
}
