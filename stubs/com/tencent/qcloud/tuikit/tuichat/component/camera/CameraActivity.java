// Stand-in for the Tencent TUIKit chat library (com.tencent.qcloud.tuikit.tuichat), not the library itself.
package com.tencent.qcloud.tuikit.tuichat.component.camera;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The kit's camera cannot run here (no camera device), so this screen says so and returns
 * RESULT_CANCELED with no picture when closed.
 */
public class CameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen always returns RESULT_CANCELED with no picture, unlike the kit's
        // CameraActivity, which opens the camera to take a photo or record a video.
        setResult(RESULT_CANCELED);
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.BLACK);
        root.setPadding(pad, pad, pad, pad);

        TextView message = new TextView(this);
        message.setText("相机不可用，无法拍摄");
        message.setTextColor(Color.WHITE);
        message.setGravity(Gravity.CENTER);
        root.addView(message);

        TextView close = new TextView(this);
        close.setText("返回");
        close.setTextColor(Color.WHITE);
        close.setPadding(pad, pad, pad, pad);
        close.setOnClickListener(v -> finish());
        root.addView(close);
        setContentView(root);
    }
}
