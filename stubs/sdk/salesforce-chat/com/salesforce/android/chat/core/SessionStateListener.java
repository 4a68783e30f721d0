// Stand-in for the Salesforce live-chat SDK (com.salesforce.android.chat), which no registry here
// serves: the session listener.
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatSessionState;

public interface SessionStateListener {
    void onSessionStateChange(ChatSessionState state);

    void onSessionEnded(ChatEndReason endReason);
}
