/*
 * Maps one goods item as both the menu and comment details return it; flags are ints compared with
 * 0 and 1.
 */
package com.fenlevik.management.mode.bean;

import java.io.Serializable;

/**
 * One goods item of a shop. shelves_status 1 on sale, 0 off sale; shop_recommend 1 recommended.
 * In a comment's details praise 1 / stamp 1 mark the dish as liked / disliked.
 */
public class GoodsBean implements Serializable {
    private int goods_id;
    private int shop_id;
    private int cate_id;
    private String goods_name;
    private String title;
    /**
     * Price is text, e.g. "12.50"; parse it before sums.
     */
    private String price;
    /**
     * Image path; BaseApi.getBaseImageUrl gives the root it starts from.
     */
    private String details_figure;
    private int sold_num;
    /**
     * Compare with 1; a missing key reads as 0, off sale.
     */
    private int shelves_status;
    private int shop_recommend;
    /**
     * praise and stamp both 0 means the dish was neither liked nor disliked.
     */
    private int praise;
    private int stamp;

    public int getGoods_id() { return goods_id; }
    public int getShop_id() { return shop_id; }
    public int getCate_id() { return cate_id; }
    public String getGoods_name() { return goods_name; }
    public String getTitle() { return title; }
    public String getPrice() { return price; }
    public String getDetails_figure() { return details_figure; }
    public int getSold_num() { return sold_num; }
    public int getShelves_status() { return shelves_status; }
    public int getShop_recommend() { return shop_recommend; }
    public int getPraise() { return praise; }
    public int getStamp() { return stamp; }
}
