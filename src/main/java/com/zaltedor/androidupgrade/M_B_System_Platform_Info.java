/*
 * Shows the device's operating system name, kernel version, default character encoding and CPU
 * architecture on one screen, with a banner ad and a back button. All the work happens in
 * onCreate, in order: it inflates the layout, loads the ad, binds the views and sets their fonts,
 * then reads each value and writes it into its value TextView. Each of the four rows then gets a
 * click listener. The listener reads the value and label back out of those TextViews and passes
 * them to DS_Share_Copy. onResume only sets the fade transition.
 */
package com.zaltedor.androidupgrade;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dumaster.upgrade.android.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.zaltedor.androidupgrade.metrics.MetricsUtility;
import com.zaltedor.androidupgrade.utils.M_B_Constant_Data;

import java.nio.charset.Charset;

public class M_B_System_Platform_Info extends Activity 
{
	private ImageButton imgbtnback;
	private TextView txtinfoname;
	/**
	 * The row containers are the tap targets. The whole row opens the share screen, not just the
	 * text inside it.
	 */
	private LinearLayout llSystem_OS,llSystem_OS_Version,llSystem_Encoding,llSystem_architecture;
	private TextView lblSystem_OS,lblSystem_OS_Version,lblSystem_Encoding,lblSystem_architecture;
	/**
	 * The value views hold both what is shown and what is shared. The click handlers read text
	 * back from these views rather than from the original properties.
	 */
	private TextView txtSystem_OS,txtSystem_OS_Version,txtSystem_Encoding,txtSystem_architecture;

