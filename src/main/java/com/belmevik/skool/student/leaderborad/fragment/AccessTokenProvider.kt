/*
 * Supplies a string read on each call from the app's preference store under the "token_type" key.
 */
package com.belmevik.skool.student.leaderborad.fragment

import com.belmevik.skool.sharef.AppPreferenceManager

internal object AccessTokenProvider : () -> String {
    override fun invoke(): String {
        return AppPreferenceManager.getInstanced(com.belmevik.skool.BelmevikSkoolApplication.application).getString("token_type")
    }
}
