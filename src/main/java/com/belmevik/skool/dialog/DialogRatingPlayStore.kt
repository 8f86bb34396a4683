/*
 * Shows a rate-us prompt as a transparent, full-width dialog-style activity and loads a native ad
 * chosen by the stored country code. Tapping No closes it. Tapping Yes asks the in-app review API
 * for a review flow and launches it if the request succeeds. Whether it succeeds or fails, the
 * prompt then opens the app's store listing and finishes.
 */
package com.belmevik.skool.dialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager.LayoutParams
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.belmevik.skool.AddUnit
import com.belmevik.skool.NativeAdvancedBannerAdManager
import com.belmevik.skool.R
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.databinding.DialogRatingPlayStoreBinding
import com.belmevik.skool.sharef.AppPreferenceManager

class DialogRatingPlayStore : BaseActivity(), View.OnClickListener
{
	private lateinit var _binding: DialogRatingPlayStoreBinding
	var context: Context? = null
	// Created in initUi and read by showRateApp, so initUi must run before any Yes click.
	private var reviewManager : ReviewManager? = null

	override fun onCreate(savedInstanceState: Bundle?)
	{
		super.onCreate(savedInstanceState)
		// The orientation is left unspecified only on API level 26 exactly; every other level is
		// locked to portrait.
		requestedOrientation =
			if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
			else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
		requestWindowFeature(Window.FEATURE_NO_TITLE)
		_binding = DialogRatingPlayStoreBinding.inflate(layoutInflater)
		setContentView(_binding.root)

		context = this
		window.setBackgroundDrawableResource(android.R.color.transparent)
		window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
		// A touch outside the window finishes the activity, the same as tapping No.
		setFinishOnTouchOutside(true)
		initUi()
		loadAd()
	}

	private fun loadAd()
	{
		val countryCode = AppPreferenceManager.getInstanced(this).getString(AppConstant.PreferenceKey.COUNTRY_CODE)
		// Only the exact value "IN" picks the domestic ad unit; any other stored code uses the
		// international unit.
		if (countryCode == "IN")
		{
			NativeAdvancedBannerAdManager.loadNativeAd(this, AddUnit.RATE_US_REQUEST_DIALOG)
		}
		else
		{
			NativeAdvancedBannerAdManager.loadNativeAd(this, AddUnit.RATE_US_REQUEST_DIALOG_INTL)
		}
	}

	private fun initUi()
	{
		reviewManager = ReviewManagerFactory.create(this)
		_binding.tvDescription.text = getString(R.string.we_are_glad_you_are_having_a_good_time_using_cbse)
		_binding.tvActionNo.setOnClickListener(this)
		_binding.tvActionYes.setOnClickListener(this)
	}

	override fun onClick(v: View)
	{
		when (v.id)
		{
			R.id.tvActionNo -> finish()
			R.id.tvActionYes -> showRateApp()
		}
	}

	private fun showRateApp()
	{
		val request = reviewManager?.requestReviewFlow()
		request!!.addOnCompleteListener { task ->
			if (task.isSuccessful)
			{
				val reviewInfo = task.result
				val flow = reviewManager?.launchReviewFlow(
					this@DialogRatingPlayStore,
					reviewInfo
				)
				// The completion result is ignored, so the store page opens whether or not the
				// review sheet appeared.
				flow!!.addOnCompleteListener { task1 -> redirectToPlayStore() }
			}
			else
			{
				// A failed request still goes to the store page, so Yes always ends on the
				// listing.
				redirectToPlayStore()
				Log.e("InAppMessage Error: ", java.lang.String.valueOf(request.exception))
			}
		}
	}

	/**
	 * After the in app review flow finishes or fails, redirect
	 * to the app's play store page for giving a rating.
	 */
	private fun redirectToPlayStore()
	{
		val packageName = packageName
		try
		{
			startActivity(
				Intent(
					Intent.ACTION_VIEW,
					Uri.parse("market://details?id=$packageName")
				)
			)
		}
		catch (e: ActivityNotFoundException)
		{
			// Runs when no app handles the market: scheme, and opens the same listing in a browser
			// by package name.
			startActivity(
				Intent(
					Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
				)
			)
		}
		// Reached after either branch, closing the prompt behind the opened store page.
		finish()
	}

}
