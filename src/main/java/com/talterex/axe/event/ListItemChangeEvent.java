/*
 * Describes a change to one list item: its kind, the item's position and an untyped payload.
 */
package com.talterex.axe.event;

public class ListItemChangeEvent {
    public enum Type {
        MeirishijuLike("MeirishijuLike"),
        MeirishijuComment("MeirishijuComment"),
        MeirishijuCollect("MeirishijuCollect"),
        PostComment("PostComment"),
        TopicResponse("TopicResponse"),
        PostLike("PostLike"),
        PostCollect("PostCollect"),
        User("User");

        /**
         * Each constant passes a string equal to its own name, so type matches name().
         */
        Type(String _type) {
            type = _type;
        }

        public String type;
    }

    public Type type;
    public int position;
    public Object data;

    public ListItemChangeEvent(Type _type, Object _data, int _position) {
        type = _type;
        position = _position;
        data = _data;
    }
}
