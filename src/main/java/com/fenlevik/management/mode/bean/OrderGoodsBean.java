/*
 * Maps one dish line of an order with name, chosen spec text, quantity, unit and spec prices and
 * line total.
 */
package com.fenlevik.management.mode.bean;

import java.io.Serializable;

/**
 * One dish of an order; goods_amount = (goods_price + spec_price) * goods_num.
 */
public class OrderGoodsBean implements Serializable {
    private int goods_id;
    private String goods_name;
    private String spec_key_name;
    private int goods_num;
    private double goods_price;
    /**
     * Example: price 12.5, spec 2.0 and num 2 give (12.5 + 2.0) * 2 = 29.0, sent as goods_amount
     * text.
     */
    private double spec_price;
    private String goods_amount;
    private String details_figure;

    public String getGoods_name() { return goods_name; }
    public String getSpec_key_name() { return spec_key_name; }
    public int getGoods_num() { return goods_num; }
    public double getGoods_price() { return goods_price; }
    public double getSpec_price() { return spec_price; }
    public String getGoods_amount() { return goods_amount; }
    public String getDetails_figure() { return details_figure; }
}
