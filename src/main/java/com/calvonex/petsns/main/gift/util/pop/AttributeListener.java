/*
 * Callback interface that receives one AttributeInfo.SelectInfo selection through select.
 */
package com.calvonex.petsns.main.gift.util.pop;

import com.calvonex.petsns.main.gift.bean.AttributeInfo;

/**
 * 选择属性的接口
 */

public interface AttributeListener {

    void select(AttributeInfo.SelectInfo selectInfo);

}
