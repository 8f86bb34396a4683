/*
 * Lets the user confirm which subjects to study, then saves them to the profile. The subjects,
 * board and class come from the profile stored under UPDATE_PROFILE_DATA. The subjects fill a
 * two-column grid, and its adapter reports the current selection through onItemClick, which
 * replaces ChildItemListData. Tapping Next turns that list into ids and, when online, sends an
 * update-profile request. A non-null reply is stored under the same key, the stage is set to 6,
 * and the bottom navigation screen opens as the root of a new task.
 */
package com.belmevik.skool.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.belmevik.skool.R
import com.belmevik.skool.adapter.SelectSubjectAdapter
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.common.SpaceItemDecoration
import com.belmevik.skool.dashboard.view.BottomNavigationActivity
import com.belmevik.skool.databinding.ActivitySelectSubjectBinding
import com.belmevik.skool.login.ApplicableSubject
import com.belmevik.skool.login.MainResponse
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.updateProfileApi.UpdateProfileViewModel
import com.belmevik.skool.updateProfileApi.dataClass.BaseResponse
import com.belmevik.skool.updateProfileApi.dataClass.UpdateProfileRequest
import com.singular.sdk.Singular

class SelectSubjectActivity : AppCompatActivity(), SelectSubjectAdapter.OnItemClickListener {

    var ChildItemListData = ArrayList<ApplicableSubject>()
    private lateinit var selectSubjectAdapter: SelectSubjectAdapter
    private lateinit var _binding: ActivitySelectSubjectBinding
    var arraylist = ArrayList<Int>()
    var subjectList = ArrayList<ApplicableSubject>()
    private lateinit var board_set: String
    private lateinit var class_set: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySelectSubjectBinding.inflate(
            layoutInflater
        )
        val view: View = _binding.getRoot()
        setContentView(view)

        // Schedules a reminder alarm one hour (3,600,000 ms) ahead, only the first time. The
        // QUIZ_NOT_PLAY_ALARM flag stops later visits from scheduling it again.
        val AlarmStatus = AppPreferenceManager.getInstanced(this).getBoolean(AppConstant.PreferenceKey.QUIZ_NOT_PLAY_ALARM, false)!!
        if (!AlarmStatus) {
            AndroidUtils.startAlarm(System.currentTimeMillis() + 3600000, this)
            AppPreferenceManager.getInstanced(this).setBoolean(AppConstant.PreferenceKey.QUIZ_NOT_PLAY_ALARM, true)
        }

        var mainResponse: MainResponse? = AppPreferenceManager.getInstanced(this).getObject("UPDATE_PROFILE_DATA", MainResponse::class.java) as MainResponse?

        if (mainResponse != null) {
            // Without a stored profile, subjectList stays empty and the grid shows nothing.
            subjectList = mainResponse.response!!.users?.applicableSubjects as ArrayList<ApplicableSubject>
        }
        // Board and class are captured once here and reused unchanged by getUpdatedData.
        board_set = mainResponse?.response?.users?.userdetail?.board.toString()
        class_set = mainResponse?.response?.users?.userdetail?.userClass.toString()

        val selectSubjectRecyclerView = _binding.rvSubject
        selectSubjectRecyclerView.layoutManager = GridLayoutManager(this, 2)
        selectSubjectAdapter = SelectSubjectAdapter(this, this, subjectList)
        // ChildItemListData starts as the same list the adapter shows, so Next sends every subject
        // until the adapter reports a selection.
        ChildItemListData = subjectList
        val spanCount = 2
        val spacing = 20
        val includeEdge = true
        selectSubjectRecyclerView.addItemDecoration(SpaceItemDecoration(spanCount, spacing, includeEdge))
        selectSubjectRecyclerView.adapter = selectSubjectAdapter

