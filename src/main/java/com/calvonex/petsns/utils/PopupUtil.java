/*
 * Opens the app's popups from one shared helper. Most methods build a custom popup view with the
 * caller's arguments and show it through BasePopupUtil.dialogBuilder with the same base options:
 * drag off, no move above the keyboard, and the view kept on dismiss. The methods differ in
 * animation, in whether a tap outside closes the popup, and in view mode. showAttributePop instead
 * builds a wheel picker and keeps it in a field so its custom submit button can reach it.
 * showPicture hands a one-item list to the picture previewer. Some methods are static and can be
 * called without newInstance.
 */
package com.calvonex.petsns.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.calvonex.petsns.R;
import com.calvonex.petsns.main.gift.bean.AttributeInfo;
import com.calvonex.petsns.main.gift.ui.view.GeneralPopupView;
import com.calvonex.petsns.main.gift.ui.view.GiftPopupView;
import com.calvonex.petsns.main.gift.ui.view.GoodsChatPopupView;
import com.calvonex.petsns.main.gift.util.pop.AttributeListener;
import com.calvonex.petsns.main.gift.util.pop.BasePopupUtil;
import com.calvonex.petsns.main.gift.util.pop.GeneralOkListener;
import com.calvonex.petsns.main.tab3.SquarePublishClickListener;
import com.calvonex.petsns.main.tab3.addSquare.SquarePublishBuyPopupView;
import com.calvonex.petsns.main.tab3.addSquare.SquarePublishCheckPicOrVideoPopupView;
import com.calvonex.petsns.main.tab3.addSquare.SquarePublishPopupView;
import com.calvonex.petsns.module.search.view.MineSearchPopView;
import com.calvonex.petsns.module.wander.bean.PetCenterInfo;
import com.calvonex.petsns.module.wander.ui.view.WanderAuthenticationCenterPopView;
import com.calvonex.petsns.module.wander.ui.view.pop.DonateCertificationPopView;
import com.calvonex.petsns.module.wander.ui.view.pop.DonateLoveDetailPopView;
import com.calvonex.petsns.module.wander.ui.view.pop.DonateLovePopView;
import com.calvonex.petsns.module.wander.ui.view.pop.PetCenterCertificationStatusPopView;
import com.calvonex.petsns.module.wander.ui.view.pop.SwitchPetSexPopView;
import com.calvonex.petsns.module.wander.ui.view.pop.SwitchPetTypePopView;
import com.calvonex.petsns.widget.pictureView.LookPictureUtils;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomExtendInfo;

import java.util.ArrayList;
import java.util.List;

public class PopupUtil {

    /**
     * volatile is needed so the double-checked locking below never exposes a half-built instance
     * to another thread.
     */
    private volatile static PopupUtil mInstance = null;

