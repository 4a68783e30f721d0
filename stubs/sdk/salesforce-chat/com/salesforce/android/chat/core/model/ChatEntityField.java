// Stand-in for the Salesforce live-chat SDK (com.salesforce.android.chat), which no registry here
// serves: a record field filled from a pre-chat value.
package com.salesforce.android.chat.core.model;

/**
 * The find, exact-match and create flags are stored but have no getters here, unlike the
 * Salesforce chat SDK's field, which exposes them.
 */
public final class ChatEntityField {
    private final String fieldName;
    private final ChatUserData userData;
    private final boolean doFind;
    private final boolean exactMatch;
    private final boolean doCreate;

    private ChatEntityField(String fieldName, ChatUserData userData, boolean doFind, boolean exactMatch, boolean doCreate) {
        this.fieldName = fieldName;
        this.userData = userData;
        this.doFind = doFind;
        this.exactMatch = exactMatch;
        this.doCreate = doCreate;
    }

    public String getFieldName() {
        return fieldName;
    }

    public ChatUserData getUserData() {
        return userData;
    }

    public static final class Builder {
        private boolean doFind;
        private boolean exactMatch;
        private boolean doCreate;

        public Builder doFind(boolean doFind) {
            this.doFind = doFind;
            return this;
        }

        public Builder isExactMatch(boolean exactMatch) {
            this.exactMatch = exactMatch;
            return this;
        }

        public Builder doCreate(boolean doCreate) {
            this.doCreate = doCreate;
            return this;
        }

        public ChatEntityField build(String fieldName, ChatUserData userData) {
            return new ChatEntityField(fieldName, userData, doFind, exactMatch, doCreate);
        }
    }
}
