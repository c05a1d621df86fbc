/*
 * Maps a read-only customer row of name, phone and address; any key absent from the answer leaves
 * null.
 */
package com.fenlevik.management.mode.bean;

/**
 * A customer of the manager's areas, as a list row shows it.
 */
public class CustomerBean {
    private String nickname;
    private String mobile;
    private String address;

    public String getNickname() { return nickname; }
    public String getMobile() { return mobile; }
    public String getAddress() { return address; }
}
