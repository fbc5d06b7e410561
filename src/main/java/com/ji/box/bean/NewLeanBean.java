/*
 * Holds a parsed JSON response: an openFlag, a url and a nested serverData object. The JSON parser
 * fills the fields, and this class only exposes getters for them.
 */
package com.ji.box.bean;

public class NewLeanBean {
    private ServerDataBean serverData;
    private boolean openFlag;
    private String url;

    public ServerDataBean getServerData() {
        return serverData;
    }

    public boolean getOpenFlag() {
        return openFlag;
    }

    public String getUrl() {
        return url;
    }

    public static class ServerDataBean {
        private int isshow;
        private String url;
        private String time;

        public int getIsshow() {
            return isshow;
        }

        public String getUrl() {
            return url;
        }

        public String getTime() {
            return time;
        }
    }
}
