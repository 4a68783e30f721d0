// Stand-in for Cloud Firestore's Kotlin entry (com.google.firebase.firestore.firestore), whose
// library is not served here.
package com.google.firebase.firestore

import com.google.firebase.Firebase

val Firebase.firestore: FirebaseFirestore get() = FirebaseFirestore.getInstance()
