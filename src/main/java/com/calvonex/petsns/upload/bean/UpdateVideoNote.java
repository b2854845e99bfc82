/*
 * Builds a Note tagged UPDATE and VIDEO and passes the other arguments through unchanged. It
 * differs from AddVideoNote only in the action, which the upload code reads back via
 * getNoteAction.
 */
package com.calvonex.petsns.upload.bean;

import java.util.List;

/**
 * An edit of an existing video note; id is the note being edited.
 */
public class UpdateVideoNote extends Note {

    public UpdateVideoNote(String id, String title, String content, String app_user_id, String comment_type,
            String user_ids, String province, String city, String area, String type, String address,
            String lat, String lng, String new_topic_names, String classs, String is_roam,
            List<MediaItem> mediaItems) {
        super(NoteAction.UPDATE, NoteType.VIDEO, id, title, content, app_user_id, comment_type, user_ids, province,
                city, area, type, address, lat, lng, new_topic_names, classs, is_roam, mediaItems);
    }
}
