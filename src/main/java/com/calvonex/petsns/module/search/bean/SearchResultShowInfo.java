/*
 * Holds one displayable search result, which may carry a user entry, a note entry or both; it only
 * stores and returns them and sets no rule between the two.
 */
package com.calvonex.petsns.module.search.bean;

import com.calvonex.petsns.entity.SearchUserEntity;
import com.calvonex.petsns.entity.SquareListEntity;

public class SearchResultShowInfo {
    SearchUserEntity userInfo;
    SquareListEntity noteInfo;

    public SearchUserEntity getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(SearchUserEntity userInfo) {
        this.userInfo = userInfo;
    }

    public SquareListEntity getNoteInfo() {
        return noteInfo;
    }

    public void setNoteInfo(SquareListEntity noteInfo) {
        this.noteInfo = noteInfo;
    }
}
