// Stand-in for the Salesforce live-chat SDK (com.salesforce.android.chat), which no registry here
// serves: the chat screen configuration.
package com.salesforce.android.chat.ui;

import com.salesforce.android.chat.core.ChatConfiguration;

public final class ChatUIConfiguration {
    private final ChatConfiguration chatConfiguration;
    private final boolean preChatViewDisabled;

    private ChatUIConfiguration(ChatConfiguration chatConfiguration, boolean preChatViewDisabled) {
        this.chatConfiguration = chatConfiguration;
        this.preChatViewDisabled = preChatViewDisabled;
    }

    public ChatConfiguration getChatConfiguration() {
        return chatConfiguration;
    }

    public static final class Builder {
        private ChatConfiguration chatConfiguration;
        private boolean preChatViewDisabled;

        public Builder chatConfiguration(ChatConfiguration chatConfiguration) {
            this.chatConfiguration = chatConfiguration;
            return this;
        }

        public Builder disablePreChatView(boolean disabled) {
            this.preChatViewDisabled = disabled;
            return this;
        }

        public ChatUIConfiguration build() {
            return new ChatUIConfiguration(chatConfiguration, preChatViewDisabled);
        }
    }
}
