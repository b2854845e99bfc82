/*
 * Fetches paged pet-show notes and the note category list, and sends follow and like requests,
 * each as one network call that runs on the RxJava IO scheduler and delivers on the Android main
 * thread. Each method returns at once if mView is null, builds a name-value parameter list into a
 * URL with Api.getUrl, passes that URL and the same values to the API service, and hands the
 * subscription to addDisposable. A response is a JSON string whose code "0" means success, and
 * each outcome goes to one mView callback. Every callback checks mView again because the view can
 * be gone by the time the response arrives. Page 1 is treated as a refresh and any other page as
 * load-more.
 */
package com.calvonex.petsns.module.note.list.petshow;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.App;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.entity.NoteCategoryEntity;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.entity.SquareListEntity;
import com.calvonex.petsns.module.wander.util.PetConstant;
import com.ldld.commonlib.utils.LDJsonHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class PetShowListPresenter extends PetShowListContract.Presenter {

    /**
     * Picks the view callback from the page number and the response. For example, page_no 1 with
     * an empty or missing list calls emptyData and page_no 3 with an empty list calls noMoreData,
     * while a non-empty list goes to refresh on page 1 and to loadMore otherwise.
     */
    @Override
    void getNoteList(String categoryId, int sortType, String cityName, String tag, int page_no, int pageSize) {
        if (null == mView) {
            return;
        }

        // The same values go into this parameter list for the URL and, one by one, into the
        // service call below, so a change to a parameter must be made in both places.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        params.add(new BasicNameValuePair("keyword", cityName));
        params.add(new BasicNameValuePair("page_no", page_no + ""));
        params.add(new BasicNameValuePair("page_size", pageSize + ""));
        params.add(new BasicNameValuePair("filter_type", sortType + ""));
        params.add(new BasicNameValuePair("function_type", PetConstant.TYPE_PEY_SHOW));
        params.add(new BasicNameValuePair("trends_category_id", categoryId));
        params.add(new BasicNameValuePair("city", tag));
        String fullUrl = Api.getUrl("trends", "get_list", params);

        // Arguments are positional and must follow the order of the service method's parameters;
        // the last slot is passed as null.
        Api.getApiService().getNodeList(fullUrl, App.getAppUserId(), cityName, page_no + "", pageSize + "", sortType + "", PetConstant.TYPE_PEY_SHOW, categoryId, tag, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Handing over the Disposable lets the base presenter's addDisposable keep
                        // track of the request while it is in flight.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(String s) {
                        // Runs on the main thread after the network call, so the view may have
                        // been detached since the request started.
                        if (null == mView) {
                            return;
                        }

                        String responseCode = LDJsonHelper.getCode(s);
                        String message = LDJsonHelper.getMessage(s);
                        // TextUtils.equals also accepts a null code, so a body without a readable
                        // code falls into the failure branch instead of throwing.
                        if (TextUtils.equals(responseCode, "0")) {
                            TypeToken<List<SquareListEntity>> typeToken = new TypeToken<List<SquareListEntity>>() {
                            };
                            // The list is parsed from the response's data field as
                            // SquareListEntity items; both a null and an empty result count as "no
                            // items".
                            List<SquareListEntity> array = LDJsonHelper.getDataListObject(s, typeToken.getType());
                            if (null == array || array.isEmpty()) {
                                if (page_no == 1) {
                                    mView.emptyData();
                                } else {
                                    mView.noMoreData();
                                }
                            } else {
                                if (page_no == 1) {
                                    mView.refresh(array);
                                } else {
                                    mView.loadMore(array);
                                }
                            }
                        } else {
                            // When the server returns a non-zero code, the first page shows the
                            // empty state without a message, and later pages pass the server's
                            // message to loadMoreError.
                            if (page_no == 1) {
                                mView.emptyData();
                            } else {
                                mView.loadMoreError(message);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null == mView) {
                            return;
                        }

                        // A transport or parsing error follows the same page split, and for later
                        // pages handleError turns the Throwable into the text shown by
                        // loadMoreError.
                        if (page_no == 1) {
                            mView.emptyData();
                        } else {
                            mView.loadMoreError(handleError(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The response, not the request, decides which callback runs: is_following read from the data
     * object picks followSuccess when true and unFollowSuccess when false, and both get the
     * requested user_id.
     */
    @Override
    void followUser(final String user_id) {
        if (null == mView) {
            return;
        }
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("to_user_id", user_id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        // final is not needed here, because the callbacks below capture user_id and not fullUrl.
        final String fullUrl = Api.getUrl("user", "create_fans_data", params);
        Api.getApiService().user_create_fans_data(fullUrl, user_id, App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(String s) {
                        if (null == mView) {
                            return;
                        }

                        String responseCode = LDJsonHelper.getCode(s);

                        if (TextUtils.equals(responseCode, "0")) {
                            String data = LDJsonHelper.getData(s);
                            boolean is_following = LDJsonHelper.parseBoolean(data, "is_following");
                            if (is_following) {
                                mView.followSuccess(user_id);
                            } else {
                                mView.unFollowSuccess(user_id);
                            }
                        } else {
                            // A non-zero code passes the server's message to followError.
                            mView.followError(LDJsonHelper.getMessage(s));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null == mView) {
                            return;
                        }

                        mView.followError(LDJsonHelper.getMessage("关注失败"));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends a like for one note with type fixed at "0", both in the URL parameters and in the call
     * arguments. On success the data object is parsed as a NumEntity and passed with trends_id, so
     * the view knows which item the returned counts belong to.
     */
    @Override
    void likeNote(final String trends_id) {
        if (null == mView) {
            return;
        }

        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("trends_id", trends_id));
        params.add(new BasicNameValuePair("type", "0"));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        String fullUrl = Api.getUrl("trends", "create_like_data", params);

        Api.getApiService().trends_create_like_data(fullUrl, trends_id, "0", App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(String s) {
                        if (null == mView) {
                            return;
                        }

                        String responseCode = LDJsonHelper.getCode(s);
                        if (TextUtils.equals(responseCode, "0")) {
                            NumEntity numEntity = LDJsonHelper.getDataObject(s, NumEntity.class);
                            mView.likeSuccess(numEntity, trends_id);
                        } else {
                            // A non-zero code passes the server's message to likeError, and a
                            // transport error below uses a fixed message instead.
                            mView.likeError(LDJsonHelper.getMessage(s));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null == mView) {
                            return;
                        }

                        mView.likeError("点赞失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the categories for one function_type. An empty or missing list is reported through
     * onCategoryListError with a fixed message, so onCategoryListLoaded only ever gets at least
     * one entry.
     */
    @Override
    void getCategoryList(String type) {
        if (null == mView) {
            return;
        }
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("function_type", type));
        // Unlike the other requests in this class, this URL is built from the Api.WsMethod
        // constant instead of module and method name strings.
        String fullUrl = Api.getUrl(Api.WsMethod.trends_get_trends_category_list, params);
        Api.getApiService().trends_get_trends_category_list(fullUrl, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(String jsonObject) {
                        if (null == mView) {
                            return;
                        }

                        String responseCode = LDJsonHelper.getCode(jsonObject);
                        if (TextUtils.equals(responseCode, "0")) {
                            TypeToken<List<NoteCategoryEntity>> typeToken = new TypeToken<List<NoteCategoryEntity>>() {
                            };
                            // The list is parsed with getDataObject and a generic Type, not
                            // getDataListObject as in getNoteList.
                            List<NoteCategoryEntity> resultList = LDJsonHelper.getDataObject(jsonObject, typeToken.getType());
                            if (null == resultList || resultList.isEmpty()) {
                                mView.onCategoryListError("获取分类列表为空");
                            } else {
                                mView.onCategoryListLoaded(resultList);
                            }
                        } else {
                            // A non-zero code passes the server's message through, and a transport
                            // error below uses a fixed message.
                            mView.onCategoryListError(LDJsonHelper.getMessage(jsonObject));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null == mView) {
                            return;
                        }

                        mView.onCategoryListError("获取分类列表失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
