/*
 * Shows the board_num_activity layout for an amount passed in the launching intent, with the
 * action button visible only when the MUST_FULL extra is true. A missing or zero AMOUNT_DIAS extra
 * closes the screen at once. Otherwise a CurrencyUpdater built with this activity is posted to the
 * main thread, so it runs after onCreate returns. While busy is set, back presses do nothing;
 * otherwise they go to exitHelper.confirmExit.
 */
package com.fenterix.fire.maxfre.uis.boardnum;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fenterix.fire.maxfre.R;
import api.BaseActivity;
import app.binding2.BoardNumberBaseBinding;

import androidx.databinding.ObservableField;

import java.text.DecimalFormat;
import java.util.Currency;

public class BoardNumberActivity extends BaseActivity {

    public BoardNumberBaseBinding binding;

    public boolean busy;
    public boolean mustFull;
    public long amount;


    public ObservableField<String> pendingTexts = new ObservableField<>();

    public ObservableField<String> otherTexts = new ObservableField<>();


    public Currency currency;
    public DecimalFormat decimalFormat = new DecimalFormat("###.#");

    @Override
    public void onBackPressed() {
        if (busy)
            return;
        exitHelper.confirmExit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.board_num_activity);
        binding.setBoardNumberActivity(this);
        mustFull = getIntent().getBooleanExtra("MUST_FULL", false);
        if (mustFull) {
            binding.actionButton.setVisibility(View.VISIBLE);
        } else {
            binding.actionButton.setVisibility(View.GONE);
        }
        // getLongExtra returns 0 for a missing extra, so an absent amount and an explicit 0 both
        // take the finish path below.
        amount = getIntent().getLongExtra("AMOUNT_DIAS", 0);
        if (amount == 0) {
            finish();
            // Returning after finish keeps the updater from being posted for a screen that is
            // closing.
            return;
        }
        new Handler(Looper.getMainLooper()).post(new app.welcome.currency.CurrencyUpdater(this));
    }


    @Override
    public void onInternetConnected() {
        if (checkInternetNotifier != null)
            checkInternetNotifier.onConnected();
    }

    @Override
    public void onInternetDisconnected() {
        if (checkInternetNotifier != null) {
            checkInternetNotifier.onDisconnected();
        }
    }
}
