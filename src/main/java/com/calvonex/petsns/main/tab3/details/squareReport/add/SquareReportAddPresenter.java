/*
 * Forwards view requests to the model and reads each response string with getCode. A code of "0"
 * leads to a view callback, and any other code shows getMessage as a toast.
 */
package com.calvonex.petsns.main.tab3.details.squareReport.add;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.entity.UploadEntity;
import com.ldld.commonlib.utils.ToastUtil;

public class SquareReportAddPresenter extends SquareReportAddContract.Presenter {
    private Context mContext;
    /**
     * A single model instance serves both requests for the whole life of the presenter.
     */
    private SquareReportAddModel model = new SquareReportAddModel<>();

    public SquareReportAddPresenter(Context cc) {
        mContext = cc;
    }

    @Override
    public void setting_create_report_data(String type,String event_id,String title,String sub_title
            ,String link_url,String contents,String pic_url,String is_black,String phone) {
        // mView must be attached when this is called, since bindLifecycle is invoked on it
        // directly.
        model.setting_create_report_data(mContext,type,event_id,title,sub_title, link_url, contents, pic_url, is_black,phone,this.mView.bindLifecycle(),
                new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String o) {
                        if (SquareReportAddPresenter.this.mView != null) {
                            if (TextUtils.equals(SquareReportAddPresenter.this.getCode(o), "0")) {
                                SquareReportAddPresenter.this.mView.setting_create_report_data();
                            } else {
                                ToastUtil.showShortToast(SquareReportAddPresenter.this.getMessage(o));
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }
    @Override
    public void files_upload(String file_contents) {
        model.files_upload(mContext,file_contents,this.mView.bindLifecycle(),
                new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String o) {
                        if (SquareReportAddPresenter.this.mView != null
                                && TextUtils.equals(SquareReportAddPresenter.this.getCode(o), "0")) {
                            // Parses the payload returned by getData into an UploadEntity, whose
                            // pic_url the view counts toward the upload round.
                            UploadEntity tvo = new Gson().fromJson(getData(o), UploadEntity.class);
                            SquareReportAddPresenter.this.mView.files_upload(tvo);
                        } else {
                            ToastUtil.showShortToast(SquareReportAddPresenter.this.getMessage(o));
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }
}
