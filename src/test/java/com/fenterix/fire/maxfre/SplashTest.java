/*
 * Tests for the splash screen's exit rules and the country-to-language mapping. A saved token
 * after a Play install leads to the home screen. A banned package leaves the language unset. Being
 * offline holds the splash until the network returns, and then the terms screen follows. The
 * mapping test calls the application's LanguageManager directly and reads the default preferences
 * file it writes to.
 */
package com.fenterix.fire.maxfre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import com.fenterix.fire.maxfre.uis.HomeMenuStartActivity;
import com.fenterix.fire.maxfre.uis.UpApplicationAlok;
import com.fenterix.fire.maxfre.uis.WelcomeFirstActivity;
import com.fenterix.fire.maxfre.uis.terms.ReadTermOurActivity;
import com.pixplicity.easyprefs.library.Prefs;

import app.installer.LanguageManager;
import host.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final Phone phone = new Phone();

    @After
    public void shutdown() {
        phone.shutdown();
    }

    /**
     * The default SharedPreferences file, named after the package plus "_preferences" and opened
     * in private mode (0), is where CURR_LANG is stored.
     */
    private SharedPreferences store() {
        return phone.app.getSharedPreferences(phone.app.getPackageName() + "_preferences", 0);
    }

    @Test
    public void savedTokenOpensHome() throws Exception {
        phone.boot();
        // Records the Play Store as installer and initiator so the install-source check passes.
        shadowOf(phone.app.getPackageManager()).setInstallSourceInfo(phone.app.getPackageName(), "com.android.vending", "com.android.vending");
        // With a token saved under Used_Tok, the splash goes to the home screen after its 11 s
        // instead of to the terms screen.
        Prefs.putString("Used_Tok", "token");
        phone.launch();
        phone.waitSeconds(11);
        assertEquals(HomeMenuStartActivity.class, phone.top().getClass());
    }

    @Test
    public void countryCodePicksTheLanguage() {
        LanguageManager languages = UpApplicationAlok.localeHelper;
        // US maps to the default language, and an unchanged default is not stored at all.
        languages.saveLanguageForCountry("US");
        assertFalse("unchanged default is not written", store().contains("CURR_LANG"));
        // Pairs of country code and expected language code. FR is not otherwise mapped and falls
        // back to en.
        String[][] cases = {{"SA", "ar"}, {"YE", "ar"}, {"VN", "vi"}, {"ID", "in"}, {"MY", "ms"}, {"TH", "th"}, {"FR", "en"}};
        for (String[] c : cases) {
            languages.saveLanguageForCountry(c[0]);
            // The country code is the assertion message, so a failing pair names its country.
            assertEquals(c[0], c[1], store().getString("CURR_LANG", null));
        }
    }

    @Test
    public void bannedAnswerLeavesTheLanguage() throws Exception {
        // The server would answer VN, but the package is on its ban list, so no language is
        // stored.
        phone.boot().server.countryCode = "VN";
        phone.server.banList.add(phone.app.getPackageName());
        phone.launch();
        phone.waitSeconds(1);
        assertFalse(store().contains("CURR_LANG"));
    }

    @Test
    public void offlineKeepsTheSplashUntilOnline() throws Exception {
        // After 11 s offline the splash is still on top and shows no_internet. Once back online,
        // it moves to the terms screen within a second.
        phone.boot().setOnline(false);
        phone.launch();
        phone.waitSeconds(11);
        assertEquals(WelcomeFirstActivity.class, phone.top().getClass());
        assertTrue(phone.screen().contains(phone.app.getString(R.string.no_internet)));
        phone.setOnline(true);
        phone.waitSeconds(1);
        assertEquals(ReadTermOurActivity.class, phone.top().getClass());
    }
}
