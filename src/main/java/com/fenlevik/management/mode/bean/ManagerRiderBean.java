/*
 * Maps one rider of the rider list with identity, contact, balance, monthly orders, work status
 * and area; Serializable so it can go into an Intent or Bundle.
 */
package com.fenlevik.management.mode.bean;

import java.io.Serializable;

/**
 * A rider in the rider list. work_status 1 taking orders; number_total is this month's orders.
 */
public class ManagerRiderBean implements Serializable {
    private int user_id;
    private String username;
    private String realname;
    private String mobile;
    private String headimgurl;
    /**
     * Balance as text, as sent.
     */
    private String rider_money;
    private int number_total;
    /**
     * Compare with 1; any other value, including 0 when absent, means not taking orders.
     */
    private int work_status;
    /**
     * ManagerArea is Serializable too, which keeps this class serializable as a whole; null when
     * absent.
     */
    private ManagerArea area;

    public int getUser_id() { return user_id; }
    public String getUsername() { return username; }
    public String getRealname() { return realname; }
    public String getMobile() { return mobile; }
    public String getHeadimgurl() { return headimgurl; }
    public String getRider_money() { return rider_money; }
    public int getNumber_total() { return number_total; }
    public int getWork_status() { return work_status; }
    public ManagerArea getArea() { return area; }
}
