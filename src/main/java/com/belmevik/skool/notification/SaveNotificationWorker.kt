/*
 * Stores one message's data pairs as a JSON string in the Paper book "notification_db", keyed by
 * the current time in milliseconds. Errors are printed and the work still reports success, so it
 * is never retried.
 */
package com.belmevik.skool.notification

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import io.paperdb.Paper

import java.util.HashMap

import org.json.JSONObject

class SaveNotificationWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    override fun doWork(): Result {
        try {
            val map = HashMap<String, String>()
            for (key in inputData.keyValueMap.keys) {
                // A value that is not a String throws here, and the whole message is skipped.
                map[key] = inputData.keyValueMap[key] as String
            }
            writeIntoPaperDb(map)
        }catch (e:Exception){
            e.printStackTrace()
        }
        return Result.success()
    }

    private fun writeIntoPaperDb(data: HashMap<String, String>) {
        val timpStamp=System.currentTimeMillis().toString()
        val json =JSONObject( data as Map<String, String>).toString()
        Paper.book("notification_db").write(timpStamp,NotificationModel(json,2,timpStamp)
        )
    }
}
