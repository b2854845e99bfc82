/*
 * Shows a centered, wrap-sized dialog with an ad image loaded by Glide. Tapping the image opens an
 * in-app web page with the app user id appended, then closes the dialog. Once the image is ready,
 * the dialog shows either a close icon or, when a positive delay is given, a seconds countdown
 * that dismisses it at the end. The countdown timer is the state shared between loading and
 * closing, and dismiss cancels it so a manual close stops it.
 */
package com.calvonex.petsns.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.calvonex.petsns.R;
import com.calvonex.petsns.utils.SPManager;
import com.calvonex.petsns.web.MyH5Activity;

public class ActivityAdDialog extends Dialog {
    private ImageView ivActivityAdImage, img_ad_close;
    private TextView tvCountdown;
    private CountDownTimer countDownTimer;
    String skip_url = "";

    public ActivityAdDialog(Context context, String imgPath, int jumpDelay, String skipUrl) {
        super(context);
        setContentView(R.layout.dialog_activity_ad);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }
        ivActivityAdImage = findViewById(R.id.iv_activity_ad_image);
        tvCountdown = findViewById(R.id.tv_countdown);
        img_ad_close = findViewById(R.id.img_ad_close);
        skip_url = skipUrl;
        // The empty check reads the constructor argument, while the URL is built on the field.
        // Example: "page?x=1" becomes "page?x=1&initiate_app_user_id=" followed by the id, and
        // "page" gets "?" instead of "&".
        ivActivityAdImage.setOnClickListener(v -> {
            if (skipUrl == null || skipUrl.isEmpty()) return;
            if (skip_url.contains("?"))
                skip_url += "&" + "initiate_app_user_id=";
            else
                skip_url += "?" + "initiate_app_user_id=";
            MyH5Activity.startAction(context, skip_url + SPManager.getAppUserId());
            dismiss();
        });

        img_ad_close.setOnClickListener(v -> dismiss());

        // The countdown and close views change visibility only once the image is ready. On a
        // failed load neither is touched, so both keep the layout's defaults.
        Glide.with(context)
                .load(imgPath)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (jumpDelay > 0) {
                            img_ad_close.setVisibility(View.GONE);
                            tvCountdown.setVisibility(View.VISIBLE);
                            startCountdown(jumpDelay);
                        } else {
                            tvCountdown.setVisibility(View.GONE);
                            img_ad_close.setVisibility(View.VISIBLE);
                        }
                        // Returning false lets Glide go on to put the drawable into the image
                        // view.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(ivActivityAdImage);

    }



    private void startCountdown(int seconds) {
        // One extra second is added to the run time. With jumpDelay 3 the timer runs 4000 ms, and
        // each tick shows the remaining time truncated to whole seconds: 2500 ms left shows "2s".
        countDownTimer = new CountDownTimer((seconds + 1) * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int showSeconds = (int) (millisUntilFinished / 1000);
                tvCountdown.setText(String.valueOf(showSeconds) + "s");
            }

            @Override
            public void onFinish() {
                dismiss();
            }
        }.start();
    }

    @Override
    public void dismiss() {
        // Cancelling here keeps a running timer from reaching onFinish, and so calling dismiss
        // again, after the dialog is already closed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.dismiss();
    }
}
