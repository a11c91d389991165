/*
 * Queries ActivityManager for RAM and a StatFs on the data directory for internal storage. It
 * converts each byte count to whole megabytes and hands the four texts to DS_Share_Copy.showRow.
 */
package com.zaltedor.androidupgrade;

import android.app.Activity;
import android.app.ActivityManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;

import com.dumaster.upgrade.android.R;

/**
 * Screen listing total and available RAM and total and free internal storage, in MB.
 */
public class M_B_System_Memory_Details extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m_b_system_memory_details);
		DS_Share_Copy.showHeader(this, getString(R.string.Memory_Details));
		ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
		((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getMemoryInfo(memory);
		// Storage sizes are block counts times the block size, both long, so large volumes do not
		// overflow; free storage uses the blocks available to apps, not all free blocks.
		StatFs storage = new StatFs(Environment.getDataDirectory().getPath());
		DS_Share_Copy.showRow(this, R.id.llTotal_RAM, R.id.lblTotal_RAM, R.id.txtTotal_RAM, megabytes(memory.totalMem));
		DS_Share_Copy.showRow(this, R.id.llAvailable_RAM, R.id.lblAvailable_RAM, R.id.txtAvailable_RAM, megabytes(memory.availMem));
		DS_Share_Copy.showRow(this, R.id.llTotal_Storage, R.id.lblTotal_Storage, R.id.txtTotal_Storage,
				megabytes(storage.getBlockCountLong() * storage.getBlockSizeLong()));
		DS_Share_Copy.showRow(this, R.id.llFree_Storage, R.id.lblFree_Storage, R.id.txtFree_Storage,
				megabytes(storage.getAvailableBlocksLong() * storage.getBlockSizeLong()));
	}

	/**
	 * Divides by 1048576 with integer division, so the result rounds down: 2048 × 1024 × 1024
	 * bytes gives "2048 MB", and anything under one megabyte gives 0.
	 */
	private String megabytes(long bytes) {
		return getString(R.string.megabytes, bytes / (1024 * 1024));
	}

	@Override
	protected void onResume() {
		overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
		super.onResume();
	}
}
