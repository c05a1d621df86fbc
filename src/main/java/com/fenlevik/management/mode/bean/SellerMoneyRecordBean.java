/*
 * Maps a seller balance change row, reusing ManagerMoneyRecordBean's Type and Order classes for
 * its nested objects.
 */
package com.fenlevik.management.mode.bean;

/**
 * A change of a seller's balance in one of its shops; order is null unless it came from an order.
 */
public class SellerMoneyRecordBean {
    private String shop_name;
    /**
     * Amount as text, as sent.
     */
    private String money;
    private String created_at;
    private ManagerMoneyRecordBean.Type type;
    /**
     * Check for null before reading day_num or ps_formula.
     */
    private ManagerMoneyRecordBean.Order order;

    public String getShop_name() { return shop_name; }
    public String getMoney() { return money; }
    public String getCreated_at() { return created_at; }
    public ManagerMoneyRecordBean.Type getType() { return type; }
    public ManagerMoneyRecordBean.Order getOrder() { return order; }
}
