/*
 * Built in code, one per category, to send a new category order.
 */
package com.fenlevik.management.mode.bean;

/**
 * One entry of the category order sent to cateSort.
 */
public class CateSortBean {
    private int sort;
    private int cate_id;

    public CateSortBean(int sort, int cate_id) {
        this.sort = sort;
        this.cate_id = cate_id;
    }
}
