// Stand-in for the Salesforce live-chat SDK (com.salesforce.android.chat), which no registry here
// serves: agent availability. There is no live-agent service behind it: the check answers
// NoAgentsAvailable unless a test's own call to setStandInAvailability gives another status.
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.AvailabilityState;
import com.salesforce.android.service.common.utilities.control.Async;

public final class ChatCore {
    private static AvailabilityState.Status availability = AvailabilityState.Status.NoAgentsAvailable;
    private static boolean active;

    private ChatCore() {
    }

    /** For tests: the status every availability check answers from now on. */
    public static void setStandInAvailability(AvailabilityState.Status status) {
        availability = status;
    }

    /** Whether a chat session is running: from its start until the user leaves the chat screen. */
    public static boolean isActive() {
        return active;
    }

    /** Set by the stand-in chat client as its session starts and ends. */
    public static void setStandInActive(boolean isActive) {
        active = isActive;
    }

    public static AgentAvailabilityClient configureAgentAvailability(ChatConfiguration configuration) {
        return new AgentAvailabilityClient();
    }

    public static final class AgentAvailabilityClient {
        private AgentAvailabilityClient() {
        }

        public Async<AvailabilityState> check() {
            return Async.completed(new AvailabilityState(availability));
        }
    }
}
