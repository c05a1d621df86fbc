/*
 * Maps one row of goods sales: name, image, quantity sold and amount.
 */
package com.fenlevik.management.mode.bean;

/**
 * Sales of one goods item over the period asked.
 */
public class GoodsStatistical {
    private int goods_id;
    private String goods_name;
    private String details_figure;
    private int total_num;
    /**
     * Amount is text so it shows as sent; parse before sums.
     */
    private String total_amount;

    public String getGoods_name() { return goods_name; }
    public String getDetails_figure() { return details_figure; }
    public int getTotal_num() { return total_num; }
    public String getTotal_amount() { return total_amount; }
}