    /**
     * The outer check skips locking once the instance exists. The inner check stops two threads
     * that both saw null from creating two instances.
     */
    public static PopupUtil newInstance() {
        if (mInstance == null) {
            synchronized (PopupUtil.class) {
                if (mInstance == null) {
                    mInstance = new PopupUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * 礼物弹窗
     */
    public void showGiftPop(Activity activity, String text1, String text2, String text3) {
        // Each call builds a new view, so no state carries over between shows. The popup slides
        // and fades in from the bottom, and a tap outside closes it.
        GiftPopupView popupView = new GiftPopupView(activity, text1, text2, text3);
        BasePopupUtil
                .dialogBuilder(activity)
                .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                .isDestroyOnDismiss(false)
                .enableDrag(false)
                .isViewMode(false)
                .dismissOnTouchOutside(true)
                .moveUpToKeyboard(false)
                .asCustom(popupView)
                .show();
    }

    /**
     * 商品链接显示页面
     */
    public void showGoodsPop(Activity activity, CustomExtendInfo customExtendInfo, boolean isAirPort) {
        // Opens centered with a scale and fade. isAirPort is passed straight to the view.
        GoodsChatPopupView goodsChatPopupView = new GoodsChatPopupView(activity, customExtendInfo, isAirPort);
        BasePopupUtil
                .dialogBuilder(activity)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .isDestroyOnDismiss(false)
                .enableDrag(false)
                .isViewMode(false)
                .dismissOnTouchOutside(true)
                .moveUpToKeyboard(false)
                .asCustom(goodsChatPopupView)
                .show();
    }

    /**
     * Written by each showAttributePop call. The submit listener reads this field when it is
     * clicked, not when it is built.
     */
    OptionsPickerView<AttributeInfo.SelectInfo> pickerView;

    /**
     * 属性选择弹窗，参数无效时返回 null
     */
    public OptionsPickerView<AttributeInfo.SelectInfo> showAttributePop(Context context, List<AttributeInfo.SelectInfo> selectList, String title, AttributeListener listener) {
        // A null context, a null list or an empty title returns null and shows nothing, so callers
        // must handle null. An empty list still passes this check.
        if (context == null || selectList == null || TextUtils.isEmpty(title)) {
            return null;
        }
        // Fires when returnData is called. options1 is the index into selectList, and because
        // setPicker receives a single list, only the first wheel exists.
        pickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                listener.select(selectList.get(options1));
            }
        })

                .setContentTextSize(15)
                .setLineSpacingMultiplier(14)
                .setTextColorOut(ContextCompat.getColor(context, R.color.color_order_attribute_select_d))
                .setTextColorCenter(ContextCompat.getColor(context, R.color.color_order_attribute_select_s))
                .setDividerColor(ContextCompat.getColor(context, R.color.color_order_attribute_select_line))
                .setLayoutRes(R.layout.layout_pickerview_attribute, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvTitle = v.findViewById(R.id.tv_title);
                        tvTitle.setText(title);
                        TextView tvSubmit = v.findViewById(R.id.tv_submit);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Reports the current wheel position to the listener first, then
                                // closes the picker, so the selection is delivered before
                                // dismissal.
                                pickerView.returnData();
                                pickerView.dismiss();
                            }
                        });
                    }
                })
                .build();

        // Data is set after build and before show, so the picker opens with the options already
        // filled.
        pickerView.setPicker(selectList);
        pickerView.show();
        return pickerView;
    }

    /**
     * 通用弹窗
     */
    public void showGeneralPopupView(Activity activity, String title, String tipsInfo, String btnInfo, GeneralOkListener generalOkListener) {
        // Opens centered, and a tap outside closes it. The confirm listener is passed straight to
        // the view.
        GeneralPopupView generalPopupView = new GeneralPopupView(activity, title, tipsInfo, btnInfo, generalOkListener);
        BasePopupUtil
                .dialogBuilder(activity)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .isDestroyOnDismiss(false)
                .enableDrag(false)
                .isViewMode(false)
                .dismissOnTouchOutside(true)
                .moveUpToKeyboard(false)
                .asCustom(generalPopupView)
                .show();
    }

    /**
     * 展示图片
     */
    public void showPicture(Activity activity, String url) {
        // Wraps the single URL in a list and starts the preview at index 0, which is that URL.
        ArrayList<String> urlList = new ArrayList<>();
        urlList.add(url);
        LookPictureUtils.previewStringPhoto(activity, urlList, 0);
    }


    /**
     * 我的广场 / 发布页面
     */
    public void showSquarePublish(Activity activity) {
        // Slides and fades in from the bottom, and a tap outside closes it.
        SquarePublishPopupView squarePublishPopupView = new SquarePublishPopupView(activity);
        BasePopupUtil
                .dialogBuilder(activity)
                .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                .isDestroyOnDismiss(false)
                .enableDrag(false)
                .isViewMode(false)
                .dismissOnTouchOutside(true)
                .moveUpToKeyboard(false)
                .asCustom(squarePublishPopupView)
                .show();
    }

    /**
     * 我的广场 / 发布页面 / 切换选择
     */
    public void showSquarePublishSwitch(Activity activity, SquarePublishClickListener listener) {
        // The caller's listener goes straight to the view, which decides when to call it.
        SquarePublishCheckPicOrVideoPopupView squarePublishPopupView = new SquarePublishCheckPicOrVideoPopupView(activity, listener);
        BasePopupUtil
                .dialogBuilder(activity)
                .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                .isDestroyOnDismiss(false)
                .enableDrag(false)
                .isViewMode(false)
                .dismissOnTouchOutside(true)
                .moveUpToKeyboard(false)
                .asCustom(squarePublishPopupView)
                .show();
    }

    /**
     * 我的广场 / 购买页面
     */
    public void showSquarePublishBuy(Activity activity) {
        SquarePublishBuyPopupView squarePublishBuyPopupView = new SquarePublishBuyPopupView(activity);
        BasePopupUtil
                .dialogBuilder(activity)
                .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                .isDestroyOnDismiss(false)
                .enableDrag(false)
                .isViewMode(false)
                .dismissOnTouchOutside(true)
                .moveUpToKeyboard(false)
                .asCustom(squarePublishBuyPopupView)
                .show();
    }

    /**
     * 流浪认证中心
     */
    public void showWanderAuthentication(Activity activity) {
        WanderAuthenticationCenterPopView wanderAuthenticationCenterPopView = new WanderAuthenticationCenterPopView(activity);
        BasePopupUtil
                .dialogBuilder(activity)
                .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                .isDestroyOnDismiss(false)
                .enableDrag(false)
                .isViewMode(false)
                .dismissOnTouchOutside(true)
                .moveUpToKeyboard(false)
                .asCustom(wanderAuthenticationCenterPopView)
                .show();
    }

    /**
     * 捐赠认证
     */
    public void showDonateCertification(Activity activity, String title, PetCenterInfo petCenterInfo) {
        // No animation is set, so the builder default applies. A tap outside leaves the popup
        // open.
        DonateCertificationPopView donateCertificationPopView = new DonateCertificationPopView(activity, title, petCenterInfo);
        BasePopupUtil.dialogBuilder(activity)
                .isDestroyOnDismiss(false)
                .enableDrag(false)
                .isViewMode(false)
                .dismissOnTouchOutside(false)
                .moveUpToKeyboard(false)
                .asCustom(donateCertificationPopView)
                .show();
    }

    /**
     * 宠爱
     */
    public void showDonateLovePopView(Activity activity, String title, PetCenterInfo petCenterInfo) {
        // Same options as the donate certification popup: default animation, and a tap outside
        // leaves it open.
        DonateLovePopView donateLovePopView = new DonateLovePopView(activity, title, petCenterInfo);
        BasePopupUtil
                .dialogBuilder(activity)
                .isDestroyOnDismiss(false)
                .enableDrag(false)
                .isViewMode(false)
                .dismissOnTouchOutside(false)
                .moveUpToKeyboard(false)
                .asCustom(donateLovePopView)
                .show();
    }

    /**
     * 宠爱详情
     */
    public void showDonateLovePopDetailView(Activity activity, String title, PetCenterInfo petCenterInfo) {
        DonateLoveDetailPopView donateLoveDetailPopView = new DonateLoveDetailPopView(activity, title, petCenterInfo);
        // Unlike its siblings, this popup uses view mode, and a tap outside closes it.
        BasePopupUtil
                .dialogBuilder(activity)
                .isDestroyOnDismiss(false)
                .enableDrag(false)
                .isViewMode(true)
                .dismissOnTouchOutside(true)
                .moveUpToKeyboard(false)
                .asCustom(donateLoveDetailPopView)
                .show();
    }

    /**
     * 认证状态提示
     */
    public void showCertificationStatus(Activity activity, int certificationStatus) {
        // A no-op listener, so pressing confirm does nothing beyond what the view does itself.
        // showPetCertificationStatus takes a real callback instead.
        PetCenterCertificationStatusPopView.SureListener sureListener = new PetCenterCertificationStatusPopView.SureListener() {
            @Override
            public void clickSure() {

            }
        };
        PetCenterCertificationStatusPopView certificationStatusPopView = new PetCenterCertificationStatusPopView(activity, certificationStatus, sureListener);
        BasePopupUtil
                .dialogBuilder(activity)
                .isDestroyOnDismiss(false)
                .enableDrag(false)
                .isViewMode(false)
                .dismissOnTouchOutside(false)
                .moveUpToKeyboard(false)
                .asCustom(certificationStatusPopView)
                .show();
    }

    /**
     * 认证状态提示，带确认回调
     */
    public void showPetCertificationStatus(Activity activity, int certificationStatus, PetCenterCertificationStatusPopView.SureListener sureListener) {
        // Same options as showCertificationStatus, with the caller's listener.
        PetCenterCertificationStatusPopView certificationStatusPopView = new PetCenterCertificationStatusPopView(activity, certificationStatus, sureListener);
        BasePopupUtil
                .dialogBuilder(activity)
                .isDestroyOnDismiss(false)
                .enableDrag(false)
                .isViewMode(false)
                .dismissOnTouchOutside(false)
                .moveUpToKeyboard(false)
                .asCustom(certificationStatusPopView)
                .show();
    }

    /**
     * 选择宠物类型
     */
    public static void showSwitchPetType(Activity activity, SwitchPetTypePopView.SureListener sureListener) {
        // Static, so it can be called without newInstance. A tap outside leaves the popup open.
        SwitchPetTypePopView switchPetTypePopView = new SwitchPetTypePopView(activity, sureListener);
        BasePopupUtil
                .dialogBuilder(activity)
                .isDestroyOnDismiss(false)
                .enableDrag(false)
                .isViewMode(false)
                .dismissOnTouchOutside(false)
                .moveUpToKeyboard(false)
                .asCustom(switchPetTypePopView)
                .show();
    }

    /**
     * 选择宠物性别
     */
    public static void showSwitchPetSex(Activity activity, SwitchPetSexPopView.SureListener sureListener) {
        // Static like the pet type picker, with the same options and a tap outside leaving it
        // open.
        SwitchPetSexPopView switchPetTypePopView = new SwitchPetSexPopView(activity, sureListener);
        BasePopupUtil
                .dialogBuilder(activity)
                .isDestroyOnDismiss(false)
                .enableDrag(false)
                .isViewMode(false)
                .dismissOnTouchOutside(false)
                .moveUpToKeyboard(false)
                .asCustom(switchPetTypePopView)
                .show();
    }

    // 搜索弹框
    public static void showUserContentSearch(FragmentActivity activity, String userId, String teamId, String teamUserId, String teamUserSig) {
        // Uses view mode, and a tap outside closes it. autoFocusEditText(false) stops any EditText
        // in the view from taking focus automatically when the popup opens.
        MineSearchPopView mineSearchPopView = new MineSearchPopView(activity, userId, teamId, teamUserId, teamUserSig);
        BasePopupUtil
                .dialogBuilder(activity)
                .isDestroyOnDismiss(false)
                .enableDrag(false)
                .isViewMode(true)
                .dismissOnTouchOutside(true)
                .moveUpToKeyboard(false)
                .autoFocusEditText(false)
                .asCustom(mineSearchPopView)
                .show();
    }
}
