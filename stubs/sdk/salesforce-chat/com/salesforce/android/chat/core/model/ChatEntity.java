// Stand-in for the Salesforce live-chat SDK (com.salesforce.android.chat), which no registry here
// serves: a record the chat finds or creates.
package com.salesforce.android.chat.core.model;

import java.util.ArrayList;
import java.util.List;

public final class ChatEntity {
    private final String salesforceObjectType;
    private final List<ChatEntityField> fields;

    private ChatEntity(String salesforceObjectType, List<ChatEntityField> fields) {
        this.salesforceObjectType = salesforceObjectType;
        this.fields = fields;
    }

    public String getSalesforceObjectType() {
        return salesforceObjectType;
    }

    public List<ChatEntityField> getChatEntityFields() {
        return fields;
    }

    public static final class Builder {
        private final List<ChatEntityField> fields = new ArrayList<>();
        private boolean showOnCreate;
        private String transcriptField;
        private ChatEntity linkedEntity;
        private String linkedField;

        public Builder showOnCreate(boolean showOnCreate) {
            this.showOnCreate = showOnCreate;
            return this;
        }

        public Builder linkToTranscriptField(String transcriptField) {
            this.transcriptField = transcriptField;
            return this;
        }

        public Builder linkToAnotherSalesforceObject(ChatEntity entity, String fieldName) {
            this.linkedEntity = entity;
            this.linkedField = fieldName;
            return this;
        }

        public Builder addChatEntityField(ChatEntityField field) {
            fields.add(field);
            return this;
        }

        /**
         * Drops showOnCreate, the transcript field and the linked object in this stub; the
         * Salesforce chat SDK's entity carries them.
         */
        public ChatEntity build(String salesforceObjectType) {
            return new ChatEntity(salesforceObjectType, new ArrayList<>(fields));
        }
    }
}
