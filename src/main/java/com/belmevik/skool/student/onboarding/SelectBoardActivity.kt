/*
 * Shows a list of boards and saves the one the user picks before moving on to class selection. On
 * create, the view model starts fetching boards, and its LiveData feeds the board list, error
 * handling, toasts and the progress indicator. The first board list builds the adapter, and later
 * lists only swap its data. Tapping a row enables or disables Next based on the adapter's selected
 * position. Next stores the chosen board in preferences and opens SelectClassActivity.
 */
package com.belmevik.skool.student.onboarding

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.belmevik.skool.AddUnit
import com.belmevik.skool.NativeAdvancedBannerAdManager
import com.belmevik.skool.R
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.common.BaseActivity
import com.belmevik.skool.common.SpaceItemDecoration
import com.belmevik.skool.databinding.ActivitySelectBoardBinding
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.student.onboarding.adapter.BoardAdapter
import com.belmevik.skool.student.onboarding.viewmodel.BoardClassViewModel
import com.belmevik.skool.utils.OnRecyclerViewClick
import com.belmevik.skool.utils.Utils
import com.belmevik.skool.view.spinner.tools.UITools
import com.belmevik.skool.staticmasterdata.Boards
import kotlinx.coroutines.launch

class SelectBoardActivity() : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivitySelectBoardBinding
    private lateinit var adapterRvBoard: BoardAdapter
    private val classBoardViewModel: BoardClassViewModel by viewModels()
    /**
     * Created on first use, after the activity exists, so `this` is a usable context.
     */
    private val appPreference: AppPreferenceManager by lazy {
        AppPreferenceManager.getInstanced(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySelectBoardBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)

        // The fetch starts before the observers are attached, but LiveData hands its current value
        // to an observer once it becomes active, so an early result is still delivered.
        setGUI()
        setObserver()

        loadBannerAd()
    }

    private fun setObserver() {
        classBoardViewModel.boardResponse.observe(this) {
            it?.let {
                setAdapter(it)
            }
        }

        classBoardViewModel.apply {

            errorResponse.observe(this@SelectBoardActivity) { it ->
                it?.let {
                    this@SelectBoardActivity.handleError(it)
                }
            }
            errorMessage.observe(this@SelectBoardActivity) {
                it?.let { Utils.showToast(this@SelectBoardActivity, it) }
            }
            isLoading.observe(this@SelectBoardActivity) {
                // A null or false value dismisses the progress indicator, so only an explicit true
                // shows it.
                if (it == true) AndroidUtils.showProgressBar(this@SelectBoardActivity) else AndroidUtils.dismissProgress()
            }
        }
    }

    private fun setGUI() {

        lifecycleScope.launch {
            classBoardViewModel.getBoards(appPreference)
        }

        // No spans are added, so the label shows the plain string resource.
        val ssb = SpannableStringBuilder(getString(R.string._1_2_select_your_board))

        binding.tvBoard.text = SpannableString.valueOf(ssb)
        binding.btnNext.setOnClickListener(this)
    }

    private fun loadBannerAd() {
        val countryCode =
            AppPreferenceManager.getInstanced(this).getString(AppConstant.PreferenceKey.COUNTRY_CODE)

        // Only the exact code "IN" gets the domestic ad unit; any other code, including an absent
        // one, falls to the international unit.
        if (countryCode == "IN") {
            NativeAdvancedBannerAdManager.loadNativeAd(this, AddUnit.SELECT_BOARD_AD_UNIT_ID)
        } else {
            NativeAdvancedBannerAdManager.loadNativeAd(
                this,
                AddUnit.SELECT_BOARD_AD_UNIT_ID_INTL
            )
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnNext -> getBoard(adapterRvBoard.getSelectedPosition())
        }
    }

    private fun getBoard(selectedPosition: Int) {

        // getOrNull turns a negative or out-of-range position, such as -1 when nothing is
        // selected, into null, so nothing is saved and no screen opens.
        val list = adapterRvBoard.getData().getOrNull(selectedPosition)
        if (list != null) {
            // The whole board object and its name and id are stored separately; a missing title is
            // saved as "" and a missing id as 0.
            appPreference.putObject("boardData", list)
            appPreference.setString(
                AppConstant.PreferenceKey.SELECTED_BOARD_NAME,
                list.title.orEmpty()
            )
            appPreference.setInt(
                AppConstant.PreferenceKey.SELECTED_BOARD_ID,
                list.id ?: 0
            )

            val intent = Intent(this, SelectClassActivity::class.java)
            startActivity(intent)
        }

    }

    private fun setAdapter(listData: List<Boards>) {
        // The adapter, layout manager and item decoration are set up only on the first list,
        // because calling addItemDecoration again would stack a second spacing decoration.
        if (!::adapterRvBoard.isInitialized) {
            adapterRvBoard = BoardAdapter(
                this, listData,
                object : OnRecyclerViewClick {
                    override fun onClick(selectedPosition: Int, data: Any?) {
                        // Uses the adapter's own selected position rather than the clicked one, so
                        // Next follows whatever the adapter treats as selected.
                        enableDisableNextButton(adapterRvBoard.getSelectedPosition())
                    }
                })

            val layoutManager = LinearLayoutManager(this)
            binding.rvBoard.addItemDecoration(SpaceItemDecoration(1, 20, false))
            binding.rvBoard.setLayoutManager(layoutManager)
            binding.rvBoard.isNestedScrollingEnabled = false
            binding.rvBoard.setAdapter(adapterRvBoard)
        } else {

            adapterRvBoard.setData(listData)
        }
    }

    private fun enableDisableNextButton(selectedPosition: Int) {
        // The button is enabled for any position of 0 or more and disabled for a negative one.
        UITools.enableDisableButtonWhiteBlue(binding.btnNext, this, selectedPosition >= 0)

    }
}
