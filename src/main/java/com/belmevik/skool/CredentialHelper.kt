/*
 * Declares three static functions that return strings and are implemented in native code through
 * JNI.
 */
package com.belmevik.skool

class CredentialHelper {
    companion object {


        @JvmStatic
        external fun appsFlyerDevKey(): String

        @JvmStatic external fun singularAppKey(): String

        @JvmStatic external fun singularSecretKey(): String
    }
}
