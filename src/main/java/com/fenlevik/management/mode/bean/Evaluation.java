/*
 * Maps one comments answer: a page whose rows stay raw JSON, plus the four comment counts.
 */
package com.fenlevik.management.mode.bean;

import com.google.gson.JsonElement;

/**
 * One page of comments of a tab (its data is read with MyGsonUtil) and the counts of the four tabs.
 */
public class Evaluation {
    private CommentPage comment;
    private CountBean count;

    public CommentPage getComment() { return comment; }
    public CountBean getCount() { return count; }

    public static class CommentPage {
        private int current_page;
        private int last_page;
        private int total;
        private JsonElement data;

        /**
         * Rows stay raw so MyGsonUtil can convert them to the item type; null when the key is
         * absent.
         */
        public JsonElement getData() { return data; }
    }

    /**
     * Counts of pending, good, medium and bad comments; each reads 0 when absent.
     */
    public static class CountBean {
        private int pending;
        private int good;
        private int medium;
        private int bad;

        public int getPending() { return pending; }
        public int getGood() { return good; }
        public int getMedium() { return medium; }
        public int getBad() { return bad; }
    }
}
