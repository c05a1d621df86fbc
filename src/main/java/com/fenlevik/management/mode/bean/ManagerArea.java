/*
 * Maps a manager's area; Serializable, with setters for id and address so an entry can also be
 * built in code.
 */
package com.fenlevik.management.mode.bean;

import java.io.Serializable;

/**
 * An area of the manager; type 0 is a campus.
 */
public class ManagerArea implements Serializable {
    private int area_id;
    private String address;
    /**
     * Only 0 has a stated meaning; other values are not defined here.
     */
    private int type;

    public int getArea_id() { return area_id; }
    public void setArea_id(int area_id) { this.area_id = area_id; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public int getType() { return type; }
}