	/**
	 * The steps depend on order. setContentView must run before any findViewById, and each value
	 * TextView must be bound before its property block calls setText on it.
	 */
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m_b_system_platform_info);
		//====================================banner===from=google============================================================
		AdView adView = (AdView) this.findViewById(R.id.adView);
		// The request marks the emulator and one listed device as test devices, so those devices
		// get test ads instead of live ones.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		.addTestDevice("BF1AAC523B45F7616AE099865B369F85").build();
		adView.loadAd(adRequest);
		// Only onAdLeftApplication is overridden. It reports to MetricsUtility when a tap on the
		// banner takes the user out of the app.
		adView.setAdListener(new AdListener()
		{
			@Override
			public void onAdLeftApplication() 
			{
				MetricsUtility.onLeftAplicationBannerAd(M_B_System_Platform_Info.this);
			}
		});

		imgbtnback=(ImageButton)findViewById(R.id.imgbtnback);
		txtinfoname=(TextView)findViewById(R.id.txtinfoname);
		txtinfoname.setText(getString(R.string.Platform_Info));
		
		imgbtnback.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				// The back button goes through onBackPressed, so it acts the same as the system
				// back key, which by default finishes this activity.
				M_B_System_Platform_Info.this.onBackPressed();
			}
		});
		
		llSystem_OS=(LinearLayout)findViewById(R.id.llSystem_OS);
		llSystem_OS_Version=(LinearLayout)findViewById(R.id.llSystem_OS_Version);
		llSystem_Encoding=(LinearLayout)findViewById(R.id.llSystem_Encoding);
		llSystem_architecture=(LinearLayout)findViewById(R.id.llSystem_architecture);
		
		lblSystem_OS=(TextView)findViewById(R.id.lblSystem_OS);
		lblSystem_OS_Version=(TextView)findViewById(R.id.lblSystem_OS_Version);
		lblSystem_Encoding=(TextView)findViewById(R.id.lblSystem_Encoding);
		lblSystem_architecture=(TextView)findViewById(R.id.lblSystem_architecture);
		
		// Labels use font_label and values (below) use font_text, keeping the two columns
		// visually distinct; the title shares the label font.
		lblSystem_OS.setTypeface(M_B_Constant_Data.font_style(M_B_System_Platform_Info.this, M_B_Constant_Data.font_label)); 
		lblSystem_OS_Version.setTypeface(M_B_Constant_Data.font_style(M_B_System_Platform_Info.this, M_B_Constant_Data.font_label)); 
		lblSystem_Encoding.setTypeface(M_B_Constant_Data.font_style(M_B_System_Platform_Info.this, M_B_Constant_Data.font_label)); 
		lblSystem_architecture.setTypeface(M_B_Constant_Data.font_style(M_B_System_Platform_Info.this, M_B_Constant_Data.font_label)); 
		lblSystem_OS.setTypeface(M_B_Constant_Data.font_style(M_B_System_Platform_Info.this, M_B_Constant_Data.font_label)); 
		txtinfoname.setTypeface(M_B_Constant_Data.font_style(M_B_System_Platform_Info.this, M_B_Constant_Data.font_label));
		
		txtSystem_OS=(TextView)findViewById(R.id.txtSystem_OS);
		txtSystem_OS_Version=(TextView)findViewById(R.id.txtSystem_OS_Version);
		txtSystem_Encoding=(TextView)findViewById(R.id.txtSystem_Encoding);
		txtSystem_architecture=(TextView)findViewById(R.id.txtSystem_architecture);
		
		txtSystem_OS.setTypeface(M_B_Constant_Data.font_style(M_B_System_Platform_Info.this, M_B_Constant_Data.font_text)); 
		txtSystem_OS_Version.setTypeface(M_B_Constant_Data.font_style(M_B_System_Platform_Info.this, M_B_Constant_Data.font_text)); 
		txtSystem_Encoding.setTypeface(M_B_Constant_Data.font_style(M_B_System_Platform_Info.this, M_B_Constant_Data.font_text)); 
		txtSystem_architecture.setTypeface(M_B_Constant_Data.font_style(M_B_System_Platform_Info.this, M_B_Constant_Data.font_text)); 

		// The four blocks below follow one pattern: read a value, show it if it is non-null,
		// otherwise show the not_available string. If an exception is thrown, it is only logged,
		// and the TextView keeps whatever text the layout gave it.
		String kernel_OS_name = "";
		try 
		{
			// System.getProperty returns null when the property is not set, which is the case the
			// else branch handles.
			kernel_OS_name = System.getProperty("os.name");
			if (kernel_OS_name != null) 
			{
				Log.e("System name", kernel_OS_name+"");
				txtSystem_OS.setText(kernel_OS_name);
			} 
			else 
			{
				txtSystem_OS.setText(getResources().getString(R.string.not_available));
			}
		} 
		catch (Exception e) 
		{
			Log.e("kernel_OS_name", e.toString()+"");
		}
		
		String kernel_OS_Version = "";
		try 
		{
			// Unlike the Linux kernel name above, os.version holds the kernel release string.
			kernel_OS_Version = System.getProperty("os.version");
			if (kernel_OS_Version != null) 
			{
				Log.e("System Version", kernel_OS_Version+"");
				txtSystem_OS_Version.setText(kernel_OS_Version);
			} 
			else 
			{
				txtSystem_OS_Version.setText(getResources().getString(R.string.not_available));
			}
		} 
		catch (Exception e) 
		{
			Log.e("kernel_OS_Version", e.toString()+"");
		}
		
		String os_arch = "";
		try 
		{
			// os.arch names the CPU architecture the runtime reports, for example aarch64 on a
			// 64-bit ARM device.
			os_arch = System.getProperty("os.arch");
			if (os_arch != null) 
			{
				Log.e("System os_arch", os_arch+"");
				txtSystem_architecture.setText(os_arch);
			} 
			else 
			{
				txtSystem_architecture.setText(getResources().getString(R.string.not_available));
			}
		} 
		catch (Exception e) 
		{
			Log.e("os_arch", e.toString()+"");
		}
		
		String System_code = "";
		try 
		{
			// The encoding comes from the runtime's default Charset, not from a system property.
			// displayName gives its name in the default locale, for example UTF-8.
			System_code = Charset.defaultCharset().displayName();
			if (System_code != null) 
			{
				Log.e("System_code", System_code+"");
				txtSystem_Encoding.setText(System_code);
			} 
			else 
			{
				txtSystem_Encoding.setText(getResources().getString(R.string.not_available));
			}
		} 
		catch (Exception e) 
		{
			Log.e("System_code", e.toString()+"");
		}
		
		// Tapping a row opens DS_Share_Copy with the row's value under "str_data" and its label
		// under "str_lbl". Because the value is read from the TextView, a missing property is
		// shared as the not_available text.
		llSystem_OS.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				String str_data=txtSystem_OS.getText().toString();
				String str_lbl=lblSystem_OS.getText().toString();
				
				str_data=str_data!=null?str_data:"";
				
				Intent intdata =new Intent(M_B_System_Platform_Info.this,DS_Share_Copy.class);
				Bundle bndledata =new Bundle();
				bndledata.putString("str_data", str_data);
				bndledata.putString("str_lbl", str_lbl);
				intdata.putExtras(bndledata);
				startActivity(intdata);
			}
		});
		
		// Same hand-off for the kernel version row, with its own value and label views.
		llSystem_OS_Version.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				String str_data=txtSystem_OS_Version.getText().toString();
				String str_lbl=lblSystem_OS_Version.getText().toString();
				
				str_data=str_data!=null?str_data:"";
				
				Intent intdata =new Intent(M_B_System_Platform_Info.this,DS_Share_Copy.class);
				Bundle bndledata =new Bundle();
				bndledata.putString("str_data", str_data);
				bndledata.putString("str_lbl", str_lbl);
				intdata.putExtras(bndledata);
				startActivity(intdata);
			}
		});
		
		// Same hand-off for the encoding row. The key names must match what DS_Share_Copy reads.
		llSystem_Encoding.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				String str_data=txtSystem_Encoding.getText().toString();
				String str_lbl=lblSystem_Encoding.getText().toString();
				
				str_data=str_data!=null?str_data:"";
				
				Intent intdata =new Intent(M_B_System_Platform_Info.this,DS_Share_Copy.class);
				Bundle bndledata =new Bundle();
				bndledata.putString("str_data", str_data);
				bndledata.putString("str_lbl", str_lbl);
				intdata.putExtras(bndledata);
				startActivity(intdata);
			}
		});
		
		// Same hand-off for the architecture row, the last of the four rows.
		llSystem_architecture.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				String str_data=txtSystem_architecture.getText().toString();
				String str_lbl=lblSystem_architecture.getText().toString();
				
				str_data=str_data!=null?str_data:"";
				
				Intent intdata =new Intent(M_B_System_Platform_Info.this,DS_Share_Copy.class);
				Bundle bndledata =new Bundle();
				bndledata.putString("str_data", str_data);
				bndledata.putString("str_lbl", str_lbl);
				intdata.putExtras(bndledata);
				startActivity(intdata);
			}
		});
	}
	
	@Override
	protected void onResume() 
	{
		// The fade_in and fadeout animations are set on every resume, including a return from
		// DS_Share_Copy, not only on the first open.
		overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
		super.onResume();
	}
}
