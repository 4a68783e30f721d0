// Stand-in for Cloud Firestore's older Kotlin extensions (com.google.firebase.firestore.ktx), whose
// library is not served here.
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase

val Firebase.firestore: FirebaseFirestore get() = FirebaseFirestore.getInstance()
