/*
 * Maps the station manager login result; admin_id and token are readable, the names are kept as
 * received.
 */
package com.fenlevik.management.mode.bean;

import java.io.Serializable;

/**
 * The station manager session: its token goes with every request while the manager identity is current.
 */
public class ManagerInfo implements Serializable {
    private int admin_id;
    private String username;
    private String realname;
    private String token;

    public int getAdmin_id() { return admin_id; }
    public String getToken() { return token; }
}
