/*
 * Shows the built-in chat backgrounds as a three-column grid and marks the one currently saved in
 * App. The list is filled in initData and shared by reference with ChatBackgroundAdapter, which
 * reads the same items and writes the user's pick back to App.
 */
package com.calvonex.petsns.main.tab5.setting.currency.setBackground;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.main.tab5.person.ItemBean;

import java.util.ArrayList;

public class ChatBackgroundActivity extends BaseActivity {
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    private RecyclerView rv_index;

    ArrayList<ItemBean> title = new ArrayList<>();
    /**
     * The adapter keeps this exact list, so the items added to title in initData are the ones it
     * displays without being handed a new list.
     */
    ChatBackgroundAdapter chatBackgroundAdapter = new ChatBackgroundAdapter(title);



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
        return R.layout.activity_chat_background;
    }

    @Override
    public void initViews() {
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTvTitle.setText("聊天背景");
        rv_index = findViewById(R.id.rv_index);
        // Three columns, so the six tiles form two rows.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rv_index.setLayoutManager(manager);
        rv_index.setAdapter(chatBackgroundAdapter);


    }

    @Override
    public void initListeners() {

    }


    @Override
    public void initData() {
        // The order here must match the position-to-drawable switch in ChatBackgroundAdapter,
        // because a position is both the displayed image and the index saved as the selection.
        title.add(new ItemBean("chat_bg_1"));
        title.add(new ItemBean("chat_bg_2"));
        title.add(new ItemBean("chat_bg_3"));
        title.add(new ItemBean("chat_bg_4"));
        title.add(new ItemBean("chat_bg_5"));
        title.add(new ItemBean("chat_bg_6"));

        // A one-character value is the index of a built-in background; longer values are uploaded image URLs
        if (!TextUtils.isEmpty(App.getChatBackgroundUrl()) && App.getChatBackgroundUrl().length()<2) {
            // The saved character is used directly as a list position; for example, a stored "3"
            // marks the fourth tile, chat_bg_4, as selected.
            title.get(Integer.parseInt(App.getChatBackgroundUrl())).setSelected(true);
        }
    }

}
