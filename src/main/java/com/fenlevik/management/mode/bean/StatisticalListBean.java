/*
 * Maps one statistics list row; total_amount is text here but a double in StatisticalBean, so
 * parse it before arithmetic.
 */
package com.fenlevik.management.mode.bean;

/**
 * One row of the manager's statistics list; date as in StatisticalBean.
 */
public class StatisticalListBean {
    private String date;
    private int order_num;
    private String total_amount;

    public String getDate() { return date; }
    public int getOrder_num() { return order_num; }
    public String getTotal_amount() { return total_amount; }
}
