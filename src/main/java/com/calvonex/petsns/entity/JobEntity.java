/*
 * Models a two-level job list: a named entry with an id holds a list of inner entries that carry
 * only a name.
 */
package com.calvonex.petsns.entity;

import java.util.List;

public class JobEntity {
    private String name;
    private List<ListBean> list;
    private String id;

    public String getName() {
        return name;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getId() {
        return id;
    }

    public static class ListBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
