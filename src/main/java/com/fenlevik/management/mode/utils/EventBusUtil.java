/*
 * Wraps a type code and a payload in a Message and posts it on EventBus's default bus, where every
 * subscriber to Message receives it.
 */
package com.fenlevik.management.mode.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts a Message of a type and its data; subscribers switch on the type.
 */
public class EventBusUtil<T> {

    public void post(int type, T data) {
        EventBus.getDefault().post(new Message<>(type, data));
    }

    public static class Message<T> {
        private final int type;
        /**
         * Generics are erased at run time, so a subscriber must cast data according to the type
         * code.
         */
        private final T data;

        public Message(int type, T data) {
            this.type = type;
            this.data = data;
        }

        public int getType() {
            return type;
        }

        public T getData() {
            return data;
        }
    }
}
