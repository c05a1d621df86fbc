/*
 * Maps one details row of name, count and text amount; what name denotes depends on how many shops
 * were asked.
 */
package com.fenlevik.management.mode.bean;

/**
 * One row of a period's details: a dish for one shop, a shop for several.
 */
public class StatisticsBody {
    private String name;
    private int num;
    private String amount;

    public String getName() { return name; }
    public int getNum() { return num; }
    public String getAmount() { return amount; }
}
