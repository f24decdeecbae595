/*
 * Both methods open the same private preferences file by name, so every Context of the app reads
 * and writes one shared total under one key.
 */
package com.zenvonor.yarismasi;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps the badge total of RozetActivity in SharedPreferences; 0 before the first save. */
public class PrefConfig {

    private static final String MY_PREFERENCE_NAME = "com.zenvonor.yarismasi";
    private static final String PREF_TOTAL_KEY = "pref_total_key";

    public static void saveTotalInPref(Context context, int total) {
        SharedPreferences pref = context.getSharedPreferences(MY_PREFERENCE_NAME, Context.MODE_PRIVATE);
        // apply updates the in-memory copy at once and writes to disk later, so a load made right
        // after already sees the new total.
        pref.edit().putInt(PREF_TOTAL_KEY, total).apply();
    }

    public static int loadTotalFromPref(Context context) {
        SharedPreferences pref = context.getSharedPreferences(MY_PREFERENCE_NAME, Context.MODE_PRIVATE);
        return pref.getInt(PREF_TOTAL_KEY, 0);
    }
}
