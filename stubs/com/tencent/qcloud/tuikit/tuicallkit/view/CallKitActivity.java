// Stand-in for the Tencent call kit (com.tencent.qcloud.tuikit.tuicallkit), not the kit itself.
package com.tencent.qcloud.tuikit.tuicallkit.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuicallkit.view.component.function.AudioCallerWaitingAndAcceptedView2;

/**
 * The call screen. Audio and video calls need the call service, which cannot be had here, so the
 * screen says that the call to the user cannot be placed, shows the app's call controls (mute,
 * speaker, and for video the camera) working on the local media state, and closes on "挂断".
 */
public class CallKitActivity extends Activity {
    private AudioCallerWaitingAndAcceptedView2 controls;

    public static final String EXTRA_USER_ID = "userID";
    public static final String EXTRA_USER_NAME = "userName";
    /** TYPE_AUDIO or TYPE_VIDEO. */
    public static final String EXTRA_TYPE = "callType";
    public static final String TYPE_AUDIO = "audio";
    public static final String TYPE_VIDEO = "video";

    /**
     * The kit's own call screen places the call through the call engine and shows the live call;
     * this stub never places a call and shows only a notice and the local controls.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra(EXTRA_USER_NAME);
        if (TextUtils.isEmpty(name)) {
            name = getIntent().getStringExtra(EXTRA_USER_ID);
        }
        String kind = TYPE_VIDEO.equals(getIntent().getStringExtra(EXTRA_TYPE)) ? "视频通话" : "语音通话";
        int pad = (int) (24 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.parseColor("#222222"));
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(this);
        title.setText(TextUtils.isEmpty(name) ? kind : kind + "：" + name);
        title.setTextColor(Color.WHITE);
        title.setTextSize(20);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        TextView message = new TextView(this);
        message.setText("通话服务不可用，无法发起通话");
        message.setTextColor(Color.LTGRAY);
        message.setGravity(Gravity.CENTER);
        message.setPadding(0, pad, 0, pad);
        root.addView(message);

        controls = new AudioCallerWaitingAndAcceptedView2(this);
        if (TYPE_VIDEO.equals(getIntent().getStringExtra(EXTRA_TYPE))) {
            controls.showVideo();
        }
        root.addView(controls);

        TextView hangUp = new TextView(this);
        hangUp.setText("挂断");
        hangUp.setTextColor(Color.WHITE);
        hangUp.setBackgroundColor(Color.parseColor("#E5484D"));
        hangUp.setPadding(pad * 2, pad / 2, pad * 2, pad / 2);
        hangUp.setOnClickListener(v -> finish());
        root.addView(hangUp);
        setContentView(root);
    }

    @Override
    protected void onDestroy() {
        controls.clear();
        super.onDestroy();
    }
}
