/*
 * Sets fixed English texts over the layout's own and signs them with the app name from resources.
 * The screen only sets texts and loads no ad.
 */
package com.belmevik.skool.activity

import android.os.Bundle
import com.belmevik.skool.R
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.databinding.ActivityIpCheckBinding

/**
 * Shown when the server blocks the device's IP (country check answered 403, or a blocked country
 * code): the app is not available here. It leads nowhere; back leaves the app, as every caller
 * finishes itself before starting this screen.
 */
class IpCheckActivity : BaseActivity() {
    private lateinit var binding: ActivityIpCheckBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIpCheckBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // These texts are set in code, so they replace whatever the layout holds and do not come
        // from string resources.
        binding.tvone.text = "Sorry, this app is not available in your country"
        binding.tvtwo.text = "We are working to bring our quizzes to your region. Please check back later."
        binding.tvTeamSupport.text = "Team " + getString(R.string.app_name)
    }
}