        _binding.btNext.setOnClickListener {
            // The list is cleared first so that repeated taps rebuild the ids instead of appending
            // duplicates. Each id must be an Int, or the cast throws. Example: subjects with ids 3
            // and 7 give [3, 7].
            arraylist.clear()
            for (i in 0 until ChildItemListData.size) {
                arraylist.add(ChildItemListData[i].id as Int)
            }
            if (AndroidUtils.isInternetOn(this@SelectSubjectActivity)) {
                getUpdatedData()

            } else {
                Toast.makeText(
                    this@SelectSubjectActivity,
                    "PLEASE_CHECK_INTERNET",
                    Toast.LENGTH_LONG
                )
                    .show()
            }
        }
        // Greet the user with the name from the stored profile
        if (AppConstant.PreferenceKey.isNewUser) {
            // New users are greeted from the MainResponse read above, which must exist here
            // because of the non-null assertions. A blank or null name leaves the greeting as laid
            // out.
            val name = mainResponse!!.response!!.users!!.name
            if (name != "" && name != null) {
                _binding.tvName.setText("Hey $name,")
            }
        } else {
            // Returning users read the same key again, this time as the update-profile
            // BaseResponse type.
            val mainResponse =
                AppPreferenceManager.getInstanced(this).getObject(
                    "UPDATE_PROFILE_DATA", BaseResponse::class.java
                ) as? BaseResponse
            val name = mainResponse!!.response!!.users!!.name
            if (name != "" && name != null) {
                _binding.tvName.setText("Hey $name,")
            }
        }
    }


    /**
     * Only the list is kept; count, position and checkedString are not used here.
     */
    override fun onItemClick(
        count: Int, position: Int, checkedString: String,
        childItemL: ArrayList<ApplicableSubject>
    ) {
        ChildItemListData = childItemL

    }


    /**
     * Enables Next and applies the proceed style with white text.
     */
    fun activeButtonBackground() {
        _binding.btNext.isEnabled = true
        _binding.btNext.setBackgroundResource(R.drawable.proceed_button_selector)
        _binding.btNext.setTextColor(Color.parseColor("#ffffff"))
        _binding.btNext.setPadding(25, 25, 25, 25)
    }

    /**
     * Disables Next, restores the plain shape and grey text, and resets the label to proceed.
     */
    fun inActiveButtonBackground() {
        _binding.btNext.isEnabled = false
        _binding.btNext.setBackgroundResource(R.drawable.button_shape)
        _binding.btNext.setPadding(25, 25, 25, 25)
        _binding.btNext.setText(R.string.proceed)
        _binding.btNext.setTextColor(Color.parseColor("#BBBBBB"))
    }

    /**
     * Created on the first getUpdatedData call with that call's request and token, then kept in
     * this field.
     */
    var updateProfileViewModel: UpdateProfileViewModel? = null
    private fun getUpdatedData() {
        AndroidUtils.showProgressBar(this)

        // token_type holds the access token that the splash screen stores.
        val tokenValue = AppPreferenceManager.getInstanced(this).getString("token_type")
        val request = UpdateProfileRequest()
        request.school = "0"
        request.userClass = class_set
        request.batch = "1"
        request.board = board_set

        request.subjects = arraylist
        if (updateProfileViewModel == null) {
            updateProfileViewModel = ViewModelProvider(
                this,
                UpdateProfileViewModel.ViewModelFactory(request, tokenValue)
            ).get(UpdateProfileViewModel::class.java)

        }
        // Each response dismisses the progress shown at the start of getUpdatedData. A null
        // response only shows a toast and keeps the user on this screen.
        updateProfileViewModel!!.updatedProfileList?.observe(this, Observer { response ->
            AndroidUtils.dismissProgress()
            if (response != null) {
                AppPreferenceManager.getInstanced(this).putObject(
                    "UPDATE_PROFILE_DATA",
                    response
                )
                AppPreferenceManager.getInstanced(this).setInt("stage", 6)
                Singular.event("subject added successfully")

                val intent = Intent(this@SelectSubjectActivity, BottomNavigationActivity::class.java)
                // CLEAR_TASK together with NEW_TASK removes the onboarding screens, so Back from
                // the dashboard cannot return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            } else {
                Toast.makeText(this, "Something went wrong PROFILE", Toast.LENGTH_SHORT).show()
            }

        })
    }
}
