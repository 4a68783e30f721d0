// Stand-in for the Salesforce live-chat SDK (com.salesforce.android.chat), which no registry here
// serves: the chat client. It starts no real chat: with no live-agent service, a started session
// ends at once with NoAgentsAvailable, which its listeners are told.
package com.salesforce.android.chat.ui;

import android.app.Activity;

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
        for (SessionStateListener listener : listeners) {
            listener.onSessionStateChange(ChatSessionState.Disconnected);
            listener.onSessionEnded(ChatEndReason.NoAgentsAvailable);
        }
    }
}
