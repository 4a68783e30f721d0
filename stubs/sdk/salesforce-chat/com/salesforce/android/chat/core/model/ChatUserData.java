// Stand-in for the Salesforce live-chat SDK (com.salesforce.android.chat), which no registry here
// serves: a pre-chat value sent with the chat.
package com.salesforce.android.chat.core.model;

public final class ChatUserData {
    private final String agentLabel;
    private final Object value;
    private final boolean displayedToAgent;

    public ChatUserData(String agentLabel, Object value, boolean displayedToAgent) {
        this.agentLabel = agentLabel;
        this.value = value;
        this.displayedToAgent = displayedToAgent;
    }

    public String getAgentLabel() {
        return agentLabel;
    }

    public Object getValue() {
        return value;
    }

    public boolean isDisplayedToAgent() {
        return displayedToAgent;
    }
}
