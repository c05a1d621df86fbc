/*
 * Maps one notice with a title and the address it jumps to.
 */
package com.fenlevik.management.mode.bean;

public class NoticeBean {
    private String title;
    private String jump_url;

    public String getTitle() { return title; }
    public String getJump_url() { return jump_url; }
}
