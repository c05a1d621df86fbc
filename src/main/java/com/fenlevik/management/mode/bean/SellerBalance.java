/*
 * Maps a seller's balance answer: total balance text, the alipay_number text and the shop list;
 * Serializable so it can go into an Intent or Bundle.
 */
package com.fenlevik.management.mode.bean;

import java.io.Serializable;
import java.util.List;

public class SellerBalance implements Serializable {
    private String total_balance;
    private String alipay_number;
    private List<ShopBean> shops;

    public String getTotal_balance() { return total_balance; }
    public String getAlipay_number() { return alipay_number; }
    public List<ShopBean> getShops() { return shops; }
}
