/*
 * Loads the paged note list for one user and sends follow and like requests, using the same
 * pattern as the other note list presenters: guard on mView, RxJava call on the IO scheduler,
 * result on the main thread, subscription passed to addDisposable. A response code of "0" means
 * success, and page 1 is handled as a refresh while later pages are load-more. Unlike the pet-show
 * presenter, a failure on a later page ends paging through noMoreData without showing an error.
 * After a successful follow response, the new follow state is also posted as a sticky EventBus
 * event.
 */
package com.calvonex.petsns.module.note.list.user;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.App;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.entity.SquareListEntity;
import com.calvonex.petsns.eventbus.UserFollowChangeEvent;
import com.calvonex.petsns.module.wander.util.PetConstant;
import com.ldld.commonlib.utils.LDJsonHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class UserListNotePresenter extends UserNoteListContract.Presenter {

    /**
     * Holds the page number of the latest getMineNoteList request; the response callbacks read the
     * method parameter of the same name, not this field.
     */
    private int page_no = 1;

    /**
     * A city is sent only when tabType equals PetConstant.TYPE_CITY, and it is then taken from
     * App.getLocationCity(); otherwise an empty string is sent. Putting the constant first in the
     * equals call means a null tabType yields false instead of throwing.
     */
    @Override
    void getMineNoteList(final String userId, final String tabType,
                         final String order, String noteCategoryId, final String noteCity, String tag, int page_no,
                         int pageSize) {
        if (null == mView) {
            return;
        }

        this.page_no = page_no;

        String city = "";
        if (PetConstant.TYPE_CITY.equals(tabType)) {
            city = App.getLocationCity();
        }

        // Arguments are positional and must match the service method's order; several slots are
        // filled with empty strings, and the page size is sent as the literal "20".
        Api.getApiService().getNotesList(App.getAppUserId(), userId, "", tabType, "", order, city, page_no + "", "20", noteCategoryId, noteCity, tag, "")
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
                            TypeToken<List<SquareListEntity>> typeToken = new TypeToken<List<SquareListEntity>>() {
                            };
                            List<SquareListEntity> array = LDJsonHelper.getDataListObject(s, typeToken.getType());
                            if (null == array || array.isEmpty()) {
                                // Inside this method the parameter page_no hides the field, so
                                // each response is judged by the page it requested, even if a
                                // later call has already changed the field.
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
                            // A non-zero code on page 1 shows the empty state; on later pages
                            // noMoreData stops paging, and the server's message is not shown.
                            if (page_no == 1) {
                                mView.emptyData();
                            } else {
                                mView.noMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null == mView) {
                            return;
                        }

                        // A transport error is handled the same way as a non-zero code, with no
                        // error text passed to the view.
                        if (page_no == 1) {
                            mView.emptyData();
                        } else {
                            mView.noMoreData();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Which callback runs depends on is_following in the response data: true calls followSuccess
     * and false calls unFollowSuccess. Only on code "0" is the new state also broadcast.
     */
    @Override
    void followUser(final String user_id) {
        if (null == mView) {
            return;
        }
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("to_user_id", user_id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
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

                            // The event carries the user id and the state reported by the server.
                            // postSticky keeps the latest event of this type in EventBus, so
                            // subscribers that register later still receive it. It is posted after
                            // the view callback and never posted on failure.
                            UserFollowChangeEvent followChangeEvent = new UserFollowChangeEvent(user_id, is_following);
                            EventBus.getDefault().postSticky(followChangeEvent);
                        } else {
                            mView.followError(LDJsonHelper.getMessage(s));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null == mView) {
                            return;
                        }

                        // Both a transport error and a non-zero code end in followError, here with
                        // a fixed message instead of the server's.
                        mView.followError("关注失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends a like with type fixed at "0"; on success the data object is parsed as a NumEntity and
     * returned with trends_id so the view can update the matching note.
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
                            mView.likeError(LDJsonHelper.getMessage(s));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null == mView) {
                            return;
                        }

                        // A transport error gives a fixed message, while a non-zero code above
                        // passes on the server's message.
                        mView.likeError("点赞失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
