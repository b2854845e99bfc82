/*
 * Builds the style object for the PictureSelector library, which controls the look of the album
 * screens. It fills three sub-styles: the title bar, the main image list and the bottom navigation
 * bar. Colors are resolved from app resources through ContextCompat, and icons are given as
 * drawable resource ids. Unselected and selected text use the same color pair in the list and in
 * the bottom preview bar, so the two areas match.
 */
package com.calvonex.petsns.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.calvonex.petsns.R;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;

public class PictureStyleUtils {

    /**
     * Returns a new instance on each call, so a caller can change its copy without affecting other
     * screens. The context is used only to resolve colors.
     */
    public static PictureSelectorStyle getPictureSelectorStyle(Context context) {
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        //标题栏样式
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        //设置标题栏背景色
        titleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(context, R.color.white));
        // The cancel text and the title text share the c_333 color on a white title background.
        titleBarStyle.setTitleCancelTextColor(ContextCompat.getColor(context, R.color.c_333));
        titleBarStyle.setTitleTextColor(ContextCompat.getColor(context, R.color.c_333));
        // Drawable resource ids for the back arrow, the album drop-down arrow and the delete icon
        // on the preview screen.
        titleBarStyle.setTitleLeftBackResource(R.drawable.icon_photo_back_black);
        titleBarStyle.setTitleDrawableRightResource(R.drawable.icon_title_down);
        titleBarStyle.setPreviewDeleteBackgroundResource(R.drawable.icon_photo_title_del);


        //图片列表主题样式
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        //设置相册列表背景色
        selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(context, R.color.white));
        //设置相册Activity状态栏背景色
        selectMainStyle.setStatusBarColor(ContextCompat.getColor(context, R.color.black));
        //设置相册Activity状态栏字体为深色
        selectMainStyle.setDarkStatusBarBlack(true);
        //设置相册Activity相机切换图标
        selectMainStyle.setAdapterCameraDrawableTop(R.drawable.icon_photo_camera);
        //设置相册Activity相机切换字体大小
        selectMainStyle.setAdapterCameraTextSize(12);
        //设置相册Activity相机切换字体颜色
        selectMainStyle.setAdapterCameraTextColor(ContextCompat.getColor(context, R.color.white));

        //设置相册Activity选择字体正常颜色
        selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(context, R.color.translucent_50_text_color));
        //设置相册Activity选择字体选中颜色
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(context, R.color.text_bg));


        //底部导航栏样式
        BottomNavBarStyle bottomBarStyle = new BottomNavBarStyle();
        //底部导航栏背景色
        bottomBarStyle.setBottomNarBarBackgroundColor(ContextCompat.getColor(context, R.color.white));
        //底部预览导航栏背景色
        bottomBarStyle.setBottomPreviewNarBarBackgroundColor(ContextCompat.getColor(context, R.color.white));
        //底部选择数量字体颜色
        bottomBarStyle.setBottomSelectNumTextColor(ContextCompat.getColor(context, R.color.white));
        //设置底部选择数量背景
        bottomBarStyle.setBottomSelectNumResources(R.drawable.pic_text_oval);
        //设置底部预览导航栏正常字体颜色
        bottomBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(context, R.color.translucent_50_text_color));
        //设置底部预览导航栏选中字体颜色
        bottomBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(context, R.color.text_bg));
        //设置底部编辑字体颜色
        bottomBarStyle.setBottomEditorTextColor(ContextCompat.getColor(context, R.color.text_bg));

        // The sub-styles are attached only here, so setting a field earlier only changes the local
        // objects.
        selectorStyle.setTitleBarStyle(titleBarStyle);
        selectorStyle.setSelectMainStyle(selectMainStyle);
        selectorStyle.setBottomBarStyle(bottomBarStyle);
        return selectorStyle;
    }
}
