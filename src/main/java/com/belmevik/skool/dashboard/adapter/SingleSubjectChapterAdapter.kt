/*
 * Shows a subject's chapters as cards in a RecyclerView, where each entry is either a real chapter
 * or one of three ad layouts chosen from its ad flags. onBindViewHolder picks the layout, and
 * regular chapters go through setChapterDetails. That method fills the title, top performer,
 * player count and background. Its click handler writes the chosen subject and chapter into
 * preferences, then opens SelectmodeFragment through the hosting activity. The chapter list is
 * also handed to Constant.AppPreference when the adapter is built.
 */
package com.belmevik.skool.dashboard.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.belmevik.skool.NativeAdvancedBannerAdManager
import com.belmevik.skool.R
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.AppConstant.PreferenceKey
import com.belmevik.skool.dashboard.subjectdata.Chapter
import com.belmevik.skool.dashboard.view.BottomNavigationActivity
import com.belmevik.skool.dashboard.view.fragment.SelectmodeFragment
import com.belmevik.skool.databinding.SingleSubjectChapterItemLayoutBinding
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.staticmasterdata.Avtar
import com.belmevik.skool.token.Constant
import com.belmevik.skool.utils.GlideApp
import com.belmevik.skool.utils.Utils

import java.text.NumberFormat
import java.util.ArrayList
import java.util.Locale

/**
 * context must be a BottomNavigationActivity, because the chapter click handler casts it to that
 * type to load the next fragment.
 */
