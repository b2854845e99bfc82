package com.calvonex.petsns.eventbus;

import com.ldld.commonlib.eventbus.BaseEvent;

/**
 * Description : 消息清空
 */
public class CleanAllMessageSuccessEvent extends BaseEvent {
}
