/*
 * Maps one shop application row; status is a nested key and value pair rather than a plain int.
 */
package com.fenlevik.management.mode.bean;

/**
 * A seller's application to open a shop; status key 0 pending, 1 accepted, 2 refused.
 */
public class SellerApplyBean {
    private int id;
    private String shop_name;
    private String username;
    private String mobile;
    private String address;
    /**
     * Time as text, as sent.
     */
    private String created_at;
    /**
     * Test status.getKey(), since getValue() is server text; status is null when the key is
     * absent.
     */
    private StatusBean status;

    public String getShop_name() { return shop_name; }
    public String getUsername() { return username; }
    public String getMobile() { return mobile; }
    public String getAddress() { return address; }
    public String getCreated_at() { return created_at; }
    public StatusBean getStatus() { return status; }

    public static class StatusBean {
        private int key;
        private String value;

        public int getKey() { return key; }
        public String getValue() { return value; }
    }
}
