/*
 * Holds an error reply's status code and message, either possibly null.
 */
package com.belmevik.skool.network

data class ErrorResponse(val status_code:Int?, val message:String?)
