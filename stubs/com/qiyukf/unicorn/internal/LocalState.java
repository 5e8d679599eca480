// Stand-in for the Qiyu (Unicorn) customer-service SDK, which is not served: a plain stand-in that lets the app's code run.
package com.qiyukf.unicorn.internal;

import com.qiyukf.unicorn.api.msg.UnicornMessage;

/**
 * State shared between the stand-in's packages. Not part of the SDK surface the app uses.
 */
public final class LocalState {

    /** Argument key under which Unicorn.newServiceFragment passes the title to the fragment. */
    public static final String ARG_TITLE = "unicorn_title";

    private static volatile UnicornMessage lastMessage;

    private LocalState() {
    }

    public static UnicornMessage getLastMessage() {
        return lastMessage;
    }

    public static void setLastMessage(UnicornMessage message) {
        lastMessage = message;
    }

    public static void clearLastMessage() {
        lastMessage = null;
    }
}
