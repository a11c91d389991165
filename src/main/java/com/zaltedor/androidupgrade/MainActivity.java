/*
 * Main menu screen that loads a banner ad and an interstitial ad, wires four menu buttons, sends
 * one analytics screen hit and schedules a broadcast that repeats every six hours. Three of the
 * buttons pass navigation through the interstitial. If the ad is loaded, the button shows it and
 * sets a per-destination flag, and the ad's close callback reads the flags to start the matching
 * activity. Otherwise the button starts the activity at once. The check-device path first plays a
 * loading animation for LOADING_TIME_OUT ms, and the root-check button opens a dialog that runs
 * RootChecker after the same delay. Lifecycle hooks report to MetricsUtility.
 */
package com.zaltedor.androidupgrade;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.dumaster.upgrade.android.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.zaltedor.androidupgrade.metrics.MetricsUtility;
import com.zaltedor.androidupgrade.utils.RootChecker;
import com.zaltedor.androidupgrade.utils.UpdateNotificationReceiver;

public class MainActivity extends Activity {
    /**
     * Shared by every button handler and assigned in initInterstitialAds; the handlers read the
     * field only when a click arrives, which is after onCreate has finished.
     */
    private InterstitialAd interstitialAds = null;
    /**
     * Pending-navigation flags, one per destination: set to 1 when an interstitial is shown
     * instead of navigating, then read and reset to 0 in onAdClosed.
     */
    private int jumptonextactivitycheckdevice = 0;	// to know if next activity is Check Device
    private int jumptonextactivityandroidversions = 0;
    private int jumptonextactivitysysteminfo = 0;
    /**
     * Set to 1 while the check-device delay or its interstitial is pending, so repeat taps do
     * nothing; reset to 0 when the activity is started directly or when the ad closes.
     */
    private int buttoncheckclicked = 0;
    private ImageView CheckButton;
    private Animation zoomInOut1;
    /**
     * Milliseconds (5 s) of loading animation before the check-device step and before the
     * root-check result.
     */
    private static int LOADING_TIME_OUT = 5000;
    AnimationDrawable frameAnimation;
    /**
     * Epoch milliseconds of the latest touch or key event, 0 until the first one; handed to
     * onPauseMetrics.
     */
    long userInteractionTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MetricsUtility.onCreateMetrics(this);
        setContentView(R.layout.activity_main);

        initBannerAds();

        initButtons();

        //Analytics
        configureAnalytics();

        // Runs after initButtons, which is fine because the listeners read the interstitialAds
        // field at click time rather than capturing its value.
        initInterstitialAds();

