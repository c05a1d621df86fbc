/*
 * Carries the seller's profile and withdrawal accounts as Gson fills them from the answer. It is
 * Serializable, so it can travel as an Intent extra, and PreferencesHelper stores it as JSON text.
 */
package com.fenlevik.management.mode.bean;

import java.io.Serializable;

/**
 * The seller's own data: name, head image and the bound withdrawal accounts.
 */
public class UserInfo implements Serializable {
    /**
     * There are no setters: every value comes from parsed JSON, so these field names must match
     * the server's keys exactly.
     */
    private int user_id;
    private String realname;
    private String headimgurl;
    private String alipay_number;
    private String wechat_number;
    private String bank_card;
    private String bank_name;
    private int is_withdraw_all;

    public int getUser_id() { return user_id; }
    public String getRealname() { return realname; }
    public String getHeadimgurl() { return headimgurl; }
    public String getAlipay_number() { return alipay_number; }
    public String getWechat_number() { return wechat_number; }
    public String getBank_card() { return bank_card; }
    public String getBank_name() { return bank_name; }
    /** 1 lets the seller withdraw from all shops at once. */
    public int getIs_withdraw_all() { return is_withdraw_all; }
}
