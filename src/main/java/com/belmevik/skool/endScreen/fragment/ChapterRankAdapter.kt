/*
 * Binds a chapter ranking list into rows, one per ChapterRank, and draws the current user's row
 * differently from the rest. The constructor reads the saved profile and the global config from
 * preferences once, taking the user's avatar id and the avatar catalogue. Each bind reads the
 * profile again, picks an image URL from that catalogue or from a stored photo, and fills name,
 * school, points and rank. The current user's chosen URL is kept in a field and saved back to
 * preferences, so it carries across binds. The first row shows a star.
 */
package com.belmevik.skool.endScreen.fragment

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.belmevik.skool.R
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.databinding.ItemQuizChapterRankBinding
import com.belmevik.skool.login.MainResponse
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.staticmasterdata.Avtar
import com.belmevik.skool.submitscore.subimitscoremodel.ChapterRank
import com.belmevik.skool.updateProfileApi.dataClass.BaseResponse
import com.belmevik.skool.utils.Logger

class ChapterRankAdapter(
    private val context: Context,
    private val chapterRankList: ArrayList<ChapterRank>
) :
    RecyclerView.Adapter<ChapterRankAdapter.MyViewHolder>(), View.OnClickListener {
    /**
     * URL of the current user's picture. It is set while binding and kept between binds, so a
     * later bind reuses the last value unless a new avatar match replaces it.
     */
    var profilePhoto: String? = null
    /**
     * Avatar catalogue from the global config. Each entry's id, as a string, is compared with
     * image ids to build a CDN URL.
     */
    var avtarList: ArrayList<Avtar>? = ArrayList<Avtar>()
    var updateResponse: BaseResponse? = null
    /**
     * Avatar id of the current user from the saved profile. Null or empty means the photo stored
     * under profilePhoto is shown instead.
     */
    var userImageId: String? = null

    inner class MyViewHolder(val binding: ItemQuizChapterRankBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    /**
     * Runs before any binding. The casts and !! throw if either preference object or any nested
     * field is absent, so both must be saved before the adapter is built.
     */
    init {
        updateResponse = AppPreferenceManager.getInstanced(context)
            .getObject(
                "UPDATE_PROFILE_DATA",
                BaseResponse::class.java
            ) as BaseResponse
        updateResponse = AppPreferenceManager.getInstanced(context)
            .getObject(
                "UPDATE_PROFILE_DATA",
                BaseResponse::class.java
            ) as? BaseResponse
        userImageId = updateResponse!!.response!!.users!!.image
        // The avatar list is cast to ArrayList, so the config's avtars must already be one at
        // runtime.
        avtarList = (AppPreferenceManager.getInstanced(context)
            .getObject(
                "global_config_response",
                com.belmevik.skool.staticmasterdata.BaseResponse::class.java
            ) as com.belmevik.skool.staticmasterdata.BaseResponse)
            .response!!.avtars as ArrayList<Avtar>

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemQuizChapterRankBinding.inflate(layoutInflater, parent, false)
        return MyViewHolder(binding)
    }

    /**
     * On every bind the saved profile is read again, this time as MainResponse under the same key,
     * and the user id is logged.
     */
    override fun onBindViewHolder(viewHolder: MyViewHolder, position: Int) {
        val chapoterRankModel = chapterRankList[position]
        val mainResponse = AppPreferenceManager.getInstanced(context)
            .getObject(
                "UPDATE_PROFILE_DATA",
                MainResponse::class.java
            ) as MainResponse
        val id = mainResponse.response.users!!.id
        Logger.e("id--", "" + id)
        viewHolder.binding.apply {
            // active_user marks the current user's own row. It gets a grey background, 0/2
            // margins, 25/20 padding and 13sp text.
            if (chapoterRankModel.active_user) {
                llRank.setBackgroundResource(R.drawable.rr_solid_grey)
                val params: ViewGroup.MarginLayoutParams = llRank.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(0, 2, 0, 2)
                llRank.layoutParams = params
                llRank.setPadding(25, 20, 25, 20)
                tvWinnerName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                tvWinnerSchoolName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                tvWinnerPoints.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)


                // With no avatar id, the photo saved under profilePhoto is loaded, with the
                // default avatar as placeholder.
                if (userImageId == "" || userImageId == null) {
                    profilePhoto = AppPreferenceManager.getInstanced(context)
                        .getString(AppConstant.PreferenceKey.profilePhoto)
                    Glide.with(context)
                        .load(profilePhoto)
                        .apply(RequestOptions().placeholder(R.drawable.ic_user_avtar_default))
                        .into(ivUserImage)
                } else {
                    // The loop scans the whole catalogue without stopping, so the last matching
                    // entry wins. For example, ids 1, 2 and 3 with userImageId "2" give the CDN
                    // URL plus avatar 2's image.
                    for (i in avtarList!!.indices) {
                        if (avtarList!![i].id
                                .toString() == userImageId
                        ) {
                            profilePhoto = AndroidUtils.getCdNUrl(context) + avtarList!![i]
                                .image
                        }
                    }
                    // With no match, profilePhoto keeps its earlier value. A non-null URL is shown
                    // and also saved under updateprofilePhoto.
                    if (profilePhoto != null) {
                        Glide.with(context)
                            .load(profilePhoto)
                            .apply(RequestOptions().placeholder(R.drawable.ic_user_avtar_default))
                            .into(ivUserImage)
                        AppPreferenceManager.getInstanced(context)
                            .setString(
                                AppConstant.PreferenceKey.updateprofilePhoto,
                                profilePhoto!!
                            )
                    }
                }

                // Position 0 shows the star; both cases fill the same fields.
                if (position == 0) {
                    ivWinnerStar.setVisibility(View.VISIBLE)
                    if (chapoterRankModel.name != null) tvWinnerName.setText(
                        "" + AndroidUtils.setUserNameWithDot(
                            chapoterRankModel.name
                        )
                    )
                    if (chapoterRankModel.school_name != null) tvWinnerSchoolName.setText(
                        "" + chapoterRankModel.school_name
                    )
                    if (chapoterRankModel.points != null) tvWinnerPoints.setText(
                        "" + chapoterRankModel.points
                    )
                    // This loads profilePhoto, the URL chosen above, rather than the row's own
                    // image field. The load runs only when the row carries an image id.
                    if (chapoterRankModel.image != null) {
                        Glide.with(context)
                            .load(profilePhoto)
                            .apply(RequestOptions().placeholder(R.drawable.ic_user_avtar_default))
                            .into(ivUserImage)
                    }
                    if (chapoterRankModel.rank != null) tvRank.setText(chapoterRankModel.rank)
                } else {
                    if (chapoterRankModel.name != null) tvWinnerName.setText(
                        "" + AndroidUtils.setUserNameWithDot(
                            chapoterRankModel.name
                        )
                    )
                    if (chapoterRankModel.school_name != null) tvWinnerSchoolName.setText(
                        "" + chapoterRankModel.school_name
                    )
                    if (chapoterRankModel.points != null) tvWinnerPoints.setText(
                        "" + chapoterRankModel.points
                    )
                    if (chapoterRankModel.image != null) {
                        Glide.with(context)
                            .load(profilePhoto)
                            .apply(RequestOptions().placeholder(R.drawable.ic_user_avtar_default))
                            .into(ivUserImage)
                    }
                    if (chapoterRankModel.rank != null) tvRank.setText(chapoterRankModel.rank)
                }
            } else {
                // Other users' rows look up their image id in the catalogue. With no match,
                // profilePic stays an empty string.
                var profilePic = ""
                for (i in avtarList!!.indices) {
                    if (avtarList!![i].id.toString() == chapoterRankModel.image) {
                        profilePic =
                            AndroidUtils.getCdNUrl(context) + avtarList!![i].image
                    }
                }
                if (position == 0) {
                    ivWinnerStar.setVisibility(View.VISIBLE)
                    if (chapoterRankModel.name != null) tvWinnerName.setText(
                        "" + AndroidUtils.setUserNameWithDot(
                            chapoterRankModel.name
                        )
                    )
                    if (chapoterRankModel.school_name != null) tvWinnerSchoolName.setText(
                        "" + chapoterRankModel.school_name
                    )
                    if (chapoterRankModel.points != null) tvWinnerPoints.setText(
                        "" + chapoterRankModel.points
                    )
                    if (chapoterRankModel.image != null) {
                        Glide.with(context)
                            .load(profilePic)
                            .apply(RequestOptions().placeholder(R.drawable.ic_user_avtar_default))
                            .into(ivUserImage)
                    }
                    if (chapoterRankModel.rank != null) tvRank.setText(chapoterRankModel.rank)
                } else {
                    if (chapoterRankModel.name != null) tvWinnerName.setText(
                        "" + AndroidUtils.setUserNameWithDot(
                            chapoterRankModel.name
                        )
                    )
                    if (chapoterRankModel.school_name != null) tvWinnerSchoolName.setText(
                        "" + chapoterRankModel.school_name
                    )
                    if (chapoterRankModel.points != null) tvWinnerPoints.setText(
                        "" + chapoterRankModel.points
                    )
                    if (chapoterRankModel.image != null) {
                        Glide.with(context)
                            .load(profilePic)
                            .apply(RequestOptions().placeholder(R.drawable.ic_user_avtar_default))
                            .into(ivUserImage)
                    }
                    if (chapoterRankModel.rank != null) tvRank.setText(chapoterRankModel.rank)
                }
                // Other rows get side margins of 20, where the current user's row gets 0.
                val params: ViewGroup.MarginLayoutParams = llRank.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(20, 2, 20, 2)
                llRank.layoutParams = params
            }
        }
    }

    /**
     * One row per ranking entry; an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return chapterRankList.size
    }

    override fun onClick(v: View?) {
    }
}
