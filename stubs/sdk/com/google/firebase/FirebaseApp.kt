// Stand-in for com.google.firebase.FirebaseApp (no Firebase servers here): initializeApp hands back an app object; the other stand-ins use the running Application.
package com.google.firebase

import android.app.ActivityThread
import android.content.Context

class FirebaseApp private constructor() {
    companion object {
        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp = FirebaseApp()

        /** The running application, looked up at each call (the real SDK gets it from its init provider). */
        internal fun context(): Context = ActivityThread.currentApplication()
    }
}
