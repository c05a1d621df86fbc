/*
 * Maps one balance change row with nested user, type and order objects; SellerMoneyRecordBean
 * reuses the Type and Order classes, so changing them changes both.
 */
package com.fenlevik.management.mode.bean;

/**
 * A change of a rider's balance; order is null unless it came from a delivery.
 */
public class ManagerMoneyRecordBean {
    private int id;
    /**
     * Amount as text, as sent.
     */
    private String money;
    private String created_at;
    private User user;
    private Type type;
    /**
     * Check for null before reading the order number or amount.
     */
    private Order order;

    public String getMoney() { return money; }
    public String getCreated_at() { return created_at; }
    public User getUser() { return user; }
    public Type getType() { return type; }
    public Order getOrder() { return order; }

    public static class User {
        private int user_id;
        private String realname;

        public String getRealname() { return realname; }
    }

    public static class Type {
        /**
         * key is the type code; only value is readable.
         */
        private int key;
        private String value;

        public String getValue() { return value; }
    }

    public static class Order {
        private int order_id;
        /**
         * The shop's daily order number, as in OrderBean.
         */
        private int day_num;
        private String order_amount;
        private String ps_formula;

        public int getDay_num() { return day_num; }
        public String getOrder_amount() { return order_amount; }
        /** The rider's earning from the delivery. */
        public String getPs_formula() { return ps_formula; }
    }
}
