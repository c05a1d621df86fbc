/*
 * Maps one order with buyer, amounts, rider, dishes and promotions; every field is read-only, so
 * it only reflects the answer it came from.
 */
package com.fenlevik.management.mode.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One order. status: 5 new (waiting for the seller), 1 waiting for a rider, 0 rider appointed but
 * not picked up, 2 delivering, 3 completed, 4 after sales, 6 cancelled. day_num is the shop's
 * number of the order that day; order_amount = goods_amount + shipping_fee - promotions.
 */
public class OrderBean implements Serializable {
    private int order_id;
    /**
     * order_sn is text, separate from the numeric order_id.
     */
    private String order_sn;
    private int shop_id;
    private String shop_name;
    /**
     * Codes are not in flow order: new is 5, waiting for a rider is 1, so compare exact codes, not
     * ranges; a missing key reads as 0.
     */
    private int status;
    /**
     * Counts per shop per day, so the same day_num repeats across days and shops.
     */
    private int day_num;
    private String created_at;
    private int area_id;
    private String contact;
    private String mobile;
    private String address;
    private String remark;
    private String goods_amount;
    private String shipping_fee;
    /**
     * Example: goods 29.00 + shipping 3.00 - a 5.00 promotion gives "27.00"; all three are text,
     * so parse before checking.
     */
    private String order_amount;
    /**
     * Reads 0 when absent.
     */
    private int rider_id;
    private String rider_name;
    private String rider_mobile;
    /**
     * Both lists are null when absent; iterate only after a null check.
     */
    private List<OrderGoodsBean> order_goods;
    private List<OrderShopProm> order_shop_prom;

    public int getOrder_id() { return order_id; }
    public String getOrder_sn() { return order_sn; }
    public int getShop_id() { return shop_id; }
    public String getShop_name() { return shop_name; }
    public int getStatus() { return status; }
    public int getDay_num() { return day_num; }
    public String getCreated_at() { return created_at; }
    public int getArea_id() { return area_id; }
    public String getContact() { return contact; }
    public String getMobile() { return mobile; }
    public String getAddress() { return address; }
    public String getRemark() { return remark; }
    public String getGoods_amount() { return goods_amount; }
    public String getShipping_fee() { return shipping_fee; }
    public String getOrder_amount() { return order_amount; }
    public int getRider_id() { return rider_id; }
    public String getRider_name() { return rider_name; }
    public String getRider_mobile() { return rider_mobile; }
    public List<OrderGoodsBean> getOrder_goods() { return order_goods; }
    public List<OrderShopProm> getOrder_shop_prom() { return order_shop_prom; }
}
