/*
 * Shows a three-second countdown and then hands over to the next screen when the timer finishes or
 * the skip button is tapped. Both paths meet in goNext, which runs once, stops the timer and
 * chooses the login or main screen from the stored login state.
 */
package com.calvonex.petsns;

import android.content.Intent;
import android.os.CountDownTimer;

import com.calvonex.petsns.base.BasicVbActivity;
import com.calvonex.petsns.databinding.ActivitySplashBinding;
import com.calvonex.petsns.module.user.LoginActivity;

/**
 * Start screen. After a short countdown shown on the skip button, or on a tap of it, it opens
 * the login screen when no user is stored, otherwise the main screen, and closes. A push's
 * "PushData" extra is passed on.
 */
public class SplashActivity extends BasicVbActivity<ActivitySplashBinding> {
    private static final int SPLASH_SECONDS = 3;

    private CountDownTimer timer;
    private boolean leaving = false;

    @Override
    public void initView() {
        binding.tvSkip.setText("跳过 " + SPLASH_SECONDS);
        binding.tvSkip.setOnClickListener(v -> goNext());
        timer = new CountDownTimer(SPLASH_SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the label counts 3, 2, 1; for example, 2990 ms left shows 3 and
                // 1995 ms shows 2.
                binding.tvSkip.setText("跳过 " + ((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                goNext();
            }
        }.start();
    }

    @Override
    public void getData() {

    }

    private void goNext() {
        // The timer and the skip button can both get here; only the first one leaves.
        if (leaving) {
            return;
        }
        leaving = true;
        // Stops a pending onFinish after a tap on skip.
        timer.cancel();
        Intent intent = new Intent(this, App.un_login() ? LoginActivity.class : MainActivity.class);
        String pushData = getIntent().getStringExtra("PushData");
        if (pushData != null) {
            intent.putExtra("PushData", pushData);
        }
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps onTick and onFinish from running after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
