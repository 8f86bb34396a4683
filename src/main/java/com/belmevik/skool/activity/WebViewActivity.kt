/*
 * Shows a link passed in the "web_url" and "web_type" extras, either inside the embedded WebView
 * or in another app. All of the work runs in onResume rather than onCreate, so the showWeb flag
 * carries state across the user leaving for an external app and coming back. On that return, and
 * on back, the dashboard is started as a fresh task.
 */
package com.belmevik.skool.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.belmevik.skool.dashboard.view.BottomNavigationActivity
import com.belmevik.skool.databinding.ActivityWebViewBinding

class WebViewActivity : AppCompatActivity() {
    private lateinit var _binding: ActivityWebViewBinding

    var web_url: String = ""
    var web_type: String = ""
    var showWeb: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(_binding.root)
    }

    override fun onBackPressed() {
        // The super call already finishes this screen, and the dashboard then starts as a fresh task.
        super.onBackPressed()
        intent = Intent(this, BottomNavigationActivity::class.java)
        // CLEAR_TASK together with NEW_TASK, so the existing task is cleared.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        val bundle = intent.extras
        if (bundle != null) {
            // A missing key gives null, which toString turns into the text "null", so an absent
            // type matches no branch below and nothing is shown.
            web_url = bundle.getString("web_url").toString()
            web_type = bundle.getString("web_type").toString()
        }
        // Only the external branch sets this, so this path runs on the resume that follows the
        // user leaving the other app.
        if (showWeb) {
            intent = Intent(this, BottomNavigationActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        } else {
            // A page already shown (back from the background) keeps the user's place in it.
            when (web_type) {
                "internal" -> {
                    if (_binding.webview.url == null) _binding.webview.loadUrl(web_url)
                }
                "external" -> {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(web_url)))
                    Log.e("akd 1", "1")
                    showWeb = true
                }
                "datapref" -> {
                    if (_binding.webview.url == null) _binding.webview.loadUrl(web_url)
                }
            }
        }
    }
}
