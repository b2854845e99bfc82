/*
 * Read-only record of one transaction; money, types and create_time are all Strings, so sums,
 * sorting or type tests need parsing by the caller.
 */
package com.calvonex.petsns.entity;

public class TransactionRecordsEntity {
    private String remarks;
    private String create_time;
    private String types;
    private String money;

    public String getRemarks() {
        return remarks;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getTypes() {
        return types;
    }

    public String getMoney() {
        return money;
    }
}
