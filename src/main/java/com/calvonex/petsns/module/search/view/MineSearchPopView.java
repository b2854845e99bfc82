/*
 * Shows a bottom popup of fixed 575 dp height and full screen width that hosts a SearchFragment in
 * "mine" mode for a given user and three flag strings. The fragment is put into R.id.frame_layout
 * through the host activity's FragmentManager when the popup is created. It is put back on show if
 * the container is empty and removed on dismiss.
 */
package com.calvonex.petsns.module.search.view;

import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

import com.calvonex.petsns.R;
import com.calvonex.petsns.databinding.LayoutSearchMineBinding;
import com.calvonex.petsns.module.search.fragment.SearchFragment;
import com.calvonex.petsns.utils.ScreenUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class MineSearchPopView extends BottomPopupView {
    FragmentActivity mContext;
    LayoutSearchMineBinding binding;
    String is_my;
    String is_my_like;
    String is_my_collect;
    String to_user_id;


    public MineSearchPopView(FragmentActivity context, String to_user_id, String is_my, String is_my_like, String is_my_collect) {
        super(context);
        mContext = context;
        this.is_my = is_my;
        this.is_my_like = is_my_like;
        this.is_my_collect = is_my_collect;
        this.to_user_id = to_user_id;
        // Inflated without a parent; the root is attached in addInnerContent.
        binding = LayoutSearchMineBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        SearchFragment fragment = SearchFragment.newInstance("", to_user_id, "mine", is_my, is_my_like, is_my_collect);
        // commitNow runs the transaction synchronously, so the fragment is already in place before
        // onShow checks the container.
        mContext.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frame_layout, fragment)
                .commitNow();
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Puts the fragment back when the popup is shown again after a dismiss.
        if (mContext.getSupportFragmentManager().findFragmentById(R.id.frame_layout) == null) {
            mContext.getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.frame_layout, SearchFragment.newInstance("", to_user_id, "mine", is_my, is_my_like, is_my_collect))
                    .commitNow();
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // The fragment lives in the activity's manager, so it is taken out when the popup closes.
        androidx.fragment.app.Fragment fragment = mContext.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        if (fragment != null) {
            // commitAllowingStateLoss lets the removal proceed even after the activity has saved
            // its state, where a plain commit would throw.
            mContext.getSupportFragmentManager()
                    .beginTransaction()
                    .remove(fragment)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    protected void addInnerContent() {
        // dp2px turns the fixed 575 dp height into pixels for the current screen.
        int height = ScreenUtils.dp2px(575);
        bottomPopupContainer.addView(binding.getRoot(), ScreenUtils.getScreenWidth(), height);
    }
}
