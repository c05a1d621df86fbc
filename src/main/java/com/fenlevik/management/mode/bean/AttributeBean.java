/*
 * Maps one choosable item of a spec, with editable text, price and order position.
 */
package com.fenlevik.management.mode.bean;

/**
 * One item of a spec (e.g. "large") with its extra price.
 */
public class AttributeBean {
    private int item_id;
    private int spec_id;
    private int shop_id;
    private String item;
    /**
     * Price is text, e.g. "2.00", so it shows as sent; parse it before any sum.
     */
    private String price;
    /**
     * Order key; the setter lets items be reordered in place.
     */
    private int sort;

    public int getItem_id() { return item_id; }
    public int getSpec_id() { return spec_id; }
    public int getShop_id() { return shop_id; }
    public String getItem() { return item; }
    public void setItem(String item) { this.item = item; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public int getSort() { return sort; }
    public void setSort(int sort) { this.sort = sort; }
}
