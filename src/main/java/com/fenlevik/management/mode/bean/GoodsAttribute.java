/*
 * Maps a goods item and its specs; only the spec list is readable, null when absent.
 */
package com.fenlevik.management.mode.bean;

import java.util.List;

/**
 * A goods item with its specs.
 */
public class GoodsAttribute {
    private int goods_id;
    private String goods_name;
    private List<Attribute> spec;

    public List<Attribute> getSpec() { return spec; }
}
