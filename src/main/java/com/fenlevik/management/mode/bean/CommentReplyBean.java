/*
 * Maps one reply row; comment_id links it to its CommentBean and shop_id to the replying shop.
 */
package com.fenlevik.management.mode.bean;

/**
 * The shop's reply to a comment.
 */
public class CommentReplyBean {
    private int reply_id;
    private int comment_id;
    private int shop_id;
    private String content;
    /**
     * Time is the server's text; parse it before comparing.
     */
    private String created_at;

    public int getReply_id() { return reply_id; }
    public int getComment_id() { return comment_id; }
    public int getShop_id() { return shop_id; }
    public String getContent() { return content; }
    public String getCreated_at() { return created_at; }
}
