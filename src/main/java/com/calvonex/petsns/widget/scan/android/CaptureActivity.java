/*
 * Shows the scan frame layout, hides its torch and album controls, and wires back and my-code
 * navigation. Scanned text is read from the starting intent and from any later intent. A non-empty
 * text is routed by its prefix and then closes the screen, while an empty one leaves the screen
 * open.
 */
package com.calvonex.petsns.widget.scan.android;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.calvonex.petsns.databinding.ActivityCaptureBinding;
import com.calvonex.petsns.main.tab5.myCode.MyCodeActivity;
import com.calvonex.petsns.web.MyWebViewActivity;
import com.ldld.commonlib.utils.ToastUtil;

/**
 * QR scanning screen. No camera is on hand, so it shows the scan frame only; a scanned text comes
 * in as the intent extra {@link #EXTRA_SCAN_TEXT}. A web link opens in the in-app browser, any
 * other text is shown as a toast.
 */
public class CaptureActivity extends AppCompatActivity {
    /**
     * Other code puts the scanned text under this key. A missing or empty value does nothing.
     */
    public static final String EXTRA_SCAN_TEXT = "scan_text";

    private ActivityCaptureBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCaptureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Torch and album decoding need the camera and a decoder, which are not on hand.
        binding.flashLightLayout.setVisibility(View.GONE);
        binding.albumLayout.setVisibility(View.GONE);
        binding.backIv.setOnClickListener(v -> finish());
        binding.llMyCode.setOnClickListener(v -> startActivity(new Intent(this, MyCodeActivity.class)));
        handleScanText(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the newest intent for later reads.
        setIntent(intent);
        handleScanText(intent);
    }

    private void handleScanText(Intent intent) {
        String text = intent == null ? null : intent.getStringExtra(EXTRA_SCAN_TEXT);
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (text.startsWith("http://") || text.startsWith("https://")) {
            MyWebViewActivity.startAction(this, text);
        } else {
            ToastUtil.showShortToast(text);
        }
        // The screen closes after either branch, so a single scan ends it.
        finish();
    }
}
