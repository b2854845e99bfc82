/*
 * Holds a name, a content text and a regex as a plain String; nothing here compiles or checks the
 * pattern.
 */
package com.calvonex.petsns.entity;

public class ViolationMsgRegex {
    private String name;
    private String content;
    private String regex;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getRegex() {
        return regex;
    }
}
