/*
 * Shows search results by putting a SearchFragment, built with the keyword from the intent, into
 * frame_layout.
 */
package com.calvonex.petsns.module.search.activity;

import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BasicVbActivity;
import com.calvonex.petsns.databinding.ActivitySearchResultBinding;
import com.calvonex.petsns.module.search.fragment.SearchFragment;

public class SearchResultActivity extends BasicVbActivity<ActivitySearchResultBinding> {
  @Override
  public void initView() {
    String keywords = getIntent().getStringExtra("keywords");
    SearchFragment fragment = SearchFragment.newInstance(keywords, "", "content", "", "", "");
    // commitNow attaches the fragment synchronously, so it is in place before initView returns.
    getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, fragment).commitNow();
  }

  @Override
  public void getData() {

  }
}
