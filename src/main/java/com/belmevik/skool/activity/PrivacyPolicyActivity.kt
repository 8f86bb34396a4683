/*
 * Shows a legal page in a WebView, with the title chosen by the caller. The COMMING_FROM extra
 * picks the privacy policy, the terms of use or the data-management page. For the first two pages,
 * a stored country code of IN takes the URL from the global config cached in preferences, and
 * other countries get fixed pages. Link taps go through MyWebViewClient, which sends mailto links
 * to a mail app chooser and loads every other link in the same WebView. The cancel icon closes the
 * screen.
 */
package com.belmevik.skool.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.belmevik.skool.R
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.databinding.ActivityPrivacyPolicyBinding
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.staticmasterdata.BaseResponse

class PrivacyPolicyActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var _binding: ActivityPrivacyPolicyBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(_binding.getRoot())
        // The config stored under global_config_response is read before any branch runs. The cast
        // to a non-null BaseResponse throws if getObject returns null, so this entry must exist
        // before the screen opens.
        val mgc = AppPreferenceManager.getInstanced(this).getObject("global_config_response", BaseResponse::class.java) as BaseResponse
        val extras = getIntent().getExtras()
        if (extras != null) {
                val preferenceKey = extras.getString(AppConstant.PreferenceKey.COMMING_FROM)
                // equals on a nullable String returns false for null. A missing or unknown extra
                // therefore matches no branch, so the title stays as laid out and nothing is
                // loaded.
                if (preferenceKey.equals(AppConstant.PreferenceKey.PRIVECY_POLICY, ignoreCase = false)) {
                    _binding.tvStatus.setText(getString(R.string.privacy_policy))
                    val country_code = AppPreferenceManager.getInstanced(this).getString(AppConstant.PreferenceKey.COUNTRY_CODE)
                    // The comparison with IN is case sensitive. For IN, the URL is read from the
                    // multiApp section of the cached config.
                    if (country_code.equals("IN")) {
                        loadUrl(mgc.response?.multiApp?.privacy_policy_url.toString())
                    } else {
                        loadUrl("https://quizpages.example/are-you-smarter-than-a-6th-grader/privacy-policy-int.html")
                    }
                } else if (preferenceKey.equals(AppConstant.PreferenceKey.TERM_CONDITION, ignoreCase = false)) {
                    _binding.tvStatus.setText(getString(R.string.terms_of_use))
                    val country_code = AppPreferenceManager.getInstanced(this).getString(AppConstant.PreferenceKey.COUNTRY_CODE)
                    if (country_code.equals("IN")) {
                        loadUrl(mgc.response?.multiApp?.toc_url.toString())
                    } else {
                        loadUrl("https://quizpages.example/are-you-smarter-than-a-6th-grader/termsofuse-int.html ")
                    }
                } else if (preferenceKey.equals("ManageDataPref", ignoreCase = false)) {
                    // The data-management case loads a fixed page and leaves the title text
                    // unchanged.
                    loadUrl("https://quizpages.example/are-you-smarter-than-a-6th-grader/privacy-policy-int.html")
                }

        }
        _binding.ivCancle.setOnClickListener(this)
    }

    /**
     * Installs a new MyWebViewClient on every call, so link handling is in place before the page
     * starts loading.
     */
    private fun loadUrl(url: String) {
        _binding.webView.webViewClient = MyWebViewClient(this)
        _binding.webView.loadUrl(url)
    }


    /**
     * Only the cancel icon is handled; clicks from any other view do nothing.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_cancle -> finish()
        }
    }


    /**
     * Keeps the activity so that a mailto tap can start the chooser from it.
     */
    class MyWebViewClient(activity: Activity) : WebViewClient() {
        private val activity: Activity

        init {
            this.activity = activity
        }

        // mailto links open a mail chooser; every other link stays in the WebView
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            var url = request?.url.toString()
            if (url.contains("mailto", ignoreCase = false)) {
                // Example: mailto:name@host becomes name@host, which is passed as the only
                // recipient. Anything after the address, such as a query, stays part of that text.
                url = Regex("mailto:").replaceFirst(url, "")
                val i = Intent(Intent.ACTION_SEND)
                i.type = "message/rfc822"
                i.putExtra(Intent.EXTRA_EMAIL, arrayOf(url))
                activity.startActivity(Intent.createChooser(i, "Send mail..."))
                return true
            }
            view?.loadUrl(url)
            return true
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            // Load errors are ignored
        }
    }
}
