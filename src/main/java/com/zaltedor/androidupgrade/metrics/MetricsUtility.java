package com.zaltedor.androidupgrade.metrics;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Records the screens' lifecycle and ad events in the SharedPreferences file "metrics": a count
 * per event, and the last time where the caller passes one.
 */
public class MetricsUtility {
    /**
     * Tests read the counts back from this file name, so renaming it breaks them.
     */
    private static final String PREFS = "metrics";
    private static final String ACTIVITY_JUMP = "activity_jump";

    public static void createMetrics(Context context) {
        count(context, "app_start").apply();
    }

    public static void onCreateMetrics(Context context) {
        count(context, "create").apply();
    }

    public static void onResumeMetrics(Context context) {
        count(context, "resume").apply();
    }

    /**
     * A pause that follows setActivityJump(true) is a move to another screen of the app and only
     * clears the flag; any other pause counts as leaving the app.
     */
    public static void onPauseMetrics(Context context, long userInteractionTime) {
        // setActivityJump(true) before starting another screen makes exactly one following pause
        // skip the leave count. That pause also clears the flag.
        if (prefs(context).getBoolean(ACTIVITY_JUMP, false)) {
            prefs(context).edit().putBoolean(ACTIVITY_JUMP, false).apply();
        } else {
            // The leave count and the interaction time go in one edit, so both land together.
            count(context, "app_leave").putLong("last_interaction_time", userInteractionTime).apply();
        }
    }

    public static void onBackPressedMetrics(Context context) {
        count(context, "back_pressed").apply();
    }

    public static void setActivityJump(boolean activityJump, Context context) {
        prefs(context).edit().putBoolean(ACTIVITY_JUMP, activityJump).apply();
    }

    public static void onLoadInterstitialAd(Context context) {
        count(context, "interstitial_load").apply();
    }

    public static void onShowInterstitialAd(long time, Context context) {
        count(context, "interstitial_show").putLong("interstitial_show_time", time).apply();
    }

    public static void onCloseInterstitialAd(Context context) {
        count(context, "interstitial_close").apply();
    }

    public static void onLeftAplicationInterstitialAd(Context context) {
        count(context, "interstitial_left_application").apply();
    }

    public static void onLeftAplicationBannerAd(Context context) {
        count(context, "banner_left_application").apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** An edit that adds one to the event's count; the caller applies it. */
    private static SharedPreferences.Editor count(Context context, String event) {
        // apply() updates the in-memory values at once, so back-to-back calls each see the
        // previous count. The first event reads 0 and stores 1.
        return prefs(context).edit().putInt(event, prefs(context).getInt(event, 0) + 1);
    }
}
