/*
 * Drives the System Info menu under Robolectric, checking that each menu item's click starts its
 * own screen and then building that screen from the intent. It also measures the menu's text size
 * in sp with and without the large-screen qualifier, and checks that header back buttons finish
 * their screens.
 */
package com.zaltedor.androidupgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.dumaster.upgrade.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The System Info menu: its eight screens, its tablet layout, and the header's back button. */
@RunWith(RobolectricTestRunner.class)
public class SystemInfoTest {

    @Test
    public void menuOpensItsEightScreens() throws Exception {
        Activity menu = Robolectric.buildActivity(M_B_System_Info.class).setup().get();
        assertEquals("System Info", ((TextView) menu.findViewById(R.id.txtinfoname)).getText().toString());
        // Paired by index with the screens array below, so an item and its expected screen must
        // stay at the same position in both arrays.
        int[] items = {R.id.txtdeviceinfo, R.id.txtPlatform_Info, R.id.txtJVM_Info, R.id.txtSensor_Details,
                R.id.txtNetwork_Details, R.id.txtCPU_Details, R.id.txtSim_Details, R.id.txtMemory_Details};
        Class<?>[] screens = {M_B_System_Device_Info.class, M_B_System_Platform_Info.class, M_B_System_JVM_Info.class,
                M_B_System_sensor_Info.class, M_B_System_Network_Info.class, M_B_System_CPU_Info.class,
                M_B_System_SIM_Info.class, M_B_System_Memory_Details.class};
        for (int i = 0; i < items.length; i++) {
            menu.findViewById(items[i]).performClick();
            // Robolectric records started activities instead of launching them, and this takes the
            // one the click just queued.
            Intent intent = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Building the screen from the intent the menu sent checks that it starts with what
            // the menu passes it.
            Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup();
        }
    }

    private static float menuTextSizeInSp() {
        // The splash screen runs first, under the current qualifiers.
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        Activity menu = Robolectric.buildActivity(M_B_System_Info.class).setup().get();
        float textSize = ((TextView) menu.findViewById(R.id.txtdeviceinfo)).getTextSize();
        // Pixels divided by scaledDensity give sp, so 36 px at a scaledDensity of 2.0 is 18 sp.
        return textSize / menu.getResources().getDisplayMetrics().scaledDensity;
    }

    @Test
    public void theSplashsScreenSizeGivesThePhoneOrTheTabletLayout() {
        assertEquals(18, menuTextSizeInSp(), 0.01);
        // Appends the large screen size to the current configuration, so the second call builds
        // both activities as on a large screen.
        RuntimeEnvironment.setQualifiers("+large");
        assertEquals(28, menuTextSizeInSp(), 0.01);
    }

    @Test
    public void headerBackButtonsLeaveTheirScreens() {
        Activity menu = Robolectric.buildActivity(M_B_System_Info.class).setup().get();
        menu.findViewById(R.id.imgbtnback).performClick();
        assertTrue(menu.isFinishing());
        // The menu's back press is counted in the "metrics" preferences, where a missing key reads
        // as 0.
        assertEquals(1, menu.getSharedPreferences("metrics", Context.MODE_PRIVATE).getInt("back_pressed", 0));

        Class<?>[] screens = {M_B_System_CPU_Info.class, M_B_System_Platform_Info.class, M_B_System_sensor_Info.class,
                M_B_System_Memory_Details.class, DS_Share_Copy.class, CheckDeviceActivity.class};
        for (Class<?> screen : screens) {
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            activity.findViewById(R.id.imgbtnback).performClick();
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }
}
