/*
 * Describes one attribute of a goods or order form: a title, a field key, a current value, a type
 * given as one of the four TYPE_ constants, and a list of options. Only the value can change after
 * parsing, through setValue.
 */
package com.calvonex.petsns.main.gift.bean;

import java.io.Serializable;
import java.util.List;

public class AttributeInfo implements Serializable {
    public static final String TYPE_TEXT = "text";
    public static final String TYPE_INPUT = "input";
    public static final String TYPE_TEXTAREA = "textarea";
    public static final String TYPE_SELECT = "select";

    private String title;
    private String value;
    private String field;
    private String type;
    /**
     * Option list read through getData; each SelectInfo holds just a value string and is itself
     * Serializable, so the whole object serializes together.
     */
    private List<SelectInfo> data;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getField() {
        return field;
    }

    public String getType() {
        return type;
    }

    public List<SelectInfo> getData() {
        return data;
    }

    public static class SelectInfo implements Serializable {
        private String value;

        public String getValue() {
            return value;
        }
    }
}
