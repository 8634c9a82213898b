/*
 * Application class that wraps the base context with a LanguageManager so resources follow the
 * saved language, and reapplies that language on configuration changes. It also runs AppInit and
 * points Prefs at a private preferences file named after the package.
 */
package com.fenterix.fire.maxfre.uis;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;

import com.fenterix.fire.maxfre.apx.FavoriteMember;

import lib.startup.AppInit;

import app.installer.LanguageManager;

import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class UpApplicationAlok extends Application {

    public static LanguageManager localeHelper;
    public static String languageCode;
    public static List<FavoriteMember> offers;

    static {
        new ArrayList<>();
    }


    @Override
    public void attachBaseContext(final Context base) {
        // attachBaseContext runs before onCreate and before any configuration callback, so
        // localeHelper is already set when onConfigurationChanged reads it.
        localeHelper = new LanguageManager(base);
        final Context wrappedContext = localeHelper.wrapContext(base);
        super.attachBaseContext(wrappedContext);
        AppInit.init(this);
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        Log.i("Language Set", new StringBuilder("Application FFES lang= ").append(localeHelper.getSavedLanguage()).toString());
        final Locale locale = new Locale(localeHelper.getSavedLanguage());
        newConfig.setLocale(locale);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppInit.init(this);

        String packgename = getPackageName();

        if (TextUtils.isEmpty(packgename)) {
            packgename = getPackageName();
        }

        // For a package name p the file is p_preferences, opened with MODE_PRIVATE so it is
        // private to this app.
        Prefs.preferences = getSharedPreferences(packgename + "_preferences", MODE_PRIVATE);
    }
}
