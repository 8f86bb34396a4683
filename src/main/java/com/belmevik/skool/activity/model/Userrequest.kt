/*
 * Plain mutable holder for the request's fields; each field starts null until a caller sets it.
 */
package com.belmevik.skool.activity.model

/**
 * Body of user_request (feedback, change requests); also echoed back in its reply.
 */
class Userrequest {
    var request_type: String? = null
    var name: String? = null
    var email: String? = null
    var board: String? = null
    var classs: String? = null
    var notes: String? = null
    var school: String? = null
}
