// Stand-in for Singular's SingularConfig: stores the session and logging settings; the keys are not kept.
package com.singular.sdk

class SingularConfig(apiKey: String, secret: String) {
    var sessionTimeoutSec = 60L
        private set
    var loggingEnabled = false
        private set
    var logLevel = 0
        private set

    fun withSessionTimeoutInSec(seconds: Long) = apply { sessionTimeoutSec = seconds }

    fun withLoggingEnabled() = apply { loggingEnabled = true }

    fun withLogLevel(level: Int) = apply { logLevel = level }
}
