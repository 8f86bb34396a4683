/*
 * Banner counter response; status_code has no default and cannot be null.
 */
package com.belmevik.skool.dashboard.subjectdata

data class BannerCounterResponse(val message: String? = null, val response: ResponseBanner? = null, val status: String? = null, val status_code:Int)
