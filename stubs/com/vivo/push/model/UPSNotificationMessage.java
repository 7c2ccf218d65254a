// Stand-in for the vivo push SDK's UPSNotificationMessage: a notification's title, content and params.
package com.vivo.push.model;

import java.util.Map;

public class UPSNotificationMessage {

    private String title;
    private String content;
    private Map<String, String> params;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
