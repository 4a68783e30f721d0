// Stand-in for the Salesforce live-chat SDK (com.salesforce.android.chat), which no registry here
// serves: why a chat session ended.
package com.salesforce.android.chat.core.model;

public enum ChatEndReason { Unknown, EndedByClient, EndedByAgent, NoAgentsAvailable, LiveAgentTimeout, NetworkError }
