/*
 * Maps one earnings period or one week-chart day; which date field is filled depends on the answer
 * it came from.
 */
package com.fenlevik.management.mode.bean;

/**
 * Earnings of one period: date is "yyyy-MM-dd", "yyyy-MM" or "yyyy" by the type asked; day is
 * "yyyy-MM-dd" in the week chart. conut_shop is the number of orders.
 */
public class StatisticalBean {
    private String date;
    private String day;
    /**
     * Read as named; it reads 0 when absent.
     */
    private int conut_shop;
    /**
     * A double, so it can be summed or plotted without parsing.
     */
    private double total_amount;

    public String getDate() { return date; }
    public String getDay() { return day; }
    public int getConut_shop() { return conut_shop; }
    public double getTotal_amount() { return total_amount; }
}
