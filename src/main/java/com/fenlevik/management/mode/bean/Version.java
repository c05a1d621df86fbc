/*
 * Describes an available release as Gson reads it from the server by field name. It is
 * Serializable, so it can be passed whole to another screen.
 */
package com.fenlevik.management.mode.bean;

import java.io.Serializable;

public class Version implements Serializable {
    private int version_code;
    private String version_name;
    private String content;
    private String uri;

    public int getVersion_code() { return version_code; }
    public String getVersion_name() { return version_name; }
    public String getContent() { return content; }
    /** Address of the installation file. */
    public String getUri() { return uri; }
}
