// Stand-in for com.google.firebase.ktx.Firebase: the receiver of the ktx properties (Firebase.dynamicLinks).
package com.google.firebase.ktx

object Firebase
