/*
 * Maps a shop's category list; each CateBean is Serializable so it can go into an Intent or
 * Bundle, but the wrapper is not.
 */
package com.fenlevik.management.mode.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A shop's goods categories in their sort order.
 */
public class GoodsCategory {
    private List<CateBean> cate;

    public List<CateBean> getCate() { return cate; }

    public static class CateBean implements Serializable {
        private int cate_id;
        private int shop_id;
        private String cate_name;
        /**
         * Count of goods in the category as the server reports it.
         */
        private int goods_count;
        /**
         * Position key; CateSortBean sends new values back paired with cate_id.
         */
        private int sort;

        public int getCate_id() { return cate_id; }
        public int getShop_id() { return shop_id; }
        public String getCate_name() { return cate_name; }
        public int getGoods_count() { return goods_count; }
        public int getSort() { return sort; }
    }
}
