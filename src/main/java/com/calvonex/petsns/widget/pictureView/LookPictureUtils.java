/*
 * Static helpers that open image viewer screens for a list of images and a start index. The two
 * entity-based helpers copy each CategoryEntity (URL, title, subtitle, time) into a fresh
 * ArrayList for the bundle. The string helper passes its ArrayList through as is. Each one puts
 * the list under "list" and the index under "position", which is the contract the target screens
 * read.
 */
package com.calvonex.petsns.widget.pictureView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.module.user.ImageBgActivity;
import com.ldld.commonlib.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class LookPictureUtils {

    /**
     * Opens LookImageActivity; a null or empty list shows a failure toast instead of starting
     * anything.
     */
    public static void previewPhoto(Context mContext, List<CategoryEntity> mList, int mPosition){

        if (mList != null && mList.size() > 0){

            ArrayList<CategoryEntity> mArrayList =new ArrayList<>();
            for (int i = 0; i < mList.size(); i++) {
                // Copies only URL, title, subtitle and time into new entities, so any other field
                // of the source items is not carried over.
                CategoryEntity entity=new CategoryEntity(mList.get(i).getUrl(),mList.get(i).getTitle(),mList.get(i).getSub_title(),mList.get(i).getTime());
                mArrayList.add(entity);
            }

            Intent intent = new Intent(mContext, LookImageActivity.class);
            Bundle b = new Bundle();
            b.putSerializable("list", mArrayList);
            // The position is not checked against the list size here; the receiving screen gets it
            // unchanged.
            b.putInt("position", mPosition);
            intent.putExtras(b);
            mContext.startActivity(intent);
        }else{
            ToastUtil.showShortToast("获取图片失败");
        }
    }

    /**
     * Same copy as previewPhoto, but opens ImageBgActivity, adds a "type" extra, and does nothing
     * at all on a null or empty list.
     */
    public static void previewNewPhoto(Context mContext, List<CategoryEntity> mList, int mPosition,int type){

        if (mList != null && mList.size() > 0){

            ArrayList<CategoryEntity> mArrayList =new ArrayList<>();
            for (int i = 0; i < mList.size(); i++) {
                CategoryEntity entity=new CategoryEntity(mList.get(i).getUrl(),mList.get(i).getTitle(),mList.get(i).getSub_title(),mList.get(i).getTime());
                mArrayList.add(entity);
            }

            Intent intent = new Intent(mContext, ImageBgActivity.class);
            Bundle b = new Bundle();
            b.putSerializable("list", mArrayList);
            b.putInt("position", mPosition);
            b.putInt("type", type);
            intent.putExtras(b);
            mContext.startActivity(intent);
        }
    }


    /**
     * Opens LookImageStringActivity, which reads "list" back with getSerializable and "position"
     * with getInt.
     */
    public static void previewStringPhoto(Context mContext, ArrayList<String> mList, int mPosition){

        if (mList != null && mList.size() > 0){
            Intent intent = new Intent(mContext, LookImageStringActivity.class);
            Bundle b = new Bundle();
            b.putStringArrayList("list", mList);
            b.putInt("position", mPosition);
            intent.putExtras(b);
            mContext.startActivity(intent);
        }else{
            ToastUtil.showShortToast("获取图片失败");
        }
    }
}
