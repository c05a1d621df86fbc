/*
 * Maps one promotion line of an order; deduction_money is the text amount taken off the order
 * total.
 */
package com.fenlevik.management.mode.bean;

import java.io.Serializable;

/**
 * A promotion applied to an order. prom_type: 0 full reduction, 1 gift, 2 discount.
 */
public class OrderShopProm implements Serializable {
    private String prom_title;
    /**
     * Codes differ from PromBean.type, where 2 means first order, not discount.
     */
    private int prom_type;
    private String deduction_money;

    public String getProm_title() { return prom_title; }
    public int getProm_type() { return prom_type; }
    public String getDeduction_money() { return deduction_money; }
}
