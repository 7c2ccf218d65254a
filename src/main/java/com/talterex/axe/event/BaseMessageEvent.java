/*
 * Generic message carrying a type string and an untyped payload.
 */
package com.talterex.axe.event;

public class BaseMessageEvent {

    public String type;
    public Object data;

    public BaseMessageEvent(String type, Object data) {
        this.type = type;
        this.data = data;
    }

}
