// Stand-in for the Truecaller SDK's TrueError, written for this project's code: the error type of a failed profile share.
package com.truecaller.android.sdk;

public final class TrueError {
    public static final int ERROR_TYPE_USER_DENIED = 2;
    private final int errorType;

    public TrueError(int errorType) { this.errorType = errorType; }

    public int getErrorType() { return errorType; }
}
