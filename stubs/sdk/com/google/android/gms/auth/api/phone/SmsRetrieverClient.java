// Stand-in for Play services' SmsRetrieverClient, written for this project's code: starting the retriever succeeds at once (a
// real Play tasks Task); messages arrive through SmsRetriever.deliverForTest.
package com.google.android.gms.auth.api.phone;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SmsRetrieverClient {
    SmsRetrieverClient() {}

    public Task<Void> startSmsRetriever() { return Tasks.forResult(null); }
}
