// Stand-in for the push-messaging SDK's message (org.brarotro.mobile.messaging.Message), which no
// registry serves: the fields the app reads, and the bundle form that notifications carry.
package org.brarotro.mobile.messaging;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class Message {
    private final String messageId;
    private final String title;
    private final String body;
    private final JSONObject customPayload;
    private final long receivedTimestamp;
    private long seenTimestamp;

    public Message(String messageId, String title, String body, JSONObject customPayload,
                   long receivedTimestamp, long seenTimestamp) {
        this.messageId = messageId;
        this.title = title;
        this.body = body;
        this.customPayload = customPayload;
        this.receivedTimestamp = receivedTimestamp;
        this.seenTimestamp = seenTimestamp;
    }

    public String getMessageId() { return messageId; }
    public String getTitle() { return title; }
    public String getBody() { return body; }
    public JSONObject getCustomPayload() { return customPayload; }
    public long getReceivedTimestamp() { return receivedTimestamp; }
    public long getSeenTimestamp() { return seenTimestamp; }
    public void setSeenTimestamp(long seenTimestamp) { this.seenTimestamp = seenTimestamp; }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("messageId", messageId);
        bundle.putString("title", title);
        bundle.putString("body", body);
        bundle.putString("customPayload", customPayload == null ? null : customPayload.toString());
        bundle.putLong("receivedTimestamp", receivedTimestamp);
        bundle.putLong("seenTimestamp", seenTimestamp);
        return bundle;
    }

    public static Message createFrom(Bundle bundle) {
        if (bundle == null) bundle = new Bundle();
        JSONObject payload = null;
        String json = bundle.getString("customPayload");
        if (json != null) {
            try {
                payload = new JSONObject(json);
            } catch (JSONException ignored) {
            }
        }
        return new Message(bundle.getString("messageId", ""), bundle.getString("title"),
                bundle.getString("body"), payload, bundle.getLong("receivedTimestamp"),
                bundle.getLong("seenTimestamp"));
    }
}
