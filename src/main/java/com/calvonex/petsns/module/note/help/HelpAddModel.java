/*
 * Builds the three network requests behind creating a help post and subscribes to them. The two
 * upload calls pack their parameters into name-value pairs for Api.getUrl and also pass the same
 * values to the service method. Post creation passes its thirteen fields straight through. Each
 * call hands the request to BaseModel.subscribe, together with the caller's lifecycle transformer
 * and listener.
 */
package com.calvonex.petsns.module.note.help;

import android.content.Context;

import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseModel;
import com.calvonex.petsns.base.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class HelpAddModel<T> extends BaseModel {
    private static final String TAG = "HelpAddModel";

    public void files_upload(Context context,String file_contents,String pet_check, ObservableTransformer<T, T> transformer, ObserverResponseListener listener){
        List<NameValuePair> mRawData = new ArrayList<NameValuePair>();
        mRawData.add(new BasicNameValuePair("file_contents", file_contents));
        mRawData.add(new BasicNameValuePair("pet_check", pet_check));
        // The pairs only shape the request URL; the same two strings also go to the service call
        // as separate arguments.
        subscribe(context,Api.getApiService().files_upload(Api.getUrl(Api.WsMethod.files_upload,mRawData),file_contents,pet_check), listener, transformer,false,false,"");
    }
    public void files_upload_video(Context context,String file_contents_image,String file_contents, ObservableTransformer<T, T> transformer, ObserverResponseListener listener){
        List<NameValuePair> mRawData = new ArrayList<NameValuePair>();
        mRawData.add(new BasicNameValuePair("file_contents_image", file_contents_image));
        mRawData.add(new BasicNameValuePair("file_contents", file_contents));
        // Differs from files_upload only in its pair names and in passing true as the first
        // boolean flag to subscribe.
        subscribe(context,Api.getApiService().files_upload_video(Api.getUrl(Api.WsMethod.files_upload_video,mRawData),file_contents_image,file_contents), listener, transformer,true,false,"");
    }
    public void help_create_data(Context context,String pet_id, String user_id, String latitude, String longitude, String city_name, String pet_head_url, String pet_category_id, String title, String contents, String head_contents, String video, String topic_ids,String is_sync_dynamic, ObservableTransformer<T, T> transformer, ObserverResponseListener listener){
        // No getUrl step here; arguments pass by position, so reordering them would send values
        // under the wrong fields.
        subscribe(context,Api.getApiService().help_create_data(pet_id,user_id,latitude,longitude,city_name,pet_head_url,pet_category_id,title,contents,head_contents,video,topic_ids,is_sync_dynamic), listener, transformer,false,false,"");
    }
}
