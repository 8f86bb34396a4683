/*
 * Binds a list of chapter entries, some of them image ads and the rest chapter cards. The
 * constructor also writes the list to Constant.AppPreference. onBindViewHolder branches on isAd.
 * Ad rows show the image and open item.link in a Custom Tab on tap. Chapter rows are filled by
 * setChapterDetails. Tapping a chapter card writes the subject name, chapter id, chapter number
 * and top-performer avatar URL into AppPreferenceManager, then calls loadFragmentWithAnim on the
 * context. That call needs the context to be a BottomNavigationActivity, or the cast throws.
 */
package com.belmevik.skool.dashboard.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.belmevik.skool.R
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.dashboard.subjectdata.Chapter
import com.belmevik.skool.dashboard.view.BottomNavigationActivity
import com.belmevik.skool.dashboard.view.fragment.SelectmodeFragment
import com.belmevik.skool.databinding.ChapterItemLayoutBinding
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.staticmasterdata.Avtar
import com.belmevik.skool.token.Constant
import com.belmevik.skool.utils.GlideApp
import com.belmevik.skool.utils.Utils
import java.text.NumberFormat
import java.util.Locale

class ChapterAdapter(
    val context: Context,
    chapterListItem: List<Chapter>,
    val chapterName: String,
    avtarList: ArrayList<Avtar>,
) :

    RecyclerView.Adapter<ChapterAdapter.ChildViewHolder>() {
    private var ItemList: List<Chapter>? = ArrayList()
    private var chapterItemList: List<Chapter> = chapterListItem
    /**
     * Read only by getAvtar, which dereferences it with !!, so it must be non-null before that
     * call.
     */
    var avtarList: ArrayList<Avtar>? = avtarList

    init {
        chapterItemList = chapterListItem
        Constant.AppPreference.setChapterList(chapterItemList)
    }

    class ChildViewHolder(val binding: ChapterItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
        return ChildViewHolder(ChapterItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return chapterItemList.size
    }

    override fun onBindViewHolder(holder: ChildViewHolder, position: Int) {
        val item = chapterItemList[position]
        // Both branches hide llTopperformer and set the chapter number size to 10f, so the row
        // looks the same whatever country code is stored.
        if(AppPreferenceManager.getInstanced(context).getString(AppConstant.PreferenceKey.COUNTRY_CODE).equals("IN",true)){
            holder.binding.llTopperformer.visibility=View.GONE
            holder.binding.tvChapterNumber.textSize=10f
        }
        else{
            holder.binding.tvChapterNumber.textSize=10f
            holder.binding.llTopperformer.visibility=View.GONE
        }
        if (item.isAd == true){
            holder.binding.layoutRelative.visibility=View.GONE
            holder.binding.adImage.visibility=View.VISIBLE
            // A null ad image path is passed to Utils.getImageUrl as an empty string.
            // DiskCacheStrategy.DATA caches the downloaded source on disk.
            GlideApp.with(context)
                .load(Utils.getImageUrl(AppPreferenceManager.getInstanced(context),item.image?:""))
                .optionalCenterCrop()
                .override(holder.binding.adImage.width, holder.binding.adImage.height)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(holder.binding.adImage)
            holder.binding.cvCardView.setOnClickListener {
                val builder: CustomTabsIntent.Builder = CustomTabsIntent.Builder()

                val customTabsIntent: CustomTabsIntent = builder.build()
                // An ad with no link launches nothing.
                item.link?.takeIf { it.isNotEmpty() }?.let { customTabsIntent.launchUrl(context, Uri.parse(it)) }
            }
        }else{

            // Holders are reused between ad and chapter rows; a chapter row sets
            // layoutRelative back to visible and hides the ad image here.
            holder.binding.layoutRelative.visibility=View.VISIBLE
            holder.binding.adImage.visibility=View.GONE
            // The default drawable is reset here because holders are reused. Without it, a chapter
            // with no image would keep the previous row's background. The same drawable is the
            // placeholder while the chapter image loads.
            holder.binding.rlBackgroundImage.background= ContextCompat.getDrawable(context, R.drawable.group_2076)
            setChapterDetails(holder.binding, item)

        }
    }

    private fun setChapterDetails(binding: ChapterItemLayoutBinding, childItem: Chapter) {
        // Any exception while filling fields is swallowed and leaves the rest of this block unset
        // for the row. For example, a total_played_user that is not an Int makes toInt throw. The
        // click listener and chapter number below sit outside the try, so they are still set.
        try {
            // A null or empty title leaves whatever text the reused holder already shows.
            if (!childItem.title.equals("") && childItem.title != null) {
                binding.tvChaptername.text = childItem.title
            }
            // The top performer is shown only for a non-blank title. Its avatar comes from
            // img_path through Utils.getImageUrl, or falls back to the default drawable.
            // widgetTitleIcon is made visible in both cases.
            if (childItem.top_performer?.title.isNullOrBlank()==false) {
                binding.tvUserName.text =
                    AndroidUtils.setUserNameWithDot(childItem.top_performer?.title)

                if (childItem.top_performer?.img_path.isNullOrBlank()==false) {
                    GlideApp.with(context)
                        .load(
                            Utils.getImageUrl(
                                AppPreferenceManager.getInstanced(context), childItem.top_performer?.img_path)
                        )
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(binding.filter)
                    binding.widgetTitleIcon.visibility = View.VISIBLE
                } else {
                    GlideApp.with(context)
                        .load(R.drawable.ic_user_avtar_default)
                        .into(binding.filter)
                    binding.widgetTitleIcon.visibility = View.VISIBLE
                }
            } else {
                binding.tvUserName.text = ""
            }
            if (!childItem.total_played_user.equals("") && childItem.total_played_user != null) {
                // The count is parsed and formatted with US grouping, so "12345" displays as
                // "12,345".
                binding.tvScore.text = getFormattedAmount(childItem.total_played_user!!.toInt())
            }
            if (!childItem.image.equals("") && childItem.image != null) {
                GlideApp.with(context)
                    .load(AndroidUtils.getCdNUrl(context)+childItem.image).apply(
                        RequestOptions().placeholder(R.drawable.group_2076)
                    )
                    .into(binding.rlBackgroundImage)
            }

        } catch (e: Exception) {

        }
        // All preferences are written before loadFragmentWithAnim, so they already hold this
        // chapter's values when the fragment is loaded.
        binding.cvCardView.setOnClickListener {
            AppPreferenceManager.getInstanced(context)
                .setString(
                    AppConstant.PreferenceKey.SUBJECT_NAME,
                    chapterName
                )
            AppPreferenceManager.getInstanced(context)
                .setString(
                    AppConstant.PreferenceKey.CHAPTER_ID,
                    "${childItem.id}"
                )
            // A blank chapter number is stored as an empty string, which overwrites a value left
            // by an earlier chapter.
            if (childItem.chapter_number.isNullOrBlank()) {
                AppPreferenceManager.getInstanced(context)
                    .setString(
                        AppConstant.PreferenceKey.CHAPTER_NUMBER_DATA,
                        ""
                    )
            } else {
                AppPreferenceManager.getInstanced(context)
                    .setString(
                        AppConstant.PreferenceKey.CHAPTER_NUMBER_DATA,
                        childItem.chapter_number
                    )
            }
            // Stores a full URL, the CDN prefix plus img_path, or an empty string when there is no
            // path.
            if (childItem.top_performer?.img_path != null && !childItem.top_performer?.img_path.equals("")) {
                AppPreferenceManager.getInstanced(context)
                    .setString(
                        AppConstant.PreferenceKey.INFO_PAGE_AVTAR,
                        AndroidUtils.getCdNUrl(context)+childItem.top_performer?.img_path
                    )
            } else {
                AppPreferenceManager.getInstanced(context)
                    .setString(
                        AppConstant.PreferenceKey.INFO_PAGE_AVTAR,
                        ""
                    )
            }
            (context as BottomNavigationActivity).loadFragmentWithAnim(
                SelectmodeFragment(),
                childItem
            )
        }
        // A chapter_number of "3" shows the chapter string followed by "-3". Null, and also an
        // empty string, show only the trailing dash.
        if (childItem.chapter_number != null) {
            binding.tvChapterNumber.text =
                context.getString(R.string.chapter) + "-" + childItem.chapter_number.toString()
        } else {
            binding.tvChapterNumber.text = context.getString(R.string.chapter) + "-"
        }
    }

    /**
     * Locale.US is fixed, so grouping uses commas whatever the device locale: 1000000 becomes
     * "1,000,000".
     */
    private fun getFormattedAmount(amount: Int): String {
        return NumberFormat.getNumberInstance(Locale.US).format(amount)
    }


    /**
     * Scans avtarList in order and compares the string form of top_performer.image with each
     * avatar id's string form. It returns the image of the first match, or "" when none match. A
     * null image compares as the text "null".
     */
    fun getAvtar(childItem: Chapter): String {
        for (i in 0..avtarList!!.size-1) {
            if (childItem.top_performer?.image.toString().equals(avtarList!![i].id!!.toString())) {
                println("===" + avtarList!![i].image)
                return avtarList!![i].image.toString()
            }
        }
        return ""
    }

}
