/*
 * Shows a full-width, transparent-backed confirmation window whose single okay button closes it; a
 * tap outside closes it as well. After the layout is set, it loads a native ad whose unit depends
 * on the stored country code.
 */
package com.belmevik.skool.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window

import com.belmevik.skool.AddUnit
import com.belmevik.skool.NativeAdvancedBannerAdManager
import com.belmevik.skool.R
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.databinding.DialogSchoolDetailsSubmissionBinding
import com.belmevik.skool.sharef.AppPreferenceManager

class DialogStudentSchoolDetailsSubmission : BaseActivity(), View.OnClickListener {

    /**
     * Holds this activity itself and is assigned in onCreate; it is null before then.
     */
    var context: Context? = null

    private lateinit var binding: DialogSchoolDetailsSubmissionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogSchoolDetailsSubmissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context = this@DialogStudentSchoolDetailsSubmission
        window.setBackgroundDrawableResource(android.R.color.transparent)
        // This window spans the full screen width and wraps its height, unlike the 95% width of
        // the feedback dialog.
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        setFinishOnTouchOutside(true)

        initUi()
        loadBannerAd()
    }

    private fun loadBannerAd() {
        // Only the exact code "IN" picks the domestic unit; every other value uses the
        // international one.
        if (AppPreferenceManager.getInstanced(this@DialogStudentSchoolDetailsSubmission)
                .getString(AppConstant.PreferenceKey.COUNTRY_CODE).equals("IN")
        ) {
            NativeAdvancedBannerAdManager.loadNativeAd(
                this@DialogStudentSchoolDetailsSubmission,
                AddUnit.DIALOG_SCHOOL_SUBMITTED_DETAILS_SUBMISSION
            )
        } else {
            NativeAdvancedBannerAdManager.loadNativeAd(
                this@DialogStudentSchoolDetailsSubmission,
                AddUnit.DIALOG_SCHOOL_SUBMITTED_DETAILS_SUBMISSION_INTL
            )
        }
    }

    private fun initUi() {
        binding.tvBtnokay.setOnClickListener(this)
    }

    override fun onClick(p0: View?) {
        // Only the okay button is handled; clicks from other views are ignored.
        if (p0?.id == R.id.tv_btnokay) {
            finish()
        }
    }
}
