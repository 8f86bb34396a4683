/*
 * Ad record whose fields all have defaults; ad_unit_id defaults to the text "null", not a null
 * value.
 */
package com.belmevik.skool.dashboard.subjectdata

data class Ads( var ad_type: String? = "MWEB",
                var ad_unit_id: String? = "null",
                var image: String? = null,
                var link: String? = null,
                var subject_index: Int? = 0,
                var chapter_index: Int? = 0)
