/*
 * Maps one shop with its settings, balance, promotions and identification photos; setters cover
 * name, logo, announcement, pickup, timing, status and sell time, so a local copy can follow
 * edits.
 */
package com.fenlevik.management.mode.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One shop of the seller. status 1 open, 0 resting; picked_up 1 supports pickup; is_timing is the
 * position in the auto open/close choices; opening_time_count is 1 when business hours are set.
 */
public class ShopBean implements Serializable {
    private int shop_id;
    private String shop_name;
    private String logo;
    private String addr;
    private String announcement;
    private int picked_up;
    /**
     * An index into a list of choices, so reordering those choices changes what saved values mean.
     */
    private int is_timing;
    private String business_hours;
    /**
     * Compare with 1; a missing key reads as 0, resting.
     */
    private int status;
    private int sell_time;
    /**
     * Compare with 1 to tell whether business hours are set.
     */
    private int opening_time_count;
    /**
     * A double here but text in ManagerShopBean; format it before display, e.g. 12.5 to "12.50".
     */
    private double balance;
    /**
     * PromBean is Serializable, which this Serializable class needs; null when absent.
     */
    private List<PromBean> prom;
    /**
     * Null when absent; each entry is a path string.
     */
    private List<String> identification_photo;

    public int getShop_id() { return shop_id; }
    public String getShop_name() { return shop_name; }
    public void setShop_name(String shop_name) { this.shop_name = shop_name; }
    public String getLogo() { return logo; }
    public void setLogo(String logo) { this.logo = logo; }
    public String getAddr() { return addr; }
    public String getAnnouncement() { return announcement; }
    public void setAnnouncement(String announcement) { this.announcement = announcement; }
    public int getPicked_up() { return picked_up; }
    public void setPicked_up(int picked_up) { this.picked_up = picked_up; }
    public int getIs_timing() { return is_timing; }
    public void setIs_timing(int is_timing) { this.is_timing = is_timing; }
    public String getBusiness_hours() { return business_hours; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getSell_time() { return sell_time; }
    public void setSell_time(int sell_time) { this.sell_time = sell_time; }
    public int getOpening_time_count() { return opening_time_count; }
    public double getBalance() { return balance; }
    public List<PromBean> getProm() { return prom; }
    public List<String> getIdentification_photo() { return identification_photo; }
}
