/*
 * Maps the station manager home answer: today's and yesterday's amount, count and average, counts
 * of shops, goods, horseman_num and pending orders, the balance and the grid entries the manager
 * may use.
 */
package com.fenlevik.management.mode.bean;

import java.util.List;

/**
 * The manager's home figures over the manager's areas. is_see_amount 1 shows the money figures;
 * admin_role lists the grid entries (id 1 to 10); balance is the manager's balance.
 */
public class ManagerHomeData {
    /**
     * Compare with 1; any other value, including 0 when absent, means the money figures stay
     * hidden.
     */
    private int is_see_amount;
    /**
     * Amounts are text as sent, e.g. "350.00"; order counts are ints defaulting to 0.
     */
    private String today_order_amount;
    private int today_order_num;
    private String today_order_avg;
    private String yesterday_order_amount;
    private int yesterday_order_num;
    private String yesterday_order_avg;
    private int shop_num;
    private int goods_num;
    private int horseman_num;
    private int order_pending;
    private String balance;
    /**
     * Each entry's id picks a grid cell; an id outside 1 to 10 has no stated meaning.
     */
    private List<AdminRoleBean> admin_role;

    public int getIs_see_amount() { return is_see_amount; }
    public String getToday_order_amount() { return today_order_amount; }
    public int getToday_order_num() { return today_order_num; }
    public String getToday_order_avg() { return today_order_avg; }
    public String getYesterday_order_amount() { return yesterday_order_amount; }
    public int getYesterday_order_num() { return yesterday_order_num; }
    public String getYesterday_order_avg() { return yesterday_order_avg; }
    public int getShop_num() { return shop_num; }
    public int getGoods_num() { return goods_num; }
    public int getHorseman_num() { return horseman_num; }
    public int getOrder_pending() { return order_pending; }
    public String getBalance() { return balance; }
    public List<AdminRoleBean> getAdmin_role() { return admin_role; }

    public static class AdminRoleBean {
        private int id;
        private String name;
        /**
         * Text here, unlike HomeItem's int icon.
         */
        private String icon;

        public int getId() { return id; }
        public String getName() { return name; }
        public String getIcon() { return icon; }
    }
}
