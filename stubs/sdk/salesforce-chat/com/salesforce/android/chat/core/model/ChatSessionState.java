// Stand-in for the Salesforce live-chat SDK (com.salesforce.android.chat), which no registry here
// serves: the chat session states.
package com.salesforce.android.chat.core.model;

public enum ChatSessionState { Ready, Verification, Initializing, Connecting, InQueue, Connected, Ending, Disconnected }
