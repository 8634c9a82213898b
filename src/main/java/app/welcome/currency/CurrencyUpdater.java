/*
 * Updates a BoardNumberActivity's views. It hides the footer, shows the root layout, clears the
 * busy flag and shows the amount. It then picks a currency from the configured locale's country
 * and fills in a converted amount using a per-currency rate.
 */
package app.welcome.currency;

import android.view.View;

import com.fenterix.fire.maxfre.uis.UpApplicationAlok;
import com.fenterix.fire.maxfre.uis.boardnum.BoardNumberActivity;

import java.util.Currency;
import java.util.Locale;

public class CurrencyUpdater implements Runnable {

    public final BoardNumberActivity activity;

    public CurrencyUpdater(BoardNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.footerLayout.setVisibility(View.GONE);
        activity.binding.rootLayout.setVisibility(View.VISIBLE);
        activity.busy = false;
        activity.binding.subtitleText.setText(String.valueOf(activity.amount));

        // Currency follows the country of the app's configured locale
        try {
            // The currency comes from the configured locale's country. If that lookup fails (no
            // locale, or a locale without a country), activity.currency keeps its previous value.
            activity.currency = Currency.getInstance(new Locale("",
                    UpApplicationAlok.localeHelper.context.getResources().getConfiguration().locale.getCountry()));
            activity.pendingTexts.set(activity.currency.getCurrencyCode());
        } catch (NullPointerException | IllegalArgumentException e) {
            e.printStackTrace();
        }

        // If the lookup failed and no currency was set before, the converted text is left
        // untouched.
        if (activity.currency != null) {
            double rate;
            // EUR and BRL share one rate; any unlisted currency, USD included, uses the default.
            switch (activity.currency.getCurrencyCode()) {
                case "VND":
                    rate = 23100.0;
                    break;
                case "IDR":
                    rate = 16500.0;
                    break;
                case "EUR":
                case "BRL":
                    rate = 1.09;
                    break;
                case "BDT":
                    rate = 90.0;
                    break;
                default:
                    rate = 0.99;
                    break;
            }
            // The cast applies to amount alone, dropping any fraction before multiplying. Example:
            // amount 250.7 with VND gives 250 * 23100 / 100 = 57750.0.
            activity.otherTexts.set(activity.decimalFormat.format((int) activity.amount * rate / 100.0));
        }
    }

}
