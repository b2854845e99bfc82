// Stand-in for the Tencent TUIKit chat library (com.tencent.qcloud.tuikit.tuichat), not the library itself.
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

/**
 * The extend JSON of a gift message: total price, count and gift id.
 */
public class CustomMessageGiftInfo implements Serializable {
    private String price;
    private String num;
    private String gift_id;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }
}
