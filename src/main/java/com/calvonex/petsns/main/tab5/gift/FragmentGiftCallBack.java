/*
 * Callback contract for handing a loaded gift-wall record to whoever holds it.
 */
package com.calvonex.petsns.main.tab5.gift;

import com.calvonex.petsns.entity.GiftWallEntity;

public interface FragmentGiftCallBack {
    void setData(GiftWallEntity giftWallEntity);
}
