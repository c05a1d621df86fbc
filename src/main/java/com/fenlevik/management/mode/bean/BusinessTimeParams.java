/*
 * Request body pairing one shop id with the full list of periods to save.
 */
package com.fenlevik.management.mode.bean;

import java.util.List;

/**
 * The business periods saved for one shop; they replace the shop's periods.
 */
public class BusinessTimeParams {
    private int shop_id;
    /**
     * Null until set; an empty list sends no periods, leaving the shop with none.
     */
    private List<TimesBean> times;

    public int getShop_id() { return shop_id; }
    public void setShop_id(int shop_id) { this.shop_id = shop_id; }
    public List<TimesBean> getTimes() { return times; }
    public void setTimes(List<TimesBean> times) { this.times = times; }
}
