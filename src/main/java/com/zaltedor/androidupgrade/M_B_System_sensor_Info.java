/*
 * Shows which of thirteen sensor types the device reports, one row per type, and lets the user
 * open any row in DS_Share_Copy to pass its text on. The work happens in onCreate: it inflates the
 * layout and starts a banner ad. It then binds and styles the header and the thirteen row
 * containers, labels and value views. Next it asks SensorManager once for every sensor and writes
 * the Support string into the value view of each matched type. Tap handlers read label and value
 * text at tap time, so they send whatever the scan left there; the scan is not repeated on resume.
 */
package com.zaltedor.androidupgrade;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dumaster.upgrade.android.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.zaltedor.androidupgrade.metrics.MetricsUtility;
import com.zaltedor.androidupgrade.utils.M_B_Constant_Data;

import java.util.List;

/**
 * A plain Activity with no fragments. Navigation away from it is either back, through the header
 * button or the system key, or forward into DS_Share_Copy from a tapped row.
 */
public class M_B_System_sensor_Info extends Activity 
{
	/**
	 * Header back button; its click is routed through onBackPressed so it behaves exactly like the
	 * system back key.
	 */
	private ImageButton imgbtnback;
	/**
	 * Header title, filled from R.string.Sensor_Details and given the label font, not the text
	 * font.
	 */
	private TextView txtinfoname;
	/**
	 * Row captions, one per sensor type; their text comes from the layout and is sent as str_lbl
	 * when the row is tapped.
	 */
	private TextView lblAccelerometer,lblLight_Sensor,lblOrientation,lblProximity,lblTemperature,lblGyroscope,lblMagnetic_Field,lblPressure
	,lblGravity,lblLinear_Acceleration,lblRotation_Vector,lblRelative_Humidity,lblAmbient_Temperature;
	/**
	 * Value views, one per sensor type. Each is set to R.string.Support when the scan finds that
	 * type; otherwise it keeps its layout text. The text is sent as str_data when the row is
	 * tapped.
	 */
	private TextView txtAccelerometer,txtLight_Sensor,txtOrientation,txtProximity,txtTemperature,txtGyroscope,txtMagnetic_Field,txtPressure
	,txtGravity,txtLinear_Acceleration,txtRotation_Vector,txtRelative_Humidity,txtAmbient_Temperature;
	/**
	 * Tappable row containers, one per sensor type, each wired at the end of onCreate to open
	 * DS_Share_Copy with its own label and value pair.
	 */
	private LinearLayout llAccelerometer,llLight_Sensor,llOrientation,llProximity,llTemperature,llGyroscope,llMagnetic_Field,llPressure
	,llGravity,llLinear_Acceleration,llRotation_Vector,llRelative_Humidity,llAmbient_Temperature;
	
	
/**
 * Builds the whole screen once. setContentView must run before any findViewById, and the value
 * views must be bound before the sensor scan writes into them.
 */
@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m_b_system_sensor_info);
		
		//Adview Initialisation of the File
	    AdView adView = (AdView) findViewById(R.id.adView);
		// The request registers the emulator and one fixed device id as test devices, so ads
		// loaded on those are served as test ads rather than live ones.
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		.addTestDevice("TEST_DEVICE_ID_PLACEHOLDER") 
		.build();
		
		// The ad load is asynchronous; the rest of onCreate continues without waiting for it, and
		// the sensor rows fill in whether or not an ad arrives.
		adView.loadAd(adRequest);
		
		// The listener only overrides onAdLeftApplication, so load success or failure is ignored
		// here and only a banner click that leaves the app is reported.
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLeftApplication() {
				
				// Passes this activity as the context for recording that the user left the app
				// from the banner.
				MetricsUtility.onLeftAplicationBannerAd(M_B_System_sensor_Info.this);
				
			}
			
		});
		// Header views are bound here; the title text and both fonts depend on txtinfoname being
		// bound first.
		imgbtnback = (ImageButton)findViewById(R.id.imgbtnback);
		txtinfoname = (TextView)findViewById(R.id.txtinfoname);
		
		
		//*******************Title Text Setting*******************
		txtinfoname.setText(getString(R.string.Sensor_Details));
				
		// The back arrow simply delegates to onBackPressed, so any change to back behaviour
		// belongs in that override and covers both paths.
		imgbtnback.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		
		// Row containers are bound now but given listeners only after the scan. A layout without
		// one of these ids would return null here, and the matching setOnClickListener further
		// down would then throw.
		llAccelerometer = (LinearLayout) findViewById(R.id.llAccelerometer);
		llLight_Sensor = (LinearLayout) findViewById(R.id.llLight_Sensor);
		llOrientation = (LinearLayout) findViewById(R.id.llOrientation);
		llProximity = (LinearLayout) findViewById(R.id.llProximity);
		llTemperature = (LinearLayout) findViewById(R.id.llTemperature);
		llGyroscope = (LinearLayout) findViewById(R.id.llGyroscope);
		llMagnetic_Field = (LinearLayout) findViewById(R.id.llMagnetic_Field);
		llPressure = (LinearLayout) findViewById(R.id.llPressure);
		llGravity = (LinearLayout) findViewById(R.id.llGravity);
		llLinear_Acceleration = (LinearLayout) findViewById(R.id.llLinear_Acceleration);
		llRotation_Vector = (LinearLayout) findViewById(R.id.llRotation_Vector);
		llRelative_Humidity = (LinearLayout) findViewById(R.id.llRelative_Humidity);
		llAmbient_Temperature = (LinearLayout) findViewById(R.id.llAmbient_Temperature);
		

		
		// Captions are bound before their fonts are set; their text is never changed in this
		// class, so what the layout holds is what gets sent.
		lblAccelerometer= (TextView) findViewById(R.id.lblAccelerometer);
		lblLight_Sensor= (TextView) findViewById(R.id.lblLight_Sensor);
		lblOrientation= (TextView) findViewById(R.id.lblOrientation);
		lblProximity= (TextView) findViewById(R.id.lblProximity);
		lblTemperature= (TextView) findViewById(R.id.lblTemperature);
		lblGyroscope= (TextView) findViewById(R.id.lblGyroscope);
		lblMagnetic_Field= (TextView) findViewById(R.id.lblMagnetic_Field);
		lblPressure= (TextView) findViewById(R.id.lblPressure);
		lblGravity= (TextView) findViewById(R.id.lblGravity);
		lblLinear_Acceleration= (TextView) findViewById(R.id.lblLinear_Acceleration);
		lblRotation_Vector= (TextView) findViewById(R.id.lblRotation_Vector);
		lblRelative_Humidity= (TextView) findViewById(R.id.lblRelative_Humidity);
		lblAmbient_Temperature= (TextView) findViewById(R.id.lblAmbient_Temperature);
		
		
		
		//*******************Label Font Setting*******************
		lblAccelerometer.setTypeface(M_B_Constant_Data.font_style(M_B_System_sensor_Info.this, M_B_Constant_Data.font_label));
		// Each label gets its typeface from M_B_Constant_Data.font_style with the shared
		// font_label key, so changing that key restyles every caption at once.
		lblLight_Sensor.setTypeface(M_B_Constant_Data.font_style(M_B_System_sensor_Info.this, M_B_Constant_Data.font_label));
		lblOrientation.setTypeface(M_B_Constant_Data.font_style(M_B_System_sensor_Info.this, M_B_Constant_Data.font_label));
		lblProximity.setTypeface(M_B_Constant_Data.font_style(M_B_System_sensor_Info.this, M_B_Constant_Data.font_label));
		lblTemperature.setTypeface(M_B_Constant_Data.font_style(M_B_System_sensor_Info.this, M_B_Constant_Data.font_label));
		lblGyroscope.setTypeface(M_B_Constant_Data.font_style(M_B_System_sensor_Info.this, M_B_Constant_Data.font_label));
		lblMagnetic_Field.setTypeface(M_B_Constant_Data.font_style(M_B_System_sensor_Info.this, M_B_Constant_Data.font_label));
		lblPressure.setTypeface(M_B_Constant_Data.font_style(M_B_System_sensor_Info.this, M_B_Constant_Data.font_label));
		lblGravity.setTypeface(M_B_Constant_Data.font_style(M_B_System_sensor_Info.this, M_B_Constant_Data.font_label));
		lblLinear_Acceleration.setTypeface(M_B_Constant_Data.font_style(M_B_System_sensor_Info.this, M_B_Constant_Data.font_label));
		lblRotation_Vector.setTypeface(M_B_Constant_Data.font_style(M_B_System_sensor_Info.this, M_B_Constant_Data.font_label));
		lblRelative_Humidity.setTypeface(M_B_Constant_Data.font_style(M_B_System_sensor_Info.this, M_B_Constant_Data.font_label));
		lblAmbient_Temperature.setTypeface(M_B_Constant_Data.font_style(M_B_System_sensor_Info.this, M_B_Constant_Data.font_label));
		// The header title shares the caption font.
		txtinfoname.setTypeface(M_B_Constant_Data.font_style(M_B_System_sensor_Info.this, M_B_Constant_Data.font_label));
		
		// Value views must be bound here, before the scan below writes Support into them.
		txtAccelerometer= (TextView) findViewById(R.id.txtAccelerometer);
		txtLight_Sensor= (TextView) findViewById(R.id.txtLight_Sensor);
		txtOrientation= (TextView) findViewById(R.id.txtOrientation);
		txtProximity= (TextView) findViewById(R.id.txtProximity);
		txtTemperature= (TextView) findViewById(R.id.txtTemperature);
		txtGyroscope= (TextView) findViewById(R.id.txtGyroscope);
		txtMagnetic_Field= (TextView) findViewById(R.id.txtMagnetic_Field);
		txtPressure= (TextView) findViewById(R.id.txtPressure);
		txtGravity= (TextView) findViewById(R.id.txtGravity);
		txtLinear_Acceleration= (TextView) findViewById(R.id.txtLinear_Acceleration);
		txtRotation_Vector= (TextView) findViewById(R.id.txtRotation_Vector);
		txtRelative_Humidity= (TextView) findViewById(R.id.txtRelative_Humidity);
		txtAmbient_Temperature= (TextView) findViewById(R.id.txtAmbient_Temperature);
		
		
		
		//*******************Text Font Setting*******************		
		txtAccelerometer.setTypeface(M_B_Constant_Data.font_style(M_B_System_sensor_Info.this, M_B_Constant_Data.font_text));
		// Values use font_text, so captions and values can be styled independently.
		txtLight_Sensor.setTypeface(M_B_Constant_Data.font_style(M_B_System_sensor_Info.this, M_B_Constant_Data.font_text));
		txtOrientation.setTypeface(M_B_Constant_Data.font_style(M_B_System_sensor_Info.this, M_B_Constant_Data.font_text));
		txtProximity.setTypeface(M_B_Constant_Data.font_style(M_B_System_sensor_Info.this, M_B_Constant_Data.font_text));
		txtTemperature.setTypeface(M_B_Constant_Data.font_style(M_B_System_sensor_Info.this, M_B_Constant_Data.font_text));
		txtGyroscope.setTypeface(M_B_Constant_Data.font_style(M_B_System_sensor_Info.this, M_B_Constant_Data.font_text));
		txtMagnetic_Field.setTypeface(M_B_Constant_Data.font_style(M_B_System_sensor_Info.this, M_B_Constant_Data.font_text));
		txtPressure.setTypeface(M_B_Constant_Data.font_style(M_B_System_sensor_Info.this, M_B_Constant_Data.font_text));
		txtGravity.setTypeface(M_B_Constant_Data.font_style(M_B_System_sensor_Info.this, M_B_Constant_Data.font_text));
		txtLinear_Acceleration.setTypeface(M_B_Constant_Data.font_style(M_B_System_sensor_Info.this, M_B_Constant_Data.font_text));
		txtRotation_Vector.setTypeface(M_B_Constant_Data.font_style(M_B_System_sensor_Info.this, M_B_Constant_Data.font_text));
		txtRelative_Humidity.setTypeface(M_B_Constant_Data.font_style(M_B_System_sensor_Info.this, M_B_Constant_Data.font_text));
		txtAmbient_Temperature.setTypeface(M_B_Constant_Data.font_style(M_B_System_sensor_Info.this, M_B_Constant_Data.font_text));
		
		
		
	    // The sensor list is fetched once, synchronously, from the system service; no listener is
	    // registered, so no sensor is ever read or powered and nothing needs unregistering in
	    // onPause.
	    SensorManager mgr = (SensorManager) getSystemService(SENSOR_SERVICE);
		// TYPE_ALL returns every sensor the device exposes, which can include several sensors of
		// the same type and types this screen has no row for.
		List<Sensor> listsen = mgr.getSensorList(Sensor.TYPE_ALL);
		// Each sensor falls through the else-if chain to at most one of the thirteen branches. A
		// type outside the chain is skipped, and a type seen twice writes the same string again. A
		// row whose type never appears keeps its layout text. Example: a list of one
		// accelerometer, two light sensors and a step counter makes the Accelerometer and Light
		// rows show Support (Light written twice). The step counter is ignored and the other
		// eleven rows stay unchanged.
		for(Sensor sen:listsen)
		{
			// The thirteen type constants are all distinct, so the order of branches does not
			// change which row a sensor marks.
			if(sen.getType() == (Sensor.TYPE_ACCELEROMETER))
			{
				
				// Only the value text changes; the row stays tappable whether or not its type was
				// found.
				txtAccelerometer.setText(getString(R.string.Support));
			}
			else if(sen.getType() == (Sensor.TYPE_MAGNETIC_FIELD))
			{
				txtMagnetic_Field.setText(getString(R.string.Support));
			}
			else if(sen.getType() == (Sensor.TYPE_ORIENTATION))
			{
				txtOrientation.setText(getString(R.string.Support));
			}
			else if(sen.getType() == (Sensor.TYPE_GYROSCOPE))
			{
				txtGyroscope.setText(getString(R.string.Support));
			}
			else if(sen.getType() == (Sensor.TYPE_LIGHT))
			{
				txtLight_Sensor.setText(getString(R.string.Support));
			}
			else if(sen.getType() == (Sensor.TYPE_PRESSURE))
			{
				txtPressure.setText(getString(R.string.Support));
			}
			else if(sen.getType() == (Sensor.TYPE_TEMPERATURE))
			{
				txtTemperature.setText(getString(R.string.Support));
			}
			else if(sen.getType() == (Sensor.TYPE_PROXIMITY))
			{
				txtProximity.setText(getString(R.string.Support));
			}
			else if(sen.getType() == (Sensor.TYPE_GRAVITY))
			{
				txtGravity.setText(getString(R.string.Support));
			}
			else if(sen.getType() == (Sensor.TYPE_LINEAR_ACCELERATION))
			{
				txtLinear_Acceleration.setText(getString(R.string.Support));
			}
			else if(sen.getType() == (Sensor.TYPE_ROTATION_VECTOR))
			{
				txtRotation_Vector.setText(getString(R.string.Support));
			}
			else if(sen.getType() == (Sensor.TYPE_RELATIVE_HUMIDITY))
			{
				txtRelative_Humidity.setText(getString(R.string.Support));
			}
			else if(sen.getType() == (Sensor.TYPE_AMBIENT_TEMPERATURE))
			{
				txtAmbient_Temperature.setText(getString(R.string.Support));
			}
			}
		
		        // All thirteen handlers share one pattern and differ only in which caption and
		        // value view they read. Text is read when the row is tapped, not when the handler
		        // is attached.
		        llAccelerometer.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {

			        	// Reads whatever the scan left: the Support string if the type was found,
			        	// otherwise the layout's text.
			        	String str_data=txtAccelerometer.getText().toString();
			        	// The caption tells DS_Share_Copy which sensor the value belongs to.
			        	String str_lbl=lblAccelerometer.getText().toString();
			        	
			        	if (str_data==null) {
							str_data="";
						}
			        	
			    		// DS_Share_Copy receives both strings in one Bundle under the keys
			    		// str_data and str_lbl; renaming a key here requires the same rename where
			    		// that activity reads its extras.
			    		Intent intdata=new Intent(M_B_System_sensor_Info.this, DS_Share_Copy.class);
			    		Bundle bndledata=new Bundle();
			    		bndledata.putString("str_data", str_data);
			    		bndledata.putString("str_lbl",str_lbl);
			    		intdata.putExtras(bndledata);
			    		// DS_Share_Copy opens on top of this activity, which stays on the back
			    		// stack; coming back runs onResume again, including its fade transition.
			    		startActivity(intdata);
					}
				});
		        
		        // Same flow as the accelerometer row, using the light sensor caption and value.
		        llLight_Sensor.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
			        	String str_data=txtLight_Sensor.getText().toString();
			        	String str_lbl=lblLight_Sensor.getText().toString();
			        	if (str_data==null) {
							str_data="";
						}
			        	
			    		Intent intdata=new Intent(M_B_System_sensor_Info.this, DS_Share_Copy.class);
			    		Bundle bndledata=new Bundle();
			    		bndledata.putString("str_data", str_data);
			    		bndledata.putString("str_lbl",str_lbl);
			    		intdata.putExtras(bndledata);
			    		startActivity(intdata);
					}
				});
		        
		        // Same flow, using the orientation caption and value.
		        llOrientation.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
			        	String str_data=txtOrientation.getText().toString();
			        	String str_lbl=lblOrientation.getText().toString();
			        	if (str_data==null) {
							str_data="";
						}
			        	
			    		Intent intdata=new Intent(M_B_System_sensor_Info.this, DS_Share_Copy.class);
			    		Bundle bndledata=new Bundle();
			    		bndledata.putString("str_data", str_data);
			    		bndledata.putString("str_lbl",str_lbl);
			    		intdata.putExtras(bndledata);
			    		startActivity(intdata);
					}
				});
		        
		        llProximity.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
			        	String str_data=txtProximity.getText().toString();
			        	String str_lbl=lblProximity.getText().toString();
			        	if (str_data==null) {
							str_data="";
						}
			        	
			    		Intent intdata=new Intent(M_B_System_sensor_Info.this, DS_Share_Copy.class);
			    		Bundle bndledata=new Bundle();
			    		bndledata.putString("str_data", str_data);
			    		bndledata.putString("str_lbl",str_lbl);
			    		intdata.putExtras(bndledata);
			    		startActivity(intdata);
					}
				});
		        
		        llTemperature.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
			        	String str_data=txtTemperature.getText().toString();
			        	String str_lbl=lblTemperature.getText().toString();
			        	if (str_data==null) {
							str_data="";
						}
			        	
			    		Intent intdata=new Intent(M_B_System_sensor_Info.this, DS_Share_Copy.class);
			    		Bundle bndledata=new Bundle();
			    		bndledata.putString("str_data", str_data);
			    		bndledata.putString("str_lbl",str_lbl);
			    		intdata.putExtras(bndledata);
			    		startActivity(intdata);
					}
				});
		        
		        // Same flow, using the gyroscope caption and value.
		        llGyroscope.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
			        	String str_data=txtGyroscope.getText().toString();
			        	String str_lbl=lblGyroscope.getText().toString();
			        	if (str_data==null) {
							str_data="";
						}
			        	
			    		Intent intdata=new Intent(M_B_System_sensor_Info.this, DS_Share_Copy.class);
			    		Bundle bndledata=new Bundle();
			    		bndledata.putString("str_data", str_data);
			    		bndledata.putString("str_lbl",str_lbl);
			    		intdata.putExtras(bndledata);
			    		startActivity(intdata);
					}
				});
		        
		        llMagnetic_Field.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
			        	String str_data=txtMagnetic_Field.getText().toString();
			        	String str_lbl=lblMagnetic_Field.getText().toString();
			        	if (str_data==null) {
							str_data="";
						}
			        	
			    		Intent intdata=new Intent(M_B_System_sensor_Info.this, DS_Share_Copy.class);
			    		Bundle bndledata=new Bundle();
			    		bndledata.putString("str_data", str_data);
			    		bndledata.putString("str_lbl",str_lbl);
			    		intdata.putExtras(bndledata);
			    		startActivity(intdata);
					}
				});
		        
		        llPressure.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
			        	String str_data=txtPressure.getText().toString();
			        	String str_lbl=lblPressure.getText().toString();
			        	if (str_data==null) {
							str_data="";
						}
			        	
			    		Intent intdata=new Intent(M_B_System_sensor_Info.this, DS_Share_Copy.class);
			    		Bundle bndledata=new Bundle();
			    		bndledata.putString("str_data", str_data);
			    		bndledata.putString("str_lbl",str_lbl);
			    		intdata.putExtras(bndledata);
			    		startActivity(intdata);
					}
				});
		        
		        llGravity.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
			        	String str_data=txtGravity.getText().toString();
			        	String str_lbl=lblGravity.getText().toString();
			        	if (str_data==null) {
							str_data="";
						}
			        	
			    		Intent intdata=new Intent(M_B_System_sensor_Info.this, DS_Share_Copy.class);
			    		Bundle bndledata=new Bundle();
			    		bndledata.putString("str_data", str_data);
			    		bndledata.putString("str_lbl",str_lbl);
			    		intdata.putExtras(bndledata);
			    		startActivity(intdata);
					}
				});
		        
		        llLinear_Acceleration.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
			        	String str_data=txtLinear_Acceleration.getText().toString();
			        	String str_lbl=lblLinear_Acceleration.getText().toString();
			        	if (str_data==null) {
							str_data="";
						}
			        	
			    		Intent intdata=new Intent(M_B_System_sensor_Info.this, DS_Share_Copy.class);
			    		Bundle bndledata=new Bundle();
			    		bndledata.putString("str_data", str_data);
			    		bndledata.putString("str_lbl",str_lbl);
			    		intdata.putExtras(bndledata);
			    		startActivity(intdata);
					}
				});
		        
		        // Same flow, using the rotation vector caption and value.
		        llRotation_Vector.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
			        	String str_data=txtRotation_Vector.getText().toString();
			        	String str_lbl=lblRotation_Vector.getText().toString();
			        	if (str_data==null) {
							str_data="";
						}
			        	
			    		Intent intdata=new Intent(M_B_System_sensor_Info.this, DS_Share_Copy.class);
			    		Bundle bndledata=new Bundle();
			    		bndledata.putString("str_data", str_data);
			    		bndledata.putString("str_lbl",str_lbl);
			    		intdata.putExtras(bndledata);
			    		startActivity(intdata);
					}
				});
		        
		        llRelative_Humidity.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
			        	String str_data=txtRelative_Humidity.getText().toString();
			        	String str_lbl=lblRelative_Humidity.getText().toString();
			        	if (str_data==null) {
							str_data="";
						}
			        	
			    		Intent intdata=new Intent(M_B_System_sensor_Info.this, DS_Share_Copy.class);
			    		Bundle bndledata=new Bundle();
			    		bndledata.putString("str_data", str_data);
			    		bndledata.putString("str_lbl",str_lbl);
			    		intdata.putExtras(bndledata);
			    		startActivity(intdata);
					}
				});
		        
		        // Same flow, using the ambient temperature caption and value; this is the last
		        // handler attached.
		        llAmbient_Temperature.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
			        	String str_data=txtAmbient_Temperature.getText().toString();
			        	String str_lbl=lblAmbient_Temperature.getText().toString();
			        	if (str_data==null) {
							str_data="";
						}
			        	
			    		Intent intdata=new Intent(M_B_System_sensor_Info.this, DS_Share_Copy.class);
			    		Bundle bndledata=new Bundle();
			    		bndledata.putString("str_data", str_data);
			    		bndledata.putString("str_lbl",str_lbl);
			    		intdata.putExtras(bndledata);
			    		startActivity(intdata);
					}
				});
		
	}

/**
 * Runs on first display and on every return to this screen, but only applies a transition; sensor
 * rows are not rescanned here.
 */
@Override
protected void onResume() 
{
	
	// Sets fade_in and fadeout as the pending window transition before the superclass resume, so
	// it applies to this screen appearing each time it resumes.
	overridePendingTransition(R.anim.fade_in,	R.anim.fadeout);
	super.onResume();
}
/**
 * Shared back path for the system key and the header arrow: default handling first, then an
 * explicit finish.
 */
@Override
public void onBackPressed() {
	super.onBackPressed();
	// Ends this activity so it leaves the back stack instead of staying behind the previous
	// screen.
	finish();
}}
