/*
 * Reads the SIM state and the operator names from TelephonyManager and shows them through
 * DS_Share_Copy.showRow. The state's int code is first mapped by simState to a string resource. An
 * empty operator name or country reaches showRow as an empty string and is shown as not_available.
 */
package com.zaltedor.androidupgrade;

import android.app.Activity;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.dumaster.upgrade.android.R;

/**
 * Screen listing the SIM's state, operator and country and the network operator.
 */
public class M_B_System_SIM_Info extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m_b_system_sim_info);
		DS_Share_Copy.showHeader(this, getString(R.string.SIM_Details));
		TelephonyManager telephony = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
		DS_Share_Copy.showRow(this, R.id.llSIM_State, R.id.lblSIM_State, R.id.txtSIM_State, getString(simState(telephony.getSimState())));
		DS_Share_Copy.showRow(this, R.id.llSIM_Operator, R.id.lblSIM_Operator, R.id.txtSIM_Operator, telephony.getSimOperatorName());
		DS_Share_Copy.showRow(this, R.id.llSIM_Country, R.id.lblSIM_Country, R.id.txtSIM_Country, telephony.getSimCountryIso());
		DS_Share_Copy.showRow(this, R.id.llNetwork_Operator, R.id.lblNetwork_Operator, R.id.txtNetwork_Operator,
				telephony.getNetworkOperatorName());
	}

	/**
	 * Returns a string resource id, not text. PIN, PUK and network locks all map to sim_locked,
	 * and any code not listed, such as not ready, falls to sim_unknown.
	 */
	private static int simState(int state) {
		switch (state) {
			case TelephonyManager.SIM_STATE_READY:
				return R.string.sim_ready;
			case TelephonyManager.SIM_STATE_ABSENT:
				return R.string.sim_absent;
			case TelephonyManager.SIM_STATE_PIN_REQUIRED:
			case TelephonyManager.SIM_STATE_PUK_REQUIRED:
			case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
				return R.string.sim_locked;
			default:
				return R.string.sim_unknown;
		}
	}

	@Override
	protected void onResume() {
		overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
		super.onResume();
	}
}
