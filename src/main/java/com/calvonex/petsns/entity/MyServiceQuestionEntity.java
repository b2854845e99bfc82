/*
 * Read-only question record with id, title, solve status and contents, all Strings that stay null
 * until assigned reflectively.
 */
package com.calvonex.petsns.entity;

public class MyServiceQuestionEntity {
    private String id;
    private String title;
    private String solve_status;
    private String contents;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSolve_status() {
        return solve_status;
    }

    public String getContents() {
        return contents;
    }
}
