/*
 * Fills each row of a ranked list from a QuizRank. When it is built, it reads the stored profile
 * and the global config from preferences to get the user's avatar id and the avatar catalogue. A
 * row flagged active_user gets a grey, tighter style and the user's own photo, taken from the
 * catalogue or from a saved URL. Any other row looks up its avatar in the catalogue by the row's
 * image id and gets wider side margins. The row at position 0 also shows a star.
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
import com.belmevik.skool.submitscore.subimitscoremodel.QuizRank
import com.belmevik.skool.updateProfileApi.dataClass.BaseResponse
import com.belmevik.skool.utils.Logger
import com.squareup.picasso.Picasso
import java.util.ArrayList
import com.belmevik.skool.staticmasterdata.BaseResponse as StaticBaseResponse

class RankAdapter(
    private val context: Context,
    private val chapterRankList: ArrayList<QuizRank>
) : RecyclerView.Adapter<RankAdapter.MyViewHolder>(), View.OnClickListener {

    /**
     * Shared across all binds: it keeps the last URL resolved for the active user, and active-user
     * rows load it even when the catalogue lookup finds nothing on that bind.
     */
    var profilePhoto: String? = null
    var updateResponse: BaseResponse? = null
    var userImageId: String? = null
    /**
     * Avatar catalogue from the global config. Entries are matched by comparing each id, turned
     * into a string, with a stored image id.
     */
    var avtarList: ArrayList<Avtar>? = ArrayList()

    /**
     * Runs once per adapter. The !! chain and the hard cast require a stored profile that has
     * users and a stored config that has avtars, so missing data makes the constructor throw.
     */
    init {
        updateResponse =
            AppPreferenceManager.getInstanced(context)
                .getObject("UPDATE_PROFILE_DATA", BaseResponse::class.java) as? BaseResponse
        userImageId = updateResponse!!.response!!.users!!.image

        val subResponse = AppPreferenceManager.getInstanced(context)
            .getObject("global_config_response", StaticBaseResponse::class.java) as StaticBaseResponse
        avtarList = subResponse.response!!.avtars as ArrayList<Avtar>
    }

    inner class MyViewHolder(val binding: ItemQuizChapterRankBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            ItemQuizChapterRankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val pos: Int = position
        val recentRank = chapterRankList[pos]

        // Reads the same "UPDATE_PROFILE_DATA" key as init, this time as MainResponse. The id
        // taken from it is only logged.
        val userIdprofile = AppPreferenceManager.getInstanced(context)
            .getObject(
                "UPDATE_PROFILE_DATA",
                MainResponse::class.java
            ) as MainResponse

        val id = userIdprofile.response.users!!.id
        Logger.e("id--", id.toString() + "")

        val binding = holder.binding

        // Only the active user's row changes padding and text size. Both branches set margins, so
        // a recycled holder always ends up with the margins its current row needs.
        if(recentRank.active_user) {
            binding.llRank.setBackgroundResource(R.drawable.rr_solid_grey)
            // Margins and padding here are raw pixel values: 0 px on the sides and 25 px of side
            // padding, compared with 20 px side margins for other rows.
            val marginLayoutParams =
                binding.llRank.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.setMargins(
                0, 2, 0, 1
            )
            binding.llRank.layoutParams = marginLayoutParams
            binding.llRank.setPadding(25, 20, 25, 20)
            binding.tvWinnerName.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                13F
            )
            binding.tvWinnerSchoolName.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                13F
            )
            binding.tvWinnerPoints.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F)

            // Passes only when userImageId is neither null nor empty. The equals calls on a
            // nullable String are safe because Kotlin's extension handles null.
            if (!userImageId.equals(null) && !userImageId.equals(
                    ""
                )
            ) {

                // Scans the whole catalogue and keeps the last match. For example, an avatar with
                // id 7 matches userImageId "7", which gives the CDN base URL followed by that
                // avatar's image path.
                for (i in avtarList!!.indices) {
                    if (avtarList!![i].id.toString() == userImageId) {
                        profilePhoto = AndroidUtils.getCdNUrl(context) + avtarList!![i].image
                    }
                }

                // The resolved URL is saved under updateprofilePhoto before Picasso loads it into
                // the row image.
                if (profilePhoto != null) {
                    AppPreferenceManager.getInstanced(context).setString(
                        AppConstant.PreferenceKey.updateprofilePhoto,
                        profilePhoto
                    )
                    Picasso.get()
                        .load(profilePhoto)
                        .into(binding.ivUserImage)
                }

            } else {
                // With no avatar id, the photo URL saved under profilePhoto is loaded instead,
                // with the default avatar as the placeholder.
                profilePhoto = AppPreferenceManager.getInstanced(context)
                    .getString(AppConstant.PreferenceKey.profilePhoto)
                Glide.with(context)
                    .load(profilePhoto)
                    .apply(RequestOptions().placeholder(R.drawable.ic_user_avtar_default))
                    .into(binding.ivUserImage)
            }

            if (pos == 0) {
                binding.ivWinnerStar.visibility = View.VISIBLE
                if (recentRank.name != null) binding.tvWinnerName.text = "" + AndroidUtils.setUserNameWithDot(recentRank.name)
                if (recentRank.school_name != null) binding.tvWinnerSchoolName.text =
                    "" + recentRank.school_name
                if (recentRank.points != null) binding.tvWinnerPoints.text =
                    "" + recentRank.points

                // Loads profilePhoto, the active user's photo, not the row's own image. It only
                // runs when the row's image is non-null.
                if (recentRank.image != null) Glide.with(context)
                    .load(profilePhoto)
                    .apply(RequestOptions().placeholder(R.drawable.ic_user_avtar_default))
                    .into(binding.ivUserImage)
                Logger.e("image--->", recentRank.image)
                if (recentRank.rank != null) binding.tvRank.text = recentRank.rank

            } else {
                if (recentRank.name != null) binding.tvWinnerName.text =
                    "" + AndroidUtils.setUserNameWithDot(recentRank.name)

                if (recentRank.school_name != null) binding.tvWinnerSchoolName.text =
                    "" + recentRank.school_name
                if (recentRank.points != null) binding.tvWinnerPoints.text =
                    "" + recentRank.points
                if (recentRank.image != null) Glide.with(context)
                    .load(profilePhoto)
                    .apply(RequestOptions().placeholder(R.drawable.ic_user_avtar_default))
                    .into(binding.ivUserImage)
                if (recentRank.rank != null) binding.tvRank.text = recentRank.rank
            }

        }else{

            // Stays empty when no catalogue id equals the row's image value. As above, the last
            // matching avatar wins.
            var leaderImage: String? = ""
            for (i in avtarList!!.indices) {
                if (avtarList!![i].id.toString() == recentRank.image) {
                    leaderImage = AndroidUtils.getCdNUrl(context) + avtarList!![i].image
                }

            }


            // The first row is the leader and is the only one that shows the star. Its text fields
            // are filled the same way as the other rows.
            if (pos == 0) {
                binding.ivWinnerStar.visibility = View.VISIBLE
                if (recentRank.name != null) binding.tvWinnerName.text = "" + AndroidUtils.setUserNameWithDot(recentRank.name)
                if (recentRank.school_name != null) binding.tvWinnerSchoolName.text =
                    "" + recentRank.school_name
                if (recentRank.points != null) binding.tvWinnerPoints.text =
                    "" + recentRank.points

                // The row's own image value only decides whether a load happens; the URL actually
                // loaded is the one resolved from the catalogue.
                if (recentRank.image != null) Glide.with(context)
                    .load(leaderImage)
                    .apply(RequestOptions().placeholder(R.drawable.ic_user_avtar_default))
                    .into(binding.ivUserImage)
                if (recentRank.rank != null) binding.tvRank.text = recentRank.rank

            } else {
                if (recentRank.name != null) binding.tvWinnerName.text =
                    "" + AndroidUtils.setUserNameWithDot(recentRank.name)

                if (recentRank.school_name != null) binding.tvWinnerSchoolName.text =
                    "" + recentRank.school_name
                if (recentRank.points != null) binding.tvWinnerPoints.text =
                    "" + recentRank.points
                if (recentRank.image != null) Glide.with(context)
                    .load(leaderImage)
                    .apply(RequestOptions().placeholder(R.drawable.ic_user_avtar_default))
                    .into(binding.ivUserImage)

                if (recentRank.rank != null) binding.tvRank.text = recentRank.rank
            }
            // Rows that are not the active user get 20 px side margins, so the highlighted active
            // row stands out by sitting wider.
            val marginLayoutParams =
                binding.llRank.layoutParams  as ViewGroup.MarginLayoutParams
            marginLayoutParams.setMargins(
                20, 2, 20, 1
            )
            binding.llRank.layoutParams = marginLayoutParams
        }



    }

    /**
     * One row for each entry in the list the adapter was given, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return chapterRankList.size
    }

    override fun onClick(view: View?) {
    }
}
