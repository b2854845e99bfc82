// Stand-in for the Tencent TUIKit chat library (com.tencent.qcloud.tuikit.tuichat), not the library itself.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;

/**
 * Shows a picture message as a thumbnail.
 */
public class ImageMessageHolder extends MessageContentHolder {
    private final ImageView imageView;

    public ImageMessageHolder(View itemView) {
        super(itemView);
        imageView = new ImageView(itemView.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int size = ScreenUtil.dip2px(160);
        // The picture is always a fixed 160dp square here, unlike the kit, which sizes it from the
        // image's own width and height.
        msgContentFrame.addView(imageView, new FrameLayout.LayoutParams(size, size));
    }

    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        String path = msg instanceof ImageMessageBean ? ((ImageMessageBean) msg).getDataPath() : null;
        Glide.with(imageView.getContext()).load(path).into(imageView);
        setMessageBubbleBackground(null);
        setMessageBubbleZeroPadding();
        setOnClickListener(msg, position);
    }
}
