/*
 * Chooses, stores and applies the app's UI language. The device language becomes the fallback when
 * it is one of seven listed codes, otherwise English. saveLanguageForCountry maps a country code
 * to a language and stores it under one preference key, getSavedLanguage reads that key with the
 * fallback, and wrapContext builds a context whose configuration uses the saved language.
 */
package app.installer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import java.util.Arrays;
import java.util.Locale;

public class LanguageManager {
    public final String defaultLanguage;
    public Context context;
    public final SharedPreferences preferences;

    public LanguageManager(Context context) {
        String currentLanguage = Locale.getDefault().getLanguage();
        // Example: a device set to Thai gives th, and a device set to German gives en.
        defaultLanguage = Arrays.asList("en", "vi", "in", "ar", "ms", "th", "es").contains(currentLanguage)
                ? currentLanguage : "en";
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getSavedLanguage() {
        return preferences.getString("CURR_LANG", defaultLanguage);
    }

    public Context wrapContext(Context context) {
        String language = getSavedLanguage();
        Locale locale = new Locale(language);
        // This also changes the process-wide default locale, not just the returned context.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    @SuppressLint("ApplySharedPref")
    public void saveLanguageForCountry(String countryCode) {
        String locale = "en";
        if (Arrays.asList("AE", "BH", "DZ", "EG", "IQ", "JO", "KW", "LB", "LY"
                , "OM", "QA", "SA", "SY", "TN", "YE").contains(countryCode)) {
            locale = "ar";
        }
        String language = locale;
        if (language.equalsIgnoreCase("en")) {
            switch (countryCode) {
                case "VN":
                    language = "vi";
                    break;
                case "ID":
                    language = "in";
                    break;
                case "MY":
                    language = "ms";
                    break;
                case "TH":
                    language = "th";
                    break;
            }
        }
        String currentLang = getSavedLanguage();
        // Nothing is written when the language is unchanged; otherwise commit writes
        // synchronously.
        if (currentLang.equalsIgnoreCase(language)) return;
        preferences.edit().putString("CURR_LANG", language).commit();
    }
}
