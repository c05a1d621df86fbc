/*
 * Maps one shop promotion; condition and money are doubles, so no parsing is needed.
 */
package com.fenlevik.management.mode.bean;

import java.io.Serializable;

/**
 * A shop promotion. type: 0 full reduction (spend condition, save money), 1 gift, 2 first order
 * (save money); status 1 running.
 */
public class PromBean implements Serializable {
    private int prom_id;
    private int type;
    /**
     * Compare with 1; other values mean not running.
     */
    private int status;
    private String title;
    /**
     * For type 0, e.g. condition 30 and money 5 mean 5 off a spend of 30.
     */
    private double condition;
    private double money;

    public int getStatus() { return status; }
    public int getType() { return type; }
    public String getTitle() { return title; }
    public double getCondition() { return condition; }
    public double getMoney() { return money; }
}
