/*
 * The header and title texts are set in code. The detail text is replaced only for the
 * CountryCheck message; otherwise the layout's own text stays. The retry clears the whole task
 * before the splash screen starts, so no screen from the failed run stays on the back stack.
 */
package com.belmevik.skool.teacher.servererror

import android.content.Intent
import android.os.Bundle
import com.belmevik.skool.R
import com.belmevik.skool.activity.SplashActivity
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.databinding.ActivityServerErrorBinding

/**
 * Shown when the country check fails (extra "message" = "CountryCheck"): the IP lookup or the
 * country-validate call threw or answered something other than 200/403. "Try again" starts the
 * app over from the splash screen in a fresh task.
 */
class ServerErrorActivity : BaseActivity() {
    private lateinit var binding: ActivityServerErrorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityServerErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvHeaderTitle.text = getString(R.string.app_name)
        binding.tvHeader.text = "Something went wrong"
        if (intent.getStringExtra("message") == "CountryCheck") {
            binding.tvErrorInfo.text = "We could not check your location. Please check your internet connection and try again."
        }

        binding.btnTryAgain.setOnClickListener {
            val intent = Intent(this, SplashActivity::class.java)
            // CLEAR_TASK takes effect only together with NEW_TASK, so both flags are needed to
            // drop the old task.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }
    }
}
