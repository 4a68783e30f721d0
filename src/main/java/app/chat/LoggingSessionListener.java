/*
 * A chat session listener that only writes to the log, recording each session state change and the
 * reason a chat ended.
 */
package app.chat;

import com.salesforce.android.chat.core.SessionStateListener;
import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatSessionState;

import logging.Logger2;

public final class LoggingSessionListener implements SessionStateListener {

    @Override
    public void onSessionEnded(ChatEndReason chatEndReason) {
        // The logged text comes from the reason object's string conversion.
        Logger2.log("Chat End state: " + chatEndReason);
    }

    @Override
    public void onSessionStateChange(ChatSessionState chatSessionState) {
        Logger2.log("onSessionStateChange: " + chatSessionState);
    }
}
