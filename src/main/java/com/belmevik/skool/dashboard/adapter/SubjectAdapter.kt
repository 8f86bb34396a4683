/*
 * Renders a vertical list of subject rows mixed with ad rows, choosing each row's type from the
 * Subject's isAd flag. A subject row shows an optional banner and a nested RecyclerView of
 * chapters. When exactly one non-ad subject exists, the chapters go in a two-column grid whose
 * span sizes come from indexOfAdList; otherwise they scroll horizontally. An ad row shows either
 * an image that opens a link in a Custom Tab or a native ad loaded by
 * NativeAdvancedBannerAdManager. Clicks reach onItemClickListener as the adapter position plus
 * BANNER_REDIRECTION or SETTING_CLICK, and all nested lists share one RecycledViewPool.
 */
package com.belmevik.skool.dashboard.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belmevik.skool.NativeAdvancedBannerAdManager
import com.belmevik.skool.R
import com.belmevik.skool.dashboard.subjectdata.Subject
import com.belmevik.skool.databinding.AdItemLayoutBinding
import com.belmevik.skool.databinding.SubjectItemLayoutBinding
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.staticmasterdata.Avtar
import com.belmevik.skool.utils.GlideApp
import com.belmevik.skool.utils.MySpanSizeLookup
import com.belmevik.skool.utils.OnRecyclerViewClickWithType
import com.belmevik.skool.utils.Utils

