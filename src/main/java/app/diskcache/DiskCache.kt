/*
 * Adapts a journal-backed LRU store (DiskLruCache) to the Cache interface. Each entry holds two
 * files: index 0 is the metadata file and index 1 is the data file. Every key is hashed before it
 * reaches the journal, so callers use plain strings while the journal sees fixed-length hex names.
 * Editors and snapshots wrap the journal's own objects, and each can produce the other.
 */
package app.diskcache

import kotlinx.coroutines.CoroutineDispatcher
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path

internal class DiskCache(
    val maxSize: Long,
    val directory: Path,
    override val fileSystem: FileSystem,
    dispatcher: CoroutineDispatcher
) : Cache {

    private val journal = DiskLruCache(
        fileSystem = fileSystem,
        directory = directory,
        appVersion = 1,
        valueCount = 2,
        maxSize = maxSize,
        dispatcher = dispatcher
    )

    /**
     * Hashes the UTF-8 bytes with MD5 and renders them as hex, so any key, however long, becomes
     * 32 lowercase hex characters.
     */
    private fun String.keyFor(): String {
        return encodeUtf8().md5().hex()
    }

    /**
     * Uses the same index mapping as SnapshotImpl, so a file written through an editor is read
     * back through the matching snapshot accessor.
     */
    private class EditorImpl(private val entry: DiskLruCache.JournalEditor) : Cache.Editor {

        override fun dataFile(): Path = entry.file(1)

        override fun metadataFile(): Path = entry.file(0)

        override val snapshot: Cache.Snapshot?
            get() = entry.snapshot()?.let(::SnapshotImpl)

        override fun abort() {
            entry.abort()
        }
    }

    private class SnapshotImpl(private val entry: DiskLruCache.JournalSnapshot) : Cache.Snapshot {

        override fun dataFile(): Path = entry.file(1)

        override fun metadataFile(): Path = entry.file(0)

        override fun edit(): Cache.Editor? = entry.edit()?.let(::EditorImpl)

        override fun close() {
            entry.close()
        }
    }

    override fun edit(key: String): Cache.Editor? = journal.edit(key.keyFor())?.let(::EditorImpl)

    override operator fun get(key: String): Cache.Snapshot? = journal.get(key.keyFor())?.let(::SnapshotImpl)

}
