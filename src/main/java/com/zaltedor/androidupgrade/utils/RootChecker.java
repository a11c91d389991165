package com.zaltedor.androidupgrade.utils;

import android.os.Build;

import java.io.File;

/**
 * Tells whether the device is rooted: a build signed with test keys, an su binary in one of
 * Android's usual places, or the Superuser app.
 */
public class RootChecker {
    private static final String[] ROOT_FILES = {"/system/bin/su", "/system/xbin/su", "/sbin/su",
            "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/system/app/Superuser.apk"};

    public boolean isDeviceRooted() {
        // Any one sign is enough, and the first hit returns. Build.TAGS may be null.
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        for (String path : ROOT_FILES) {
            // Only existence is checked: the Superuser app counts the same as an su binary.
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
