// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry here
// serves. Only the members the app calls; nothing is stored, and every write or read fails.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase

private fun <T> unavailable(): Task<T> =
    Tasks.forException(UnsupportedOperationException("Firestore stand-in: no backend"))

class FirebaseFirestore internal constructor() {
    fun collection(collectionPath: String): CollectionReference = CollectionReference(collectionPath)
}

class QuerySnapshot internal constructor()

class CollectionReference internal constructor(val path: String) {
    fun document(documentPath: String): DocumentReference = DocumentReference("$path/$documentPath")

    fun add(data: Any): Task<DocumentReference> = unavailable()

    fun get(): Task<QuerySnapshot> = unavailable()
}

class DocumentReference internal constructor(val path: String) {
    fun collection(collectionPath: String): CollectionReference = CollectionReference("$path/$collectionPath")

    fun set(data: Any): Task<Void> = unavailable()
}

private val instance = FirebaseFirestore()

val Firebase.firestore: FirebaseFirestore
    get() = instance
