// Stand-in for the Facebook SDK's GraphRequest and GraphResponse, written for this project's code: the "me" request answers, on
// the main looper, with the logged-in user's {id, name, email} as the response's jsonObject.
package com.facebook

import android.os.Handler
import android.os.Looper
import org.json.JSONObject

class GraphRequest private constructor(
    private val accessToken: AccessToken?,
    private val callback: GraphJSONObjectCallback?
) {
    fun interface GraphJSONObjectCallback {
        fun onCompleted(obj: JSONObject?, response: GraphResponse?)
    }

    /**
     * No network request is made and nothing is returned, whereas the SDK's executeAsync returns a
     * GraphRequestAsyncTask.
     */
    fun executeAsync() {
        Handler(Looper.getMainLooper()).post {
            val json = accessToken?.profile
            callback?.onCompleted(json, GraphResponse(json))
        }
    }

    companion object {
        @JvmStatic
        fun newMeRequest(accessToken: AccessToken?, callback: GraphJSONObjectCallback?) = GraphRequest(accessToken, callback)
    }
}

class GraphResponse internal constructor(val jsonObject: JSONObject?)
