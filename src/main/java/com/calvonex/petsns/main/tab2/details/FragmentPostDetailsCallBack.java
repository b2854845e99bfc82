/*
 * Callback interface with three hooks: a visibility flag, a post and comment id pair, and a gift
 * list.
 */
package com.calvonex.petsns.main.tab2.details;

import com.calvonex.petsns.entity.GiftListEntity;

import java.util.List;

public interface FragmentPostDetailsCallBack {

    void showView(boolean isVisible);

    void showComment(String postId,String commentId);

    void showGiftDialog(List<GiftListEntity> view);

}
