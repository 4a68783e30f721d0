// Stand-in for the push-messaging SDK's message store interface
// (org.brarotro.mobile.messaging.storage.MessageStore), which no registry serves.
package org.brarotro.mobile.messaging.storage

import android.content.Context
import org.brarotro.mobile.messaging.Message

interface MessageStore {
    fun findAll(context: Context): MutableList<Message>
    fun save(context: Context, vararg messages: Message)
    fun deleteAll(context: Context)
}
