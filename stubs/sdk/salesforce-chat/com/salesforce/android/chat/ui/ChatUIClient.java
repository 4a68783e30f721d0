// Stand-in for the Salesforce live-chat SDK (com.salesforce.android.chat), which no registry here
// serves: the chat client. A started session connects (the app starts one only after the availability
// check found an agent) and shows the stand-in chat screen, ChatActivity, until the user leaves it;
// its listeners are told each state and the end.
package com.salesforce.android.chat.ui;

import android.app.Activity;
import android.content.Intent;

import com.salesforce.android.chat.core.ChatCore;
import com.salesforce.android.chat.core.SessionStateListener;
import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatSessionState;

import java.util.ArrayList;
import java.util.List;

public final class ChatUIClient {
    private final ChatUIConfiguration configuration;
    private final List<SessionStateListener> listeners = new ArrayList<>();

    ChatUIClient(ChatUIConfiguration configuration) {
        this.configuration = configuration;
    }

    public ChatUIClient addSessionStateListener(SessionStateListener listener) {
        listeners.add(listener);
        return this;
    }

    public void startChatSession(Activity activity) {
        ChatCore.setStandInActive(true);
        for (SessionStateListener listener : listeners) {
            listener.onSessionStateChange(ChatSessionState.Connecting);
            listener.onSessionStateChange(ChatSessionState.Connected);
        }
        ChatActivity.client = this;
        activity.startActivity(new Intent(activity, ChatActivity.class));
    }

    /** The user left the chat screen. */
    void endChatSession() {
        ChatCore.setStandInActive(false);
        for (SessionStateListener listener : listeners) {
            listener.onSessionStateChange(ChatSessionState.Ending);
            listener.onSessionStateChange(ChatSessionState.Disconnected);
            listener.onSessionEnded(ChatEndReason.EndedByClient);
        }
    }
}
