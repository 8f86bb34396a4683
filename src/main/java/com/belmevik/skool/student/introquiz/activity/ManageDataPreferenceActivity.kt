/*
 * One screen holds two panels: the first has the opt-out button, and the second has the
 * confirmation and the close button. onClick swaps the panels once the choice is saved. Each
 * opt-out writes only one preference key, chosen by whether the stored country code needs the
 * consent dialog, and leaves the other key unchanged. Back and close both just finish the activity
 * without saving anything.
 */
package com.belmevik.skool.student.introquiz.activity

import android.os.Bundle
import android.view.View
import com.belmevik.skool.R
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.databinding.ActivityCountryDataPreferenceBinding
import com.belmevik.skool.sharef.AppPreferenceManager

/**
 * Data-preference screen (intro quiz button for US/Canada, settings row). Opting out records the
 * choice the way the readers expect it: in consent-dialog countries IS_CONSENT_ALLOW_DENY=false
 * (not allowed), elsewhere IS_CONSENT_CLICK_ON_OK=true (opted out, which hides the button and
 * the settings row and turns on non-personalised ads), stops Singular tracking, then shows the
 * second panel with the close button.
 */
class ManageDataPreferenceActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityCountryDataPreferenceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCountryDataPreferenceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The screen always opens on the first panel; the second appears only after an opt-out
        // during this visit.
        binding.constraintLayoutOne.visibility = View.VISIBLE
        binding.constraintLayoutTwo.visibility = View.GONE
        binding.ivBtnBack.setOnClickListener(this)
        binding.btnOtpOut.setOnClickListener(this)
        binding.btnClose.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // v may be null, and a null or unknown id matches no branch, so nothing happens.
        when (v?.id) {
            R.id.btnOtpOut -> {
                val preferences = AppPreferenceManager.getInstanced(this)
                if (AppConstant.showConcentDialog(preferences.getString(AppConstant.PreferenceKey.COUNTRY_CODE))) {
                    preferences.setBoolean("IS_CONSENT_ALLOW_DENY", false)
                } else {
                    preferences.setBoolean("IS_CONSENT_CLICK_ON_OK", true)
                }
                AppConstant.callSingularStopSdk(this)
                binding.constraintLayoutOne.visibility = View.GONE
                binding.constraintLayoutTwo.visibility = View.VISIBLE
            }
            R.id.ivBtnBack, R.id.btnClose -> finish()
        }
    }
}
