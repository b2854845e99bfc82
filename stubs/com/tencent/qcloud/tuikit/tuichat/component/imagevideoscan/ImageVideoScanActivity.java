// Stand-in for the Tencent TUIKit chat library (com.tencent.qcloud.tuikit.tuichat), not the library itself.
package com.tencent.qcloud.tuikit.tuichat.component.imagevideoscan;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomRealTimeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;

/**
 * Shows the picture of the message passed as "open_message_scan" full screen. Tapping the picture
 * closes the screen; the "more" button calls onMoreClick.
 */
public class ImageVideoScanActivity extends Activity {
    private TUIMessageBean currentMessageBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object extra = getIntent().getSerializableExtra("open_message_scan");
        currentMessageBean = extra instanceof TUIMessageBean ? (TUIMessageBean) extra : null;

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> finish());
        root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView more = new TextView(this);
        more.setText("···");
        more.setTextColor(Color.WHITE);
        more.setTextSize(24);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        more.setPadding(pad, pad, pad, pad);
        more.setOnClickListener(v -> onMoreClick());
        root.addView(more, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setContentView(root);

        // Only the one picture of an image message or a real-time message is shown, and videos are
        // never played, unlike the kit's viewer, which pages through the chat's images and videos.
        String source = pictureOf(currentMessageBean);
        if (!TextUtils.isEmpty(source)) {
            Glide.with(this).load(source).into(image);
        }
    }

    /** The message shown. */
    public TUIMessageBean getCurrentMessageBean() {
        return currentMessageBean;
    }

    /** Called when the "more" button is tapped; subclasses decide what it offers. */
    public void onMoreClick() {
    }

    private static String pictureOf(TUIMessageBean bean) {
        if (bean instanceof ImageMessageBean) {
            return ((ImageMessageBean) bean).getDataPath();
        }
        if (bean instanceof CustomRealTimeMessageBean && ((CustomRealTimeMessageBean) bean).getMessage() != null) {
            return ((CustomRealTimeMessageBean) bean).getMessage().image_url;
        }
        return null;
    }
}
