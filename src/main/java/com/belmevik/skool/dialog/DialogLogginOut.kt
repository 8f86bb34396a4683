/*
 * An activity styled as a transparent dialog that shows a spinner for three seconds, then clears
 * the "MyPref" preferences and restarts the app at the splash screen in a new task. onCreate posts
 * clearData on the main looper. Starting the splash activity pauses this one, and onPause then
 * hides the spinner and finishes it.
 */
package com.belmevik.skool.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.edit
import com.belmevik.skool.activity.SplashActivity
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.databinding.DialogLoggingOutBinding

class DialogLogginOut : BaseActivity() {
    private lateinit var _binding: DialogLoggingOutBinding
    var context: Context? = null

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is locked on every API level except 26, where the orientation is left
        // unspecified.
        requestedOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The no-title feature has to be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        _binding = DialogLoggingOutBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        context = this
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        _binding.progressBar.visibility = View.VISIBLE
        // Outside touches do not close this screen, so the user waits out the delay.
        setFinishOnTouchOutside(false)
        // Clear stored data and restart from the splash screen after a short delay
        Handler(Looper.myLooper()!!).postDelayed({ clearData() }, 3000)
    }

    private fun clearData() {
        // Every key in "MyPref" is removed, and the KTX edit call applies the change
        // asynchronously.
        getSharedPreferences("MyPref", MODE_PRIVATE).edit { clear() }
        val intent = Intent(context, SplashActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes every activity in the task, so back cannot return to
        // screens from the old session.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    override fun onPause() {
        super.onPause()
        // This runs both when the splash screen takes over and when the user leaves early, and in
        // either case the activity finishes.
        _binding.progressBar.visibility = View.GONE
        finish()
    }
}
