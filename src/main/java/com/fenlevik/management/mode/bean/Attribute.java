/*
 * Maps one spec of a goods item; name and select_type can be changed in place, while the ids keep
 * their parsed values.
 */
package com.fenlevik.management.mode.bean;

import java.util.List;

/**
 * One spec of a goods item (e.g. size) with its items. select_type: 0 single, 1 multiple choice.
 */
public class Attribute {
    /**
     * spec_id, shop_id and goods_id have no setters, so they hold what was parsed or 0.
     */
    private int spec_id;
    private int shop_id;
    private int goods_id;
    private String name;
    /**
     * Any value other than 0 or 1 has no stated meaning.
     */
    private int select_type;
    /**
     * Stays null when the key is absent, so check it before iterating.
     */
    private List<AttributeBean> item;

    public int getSpec_id() { return spec_id; }
    public int getShop_id() { return shop_id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getSelect_type() { return select_type; }
    public void setSelect_type(int select_type) { this.select_type = select_type; }
    public List<AttributeBean> getItem() { return item; }
}
