/*
 * One row of a withdrawal list, filled by Gson from the server's keys. money and created_at stay
 * as the server's text, and the codes in type and status are read as the class comment gives them.
 */
package com.fenlevik.management.mode.bean;

/**
 * A seller's withdrawal. type: 0 WeChat, 1 Alipay, 2 bank card; status: 0 or 3 pending, 1 done, 2 failed.
 */
public class WithdrawalBean {
    private int id;
    private String realname;
    private String bank_card;
    private String bank_name;
    private int type;
    private int status;
    /**
     * The amount is kept as text, so no rounding happens on the way to the screen.
     */
    private String money;
    private String created_at;

    public String getRealname() { return realname; }
    public String getBank_card() { return bank_card; }
    public String getBank_name() { return bank_name; }
    public int getType() { return type; }
    public int getStatus() { return status; }
    public String getMoney() { return money; }
    public String getCreated_at() { return created_at; }
}
