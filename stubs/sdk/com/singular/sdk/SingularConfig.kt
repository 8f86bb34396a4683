// Stand-in for Singular's SingularConfig: the settings are accepted and not used (no Singular server here); the keys are not kept.
package com.singular.sdk

class SingularConfig(apiKey: String, secret: String) {
    fun withSessionTimeoutInSec(seconds: Long) = this

    fun withLoggingEnabled() = this

    fun withLogLevel(level: Int) = this
}
