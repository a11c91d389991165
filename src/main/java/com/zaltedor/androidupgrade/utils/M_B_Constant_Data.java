package com.zaltedor.androidupgrade.utils;

import android.app.Activity;
import android.graphics.Typeface;

/**
 * The app's fonts: font_label for titles and row labels, font_text for row values.
 */
public class M_B_Constant_Data {
    public static final String font_label = "fonts/rockwell_bold.ttf";
    public static final String font_text = "fonts/rockwell_regular.ttf";

    /** Loads the font at the given asset path. */
    public static Typeface font_style(Activity activity, String font) {
        // The path is relative to the assets folder, and every call loads the font afresh.
        return Typeface.createFromAsset(activity.getAssets(), font);
    }
}
