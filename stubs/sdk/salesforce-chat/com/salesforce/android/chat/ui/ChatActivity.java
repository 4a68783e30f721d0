// Stand-in for the Salesforce live-chat SDK (com.salesforce.android.chat), which no registry here
// serves: the SDK's own chat screen. It shows that an agent has joined; the session stays open
// until the user leaves the screen, which ends it as ended by the client.
package com.salesforce.android.chat.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public final class ChatActivity extends Activity {
    /** The client whose session this screen shows. */
    static ChatUIClient client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setPadding(48, 48, 48, 48);
        text.setText("Chat: an agent has joined");
        setContentView(text);
    }

    /** Back leaves the chat. */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        if (client != null) client.endChatSession();
        client = null;
    }
}
