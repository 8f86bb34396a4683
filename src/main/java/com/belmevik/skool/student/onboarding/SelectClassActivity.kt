/*
 * Lets the student pick a class for the board saved earlier under "boardData", then opens the
 * dashboard. onCreate inflates the layout, starts the class fetch in setGUI, subscribes to the
 * view model's LiveData and loads a banner ad. The first classResponse emission builds a
 * three-column grid, and later emissions only swap the adapter's data. Tapping a cell re-evaluates
 * the Next button. Next reads the adapter's selected position and looks the class up in the view
 * model's latest list. It stores that class under "classData" and starts BottomNavigationActivity.
 */
package com.belmevik.skool.student.onboarding

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.belmevik.skool.AddUnit
import com.belmevik.skool.NativeAdvancedBannerAdManager
import com.belmevik.skool.R
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.dashboard.view.BottomNavigationActivity
import com.belmevik.skool.databinding.ActivitySelectClassBinding
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.staticmasterdata.Boards
import com.belmevik.skool.staticmasterdata.Classes
import com.belmevik.skool.student.onboarding.adapter.ClassAdapter
import com.belmevik.skool.student.onboarding.viewmodel.BoardClassViewModel
import com.belmevik.skool.utils.OnRecyclerViewClick
import com.belmevik.skool.utils.Utils
import com.belmevik.skool.view.spinner.tools.UITools
import kotlinx.coroutines.launch

class SelectClassActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivitySelectClassBinding
    private val classBoardViewModel: BoardClassViewModel by viewModels()
    private lateinit var adapterRvClass: ClassAdapter
    var boardName = ""
    private val appPreference by lazy { AppPreferenceManager.getInstanced(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectClassBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setGUI()
        setObserver()
        loadBannerAd()
    }

    private fun setObserver() {
        classBoardViewModel.classResponse.observe(this) {
            it?.let { classes ->
                setAdapter(classes)
            }
        }

        classBoardViewModel.errorMessage.observe(this) {
            it?.let { Utils.showToast(this, it) }
        }

        classBoardViewModel.errorResponse.observe(this) {
            it?.let {
                handleError(it)
            }
        }

        classBoardViewModel.isLoading.observe(this, Observer {
            if (it == true) {
                AndroidUtils.showProgressBar(this)
            } else {
                AndroidUtils.dismissProgress()
            }
        })
    }


    private fun setGUI() {
        // Runs in lifecycleScope, so the request's coroutine is cancelled if the activity is
        // destroyed before it completes.
        lifecycleScope.launch {
            val boardId =
                (appPreference.getObject("boardData", Boards::class.java) as Boards).id
            classBoardViewModel.getClasses(appPreference, boardId ?: 0)
        }
        binding.tvBoard.text = SpannableString.valueOf(
            SpannableStringBuilder(getString(R.string._2_2_select_your_class))
        )
        binding.btnNext.setOnClickListener(this)
    }

    private fun loadBannerAd() {
        val countryCode = AppPreferenceManager.getInstanced(this)
            .getString(AppConstant.PreferenceKey.COUNTRY_CODE)

        // Only the exact stored value "IN" selects the domestic ad unit; any other value,
        // including an unset one, uses the international unit.
        if (countryCode == "IN") {
            NativeAdvancedBannerAdManager.loadNativeAd(this, AddUnit.SELECT_CLASS_AD_UNIT_ID)
        } else {
            NativeAdvancedBannerAdManager.loadNativeAd(
                this,
                AddUnit.SELECT_CLASS_AD_UNIT_ID_INTL
            )
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            // adapterRvClass is assigned only in setAdapter, so this branch expects the class list
            // to have arrived first.
            R.id.btnNext -> getClass(adapterRvClass.getSelectedPosition())
        }
    }

    private fun getClass(pos: Int) {
        // getOrNull makes an out-of-range position a no-op, e.g. -1 when nothing is selected:
        // nothing is saved and no navigation happens.
        classBoardViewModel.classResponse.value?.getOrNull(pos)?.let {
            appPreference.putObject(
                "classData", it
            )
            // These are the same flag and "commingfrom" extra that StudentOtpActivity and
            // StudentSignUpLoginActivity set before opening BottomNavigationActivity.
            appPreference.setString("FROM_SCHOOL", "true")

            var intent = Intent(this, BottomNavigationActivity::class.java)
            intent.putExtra("commingfrom", "login")
            startActivity(intent)
        }
    }

    private fun setAdapter(listData: List<Classes>) {

        // The first list creates the adapter, grid and spacing decoration. Later lists reuse the
        // adapter through setData, so the decoration is not added a second time; a second
        // decoration would stack its spacing on the first.
        if (!::adapterRvClass.isInitialized) {
            adapterRvClass =
                ClassAdapter(this, listData, object : OnRecyclerViewClick {
                    override fun onClick(position: Int, obj: Any?) {
                        // The callback ignores its own position argument and asks the adapter, so
                        // the button follows whatever the adapter treats as selected.
                        enableDisableNextButton(adapterRvClass.getSelectedPosition())
                    }
                })
            val layoutManager = GridLayoutManager(this, 3)
            val spacing = resources.getDimensionPixelSize(R.dimen._5sdp)
            binding.rvBoard.addItemDecoration(SpacesItemDecoration(spacing))
            binding.rvBoard.layoutManager = layoutManager
            binding.rvBoard.adapter = adapterRvClass
        } else {
            adapterRvClass.setData(listData)
        }
    }


    private fun enableDisableNextButton(position: Int) {
        // Any position of 0 or more enables Next; a negative position, meaning no selection,
        // disables it.
        UITools.enableDisableButtonWhiteBlue(binding.btnNext, this, position >= 0)
    }
}
