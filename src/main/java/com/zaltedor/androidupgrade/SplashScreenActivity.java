package com.zaltedor.androidupgrade;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.dumaster.upgrade.android.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.zaltedor.androidupgrade.metrics.MetricsUtility;

/**
 * Splash screen that shows an interstitial no earlier than 5 s after start and moves to
 * MainActivity when the ad closes, fails to load, or has not loaded by 12 s.
 */
public class SplashScreenActivity extends FragmentActivity {
    private InterstitialAd interstitialAds;
    private TextView tv_descriptionbottom, tv_tittletop, tv_tittlebottom;
    private boolean interstitialAdEnable = false;
    private boolean interstitialAdShown = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the ad request starts as early as possible; it only
        // needs the Context, not the layout.
        initInterstitialAds();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        tv_tittletop = (TextView) findViewById(R.id.tv_app_title_top);
        tv_tittlebottom = (TextView) findViewById(R.id.tv_app_title_bottom);
        tv_descriptionbottom = (TextView) findViewById(R.id.tv_splash_description);

        // load fonts
        Typeface rockwellBoldFont = Typeface.createFromAsset(getAssets(), "fonts/rockwell_bold.ttf");
        tv_tittletop.setTypeface(rockwellBoldFont, Typeface.BOLD);
        tv_tittlebottom.setTypeface(rockwellBoldFont, Typeface.NORMAL);
        Typeface rwRegularFont = Typeface.createFromAsset(getAssets(), "fonts/rockwell_regular.ttf");
        tv_descriptionbottom.setTypeface(rwRegularFont, Typeface.NORMAL);

        MetricsUtility.createMetrics(this);
        // Screen size class (1 small .. 4 xlarge); M_B_System_Info takes its tablet layout above 2.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("devicesize_flag",
                getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK).apply();

        adMinimumDelay();
        goNext();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void goNext() {
        /*
         Fallback: after 12 seconds move on to the main screen
         if no interstitial ad has been loaded or shown by then
         */
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Start the next activity that is MainActivity
                if (!isFinishing() && !interstitialAds.isLoaded() && !interstitialAdShown) {
                    nextScreen();
                }
            }
        }, 12000);
    }

    private void adMinimumDelay() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Launch the SplashScreen minimun 5 seconds displaying or
                // it may close immediatly if it has been loaded before this time
                interstitialAdEnable = true;
                if (!isFinishing() && interstitialAds.isLoaded()) {
                    interstitialAdShown = true;
                    interstitialAds.show();
                }
            }
        }, 5000);
    }

    private void nextScreen() {
        // Start the next activity that is MainActivity
        MetricsUtility.setActivityJump(true, this);
        Intent intent = new Intent(SplashScreenActivity.this, MainActivity.class);
        // NEW_TASK with finish() below removes the splash from the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.push_left_out);
        // close this activity
        finish();

    }

    private void initInterstitialAds(){
            interstitialAds = new InterstitialAd(this);
            interstitialAds.setAdUnitId(getString(R.string.admob_interstitial_id));
            AdRequest adr = new AdRequest.Builder()
                    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                    .addTestDevice("BFA14212C976C5333BAAE3223E87AA7B")
                    .build();
            MetricsUtility.onLoadInterstitialAd(this);

            interstitialAds.loadAd(adr);
            interstitialAds.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Ads that load within the first 5 s wait for adMinimumDelay to show them.
                    if (interstitialAdEnable && !isFinishing()) {
                        interstitialAdShown = true;
                        interstitialAds.show();
                    }
                }

                @Override
                public void onAdClosed() {
                    MetricsUtility.onCloseInterstitialAd(SplashScreenActivity.this);
                    nextScreen();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    // A failed load skips the 12 s fallback wait and moves on at once; the
                    // fallback then finds the activity finishing and does nothing, and so does
                    // a failure that answers after the fallback or the user has left.
                    if (!isFinishing()) {
                        nextScreen();
                    }
                }

                @Override
                public void onAdLeftApplication() {
                    MetricsUtility.onLeftAplicationInterstitialAd(SplashScreenActivity.this);
                }
            });
        }
    }
