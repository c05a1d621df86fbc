/*
 * Maps one shop row of the manager's shop list; id and name have setters so an entry can also be
 * built in code.
 */
package com.fenlevik.management.mode.bean;

/**
 * A shop as the manager sees it; status 1 open.
 */
public class ManagerShopBean {
    private int shop_id;
    private String shop_name;
    private String logo;
    private String addr;
    /**
     * today_order_amount and balance are text amounts shown as sent.
     */
    private String today_order_amount;
    private String balance;
    /**
     * Compare with 1; 0 or any other value means not open.
     */
    private int status;

    public int getShop_id() { return shop_id; }
    public void setShop_id(int shop_id) { this.shop_id = shop_id; }
    public String getShop_name() { return shop_name; }
    public void setShop_name(String shop_name) { this.shop_name = shop_name; }
    public String getLogo() { return logo; }
    public String getAddr() { return addr; }
    public String getToday_order_amount() { return today_order_amount; }
    public String getBalance() { return balance; }
    public int getStatus() { return status; }
}
