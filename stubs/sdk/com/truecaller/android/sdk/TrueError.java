// Stand-in for the Truecaller SDK's TrueError, written for this project's code: the error of a failed (declined) profile share.
package com.truecaller.android.sdk;

/**
 * Holds no error type here, unlike the SDK's TrueError, which has getErrorType.
 */
public final class TrueError {
}
