/*
 * Maps one comment row with its author, rating, text, images and the shop's replies; nothing here
 * can change it.
 */
package com.fenlevik.management.mode.bean;

import java.util.List;

/**
 * A customer's comment; img is a comma list of image paths, service_rank 1 to 5 (0 unrated).
 */
public class CommentBean {
    private int comment_id;
    private int shop_id;
    private int order_id;
    private String head_pic;
    private String username;
    /**
     * 0 means unrated, so it must not be drawn as a score.
     */
    private int service_rank;
    private String created_at;
    private String content;
    /**
     * Split on commas for the paths, e.g. "a.jpg,b.jpg" gives two; "".split(",") gives one empty
     * entry, so test for empty first.
     */
    private String img;
    /**
     * Null when the key is absent; check before iterating.
     */
    private List<CommentReplyBean> comment_reply;

    public int getComment_id() { return comment_id; }
    public int getShop_id() { return shop_id; }
    public String getHead_pic() { return head_pic; }
    public String getUsername() { return username; }
    public int getService_rank() { return service_rank; }
    public String getCreated_at() { return created_at; }
    public String getContent() { return content; }
    public String getImg() { return img; }
    public List<CommentReplyBean> getComment_reply() { return comment_reply; }
}
