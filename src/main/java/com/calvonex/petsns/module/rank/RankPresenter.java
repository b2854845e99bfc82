/*
 * Loads a ranking list together with the current user's own rank from the love_value_rank endpoint
 * and hands both to the view on the main thread. The two entry points share one request builder,
 * rankUrl, and the same parsing, and differ only in which view callbacks they use. Each keeps its
 * own sequence counter, so a response reaches the view only if no newer request of the same kind
 * has started since. Every subscription's Disposable goes to addDisposable. A response with code
 * "0" and a parsed body shows the list and the user rank; any other outcome sends a message to
 * both matching error callbacks.
 */
package com.calvonex.petsns.module.rank;

import android.text.TextUtils;

import com.calvonex.petsns.App;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.module.wander.bean.LoveDonateBean;
import com.ldld.commonlib.utils.LDJsonHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class RankPresenter extends RankContract.Presenter {
  // Sequence numbers so that only the latest request's result reaches the view
  private final AtomicInteger loveRequestSeq = new AtomicInteger(0);
  /**
   * Kept apart from loveRequestSeq so that a help request never makes a pending donate response
   * look stale, or the other way round.
   */
  private final AtomicInteger helpRequestSeq = new AtomicInteger(0);

  /** The ranking's address, signed over the fields that love_value_rank sends. */
  private static String rankUrl(String content, String user_id, String pal_id) {
    List<NameValuePair> params = new ArrayList<>();
    params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
    params.add(new BasicNameValuePair("date", user_id));
    params.add(new BasicNameValuePair("city", pal_id));
    params.add(new BasicNameValuePair("type", content));
    return Api.getUrl("user_love_value", "love_value_rank", params);
  }

  @Override
  void getLoveDonateRank(String content, String user_id, String pal_id) {
    // Returns before the counter is bumped, so a call with no view attached leaves the latest
    // sequence number as it was.
    if (mView == null) return;
    // Taken before the request is built. Example: calls A and B give seq 1 and 2; when A's
    // response arrives, get() is 2, which is not 1, so A is dropped.
    final int currentSeq = loveRequestSeq.incrementAndGet();
    String url = rankUrl(content, user_id, pal_id);
    Api.getApiService().love_value_rank(url, App.getAppUserId(), user_id, pal_id, content)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<String>() {
          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override
          public void onNext(String result) {
            // Drops the response if a newer donate request has started or the view has been
            // detached in the meantime.
            if (loveRequestSeq.get() != currentSeq || mView == null) return;
            // Only the string code "0" counts as success; TextUtils.equals also copes with a null
            // code.
            if (TextUtils.equals(LDJsonHelper.getCode(result), "0")) {
              LoveDonateBean loveDonateBean = LDJsonHelper.getDataObject(result, LoveDonateBean.class);
              if (loveDonateBean != null) {
                LoveDonateBean.UserRankingInfo userRankingInfo = loveDonateBean.getUser_ranking();
                List<LoveDonateBean.RankingListInfo> rankingListInfo = loveDonateBean.getRanking_list();
                mView.showLoveDonateRank(rankingListInfo);
                mView.showUserRank(userRankingInfo);
              } else {
                // A success code with no parsable data still fails both the list and the user-rank
                // area, using a fixed empty-data message.
                mView.donateRankError("数据为空");
                mView.userRankError("数据为空");
              }
            } else {
              // The server's own message goes to both error callbacks, because one request feeds
              // both areas.
              mView.donateRankError(LDJsonHelper.getMessage(result));
              mView.userRankError(LDJsonHelper.getMessage(result));
            }
          }

          @Override
          public void onError(Throwable e) {
            // Network or parse errors pass the same staleness and view check, so an old failure
            // cannot overwrite newer results.
            if (loveRequestSeq.get() != currentSeq || mView == null) return;
            mView.donateRankError(e.getMessage());
            mView.userRankError(e.getMessage());
          }

          @Override
          public void onComplete() {

          }
        });
  }

  @Override
  void getLoveHelpRank(String content, String user_id, String pal_id) {
    // Same flow as getLoveDonateRank, but it uses helpRequestSeq and the help callbacks; the user
    // rank goes to the same showUserRank.
    if (mView == null) return;
    final int currentSeq = helpRequestSeq.incrementAndGet();
    String url = rankUrl(content, user_id, pal_id);
    Api.getApiService().love_value_rank(url, App.getAppUserId(), user_id, pal_id, content)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<String>() {
          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override
          public void onNext(String result) {
            if (helpRequestSeq.get() != currentSeq || mView == null) return;
            if (TextUtils.equals(LDJsonHelper.getCode(result), "0")) {
              LoveDonateBean loveDonateBean = LDJsonHelper.getDataObject(result, LoveDonateBean.class);
              if (loveDonateBean != null) {
                LoveDonateBean.UserRankingInfo userRankingInfo = loveDonateBean.getUser_ranking();
                List<LoveDonateBean.RankingListInfo> rankingListInfo = loveDonateBean.getRanking_list();
                mView.showLoveHelpRank(rankingListInfo);
                mView.showUserRank(userRankingInfo);
              } else {
                mView.helpRankError("数据为空");
                mView.userRankError("数据为空");
              }
            } else {
              mView.helpRankError(LDJsonHelper.getMessage(result));
              mView.userRankError(LDJsonHelper.getMessage(result));
            }
          }

          @Override
          public void onError(Throwable e) {
            if (helpRequestSeq.get() != currentSeq || mView == null) return;
            mView.helpRankError(e.getMessage());
            mView.userRankError(e.getMessage());
          }

          @Override
          public void onComplete() {

          }
        });
  }
}