class SubjectAdapter(
    private val context: Context,
    itemList: List<Subject>,
    private val indexOfAdList: ArrayList<Int>,
    avtarList: ArrayList<Avtar>,
    val onItemClickListener: OnRecyclerViewClickWithType
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every nested chapter list joins this one pool, so chapter views released by one subject row
     * can be reused by another.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    private var itemList: List<Subject>? = itemList

    var avatarList: ArrayList<Avtar>? = avtarList

    /**
     * An out-of-range position, a null list or a null isAd all give BANNER_CHAPTER; only isAd ==
     * true gives AD.
     */
    override fun getItemViewType(position: Int): Int = if (itemList?.getOrNull(position)?.isAd == true) {
        AD
    } else {
        BANNER_CHAPTER
    }

    /**
     * The !! throws if itemList is null; the constructor sets it from a non-null list and nothing
     * in this class reassigns it.
     */
    override fun getItemCount(): Int = itemList!!.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // Only AD gets the ad layout; BANNER_CHAPTER and any other type fall through to the
            // subject layout.
            AD -> {
                val binding = AdItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AdViewHolder(binding)
            }

            else -> {
                val binding = SubjectItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MyViewHolder(binding)
            }
        }

    override fun onBindViewHolder(holderRecyclerView: RecyclerView.ViewHolder, position: Int) {
        val parentItem = itemList!![position]
        // The type is recomputed from the same item that onCreateViewHolder used, so the casts to
        // AdViewHolder or MyViewHolder match the holder RecyclerView created.
        when (getItemViewType(position)) {
            AD -> {
                // Only isMWebAd == true shows the linked image; false or null loads a native ad.
                if (parentItem.isMWebAd == true) {
                    setMWebAd(holderRecyclerView as AdViewHolder, parentItem)
                } else {
                    setGoogleAd(holderRecyclerView as AdViewHolder, parentItem)
                }
            }

            else -> {
                val holder = holderRecyclerView as MyViewHolder
                holder.binding.apply {
                    if (parentItem.title != "") {
                        parentItemTitle.text = parentItem.title
                    }
                    // The banner is hidden unless isBannerAvailable is true, but its texts and
                    // button are still filled for every subject row.
                    layoutSurvey.visibility =
                        if (parentItem.isBannerAvailable == true) View.VISIBLE else View.GONE
                    tvSurveyTitle.text = parentItem.bannerTitle
                    tvSurveySubTitle.text = parentItem.bannerDescription
                    // buttonText is inserted into the start_with_underline resource through its
                    // format placeholder, and the result is parsed as HTML.
                    tvStart.text = HtmlCompat.fromHtml(
                        String.format(context.getString(R.string.start_with_underline), parentItem.buttonText),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                    layoutSurvey.setOnClickListener {
                        // bindingAdapterPosition is read when the click happens, so it gives the
                        // row's current position rather than the one it had at bind.
                        onItemClickListener.onClick(holder.bindingAdapterPosition, BANNER_REDIRECTION)
                    }
                    // getSubjectCount returns Int?, so a null list never equals 1; for example,
                    // items [ad, subject] give 2 - 1 = 1 and take the grid path.
                    if (getSubjectCount() == 1) {
                        setSingleSubject(holder, parentItem)
                        // The settings icon is shown only on the row at adapter position 1 and
                        // hidden on every other row.
                        ivSetting.visibility = when (holder.bindingAdapterPosition != 1) {
                            true -> View.GONE
                            else -> View.VISIBLE
                        }
                        ivSetting.animation = AnimationUtils.loadAnimation(context, R.anim.rotate_clockwise)
                        ivSetting.setOnClickListener {
                            onItemClickListener.onClick(holder.bindingAdapterPosition, SETTING_CLICK)
                        }
                    } else {
                        // This does the same settings-icon setup as the single-subject branch,
                        // followed by the horizontal chapter list.
                        holder.binding.ivSetting.visibility = when (holder.bindingAdapterPosition != 1) {
                            true -> View.GONE
                            else -> View.VISIBLE
                        }

                        holder.binding.ivSetting.animation = AnimationUtils.loadAnimation(context, R.anim.rotate_clockwise)
                        holder.binding.ivSetting.setOnClickListener {
                            onItemClickListener.onClick(holder.bindingAdapterPosition, SETTING_CLICK)
                        }
                        val layoutManager: LinearLayoutManager = LinearLayoutManager(
                            childRecyclerview.context,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                        // Prefetch count and view cache are both sized to the chapter count: with
                        // 6 chapters, all 6 can be prefetched and kept cached; with null chapters,
                        // both are 0.
                        layoutManager.initialPrefetchItemCount = parentItem.chapters?.size ?: 0

                        // A new ChapterAdapter is built on each bind, and the !! requires
                        // avatarList to be non-null here.
                        val syllabusAdapter = ChapterAdapter(
                            context, parentItem.chapters ?: listOf(), parentItem.title, avatarList!!
                        )
                        childRecyclerview.layoutManager = layoutManager
                        childRecyclerview.setAdapter(syllabusAdapter);
                        childRecyclerview.setItemViewCacheSize(parentItem.chapters?.size ?: 0)
                        childRecyclerview.setRecycledViewPool(viewPool)
                    }
                }
            }
        }
    }

    // Number of items that are not ads, or null when there is no list
    private fun getSubjectCount(): Int? {
        // Counts the ads so they can be subtracted from the total; for example, 5 items with 2 ads
        // give 3.
        var totalAdCount = 0
        itemList?.forEach {
            if (it.isAd == true) {
                totalAdCount += 1
            }
        }

        return itemList?.size?.minus(totalAdCount)
    }

    private fun setMWebAd(adViewHolder: AdViewHolder, parentItem: Subject) {
        // Utils.getImageUrl resolves the image path with the app preferences; a null image passes
        // an empty path. DATA caches the original fetched data rather than transformed results.
        GlideApp.with(context)
            .load(Utils.getImageUrl(AppPreferenceManager.getInstanced(context), parentItem.image ?: ""))
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(adViewHolder.binding.imageViewMWeb)
        // Each ad row shows exactly one of the two views, because a recycled AdViewHolder may
        // previously have shown the other kind.
        adViewHolder.binding.imageViewMWeb.visibility = View.VISIBLE
        adViewHolder.binding.adView.visibility = View.GONE
        adViewHolder.binding.imageViewMWeb.setOnClickListener {
            val builder = CustomTabsIntent.Builder()
            val customTabsIntent = builder.build()
            // Opens the link in a Custom Tab; a missing link opens nothing.
            parentItem.link?.takeIf { it.isNotEmpty() }?.let { customTabsIntent.launchUrl(context, Uri.parse(it)) }
        }
    }

    private fun setGoogleAd(adViewHolder: AdViewHolder, parentItem: Subject) {
        // This swaps the views the opposite way from setMWebAd.
        adViewHolder.binding.imageViewMWeb.visibility = View.GONE
        adViewHolder.binding.adView.visibility = View.VISIBLE
        // With no adUnitId, no ad is requested and adView stays visible but unfilled.
        parentItem.adUnitId?.let {
            // Utils.isSmallAdToBeShow drives both the size flag and the choice of shimmer
            // container, so the two arguments agree as long as both calls return the same value.
            NativeAdvancedBannerAdManager.loadNativeAdShimmer(
                context,
                it,
                adViewHolder.binding.adView,
                Utils.isSmallAdToBeShow(context),
                if (Utils.isSmallAdToBeShow(context)) {
                    adViewHolder.binding.shimmerContainerSmall
                } else {
                    adViewHolder.binding.shimmerContainerLarge
                }
            )
        }
    }

    private fun setSingleSubject(
        holder: MyViewHolder,
        parentItem: Subject
    ) {
        // Two columns; MySpanSizeLookup receives indexOfAdList, so cell widths depend on those
        // indices.
        val layoutManager: GridLayoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        layoutManager.spanSizeLookup = MySpanSizeLookup(indexOfAdList)
        layoutManager.initialPrefetchItemCount = parentItem.chapters?.size ?: 0

        // This uses SingleSubjectChapterAdapter rather than ChapterAdapter, and the !! again
        // requires avatarList to be non-null.
        val syllabusAdapter = SingleSubjectChapterAdapter(
            context, parentItem.chapters ?: listOf(), parentItem.title, avatarList!!
        )
        holder.binding.childRecyclerview.layoutManager = layoutManager
        holder.binding.childRecyclerview.setAdapter(syllabusAdapter);
        holder.binding.childRecyclerview.setItemViewCacheSize(parentItem.chapters?.size ?: 0)
        holder.binding.childRecyclerview.setRecycledViewPool(viewPool)
    }

    inner class MyViewHolder(val binding: SubjectItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class AdViewHolder(val binding: AdItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
