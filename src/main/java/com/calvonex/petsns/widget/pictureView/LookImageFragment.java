/*
 * Displays one zoomable image for the gallery pager and offers a bottom popup to save it. The host
 * sets the URL through setImageUrl before initViews runs; initViews then loads it with Glide,
 * scales it to the screen and shows it in a view wrapped by a PhotoViewAttacher, where a tap
 * closes the host activity. showSaveDialog dims the page with an overlay, and choosing save posts
 * a DownLoadEvent carrying the URL over EventBus.
 */
package com.calvonex.petsns.widget.pictureView;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseFragment;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.eventbus.DownLoadEvent;
import com.calvonex.petsns.utils.ScreenUtils;

import org.greenrobot.eventbus.EventBus;

public class LookImageFragment extends BaseFragment {

    /**
     * Static, so every fragment shares it; it is passed to Glide as the error image when a load
     * fails.
     */
    public static int mImageLoading;


    @BindView(R.id.image)
    ImageView mImageView;

    @BindView(R.id.pb_loading_vpp)
    ProgressBar pbLoading;

    private String mImageUrl, mWaterMarkImageUrl;

    private PhotoViewAttacher mAttacher;

    @BindView(R.id.mViewTranslucent)
    View mViewTranslucent;

    /**
     * Replaced on each showSaveDialog call; the click listeners below dismiss whatever popup this
     * field holds.
     */
    private PopupWindow savePicPopupWindow;


    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_look_image;
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initViews() {
        mAttacher = new PhotoViewAttacher(mImageView);
        mAttacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                // A single tap on the photo closes the whole gallery, not just this page.
                getActivity().finish();
            }
        });


        // A null or empty URL skips loading and shows a fixed fallback image.
        if (!TextUtils.isEmpty(mImageUrl)) {
            // Loads a Bitmap sized to the screen and caches it on disk in both its source and
            // decoded form (ALL), showing the progress drawable as placeholder.
            Glide.with(mContext)
                    .asBitmap()
                    .load(mImageUrl)
                    .dontAnimate()
                    .error(mImageLoading)
                    .placeholder(pbLoading.getProgressDrawable())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new SimpleTarget<Bitmap>(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()) {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // Scales the decoded bitmap to the screen width and height before
                            // display; update() then refreshes the attacher for the new drawable.
                            Bitmap bitmap = ScreenUtils.scaleBitmap2(resource, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
                            mImageView.setImageBitmap(bitmap);
                            mAttacher.update();
                        }
                    });
        } else {
            mImageView.setImageResource(R.drawable.icon_user_bg);
        }
    }


    /**
     * Must be called before initViews, which reads the URL once.
     */
    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public void setWaterMarkImageUrl(String imageUrl) {
        mWaterMarkImageUrl = imageUrl;
    }

    public void showSaveDialog() {
        // Inflated with a null parent, so the root's layout attributes are ignored; the size comes
        // from the PopupWindow constructor.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popupwindow_save_pic, null);

        // Full width, content height, and focusable so it takes touch and key input.
        savePicPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RelativeLayout rlBlank = view.findViewById(R.id.popupwindow);
        // The overlay is shown here and hidden only by the dismiss listener below.
        mViewTranslucent.setVisibility(View.VISIBLE);

        rlBlank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePicPopupWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePicPopupWindow.dismiss();
                // Dismisses first, then posts a DownLoadEvent built from 0 and this page's URL to
                // the default EventBus.
                EventBus.getDefault().post(new DownLoadEvent(0, mImageUrl));
            }
        });

        //设置弹出窗体的背景
        savePicPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        savePicPopupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        savePicPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        savePicPopupWindow.setFocusable(true);
        savePicPopupWindow.setOutsideTouchable(true);
        // Anchored to the decor view at the bottom edge with no offset.
        savePicPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);
        savePicPopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        savePicPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewTranslucent.setVisibility(View.GONE);
            }
        });
        // Pushes the settings changed after showAtLocation to the window already on screen.
        savePicPopupWindow.update();
    }
}
