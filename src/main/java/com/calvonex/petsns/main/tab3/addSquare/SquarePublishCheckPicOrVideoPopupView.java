/*
 * Shows a bottom sheet asking whether to publish a picture or a video, and reports the choice to
 * the SquarePublishClickListener passed in: 1 for picture and 2 for video, while cancel only
 * dismisses.
 */
package com.calvonex.petsns.main.tab3.addSquare;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calvonex.petsns.databinding.LayoutSquarePublishSwitchBinding;
import com.calvonex.petsns.main.tab3.SquarePublishClickListener;
import com.calvonex.petsns.utils.ScreenUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.Observable;
import java.util.Observer;

public class SquarePublishCheckPicOrVideoPopupView extends BottomPopupView implements Observer {
    Context mContext;
    private LayoutSquarePublishSwitchBinding binding;
    SquarePublishClickListener listener;

    public SquarePublishCheckPicOrVideoPopupView(Context context, SquarePublishClickListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
        binding = LayoutSquarePublishSwitchBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding.tvCancel.setOnClickListener(v -> dismiss());
        // The picture row dismisses before calling the listener, while the video row calls the
        // listener first and then dismisses.
        binding.tvPic.setOnClickListener(view -> {
            dismiss();
            listener.onItemClick(1);
        });

        binding.tvVideo.setOnClickListener(view -> {
            listener.onItemClick(2);
            dismiss();
        });
    }

    @Override
    public void update(Observable o, Object arg) {

    }

    // 将自定义的布局文件设置给弹窗
    @Override
    protected void addInnerContent() {
        // The sheet is fixed at 260 dp high, converted to pixels for the current screen.
        bottomPopupContainer.addView(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(260));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
