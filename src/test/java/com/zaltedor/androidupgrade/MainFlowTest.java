/*
 * Drives the splash and main screens under Robolectric, advancing the main looper's clock to reach
 * the delays the screens post. These are the splash's hand-over and 12 s fallback, main's 5 s
 * loading before the check screen, and the root check's wait. TestAd takes over the splash's
 * interstitial so a test decides when an ad loads, fails or closes. Other tests check main's
 * repeating alarm and its notification, the versions list, the metrics counted on pause and
 * resume, and the root dialog.
 */
package com.zaltedor.androidupgrade;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.dumaster.upgrade.android.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.zaltedor.androidupgrade.utils.UpdateNotificationReceiver;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The splash screen and the main screen's four buttons, as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class MainFlowTest {

    private static Activity start(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(Launch.activityClass(intent), intent).setup().get();
    }

    /**
     * Shared with DetailScreensTest: the text of a TextView by id.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void splashStoresScreenSizeAndHandsOverToMainWhenTheAdFails() {
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertNotNull(((TextView) splash.findViewById(R.id.tv_app_title_top)).getTypeface());
        // Idling runs the splash's posted work; with no ad loading, the failed ad hands over to
        // MainActivity.
        shadowOf(getMainLooper()).idle();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The splash stores devicesize_flag in the default preferences, 2 for Robolectric's
        // screen, and its creation counts one app_start.
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(splash).getInt("devicesize_flag", 0));
        assertEquals(1, splash.getSharedPreferences("metrics", Context.MODE_PRIVATE).getInt("app_start", 0));
        // The 12 s fallback finds the splash finishing and starts nothing more.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /**
     * A new splash's interstitial, loading when the test says, which the offline stand-in never does.
     * It takes over from the stand-in before the stand-in's posted failure runs, so the splash is
     * built up to resume only: setup() would idle the looper.
     */
    private static class TestAd extends InterstitialAd {
        /**
         * The splash under test, and the listener the splash gave its own ad, kept so the test can
         * call its callbacks.
         */
        final Activity splash;
        final AdListener listener;
        boolean loaded;
        int shows;

        TestAd() {
            this(Robolectric.buildActivity(SplashScreenActivity.class).create().start().resume().get());
        }

        /**
         * Reads the listener from the ad the splash built, sets that ad's listener to null and
         * stores this object in the splash's interstitialAds field, so every later callback comes
         * only from the test.
         */
        private TestAd(Activity splash) {
            super(splash);
            this.splash = splash;
            InterstitialAd standIn = ReflectionHelpers.getField(splash, "interstitialAds");
            listener = ReflectionHelpers.getField(standIn, "adListener");
            standIn.setAdListener(null);
            ReflectionHelpers.setField(splash, "interstitialAds", this);
        }

        /**
         * Marks the ad loaded first, so isLoaded() is already true when onAdLoaded reaches the
         * splash.
         */
        void load() {
            loaded = true;
            listener.onAdLoaded();
        }

        @Override
        public boolean isLoaded() {
            return loaded;
        }

        /**
         * Counts the show and clears loaded, so a second show attempt would find nothing loaded.
         */
        @Override
        public void show() {
            shows++;
            loaded = false;
        }
    }

    /**
     * The ad loads 6 s in, past the 5 s mark, and is shown at once. While it is open the 12 s
     * fallback starts nothing, and only onAdClosed starts MainActivity.
     */
    @Test
    public void anAdShownAfterFiveSecondsHoldsTheSplashUntilItCloses() {
        TestAd ad = new TestAd();
        Activity splash = ad.splash;
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        ad.load();
        assertEquals(1, ad.shows);
        // The 12 s fallback leaves the open ad alone.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(splash).getNextStartedActivity());

        ad.listener.onAdClosed();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * An ad that loads at once and then sees the splash backed out of is never shown, and nothing
     * starts even after 12 s. An ad that loads or fails after the fallback already started
     * MainActivity neither shows nor starts it again.
     */
    @Test
    public void anAdThatAnswersAfterTheSplashIsLeftNeitherShowsNorOpensMain() {
        TestAd early = new TestAd();
        Activity backedOut = early.splash;
        early.load();
        backedOut.onBackPressed();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertEquals(0, early.shows);
        assertNull(shadowOf(backedOut).getNextStartedActivity());

        TestAd late = new TestAd();
        Activity timedOut = late.splash;
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertEquals(MainActivity.class.getName(), shadowOf(timedOut).getNextStartedActivity().getComponent().getClassName());
        late.load();
        late.listener.onAdFailedToLoad(2);
        assertEquals(0, late.shows);
        assertNull(shadowOf(timedOut).getNextStartedActivity());
    }

    @Test
    public void mainSetsTheUpdateAlarmWhoseBroadcastPostsANotification() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(main.findViewById(R.id.image_check_device).getAnimation());

        ShadowAlarmManager alarms = shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The alarm repeats every 6 × 60 × 60 × 1000 = 21,600,000 ms.
        assertEquals(6 * 60 * 60 * 1000L, alarm.getIntervalMs());
        Intent broadcast = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(UpdateNotificationReceiver.class.getName(), broadcast.getComponent().getClassName());

        // The receiver is called directly with the alarm's saved intent rather than through the
        // alarm firing.
        new UpdateNotificationReceiver().onReceive(main, broadcast);
        android.app.NotificationManager manager = (android.app.NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        android.app.Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(main.getString(R.string.notification_text), shadowOf(notification).getContentText());
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashScreenActivity.class.getName(), opens.getComponent().getClassName());
    }

    /**
     * The check button shows a loading state for 5 s: at 4900 ms nothing has started, and the next
     * 100 ms releases CheckDeviceActivity.
     */
    @Test
    public void checkDeviceOpensAfterLoadingAndNamesTheNewestAndroid() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_check_device).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadowOf(main).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));

        Activity check = start(shadowOf(main).getNextStartedActivity());
        assertEquals(CheckDeviceActivity.class, check.getClass());
        assertEquals("API level: 35", text(check, R.id.txtapilevel));
        // On SDK 35 the last listed level, 36, is newer, so the verdict names the last entry of
        // android_versions.
        assertEquals("A newer Android version exists: Android 16 (API 36)", text(check, R.id.txtverdict));
    }

    @Test
    public void checkDeviceAtTheLastApiLevelSaysTheDeviceIsNewest() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static final field changed by reflection, so it is put back in finally to
        // keep later tests on their real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 36);
        try {
            Activity check = Robolectric.buildActivity(CheckDeviceActivity.class).setup().get();
            assertEquals(check.getString(R.string.newest_version), text(check, R.id.txtverdict));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void androidVersionsAndSystemInfoOpenTheirScreens() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_view_android_versions).performClick();
        Activity versions = start(shadowOf(main).getNextStartedActivity());
        ListView list = (ListView) versions.findViewById(R.id.listversions);
        // The list holds 23 releases, oldest first: position 0 is API 1 and position 22 is API 36.
        assertEquals(23, list.getCount());
        assertEquals("Android 1.0 (API 1)", list.getItemAtPosition(0));
        assertEquals("Android 16 (API 36)", list.getItemAtPosition(22));

        main.findViewById(R.id.btn_other_apps).performClick();
        assertEquals(M_B_System_Info.class, start(shadowOf(main).getNextStartedActivity()).getClass());
    }

    @Test
    public void aPauseAfterAnActivityJumpCountsNoLeaveAndAnyOtherPauseDoes() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        SharedPreferences metrics = main.getSharedPreferences("metrics", Context.MODE_PRIVATE);
        // setup() runs create and resume once, so create is 1 before any other step.
        assertEquals(1, metrics.getInt("create", 0));

        // The button click marks an activity jump, so the pause and stop that follow count no
        // app_leave, while the return adds a second resume.
        main.findViewById(R.id.btn_view_android_versions).performClick();
        controller.pause().stop().restart().start().resume();
        assertEquals(0, metrics.getInt("app_leave", 0));
        assertEquals(2, metrics.getInt("resume", 0));

        // A pause with no jump pending counts one app_leave and stores the userInteractionTime
        // that onUserInteraction just set.
        main.onUserInteraction();
        controller.pause();
        assertEquals(1, metrics.getInt("app_leave", 0));
        assertEquals(main.userInteractionTime, metrics.getLong("last_interaction_time", 0));
    }

    /**
     * Shared steps for the root tests: taps the root button, checks the dialog's title, presses
     * confirm, which shows Loading..., and advances 5 s so the dialog shows the result.
     */
    private static SweetAlertDialog checkRoot() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_root_check).performClick();
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.root_title), dialog.getTitleText());
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertEquals("Loading...", dialog.getConfirmText());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        return dialog;
    }

    @Test
    public void rootCheckSaysRootedForATestKeysBuildAndOkDismisses() {
        // Build tags containing test-keys are enough for RootChecker to report root, whatever su
        // files exist.
        ShadowBuild.setTags("test-keys");
        SweetAlertDialog dialog = checkRoot();
        assertEquals("Rooted", dialog.getTitleText());
        assertEquals(SweetAlertDialog.SUCCESS_TYPE, dialog.getAlerType());
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rootCheckSaysNotRootedForAReleaseKeysBuild() {
        // With release-keys, the result depends on none of RootChecker's su paths existing on the
        // machine running the test.
        ShadowBuild.setTags("release-keys");
        SweetAlertDialog dialog = checkRoot();
        assertEquals("Not Rooted", dialog.getTitleText());
        assertEquals(SweetAlertDialog.ERROR_TYPE, dialog.getAlerType());
    }
}
