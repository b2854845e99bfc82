/*
 * Builds a tabbed search screen from arguments set by newInstance. It fills two parallel lists,
 * tab titles and result pages, and hands them to a ViewPager2 adapter and a tab indicator. In
 * content mode it also sets up the status bar, a back button and two leading tabs. A search from
 * the button or the keyboard is saved to a JSON history list through SPManager and passed to the
 * search method of the page currently shown.
 */
package com.calvonex.petsns.module.search.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.calvonex.petsns.R;
import com.calvonex.petsns.databinding.FragmentSearchBinding;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.module.wander.adapter.ViewPage2FragmentAdapter;
import com.calvonex.petsns.module.wander.ui.fragment.BasicVbFragment;
import com.calvonex.petsns.module.wander.ui.view.TabClickListener;
import com.calvonex.petsns.module.wander.ui.view.WanderCommonNoIndicatorNavigatorAdapter;
import com.calvonex.petsns.module.wander.util.PetConstant;
import com.calvonex.petsns.utils.SPManager;
import com.calvonex.petsns.utils.ViewPager2Helper;
import com.calvonex.petsns.utils.ViewPager2NestedHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class SearchFragment extends BasicVbFragment<FragmentSearchBinding> {

    public static final String TYPE_CONTENT = "content";
    public static final String TYPE_MINE = "mine";

    private CommonNavigator commonNavigator;

    ViewPage2FragmentAdapter mFragmentAdapter;
    private WanderCommonNoIndicatorNavigatorAdapter tabAdapter;
    /**
     * fragments and titles are filled in the same order, so index i of each refers to the same
     * tab; the current pager position is used to index fragments.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    ArrayList<CategoryEntity> titles = new ArrayList<>();

    /**
     * Read once from the arguments and passed unchanged to every result page.
     */
    String to_user_id, is_my, is_my_like, is_my_collect;
    private String type;
    /**
     * Starts from the "keywords" argument, then the text watcher keeps it in step with the edit
     * box, with "" when the box is empty.
     */
    private String keyword;

    /**
     * The bundle keys here must match the getString calls in initView, which reads them back.
     */
    public static SearchFragment newInstance(String keywords, String user_id, String type, String is_my, String is_my_like, String is_my_collect) {
        SearchFragment fragment = new SearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("to_user_id", user_id);
        bundle.putString("type", type);
        bundle.putString("is_my", is_my);
        bundle.putString("is_my_like", is_my_like);
        bundle.putString("is_my_collect", is_my_collect);
        bundle.putString("keywords", keywords);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        // Assumes the arguments bundle exists, that is, the fragment was created through
        // newInstance.
        to_user_id = getArguments().getString("to_user_id");
        keyword = getArguments().getString("keywords");
        type = getArguments().getString("type");
        is_my = getArguments().getString("is_my");
        is_my_like = getArguments().getString("is_my_like");
        is_my_collect = getArguments().getString("is_my_collect");

        // Only the content type gets the immersive status bar, the back button and the All/User
        // tabs.
        if (TYPE_CONTENT.equals(type)) {
            initImmersionBar();
            mImmersionBar
                    .statusBarDarkFont(true, 0.2f)
                    .init();
            int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
            // Top padding equal to the status bar height keeps the title below the status bar.
            binding.mLayTitle.setPadding(0, statusBarHeight, 0, 0);
            binding.mToolbar.setNavigationIcon(R.drawable.icon_back_black);
            binding.mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    requireActivity().finish();
                }
            });

            // Adding these first makes All index 0 and User index 1, which moves the four common
            // tabs to 2–5. In any other mode those four tabs sit at 0–3.
            titles.add(new CategoryEntity(getResources().getString(R.string.string_tab_all), false));
            titles.add(new CategoryEntity(getResources().getString(R.string.string_tab_user), false));
            fragments.add(SearchResultFragment.newInstance(PetConstant.TYPE_ALL, to_user_id, keyword, is_my, is_my_like, is_my_collect));
            fragments.add(SearchResultFragment.newInstance(PetConstant.TYPE_USER, to_user_id, keyword, is_my, is_my_like, is_my_collect));

        }
        if (!TextUtils.isEmpty(keyword)) {
            binding.etSearch.setText(keyword);
        }

        // These four tabs are added in every mode. Their order must match the four newInstance
        // calls below, or a title would label the wrong page.
        titles.add(new CategoryEntity(getResources().getString(R.string.string_tab_lljy), false));
        titles.add(new CategoryEntity(getResources().getString(R.string.string_tab_bbhj), false));
        titles.add(new CategoryEntity(getResources().getString(R.string.string_tab_ywyd), false));
        titles.add(new CategoryEntity(getResources().getString(R.string.string_tab_bbjj), false));
        fragments.add(SearchResultFragment.newInstance(PetConstant.TYPE_WANDER, to_user_id, keyword, is_my, is_my_like, is_my_collect));
        fragments.add(SearchResultFragment.newInstance(PetConstant.TYPE_BABY, to_user_id, keyword, is_my, is_my_like, is_my_collect));
        fragments.add(SearchResultFragment.newInstance(PetConstant.TYPE_ASK, to_user_id, keyword, is_my, is_my_like, is_my_collect));
        fragments.add(SearchResultFragment.newInstance(PetConstant.TYPE_PET_HIGHLIGHT, to_user_id, keyword, is_my, is_my_like, is_my_collect));

        mFragmentAdapter = new ViewPage2FragmentAdapter(requireActivity(), fragments);
        binding.vpContent.setAdapter(mFragmentAdapter);

        binding.vpContent.setCurrentItem(0);
        // Called after the adapter is set, because the navigator adapter and ViewPager2Helper both
        // use vpContent and the filled titles list.
        initIndicator();

        // Posting puts the nested-pager helper on the UI thread queue, so it runs after initView
        // returns and not during setup.
        binding.vpContent.post(new Runnable() {
            @Override
            public void run() {
                ViewPager2NestedHelper.fixNestedVp2(binding.vpContent);
            }
        });

        // Empty text is ignored here. For a non-empty query the box loses focus, the keyboard
        // hides, the query goes to history and only the visible page runs search.
        binding.tvSearch.setOnClickListener(view ->
        {
            if (binding.etSearch.getText() != null && binding.etSearch.getText().toString().length() > 0) {
                binding.etSearch.clearFocus();
                hideSoftKeyBoard();
                addHistory(binding.etSearch.getText().toString());
                ((SearchResultFragment) fragments.get(binding.vpContent.getCurrentItem())).search(binding.etSearch.getText().toString());
            }
        });

        // Clearing the box also sets keyword to "" through the text watcher below.
        binding.ivClean.setOnClickListener(view ->
        {
            binding.etSearch.setText("");
            binding.etSearch.clearFocus();
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null && editable.length() > 0) {
                    keyword = editable.toString();
                } else {
                    keyword = "";
                }
            }
        });
        // Only the keyboard's search action is handled. Unlike the button, this path still adds
        // history and calls search when the trimmed text is empty.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (binding.etSearch.getText() == null) {
                    return false;
                }
                keyword = binding.etSearch.getText().toString().trim();
                hideSoftKeyBoard();
                binding.etSearch.clearFocus();
                addHistory(keyword);
                ((SearchResultFragment) fragments.get(binding.vpContent.getCurrentItem())).search(binding.etSearch.getText().toString());
            }
            // Returns false in every case, which reports the action as not consumed.
            return false;
        });

    }

    /**
     * Builds the tab strip from titles and ties it to vpContent, so tapping a tab and swiping the
     * pager stay in sync.
     */
    private void initIndicator() {
        commonNavigator = new CommonNavigator(requireActivity());
        tabAdapter = new WanderCommonNoIndicatorNavigatorAdapter(requireActivity(), titles, binding.vpContent);
        // The tab-click hook does nothing here; the adapter's link to vpContent is what drives the
        // pager.
        tabAdapter.setTabClickListener(new TabClickListener() {
            @Override
            public void onTabClick(int i) {

            }
        });

        commonNavigator.setAdapter(tabAdapter);
        binding.magicIndicator.setNavigator(commonNavigator);

        // Adds a divider between tabs only, not at the ends. Only its width is overridden, to 10dp
        // converted to pixels.
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(requireActivity(), 10);
            }
        });

        ViewPager2Helper.bind(binding.magicIndicator, binding.vpContent);
    }

    @Override
    public void initData() {

    }

    /**
     * Keeps the search history as a JSON list of strings, newest first. It returns at once for
     * null or empty input.
     */
    private void addHistory(String trim) {
        if (!TextUtils.isEmpty(trim)) {
            List<String> his = new ArrayList<>();
            String hisString = SPManager.getPostHistoryList();
            // With no stored history, the list starts empty.
            if (!TextUtils.isEmpty(hisString)) {
                his = new Gson().fromJson(hisString, new TypeToken<List<String>>() {
                }.getType());
            }

            // An exact duplicate makes the method return without saving anything, so a repeated
            // query does not move to the front.
            if (his.size() > 0) {
                for (int i = 0; i < his.size(); i++) {
                    if (trim.equals(his.get(i))) {
                        return;
                    }
                }
            }
            // The new query goes to the front. Only the first 10 entries are saved: if 10 already
            // exist, the list grows to 11 and the oldest one is left out of what is stored.
            his.add(0, trim);
            Gson gson = new Gson();
            // keep at most 10 entries
            SPManager.setPostHistoryList(his.size() > 10 ? gson.toJson(his.subList(0, 10)) : gson.toJson(his));

        }
    }
}
