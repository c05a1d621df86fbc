/*
 * Maps a whole answer with its own status and result, not the BaseBody envelope, so it is parsed
 * directly.
 */
package com.fenlevik.management.mode.bean;

/**
 * The app message read at start: vs "4" opens url in a web view, "5" downloads ud, anything else goes on.
 */
public class SwitchBean {
    private int status;
    private String msg;
    private ResultBean result;

    public int getStatus() { return status; }
    public ResultBean getResult() { return result; }

    public static class ResultBean {
        /**
         * Text, so compare it with "4" and "5" as strings.
         */
        private String vs;
        private String url;
        private String ud;

        public String getVs() { return vs; }
        public String getUrl() { return url; }
        public String getUd() { return ud; }
    }
}
