// Stand-in for the Qiyu (Unicorn) customer-service SDK, which is not served: a plain stand-in that lets the app's code run.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.qiyukf.unicorn.api.msg.UnicornMessage;
import com.qiyukf.unicorn.internal.LocalState;
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;

/**
 * Entry point of the chat SDK. There is no chat service behind it: the options and the user the
 * app hands it are not kept; it keeps the last product card the app sent (see MessageService).
 */
public final class Unicorn {

    private Unicorn() {
    }

    public static void init(Context context, String key, YSFOptions ysfOptions, UnicornImageLoader loader) {
    }

    public static void updateOptions(YSFOptions ysfOptions) {
    }

    public static void setUserInfo(YSFUserInfo info) {
    }

    /**
     * Forgets the user's local chat history.
     */
    public static void logout() {
        LocalState.clearLastMessage();
    }

    /**
     * The most recent message of the local history, or null when there is none.
     */
    public static UnicornMessage queryLastMessage() {
        return LocalState.getLastMessage();
    }

    /**
     * A fragment standing in for the chat screen: it only shows the title. The container is not
     * used.
     */
    public static ServiceMessageFragment newServiceFragment(String title, ConsultSource source, ViewGroup container) {
        ServiceMessageFragment fragment = new ServiceMessageFragment();
        Bundle args = new Bundle();
        args.putString(LocalState.ARG_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }
}
