/*
 * Configures and initializes the Truecaller SDK with the app's button styling and legal links,
 * reading those links from a cached global configuration stored in preferences. Callers pass the
 * callback that the SDK scope reports to.
 */
package com.belmevik.skool.student.onboarding

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.belmevik.skool.R
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.staticmasterdata.BaseResponse
import com.truecaller.android.sdk.ITrueCallback
import com.truecaller.android.sdk.TruecallerSDK
import com.truecaller.android.sdk.TruecallerSdkScope

object TrueCallerHelper {
    fun initializeSdk(mContext: Context, callback: ITrueCallback) {
        val preferenceManager = AppPreferenceManager.getInstanced(mContext)
        // The cast yields null when the stored object is not a BaseResponse, and both links then
        // fall back to the built-in defaults below. They also fall back when either URL field is
        // null.
        val response = preferenceManager.getObject(
            "global_config_response",
            BaseResponse::class.java
        ) as? BaseResponse
        // Button Style & Text
        val builder = TruecallerSdkScope.Builder(mContext, callback)
            .consentMode(128)
            .buttonColor(ContextCompat.getColor(mContext, R.color.color_8000FF))
            .buttonTextColor(Color.WHITE)
            .loginTextPrefix(0)
            .loginTextSuffix(0)
            .ctaTextPrefix(0)
            .buttonShapeOptions(1024)
            .privacyPolicyUrl(
                response?.response?.multiApp?.privacy_policy_url
                    ?: "https://api.quizapp.example/api/v1/privacy-policy"
            )
            .termsOfServiceUrl(
                response?.response?.multiApp?.toc_url
                    ?: "https://api.quizapp.example/api/v1/terms-conditions"
            )
            .footerType(64)
            .consentTitleOption(0)
            .sdkOptions(16)
        val sdkScope = builder
            .build()
        // init receives the fully built scope, so every option must be set on the builder before
        // this call.
        TruecallerSDK.init(sdkScope)
    }
}
