/*
 * showText returns the inherited getShowText. uploadFormatText prefixes the topic name with "#"
 * and pairs it with the id, so topic cat with id 7 uploads as {[#cat, 7]}. color reads
 * R.color.text_bg through the application context.
 */
package com.calvonex.petsns.widget.aitEditText.model;

import androidx.core.content.ContextCompat;

import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.aitEditText.InsertData;

/**
 * A topic (see widget.hashtag.HashtagBean) as a block of the mention edit box: shown as
 * "#name", uploaded as {[#name, id]} like the @ blocks of UserBean.
 */
public class HashtagBean extends com.calvonex.petsns.widget.hashtag.HashtagBean implements InsertData {

    @Override
    public String showText() {
        return getShowText();
    }

    @Override
    public String uploadFormatText() {
        return String.format("{[%s, %s]}", "#" + getTopic_name(), getId());
    }

    @Override
    public int color() {
        return ContextCompat.getColor(App.getContext(), R.color.text_bg);
    }
}
