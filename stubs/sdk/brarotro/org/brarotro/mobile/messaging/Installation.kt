// Stand-in for the push-messaging SDK's installation (org.brarotro.mobile.messaging.Installation),
// which no registry serves: the registration id (none: this stand-in never registers with a push
// cloud) and the enabled flag.
package org.brarotro.mobile.messaging

class Installation(
    val pushRegistrationId: String? = null,
    var isPushRegistrationEnabled: Boolean = true,
)
