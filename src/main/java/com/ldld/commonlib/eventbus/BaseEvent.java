package com.ldld.commonlib.eventbus;

/**
 * Common type of the app's EventBus events, so that one subscriber can take several kinds.
 */
public class BaseEvent {
}
