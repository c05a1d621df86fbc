/*
 * Maps the invite answer; status false means closed, and title and url stay null when absent.
 */
package com.fenlevik.management.mode.bean;

/**
 * Whether inviting is open, and the address of the invite page.
 */
public class InvitationBean {
    private boolean status;
    private String title;
    private String url;

    public boolean getStatus() { return status; }
    public String getTitle() { return title; }
    public String getUrl() { return url; }
}
