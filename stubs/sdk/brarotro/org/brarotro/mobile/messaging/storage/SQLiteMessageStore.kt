// Stand-in for the push-messaging SDK's SQLite message store
// (org.brarotro.mobile.messaging.storage.SQLiteMessageStore), which no registry serves: keeps the
// received messages in memory for the life of the process.
package org.brarotro.mobile.messaging.storage

import android.content.Context
import org.brarotro.mobile.messaging.Message

class SQLiteMessageStore : MessageStore {
    private val messages = mutableListOf<Message>()

    @Synchronized
    override fun findAll(context: Context): MutableList<Message> = messages.toMutableList()

    /** A message already stored (one marked seen) keeps its place, as a database row does; a new one goes last. */
    @Synchronized
    override fun save(context: Context, vararg messages: Message) {
        messages.forEach { message ->
            val stored = this.messages.indexOfFirst { it.messageId == message.messageId }
            if (stored >= 0) this.messages[stored] = message else this.messages.add(message)
        }
    }

    @Synchronized
    override fun deleteAll(context: Context) {
        messages.clear()
    }
}
