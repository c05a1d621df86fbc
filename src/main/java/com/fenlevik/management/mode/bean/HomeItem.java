/*
 * Built in code for one home grid cell; name and the int icon are fixed once passed in.
 */
package com.fenlevik.management.mode.bean;

/**
 * One entry of the seller's home grid.
 */
public class HomeItem {
    private String name;
    private int icon;

    public HomeItem(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() { return name; }
    public int getIcon() { return icon; }
}
