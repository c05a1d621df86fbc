/*
 * Maps one withdrawal row: who, amount, time, status, bank details and the two balance figures.
 */
package com.fenlevik.management.mode.bean;

/**
 * A withdrawal of a rider or a seller; status 0 or 3 pending, 1 done, 2 failed.
 */
public class ManagerWithDrawBean {
    private int id;
    private String realname;
    private String money;
    private String created_at;
    /**
     * Two codes, 0 and 3, mean pending, so a check must test both; a missing key reads as 0,
     * pending.
     */
    private int status;
    private String bank_name;
    private String bank_card;
    /**
     * before_money and last_money are text and are not checked against money here.
     */
    private String before_money;
    private String last_money;

    public String getRealname() { return realname; }
    public String getMoney() { return money; }
    public String getCreated_at() { return created_at; }
    public int getStatus() { return status; }
    public String getBank_name() { return bank_name; }
    public String getBank_card() { return bank_card; }
    public String getBefore_money() { return before_money; }
    public String getLast_money() { return last_money; }
}
