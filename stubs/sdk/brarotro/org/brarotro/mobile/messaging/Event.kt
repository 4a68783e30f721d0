// Stand-in for the push-messaging SDK's event enum (org.brarotro.mobile.messaging.Event), which
// no registry serves: the event the app listens for, with the broadcast action it is sent under.
package org.brarotro.mobile.messaging

enum class Event {
    MESSAGE_RECEIVED;

    val key: String get() = "org.brarotro.mobile.messaging.$name"
}
