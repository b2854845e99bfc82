/*
 * Carries no data; its type alone tells subscribers to refresh the note list.
 */
package com.calvonex.petsns.eventbus;

import com.ldld.commonlib.eventbus.BaseEvent;

public class NoteListRefreshEvent extends BaseEvent {
}
