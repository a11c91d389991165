/*
 * Shows a menu screen of system-information categories, each opening its own detail activity.
 * onCreate picks a layout from the stored devicesize_flag, loads a banner ad, gives every label
 * the shared font and attaches a click handler that launches the matching screen. setContentView
 * has to run before the findViewById calls, or those lookups return null and the casts and
 * setTypeface calls fail. The lifecycle overrides report resume, pause, back and ad-leave events
 * to MetricsUtility, and the last user-interaction timestamp is handed over on pause.
 */
package com.zaltedor.androidupgrade;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dumaster.upgrade.android.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.zaltedor.androidupgrade.metrics.MetricsUtility;
import com.zaltedor.androidupgrade.utils.M_B_Constant_Data;

public class M_B_System_Info extends Activity {

	/**
	 * Default shared preferences of the app, read once in onCreate for the layout choice.
	 */
	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;
	/**
	 * Chooses the content layout: values of 2 or less select m_b_system_info, anything higher
	 * selects m_b_system_info_tablet.
	 */
	private int devicesize_flag;
	private ImageButton imgbtnback;
	private TextView txtinfoname;
	private TextView txtdeviceinfo;
	private TextView txtPlatform_Info;
	private TextView txtJVM_Info;
	private TextView txtSensor_Details;
	private TextView txtNetwork_Details;
	private TextView txtCPU_Details;
	private TextView txtSim_Details;
	private TextView txtMemory_Details;
	// / Metrics attributes
	long userInteractionTime = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		/***** Sharedpreferences value retrieving ******/
		preferences = PreferenceManager.getDefaultSharedPreferences(M_B_System_Info.this);
		editor = preferences.edit();
		// Falls back to 2 when the key was never stored, so a fresh install gets m_b_system_info;
		// for example a stored 3 would switch to the tablet layout.
		devicesize_flag = preferences.getInt("devicesize_flag", 2);
		Log.e("devicesize_flag", "" + devicesize_flag);
		/**** Based on screen size get the respective designview *****/
		if (devicesize_flag <= 2) {
			// Both layouts must define every id looked up below, because findViewById is called on
			// whichever layout was set here.
			setContentView(R.layout.m_b_system_info);

		} else {
			setContentView(R.layout.m_b_system_info_tablet);
		}
		// The adView id must exist in the chosen layout, since loadAd is called on the result
		// without a null check.
		AdView adView = (AdView) this.findViewById(R.id.adView);
		// The builder registers the emulator and one listed device as test devices before build()
		// produces the request.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("BF1AAC523B45F7616AE099865B369F85")
				.build();
		// The listener is attached after loadAd is called; it only reacts when the user leaves the
		// app through the banner.
		adView.loadAd(adRequest);
		/***** Metrics capture for app leave adtype ****/
		adView.setAdListener(new AdListener() {
			// Fires when a click on the banner takes the user out of the app, and records it as a
			// banner-ad leave event.
			@Override
			public void onAdLeftApplication() {
				/******** Metrics capture ************/
				MetricsUtility.onLeftAplicationBannerAd(M_B_System_Info.this);
				/************* End **********/
			}
		});
		/******* Find all controls presented in page ******/
		imgbtnback = (ImageButton) findViewById(R.id.imgbtnback);
		txtinfoname = (TextView) findViewById(R.id.txtinfoname);
		txtdeviceinfo = (TextView) findViewById(R.id.txtdeviceinfo);
		txtPlatform_Info = (TextView) findViewById(R.id.txtPlatform_Info);
		txtJVM_Info = (TextView) findViewById(R.id.txtJVM_Info);
		txtSensor_Details = (TextView) findViewById(R.id.txtSensor_Details);
		txtNetwork_Details = (TextView) findViewById(R.id.txtNetwork_Details);
		txtCPU_Details = (TextView) findViewById(R.id.txtCPU_Details);
		txtSim_Details = (TextView) findViewById(R.id.txtSim_Details);
		txtMemory_Details = (TextView) findViewById(R.id.txtMemory_Details);
		/**** Font Style along with the controls *******/
		txtdeviceinfo.setTypeface(M_B_Constant_Data.font_style(M_B_System_Info.this, M_B_Constant_Data.font_label));
		// Every label, the title included, gets the same font_label typeface from
		// M_B_Constant_Data.
		txtPlatform_Info.setTypeface(M_B_Constant_Data.font_style(M_B_System_Info.this, M_B_Constant_Data.font_label));
		txtJVM_Info.setTypeface(M_B_Constant_Data.font_style(M_B_System_Info.this, M_B_Constant_Data.font_label));
		txtSensor_Details.setTypeface(M_B_Constant_Data.font_style(M_B_System_Info.this, M_B_Constant_Data.font_label));
		txtNetwork_Details.setTypeface(M_B_Constant_Data.font_style(M_B_System_Info.this, M_B_Constant_Data.font_label));
		txtCPU_Details.setTypeface(M_B_Constant_Data.font_style(M_B_System_Info.this, M_B_Constant_Data.font_label));
		txtSim_Details.setTypeface(M_B_Constant_Data.font_style(M_B_System_Info.this, M_B_Constant_Data.font_label));
		txtMemory_Details.setTypeface(M_B_Constant_Data.font_style(M_B_System_Info.this, M_B_Constant_Data.font_label));
		txtinfoname.setTypeface(M_B_Constant_Data.font_style(M_B_System_Info.this, M_B_Constant_Data.font_label));
		// The title text comes from a string resource rather than from the layout, so both layouts
		// show the same heading.
		txtinfoname.setText(getString(R.string.System_info));
		/***** Back arrow click event ***********/
		imgbtnback.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Sends the back arrow through the overridden onBackPressed, so it records the
				// same back metric as the hardware key before the screen closes.
				onBackPressed();
			}
		});
		/**** Handler to go to Device info ******/
		txtdeviceinfo.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Each category handler repeats the same three steps: fade animations, an explicit
				// intent to its detail activity, and the no-animation flag; only the target class
				// differs.
				overridePendingTransition(R.anim.fadeout, R.anim.fade_in);
				// Builds the intent from the application context instead of the activity, naming
				// the detail screen by class.
				Intent intent = new Intent(getApplicationContext(), M_B_System_Device_Info.class);
				// Asks the system to skip its default transition when the detail activity starts.
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				startActivity(intent);
			}
		});
		/**** Handler to go to Platform info ******/
		txtPlatform_Info.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				overridePendingTransition(R.anim.fadeout, R.anim.fade_in);
				Intent intent = new Intent(getApplicationContext(), M_B_System_Platform_Info.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				startActivity(intent);

			}
		});
		/**** Handler to go to JVM info ******/
		txtJVM_Info.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				overridePendingTransition(R.anim.fadeout, R.anim.fade_in);
				Intent intent = new Intent(getApplicationContext(), M_B_System_JVM_Info.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				startActivity(intent);
			}
		});
		/**** Handler to go to sensor info ******/
		txtSensor_Details.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				overridePendingTransition(R.anim.fadeout, R.anim.fade_in);
				Intent intent = new Intent(getApplicationContext(), M_B_System_sensor_Info.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				startActivity(intent);
			}
		});
		/**** Handler to go to Network info ******/
		txtNetwork_Details.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				overridePendingTransition(R.anim.fadeout, R.anim.fade_in);
				Intent intent = new Intent(getApplicationContext(), M_B_System_Network_Info.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				startActivity(intent);
			}
		});
		/**** Handler to go to Sim info ******/
		txtSim_Details.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				overridePendingTransition(R.anim.fadeout, R.anim.fade_in);
				Intent intent = new Intent(getApplicationContext(), M_B_System_SIM_Info.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				startActivity(intent);
			}
		});
		/**** Handler to go to CPU details ******/
		txtCPU_Details.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				overridePendingTransition(R.anim.fadeout, R.anim.fade_in);
				Intent intent = new Intent(getApplicationContext(), M_B_System_CPU_Info.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				startActivity(intent);
			}
		});
		/**** Handler to go to Memory details ******/
		txtMemory_Details.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				overridePendingTransition(R.anim.fadeout, R.anim.fade_in);
				Intent intent = new Intent(getApplicationContext(), M_B_System_Memory_Details.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				startActivity(intent);

			}
		});
	}

	/***** For Metrics only on user interaction ********/
	@Override
	public void onUserInteraction() {
		// Keeps the time in milliseconds of the latest touch or key event; if none happened before
		// a pause, the value 0 is passed on.
		userInteractionTime = System.currentTimeMillis();

		// call super class method
		super.onUserInteraction();
	}

	/***** For Metrics capture pause state ******/
	@Override
	public void onPause() {
		// The framework pause runs first, then the metrics report receives the last interaction
		// time recorded above.
		super.onPause();

		MetricsUtility.onPauseMetrics(this, userInteractionTime);

	}

	/***** For Metrics capture resume state. ********/
	@Override
	public void onResume() {
		// The transition is set before super.onResume with fade_in and fadeout in the reverse
		// order from the click handlers.
		overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
		super.onResume();

		// Reports the resume after the framework has resumed the activity.
		MetricsUtility.onResumeMetrics(this);
	}

	/******** Back Pressed button event *********/
	@Override
	public void onBackPressed() {
		/**** Metrics capture ********/
		MetricsUtility.onBackPressedMetrics(M_B_System_Info.this);
		/**** End of Metrics capture *********/
		super.onBackPressed();
		// After the back metric is recorded and the default back handling runs, finish() closes
		// this activity explicitly.
		finish();
	}
}
