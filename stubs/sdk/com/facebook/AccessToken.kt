// Stand-in for the Facebook SDK's AccessToken, written for this project's code: the logged-in user's token, which the stand-in
// Graph API (GraphRequest) answers for with the user's profile.
package com.facebook

import org.json.JSONObject

class AccessToken internal constructor(internal val profile: JSONObject)