class SingleSubjectChapterAdapter(
    val context: Context,
    private var chapterItemList: List<Chapter>,
    val chapterName: String,
    var avtarList: ArrayList<Avtar>,
) : RecyclerView.Adapter<SingleSubjectChapterAdapter.ChildViewHolder>() {
    private var ItemList: MutableList<Chapter> = ArrayList()
    init {
        // Runs once at construction, so the list stored here is the one passed to the constructor.
        Constant.AppPreference.setChapterList(chapterItemList)
    }

    class ChildViewHolder(val binding: SingleSubjectChapterItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
        return ChildViewHolder(SingleSubjectChapterItemLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun getItemCount(): Int {
        return chapterItemList.size
    }

    /**
     * The branches are checked in order: both isChapterLikeAd and isAd true, then isAd true with
     * isMWeb false, then isAd true with isMWeb true. Anything else, including a null isAd or an
     * isAd of true with a null isMWeb, is bound as a regular chapter.
     */
    override fun onBindViewHolder(holder: ChildViewHolder, position: Int) {
        val item = chapterItemList[position]
        // Holders are recycled and two ad branches hide the card, so visibility is reset before
        // every bind.
        holder.binding.cvCardView.visibility = View.VISIBLE

        // A chapter-like ad keeps the card visible but hides the user icon and shows the ad image
        // on a black background.
        if (item.isChapterLikeAd == true && item.isAd == true){
            holder.binding.icUser.visibility = View.GONE
            holder.binding.rlBackgroundImage.background = null
            holder.binding.rlBackgroundImage.setBackgroundColor(Color.BLACK)
            GlideApp.with(context)
                .load(Utils.getImageUrl(AppPreferenceManager.getInstanced(context), item.image ?: ""))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(holder.binding.rlBackgroundImage)
            holder.binding.cvCardView.setOnClickListener {
                val builder = CustomTabsIntent.Builder()
                val customTabsIntent = builder.build()
                // A missing link launches nothing.
                item.link?.takeIf { it.isNotEmpty() }?.let { customTabsIntent.launchUrl(context, Uri.parse(it)) }
            }
        } else if (item.isAd == true && item.isMWeb == false) {
            // With a null adUnitId this branch changes nothing, so the card stays visible.
            item.adUnitId?.let {
                holder.binding.cvCardView.visibility = View.GONE
                NativeAdvancedBannerAdManager.loadNativeAd(
                    context, it, holder.binding.adView, false
                )
            }
        } else if (item.isAd == true && item.isMWeb == true) {
            // The card is hidden and only adImageView carries the banner and its link.
            holder.binding.cvCardView.visibility = View.GONE
            GlideApp.with(context)
                .load(Utils.getImageUrl(AppPreferenceManager.getInstanced(context), item.image))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(holder.binding.adImageView)
            holder.binding.adImageView.setOnClickListener {
                val builder = CustomTabsIntent.Builder()
                val customTabsIntent = builder.build()
                item.link?.takeIf { it.isNotEmpty() }?.let { customTabsIntent.launchUrl(context, Uri.parse(it)) }
            }
        } else {
            // Restores the default background, which the chapter-like ad branch replaces with
            // black.
            holder.binding.rlBackgroundImage.background = ContextCompat.getDrawable(context, R.drawable.group_2076)
            setChapterDetails(holder.binding, item)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setChapterDetails(binding: SingleSubjectChapterItemLayoutBinding, childItem: Chapter) {
        binding.imageLayout.visibility = View.GONE
        // Any exception while filling the fields is swallowed, leaving the card partly filled. One
        // example is total_played_user not parsing as an Int. The click listener and chapter
        // number below are still set.
        try {
            if (childItem.title != null && childItem.title!=("")) {
                binding.tvChaptername.text = (childItem.title)
            }

            // The title icon is shown whenever a performer title exists, with a default avatar
            // drawable used when img_path is blank.
            if (childItem.top_performer?.title.isNullOrBlank() == false) {
                binding.tvUserName.text = AndroidUtils.setUserNameWithDot(childItem.top_performer?.title)
                if (childItem.top_performer?.img_path.isNullOrBlank() == false) {
                    GlideApp.with(context)
                        .load(Utils.getImageUrl(AppPreferenceManager.getInstanced(context),childItem?.top_performer?.img_path))
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(binding.filter)
                    binding.widgetTitleIcon.visibility = View.VISIBLE
                } else {
                    GlideApp.with(context).load(R.drawable.ic_user_avtar_default).into(binding.filter)
                    binding.widgetTitleIcon.visibility = View.VISIBLE
                }
            } else {
                binding.tvUserName.text = ""
            }

            // For example, "12345" becomes "12,345" through getFormattedAmount.
            if (childItem.total_played_user!=("") && childItem.total_played_user!=null){
                binding.tvScore.text = (getFormattedAmount(childItem.total_played_user!!.toInt()))
            }

            // This image URL is built by prefixing the CDN URL, unlike the Utils.getImageUrl calls
            // used elsewhere in this adapter.
            if (childItem.image != null && childItem.image!="") {
                Glide.with(context)
                    .load(AndroidUtils.getCdNUrl(context) + childItem.image!!)
                    .apply(RequestOptions().placeholder(R.drawable.group_2076))
                    .into(binding.rlBackgroundImage)
            }
        } catch (e: Exception) {
        }

        // All four preference values are written before loadFragmentWithAnim is called, so they
        // are already stored when the fragment is created.
        binding.cvCardView.setOnClickListener {
            AppPreferenceManager.getInstanced(context).setString(
                PreferenceKey.SUBJECT_NAME, chapterName)
            AppPreferenceManager.getInstanced(context).setString(
                PreferenceKey.CHAPTER_ID, childItem?.id.toString())

            // A null or blank chapter number is stored as an empty string rather than skipped.
            if (childItem?.chapter_number.isNullOrBlank()) {
                AppPreferenceManager.getInstanced(context).setString(PreferenceKey.CHAPTER_NUMBER_DATA, "")
            } else {
                AppPreferenceManager.getInstanced(context).setString(PreferenceKey.CHAPTER_NUMBER_DATA, childItem?.chapter_number)
            }

            // The stored avatar is the CDN URL plus img_path, or an empty string when the path is
            // null or empty.
            if (childItem.top_performer?.img_path != null && !childItem?.top_performer?.img_path.equals("")) {
                AppPreferenceManager.getInstanced(context).setString(
                    PreferenceKey.INFO_PAGE_AVTAR, AndroidUtils.getCdNUrl(context) + childItem.top_performer?.img_path)
            } else {
                AppPreferenceManager.getInstanced(context).setString(PreferenceKey.INFO_PAGE_AVTAR, "")
            }

            (context as BottomNavigationActivity).loadFragmentWithAnim(
                SelectmodeFragment(), childItem)
        }

        // For a chapter_number of "3" this shows the chapter string, a dash and then 3. A null
        // number leaves a trailing dash.
        binding.tvChapterNumber.text = context.getString(R.string.chapter) + "-" + if (childItem?.chapter_number != null) "${childItem.chapter_number}" else ""
    }

    /**
     * Locale.US fixes the grouping separator regardless of device locale, so 1500 always becomes
     * "1,500".
     */
    private fun getFormattedAmount(amount: Int): String {
        val formatter = NumberFormat.getNumberInstance(Locale.US)
        return formatter.format(amount)
    }

    // fun for get top performer image
    fun getAvtar(childItem: Chapter): String {
        // Compares the performer's image value, as a string, with each avatar id and returns the
        // first matching avatar's image. It returns "" when nothing matches or the list is empty.
        // A null performer image is compared as the text "null".
        var avtarImagePath = ""
        for (i in avtarList.indices) {
            // The !! throws if an avatar with a null id is reached before a match.
            if (childItem.top_performer?.image.toString().equals(avtarList[i].id!!.toString())) {
                println("===" + avtarList[i].image)
                avtarImagePath = avtarList[i].image.toString()
                break
            }
        }
        return avtarImagePath
    }
}
