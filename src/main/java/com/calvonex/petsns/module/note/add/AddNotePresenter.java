/*
 * Fetches topics and note categories for the note-writing screen from Api's service, using RxJava.
 * Each request states its parameters twice: as name-value pairs that Api.getUrl turns into the
 * url, and again as separate arguments to the service call. Work runs on the io scheduler, results
 * arrive on the main thread, and each subscription is registered with addDisposable. Responses are
 * read with LDJsonHelper, where code "0" means success. Hot topics report to a callback the caller
 * supplies, while search and category results go to the attached view.
 */
package com.calvonex.petsns.module.note.add;

import android.text.TextUtils;
import android.util.Log;

import com.google.common.reflect.TypeToken;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.entity.NoteCategoryEntity;
import com.calvonex.petsns.widget.hashtag.HashtagBean;
import com.calvonex.petsns.widget.hashtag.HashtagPopupHelper;
import com.ldld.commonlib.utils.LDJsonHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class AddNotePresenter extends AddNoteContract.Presenter {
    private static final String TAG = "AddNotePresenter";


    @Override
    public void loadHotTopics(HashtagPopupHelper.HashtagDataCallback callback) {
        // Nothing is requested when no view is attached.
        if (mView == null) {
            return;
        }

        List<NameValuePair> params = new ArrayList<>();
        // An empty keyword with recommend 1 asks for the first page of 20 recommended topics.
        params.add(new BasicNameValuePair("keyword", ""));
        params.add(new BasicNameValuePair("recommend", "1"));
        params.add(new BasicNameValuePair("page_no", "1"));
        params.add(new BasicNameValuePair("page_size", "20"));
        String url = Api.getUrl(Api.WsMethod.topics_get_list, params);

        // The arguments follow the order of the parameter list above: keyword, recommend, page_no,
        // page_size.
        Api.getApiService().topics_get_list(url, "", "1", "1", "20")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(String response) {
                        // If the view was detached during the request, the response is dropped and
                        // the callback is not called.
                        if (mView == null) {
                            return;
                        }

                        // message is read before the code check and used only when the code is not
                        // "0".
                        String code = LDJsonHelper.getCode(response);
                        String message = LDJsonHelper.getMessage(response);

                        // Any code other than "0" passes the server's message to the callback.
                        if (TextUtils.equals(code, "0")) {
                            // The anonymous TypeToken subclass keeps the generic List<Topic> type
                            // for parsing the data array.
                            Type type = new TypeToken<List<Topic>>() {
                            }.getType();
                            List<Topic> topicList = (List<Topic>) LDJsonHelper.getDataListObject(response, type);

                            // A null or empty list counts as failure and reports a fixed message.
                            if (topicList != null && !topicList.isEmpty()) {
                                List<HashtagBean> hashtagList = new ArrayList<>();
                                for (Topic topic : topicList) {
                                    HashtagBean hashtag;
                                    hashtag = new HashtagBean(
                                            topic.getId(),
                                            topic.getTopic_name(),
                                            topic.getHeat(),
                                            topic.getRecommend());
                                    // Heat goes into both the constructor and the read count, so
                                    // the two fields hold the same value.
                                    hashtag.setReadCount(topic.getHeat());
                                    hashtagList.add(hashtag);
                                }
                                callback.onSuccess(hashtagList);
                            } else {
                                callback.onError("获取话题列表失败");
                            }
                        } else {
                            callback.onError(message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors reach the callback only while a view is attached.
                        if (mView == null) {
                            return;
                        }

                        callback.onError("获取话题列表失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void searchTopics(String keyword) {
        // A null keyword becomes an empty string, used both in the request and in every result.
        String finalKeyword = keyword != null ? keyword : "";
        Log.d(TAG, "搜索话题: " + finalKeyword);


        // Unlike the other two requests, this one is sent even when no view is attached. recommend
        // is 0 here rather than 1.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("keyword", finalKeyword));
        params.add(new BasicNameValuePair("recommend", "0"));
        params.add(new BasicNameValuePair("page_no", "1"));
        params.add(new BasicNameValuePair("page_size", "20"));
        String url = Api.getUrl(Api.WsMethod.topics_get_list, params);

        Api.getApiService().topics_get_list(url, finalKeyword, "0", "1", "20")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(String response) {
                        if (mView == null) {
                            return;
                        }

                        String code = LDJsonHelper.getCode(response);
                        String message = LDJsonHelper.getMessage(response);

                        if (TextUtils.equals(code, "0")) {
                            Type type = new TypeToken<List<Topic>>() {
                            }.getType();
                            List<Topic> topicList = (List<Topic>) LDJsonHelper.getDataListObject(response, type);

                            if (topicList != null && !topicList.isEmpty()) {
                                List<HashtagBean> hashtagList = new ArrayList<>();
                                for (Topic topic : topicList) {
                                    HashtagBean hashtag;
                                    hashtag = new HashtagBean(
                                            topic.getId(),
                                            topic.getTopic_name(),
                                            topic.getHeat(),
                                            topic.getRecommend());
                                    hashtag.setReadCount(topic.getHeat());
                                    hashtagList.add(hashtag);
                                }
                                // Every path, failures included, reports to onTopicSearchResult
                                // with the keyword, so the view gets an empty list rather than an
                                // error and can tell which query each result answers.
                                mView.onTopicSearchResult(hashtagList, finalKeyword);
                            } else {
                                mView.onTopicSearchResult(new ArrayList<>(), finalKeyword);
                            }
                        } else {

                            mView.onTopicSearchResult(new ArrayList<>(), finalKeyword);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors also become an empty result, but only while a view is
                        // attached.
                        if (mView != null) {
                            mView.onTopicSearchResult(new ArrayList<>(), finalKeyword);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });


    }

    @Override
    public void trends_get_trends_category_list(String category) {
        // Nothing is requested without a view.
        if (mView == null) {
            return;
        }

        List<NameValuePair> params = new ArrayList<>();
        // The argument is sent as function_type, both in the url and as the service argument.
        params.add(new BasicNameValuePair("function_type", category));
        String url = Api.getUrl(Api.WsMethod.trends_get_trends_category_list, params);

        Api.getApiService().trends_get_trends_category_list(url, category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(String response) {
                        if (mView == null) {
                            return;
                        }

                        String code = LDJsonHelper.getCode(response);
                        String message = LDJsonHelper.getMessage(response);

                        if (TextUtils.equals(code, "0")) {
                            Type type = new TypeToken<List<NoteCategoryEntity>>() {
                            }.getType();
                            // Unlike the topic requests, this uses getDataObject rather than
                            // getDataListObject, parsing the data with the list type.
                            List<NoteCategoryEntity> dataObject = (List<NoteCategoryEntity>) LDJsonHelper.getDataObject(response, type);

                            // A null or empty list is reported as an error with a fixed message,
                            // never as an empty load.
                            if (dataObject != null && !dataObject.isEmpty()) {
                                mView.onCategoryListLoaded(dataObject);
                            } else {
                                mView.onCategoryListError("获取分类列表失败");
                            }
                        } else {
                            // A non-zero code forwards the server's message.
                            mView.onCategoryListError(message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors report a fixed message while a view is attached.
                        if (mView != null) {
                            mView.onCategoryListError("获取分类列表失败");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Shape that topic items in the response's data list are parsed into before they become
     * HashtagBean objects. heat is text, and recommend is an integer.
     */
    class Topic {
        private int id;
        private String topic_name;
        private String heat;
        private int recommend;

        public Topic() {
        }

        public Topic(int id, String topic_name, String heat, int recommend) {
            this.id = id;
            this.topic_name = topic_name;
            this.heat = heat;
            this.recommend = recommend;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTopic_name() {
            return topic_name;
        }

        public void setTopic_name(String topic_name) {
            this.topic_name = topic_name;
        }

        public String getHeat() {
            return heat;
        }

        public void setHeat(String heat) {
            this.heat = heat;
        }

        public int getRecommend() {
            return recommend;
        }

        public void setRecommend(int recommend) {
            this.recommend = recommend;
        }

        /**
         * Renders all four fields on one line.
         */
        @Override
        public String toString() {
            return "Topic{" +
                    "id=" + id +
                    ", topic_name='" + topic_name + '\'' +
                    ", heat='" + heat + '\'' +
                    ", recommend=" + recommend +
                    '}';
        }
    }
}
