/*
 * Maps one comment's detail answer: the two ratings, the order, its dishes and the shop.
 */
package com.fenlevik.management.mode.bean;

import java.util.List;

/**
 * A comment's details: its order, the dishes (praise/stamp set) and the shop.
 */
public class EvaluationInfo {
    private int comment_id;
    private int service_rank;
    /**
     * A score separate from service_rank; 0 when absent.
     */
    private int deliver_rank;
    private OrderBean order;
    private List<GoodsBean> order_goods;
    /**
     * A list though the comment concerns one shop; reading the first entry needs a non-empty
     * check.
     */
    private List<ShopBean> shop;

    public int getService_rank() { return service_rank; }
    public int getDeliver_rank() { return deliver_rank; }
    public OrderBean getOrder() { return order; }
    public List<GoodsBean> getOrder_goods() { return order_goods; }
    public List<ShopBean> getShop() { return shop; }
}