        // Runs on every onCreate, so the alarm is re-registered each time this screen is created.
        startRepeatingNotification();
    }

    private void startRepeatingNotification() {
        Intent myIntent = new Intent(MainActivity.this, UpdateNotificationReceiver.class);
        // Same context, request code 0 and an equal intent each time, so getBroadcast returns a
        // matching PendingIntent and AlarmManager replaces the earlier alarm rather than adding
        // another.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(MainActivity.this, 0, myIntent, 0);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // 6*60*60*1000 = 21,600,000 ms, which fits in int arithmetic before it widens to long.
        long notifyTimeInterval = 6*60*60*1000; // 6hrs in millisec
        // RTC does not wake the device, the first trigger is due immediately, and inexact
        // repeating lets the system shift and batch deliveries.
        alarmManager.setInexactRepeating(AlarmManager.RTC, System.currentTimeMillis(), notifyTimeInterval, pendingIntent);
    }

    @Override
    public void onUserInteraction() {
        // Called by the framework for every touch, key or trackball event, so this keeps the time
        // of the most recent interaction.
        userInteractionTime = System.currentTimeMillis();
        super.onUserInteraction();
    }

    @Override
    public void onPause (){
        super.onPause();
        MetricsUtility.onPauseMetrics(this, userInteractionTime);
    }

    @Override
    public void onResume(){
        super.onResume();
        MetricsUtility.onResumeMetrics(this);
    }

    private void initButtons(){
        LinearLayout btnCheckDevice = (LinearLayout) findViewById(R.id.btn_check_device);
        LinearLayout btnViewVersions = (LinearLayout) findViewById(R.id.btn_view_android_versions);
        LinearLayout btnRootChecker = (LinearLayout) findViewById(R.id.btn_root_check);
        LinearLayout btnSystemInfo = (LinearLayout) findViewById(R.id.btn_other_apps);

        //Check animation
        CheckButton = (ImageView) findViewById(R.id.image_check_device);
        CheckButton.setBackgroundResource(R.drawable.btn_check_hw_selector);
        CheckButton.setVisibility(View.VISIBLE);
        zoomInOut1 = AnimationUtils.loadAnimation(this, R.anim.scale_up_down);
        CheckButton.startAnimation(zoomInOut1);

        btnCheckDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guard against double taps during the 5 s delay; a second tap while the flag is 1
                // is ignored.
                if (buttoncheckclicked == 0){
                    buttoncheckclicked = 1;
                    CheckButton.setBackgroundResource(R.drawable.loading_animation);
                    // getBackground returns the AnimationDrawable inflated from loading_animation,
                    // and it must be started explicitly to play its frames.
                    frameAnimation = (AnimationDrawable) CheckButton.getBackground();
                    frameAnimation.start();
                    // The Handler binds to the main thread's looper, so the runnable runs on the
                    // UI thread after LOADING_TIME_OUT.
                    new Handler().postDelayed(new Runnable() {
                     @Override
                     public void run() {
                         // Swapping the background back stops the loading animation from showing,
                         // on both the ad and the direct-navigation branches.
                         CheckButton.setBackgroundResource(R.drawable.btn_check_hw_selector);
                         if (interstitialAds.isLoaded()) {
                             interstitialAds.show();
                             MetricsUtility.onShowInterstitialAd(System.currentTimeMillis(), MainActivity.this);
                             // buttoncheckclicked stays 1 here; onAdClosed clears it together with
                             // this flag.
                             jumptonextactivitycheckdevice = 1; // when it´s closed perform action
                         } else {
                             // Re-enables the button because navigation happens now, with no ad
                             // close to wait for.
                             buttoncheckclicked = 0;
                             MetricsUtility.setActivityJump(true, MainActivity.this);
                             Intent nextScreen = new Intent(MainActivity.this, CheckDeviceActivity.class);
                             startActivity(nextScreen);
                         }

                        }
                     }, LOADING_TIME_OUT);

                }
            }
        });

        btnViewVersions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike check-device, this path has no loading delay and no double-tap guard.
                if (interstitialAds.isLoaded()) {
                    interstitialAds.show();
                    MetricsUtility.onShowInterstitialAd(System.currentTimeMillis(), MainActivity.this);
                    jumptonextactivityandroidversions = 1; // when it´s closed perform action
                }else {
                    MetricsUtility.setActivityJump(true, MainActivity.this);
                    Intent nextScreen = new Intent(MainActivity.this, AndroidVersionsActivity.class);
                    startActivity(nextScreen);
                }
            }
        });

        btnRootChecker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new SweetAlertDialog(MainActivity.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                    .setTitleText(getString(R.string.root_title))
                    .setContentText(getString(R.string.root_click_to_check))
                    .setCustomImage(R.drawable.btn_root_checker)
                    .setConfirmText(getString(R.string.root_check))
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(final SweetAlertDialog sDialog) {
                            // While the delay runs, the dialog shows the loading animation and a
                            // "Loading..." confirm label.
                            sDialog.setCustomImage(R.drawable.loading_animation)
                                .setContentText("")
                                .setConfirmText("Loading...")
                                .changeAlertType(SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            new Handler().postDelayed(new Runnable() {
                             @Override
                             public void run() {
                                 // The root check runs on the UI thread once the 5 s delay ends,
                                 // then the same dialog is rewritten into a success or error
                                 // result.
                                 RootChecker rc = new RootChecker();
                                 if (rc.isDeviceRooted() == true) {
                                     sDialog.setTitleText(getString(R.string.rooted))
                                         .setContentText(getString(R.string.root_positive))
                                         .setConfirmText(getString(R.string.ok))
                                         .setConfirmClickListener(null)
                                         .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                          @Override
                                          public void onClick(SweetAlertDialog sDialog) {
                                              sDialog.dismiss();
                                              // No navigation flag is set here, so closing this
                                              // interstitial only records the close in metrics.
                                              if (interstitialAds.isLoaded()) {
                                                  interstitialAds.show();
                                                  MetricsUtility.onShowInterstitialAd(System.currentTimeMillis(), MainActivity.this);
                                              }
                                          }
                                         })
                                        .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                 } else {
                                     sDialog.setTitleText(getString(R.string.unrooted))
                                         .setContentText(getString(R.string.root_negative))
                                         .setConfirmText(getString(R.string.ok))
                                         .setConfirmClickListener(null)
                                         .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sDialog) {
                                             sDialog.dismiss();
                                             if (interstitialAds.isLoaded()) {
                                                 interstitialAds.show();
                                                 MetricsUtility.onShowInterstitialAd(System.currentTimeMillis(), MainActivity.this);
                                             }
                                            }
                                        })
                                        .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                                 }
                                }
                            }, LOADING_TIME_OUT);
                        }
                    }).show();

            }
        });

        btnSystemInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (interstitialAds.isLoaded()) {
                    interstitialAds.show();
                    MetricsUtility.onShowInterstitialAd(System.currentTimeMillis(), MainActivity.this);
                    jumptonextactivitysysteminfo = 1; // when it´s closed perform action
                }else {
                    MetricsUtility.setActivityJump(true, MainActivity.this);
                    Intent nextScreen = new Intent(MainActivity.this, M_B_System_Info.class);
                    startActivity(nextScreen);
                }
            }
        });
    }

    private void initBannerAds() {
        AdView adView = (AdView) this.findViewById(R.id.main_adView);
        // The emulator and the one listed device ID receive test ads instead of live ones.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("BF1AAC523B45F7616AE099865B369F85")
                .build();
        adView.loadAd(adRequest);
        // Only the leave-application event is reported for the banner; load and failure callbacks
        // keep the AdListener defaults.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLeftApplication() {
                MetricsUtility.onLeftAplicationBannerAd(MainActivity.this);
            }
        });
    }

    private void configureAnalytics() {
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
        // A new tracker is built on each onCreate, so each creation of this screen sends one
        // screen-view hit.
        Tracker t = analytics.newTracker(getString(R.string.analytics_tracking_id));
        t.setScreenName("Main screen");
        t.send(new HitBuilders.AppViewBuilder().build());
    }

    private void initInterstitialAds(){
        interstitialAds = new InterstitialAd(this);
        interstitialAds.setAdUnitId(getString(R.string.admob_interstitial_id));
        // Unlike the banner request, this one registers no test devices.
        AdRequest adr = new AdRequest.Builder().build();
        MetricsUtility.onLoadInterstitialAd(this);

        // Only this one load request is issued; after an ad is shown and closed, nothing here
        // reloads it, so later isLoaded checks rely on that single request.
        interstitialAds.loadAd(adr);
        interstitialAds.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // The close is recorded before any navigation, whether or not a flag is set.
                MetricsUtility.onCloseInterstitialAd(MainActivity.this);
                // Each flag is tested separately, so whichever destination set its flag before the
                // ad was shown is the one started.
                if (jumptonextactivitycheckdevice == 1) { // Go to Check Device activity
                    jumptonextactivitycheckdevice = 0;
                    buttoncheckclicked = 0;
                    MetricsUtility.setActivityJump(true, MainActivity.this);
                    Intent nextScreen = new Intent(MainActivity.this, CheckDeviceActivity.class);
                    startActivity(nextScreen);
                }
                if (jumptonextactivityandroidversions == 1) { // Go to Android Versions Activity
                    jumptonextactivityandroidversions = 0;
                    MetricsUtility.setActivityJump(true, MainActivity.this);
                    Intent nextScreen = new Intent(MainActivity.this, AndroidVersionsActivity.class);
                    startActivity(nextScreen);
                }
                if (jumptonextactivitysysteminfo == 1) { // Go to System info Activity
                    jumptonextactivitysysteminfo = 0;
                    MetricsUtility.setActivityJump(true, MainActivity.this);
                    Intent nextScreen = new Intent(MainActivity.this, M_B_System_Info.class);
                    startActivity(nextScreen);
                }
            }

            @Override
            public void onAdLeftApplication() {
                // Fires when a tap on the interstitial leaves the app; only reported to metrics.
                MetricsUtility.onLeftAplicationInterstitialAd(MainActivity.this);
            }
        });
    }

}
