// Stand-in for Cloud Firestore (com.google.firebase.firestore), whose library is not served here:
// the calls of the Playground's API-log upload and viewer. Documents live in memory for the life
// of the process; nothing leaves the device. The other Firestore stand-in types are in this file.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseFirestore private constructor() {
    internal val documents = linkedMapOf<String, Any?>()

    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, collectionPath)

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}

class CollectionReference internal constructor(private val firestore: FirebaseFirestore, val path: String) {
    val id: String get() = path.substringAfterLast('/')

    fun document(documentPath: String): DocumentReference = DocumentReference(firestore, "$path/$documentPath")

    fun document(): DocumentReference = document(UUID.randomUUID().toString())

    fun add(data: Any): Task<DocumentReference> {
        val reference = document()
        synchronized(firestore) { firestore.documents[reference.path] = data }
        return Tasks.forResult(reference)
    }

    fun get(): Task<QuerySnapshot> {
        val found = synchronized(firestore) {
            firestore.documents.filterKeys { it.substringBeforeLast('/') == path }.toList()
        }
        return Tasks.forResult(QuerySnapshot(found.map { (key, value) -> QueryDocumentSnapshot(DocumentReference(firestore, key), value) }))
    }
}

class DocumentReference internal constructor(private val firestore: FirebaseFirestore, val path: String) {
    val id: String get() = path.substringAfterLast('/')

    fun collection(collectionPath: String): CollectionReference = CollectionReference(firestore, "$path/$collectionPath")

    fun set(data: Any): Task<Void?> {
        synchronized(firestore) { firestore.documents[path] = data }
        return Tasks.forResult(null)
    }

    fun get(): Task<DocumentSnapshot> =
        Tasks.forResult(DocumentSnapshot(this, synchronized(firestore) { firestore.documents[path] }))
}

open class DocumentSnapshot internal constructor(val reference: DocumentReference, private val value: Any?) {
    val id: String get() = reference.id

    fun exists(): Boolean = value != null

    /** The stored map; an object that was stored as is comes back under the key "value". */
    @Suppress("UNCHECKED_CAST")
    val data: Map<String, Any?>? get() = value?.let { it as? Map<String, Any?> ?: mapOf("value" to it) }
}

class QueryDocumentSnapshot internal constructor(reference: DocumentReference, value: Any?) : DocumentSnapshot(reference, value)

class QuerySnapshot internal constructor(val documents: List<QueryDocumentSnapshot>) : Iterable<QueryDocumentSnapshot> {
    override fun iterator(): Iterator<QueryDocumentSnapshot> = documents.iterator()

    fun isEmpty(): Boolean = documents.isEmpty()

    fun size(): Int = documents.size
}
