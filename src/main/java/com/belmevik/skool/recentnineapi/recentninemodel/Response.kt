/*
 * Payload holding the list of Recent9 entries carried by the reply.
 */
package com.belmevik.skool.recentnineapi.recentninemodel

data class Response(
    val recent9: List<Recent9>
)
