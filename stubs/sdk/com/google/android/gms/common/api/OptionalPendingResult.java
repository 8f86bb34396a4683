// Stand-in for Play services' OptionalPendingResult (play-services-base), written for this project's code: a result that is ready at once.
package com.google.android.gms.common.api;

public final class OptionalPendingResult<R extends Result> {
    private final R result;

    public OptionalPendingResult(R result) { this.result = result; }

    public boolean isDone() { return true; }

    public R get() { return result; }

    public void setResultCallback(ResultCallback<? super R> callback) { callback.onResult(result); }
}
