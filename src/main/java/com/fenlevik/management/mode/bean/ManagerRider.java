/*
 * Maps one rider choice for the pickers; setters let an entry be built or renamed in code.
 */
package com.fenlevik.management.mode.bean;

/**
 * A rider in the pickers; total_num is the number of orders the rider holds now.
 */
public class ManagerRider {
    private int user_id;
    private String realname;
    /**
     * Reads 0 when absent, which looks the same as holding no orders.
     */
    private int total_num;

    public int getUser_id() { return user_id; }
    public void setUser_id(int user_id) { this.user_id = user_id; }
    public String getRealname() { return realname; }
    public void setRealname(String realname) { this.realname = realname; }
    public int getTotal_num() { return total_num; }
}
