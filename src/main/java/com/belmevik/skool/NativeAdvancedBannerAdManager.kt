/*
 * Every public overload goes through two private steps. load requests one native ad for the given
 * unit and passes it to a callback, and show replaces a container's children with a single text
 * row holding the ad's headline. The overloads differ in where the container comes from and in
 * which placeholder they hide: the activity's shimmer_view_container, a ShimmerFrameLayout given
 * by the caller, or none.
 */
package com.belmevik.skool

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Native banner ads: loads one and shows it as a row in the screen's adView container (looked up
 * when the ad arrives, so a fragment may call this before its view exists), in place of the
 * screen's loading shimmer.
 */
object NativeAdvancedBannerAdManager {

    fun loadNativeAd(activity: Activity, adUnitId: String, isSmall: Boolean = true) {
        load(activity, adUnitId) { ad ->
            if (!activity.isFinishing) {
                activity.findViewById<View>(R.id.shimmer_view_container)?.visibility = View.GONE
                show(activity.findViewById(R.id.adView), ad, isSmall)
            }
        }
    }

    fun loadNativeAd(fragment: Fragment, adUnitId: String) {
        val context = fragment.context ?: return
        // A null context means the fragment is detached, and no ad is requested. If the view is
        // gone by the time the ad arrives, show returns without drawing.
        load(context, adUnitId) { ad -> show(fragment.view?.findViewById(R.id.adView), ad, true) }
    }

    fun loadNativeAd(context: Context, adUnitId: String, adView: LinearLayout, isSmall: Boolean) {
        load(context, adUnitId) { ad -> show(adView, ad, isSmall) }
    }

    fun loadNativeAdShimmer(
        context: Context, adUnitId: String, adView: LinearLayout, isSmall: Boolean, shimmer: ShimmerFrameLayout
    ) {
        load(context, adUnitId) { ad ->
            shimmer.stopShimmer()
            shimmer.visibility = View.GONE
            show(adView, ad, isSmall)
        }
    }

    private fun load(context: Context, adUnitId: String, onLoaded: (NativeAd) -> Unit) {
        AdLoader.Builder(context, adUnitId).forNativeAd { onLoaded(it) }.build().loadAd(AdRequest.Builder().build())
    }

    private fun show(adView: LinearLayout?, ad: NativeAd, isSmall: Boolean) {
        // With no container, the loaded ad is dropped.
        adView ?: return
        val density = adView.resources.displayMetrics.density
        // Clearing first keeps a single ad row when the same container is filled again.
        adView.removeAllViews()
        adView.addView(TextView(adView.context).apply {
            text = ad.headline
            gravity = Gravity.CENTER
            // The dp value is converted to pixels. On a density 2.0 screen a small row is at least
            // 96 px tall and a large one 240 px.
            minHeight = ((if (isSmall) 48 else 120) * density).toInt()
        }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        adView.visibility = View.VISIBLE
    }
}
