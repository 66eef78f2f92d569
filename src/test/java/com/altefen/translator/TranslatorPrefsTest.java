/*
 * Robolectric tests that check TranslatorPrefs against the application's default shared
 * preferences: language id toggling and its index helpers, language code mapping, a stored
 * interval default, and two boolean flags. Each test's first reads assert the defaults (0, false,
 * a freshly computed interval), so each test needs preferences that start empty.
 */
package com.altefen.translator;

import static org.junit.Assert.*;

import android.content.Context;
import android.preference.PreferenceManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TranslatorPrefsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void languageToggles() {
        assertEquals(0, TranslatorPrefs.getLanguageId(context));
        assertFalse(TranslatorPrefs.isNonZeroIndex(0));
        TranslatorPrefs.toggleLanguage(context);
        assertEquals(1, TranslatorPrefs.getLanguageId(context));
        assertTrue(TranslatorPrefs.isNonZeroIndex(1));
        TranslatorPrefs.toggleLanguage(context);
        assertEquals(0, TranslatorPrefs.getLanguageId(context));
        // A nonzero index other than 1 still flips to 0, as 7 does here.
        assertEquals(0, TranslatorPrefs.flipIndex(7));
    }

    @Test
    public void languageCodes() {
        assertEquals("tl", TranslatorPrefs.getLanguageCode(0));
        assertEquals("en", TranslatorPrefs.getLanguageCode(1));
        // A negative index yields "en", the same code as index 1.
        assertEquals("en", TranslatorPrefs.getLanguageCode(-1));
    }

    @Test
    public void intervalDefaultsToTenDaysAndStays() {
        // 864000 seconds is ten days; bounds taken before and after the call bracket the default,
        // e.g. now=1000 gives at least 865000.
        long before = System.currentTimeMillis() / 1000 + 864000;
        long interval = TranslatorPrefs.getInterval(context);
        assertTrue(interval >= before && interval <= System.currentTimeMillis() / 1000 + 864000);
        // The default is written under "interval" on first read, so later reads return the same
        // value instead of recomputing it.
        assertEquals(interval, PreferenceManager.getDefaultSharedPreferences(context).getLong("interval", -1));
        assertEquals(interval, TranslatorPrefs.getInterval(context));
        TranslatorPrefs.setInterval(context, 42L);
        assertEquals(42, TranslatorPrefs.getInterval(context));
    }

    @Test(expected = NullPointerException.class)
    public void nullIntervalThrows() {
        // A null boxed Long is expected to throw NullPointerException.
        TranslatorPrefs.setInterval(context, null);
    }

    @Test
    public void flags() {
        assertFalse(TranslatorPrefs.isNoAds(context));
        assertFalse(TranslatorPrefs.isRated(context));
        TranslatorPrefs.setNoAds(context, true);
        assertTrue(TranslatorPrefs.isNoAds(context));
        // The no-ads and rated flags are stored separately, so setting one leaves the other false.
        assertFalse(TranslatorPrefs.isRated(context));
        TranslatorPrefs.setRate(context, true);
        assertTrue(TranslatorPrefs.isRated(context));
    }
}
