/*
 * Maps one seller row with avatar, name, total balance, address, this month's order count and
 * shops.
 */
package com.fenlevik.management.mode.bean;

import java.util.List;

/**
 * A seller of the manager's areas with the balances of its shops.
 */
public class ManagerShopStatisticsBean {
    private int user_id;
    private String headimgurl;
    private String nickname;
    /**
     * Server text; it is not recomputed here from the shops' balances, which are doubles.
     */
    private String sum_balance;
    private String address;
    private int month_order_num;
    private List<ShopBean> shop;

    public String getHeadimgurl() { return headimgurl; }
    public String getNickname() { return nickname; }
    public String getSum_balance() { return sum_balance; }
    public String getAddress() { return address; }
    public int getMonth_order_num() { return month_order_num; }
    public List<ShopBean> getShop() { return shop; }
}
