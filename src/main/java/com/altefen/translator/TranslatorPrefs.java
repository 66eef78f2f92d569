/*
 * Reads and writes translator settings in the app's default shared preferences: a stored time
 * value in seconds, two boolean flags, and a language id. The language id is meant to be 0 or 1,
 * and 0 maps to the Filipino code. The first call to getInterval that finds no value writes a
 * default, so later calls return that same saved value.
 */
package com.altefen.translator;

import android.content.Context;
import android.preference.PreferenceManager;

public class TranslatorPrefs {

    public static String filipinoName = "Filipino";
    public static String englishName = "English";
    public static String filipinoCode = "tl";
    public static String englishCode = "en";


    public static long getInterval(Context context) {
        long interval = PreferenceManager.
                getDefaultSharedPreferences(context).getLong("interval", -1);
        // getLong returns -1 when the key is absent, so a stored value of -1 is also treated as
        // missing.
        if (interval == -1) {
            // Default: ten days from now, in seconds
            interval = System.currentTimeMillis() / 1000;
            // 10 × 24 × 60 × 60 = 864000 seconds.
            interval += 10 * 24 * 60 * 60;
            setInterval(context, interval);
        }
        return interval;
    }

    public static String getLanguageCode(int languageId) {
        // Any id other than 0 gives English, so 5 returns "en".
        return languageId == 0 ? filipinoCode : englishCode;
    }

    public static void setInterval(Context context, Long interval) {
        PreferenceManager.
                getDefaultSharedPreferences(context).edit().
                putLong("interval", interval).apply();
    }

    public static void setNoAds(Context context, boolean value) {
        PreferenceManager.
                getDefaultSharedPreferences(context).edit().putBoolean("noAds", value).apply();
    }

    public static boolean isNonZeroIndex(int languageId) {
        return languageId != 0;
    }

    public static int flipIndex(int languageId) {
        // Any nonzero id flips to 0, so 2 becomes 0.
        return languageId == 0 ? 1 : 0;
    }

    public static void setRate(Context context, boolean value) {
        PreferenceManager.
                getDefaultSharedPreferences(context).edit().putBoolean("rate", value).apply();
    }

    public static boolean isNoAds(Context context) {
        return PreferenceManager.
                getDefaultSharedPreferences(context).getBoolean("noAds", false);
    }

    public static boolean isRated(Context context) {
        return PreferenceManager.
                getDefaultSharedPreferences(context).getBoolean("rate", false);
    }

    public static int getLanguageId(Context context) {
        return PreferenceManager.
                getDefaultSharedPreferences(context).getInt("lang_id", 0);
    }

    /**
     * apply updates the in-memory preferences at once, so the next getLanguageId already returns
     * the flipped id.
     */
    public static void toggleLanguage(Context context) {
        PreferenceManager.
                getDefaultSharedPreferences(context).edit().putInt("lang_id",
                flipIndex(getLanguageId(context))).apply();
    }

}
