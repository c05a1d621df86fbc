/*
 * Holds the seller login result; only the token is readable, while id and name are kept as
 * received.
 */
package com.fenlevik.management.mode.bean;

import java.io.Serializable;

/**
 * The seller session: its token goes with every request while the seller identity is current.
 */
public class AccountInfo implements Serializable {
    private int user_id;
    private String username;
    private String token;

    public String getToken() { return token; }
}
