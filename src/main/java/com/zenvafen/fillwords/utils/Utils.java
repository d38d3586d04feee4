/*
 * Writes debug log lines under one tag, which the tests count by.
 */
package com.zenvafen.fillwords.utils;

import android.util.Log;

public class Utils {

    public static final String TAG = "FillWords";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
