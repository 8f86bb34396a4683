// Stand-in for Play services' SmsRetriever, written for this project's code. Test entry point: deliverForTest(context, message)
// hands an SMS to the device: it broadcasts SMS_RETRIEVED_ACTION to the app's package with the extras Play services puts
// (EXTRA_STATUS = a success Status, EXTRA_SMS_MESSAGE = the message text).
package com.google.android.gms.auth.api.phone;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.common.api.Status;

public final class SmsRetriever {
    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";

    private SmsRetriever() {}

    public static SmsRetrieverClient getClient(Context context) { return new SmsRetrieverClient(); }

    public static void deliverForTest(Context context, String message) {
        // Sent even if the retriever was never started; Play services sends only messages carrying
        // the app's hash, else a timeout after five minutes.
        context.sendBroadcast(new Intent(SMS_RETRIEVED_ACTION)
                .setPackage(context.getPackageName())
                .putExtra(EXTRA_STATUS, Status.RESULT_SUCCESS)
                .putExtra(EXTRA_SMS_MESSAGE, message));
    }
}
