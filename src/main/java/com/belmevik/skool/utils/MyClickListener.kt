/*
 * Receives Firebase in-app message clicks and writes the action URL and campaign metadata to the
 * error log. It calls Log directly, so Logger's switch does not silence it.
 */
package com.belmevik.skool.utils

import android.util.Log
import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.InAppMessage

public class MyClickListener : FirebaseInAppMessagingClickListener {

        override fun messageClicked(inAppMessage: InAppMessage, action: Action) {

            Log.e("inApp messasing","URL------------"+action.actionUrl)
            Log.e("inApp messasing","camp details------------"+inAppMessage.campaignMetadata)

        }
}
