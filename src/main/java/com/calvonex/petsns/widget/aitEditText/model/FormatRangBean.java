/*
 * A RangBean span that also carries an upload-format string, which stays null until
 * setUploadFormatText stores one.
 */
package com.calvonex.petsns.widget.aitEditText.model;

public class FormatRangBean extends RangBean {

    private String uploadFormatText;

    public FormatRangBean(int start, int end) {
        super(start, end);
    }

    public String getUploadFormatText() {
        return uploadFormatText;
    }

    public void setUploadFormatText(String uploadFormatText) {
        this.uploadFormatText = uploadFormatText;
    }
}
