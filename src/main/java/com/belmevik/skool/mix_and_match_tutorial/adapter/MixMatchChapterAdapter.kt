/*
 * Shows a checkable list of chapters and tracks which are selected. Selection lives in the shared
 * PreferenceKey.chapterPositionList, one entry per chapter, so it outlasts this adapter. An entry
 * holds the chapter's position as a string when checked and "-1" when not. count mirrors the
 * number of checked entries, and childItemList collects the chapter ids checked here; both go to
 * the listener after every toggle. Saved checks are redrawn on bind only when
 * PreferenceKey.fromEdit is true.
 */
package com.belmevik.skool.mix_and_match_tutorial.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belmevik.skool.R
import com.belmevik.skool.common.AppConstant.PreferenceKey
import com.belmevik.skool.databinding.AdapterMixmatchChapterLayoutBinding
import com.belmevik.skool.mix_and_match_tutorial.mixmatchModel.Chapters
import com.belmevik.skool.view.customview.AnimatedCheckBox

class MixMatchChapterAdapter(
     val context: Context,
     val chapters: List<Chapters>,
     onItemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<MixMatchChapterAdapter.MyViewHolder>() {
    private val childItemList: ArrayList<String> = ArrayList()        // ids of the selected chapters
    var onItemClickListener: OnItemClickListener? = null
    var count = 0
    init {
        // The shared list is seeded with one "-1" per chapter only when it is empty, so selections
        // already stored there are kept.
        if (PreferenceKey.chapterPositionList.size == 0) {
            for (chapters in chapters) {
                PreferenceKey.chapterPositionList.add("-1")
            }
        }
        this.onItemClickListener = onItemClickListener
        // count starts from the stored selections: for ["-1", "2", "-1"] it becomes 1.
        assignCount()
    }

    private fun assignCount() {
        for (chapterPositionItem: String in PreferenceKey.chapterPositionList) {
            if (chapterPositionItem != "-1") {
                count += 1
            }
        }
    }


    inner class MyViewHolder(val binding: AdapterMixmatchChapterLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            AdapterMixmatchChapterLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }



    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        holder.binding.tvChapterName.text = chapters[position].title
        holder.binding.tvChapterNo.text =
            context.getString(R.string.chapter_) + " " + chapters[position].chapter_number
        holder.binding.tvChapterId.text = chapters[position].id.toString()
        if (PreferenceKey.fromEdit == true) {
            // The listener is cleared before isChecked is set, so restoring a saved check does not
            // run the toggle logic and change count.
            holder.binding.checkbox.setOnCheckedChangeListener(null)
            holder.binding.checkbox.isChecked = PreferenceKey.chapterPositionList[position] ==
                    position.toString()
            // The contains check keeps an id from being added twice when the same row is bound
            // again.
            if (holder.binding.checkbox.isChecked &&
                !childItemList.contains(holder.binding.tvChapterId.text.toString())
            ) {
                childItemList.add(holder.binding.tvChapterId.text.toString())
            }
        }
        holder.binding.checkbox.setOnCheckedChangeListener(object :
            AnimatedCheckBox.OnCheckedChangeListener {
            override fun onCheckedChanged(
                checkBox: AnimatedCheckBox,
                isChecked: Boolean
            ) {
                if (isChecked) {
                    count += 1
                    childItemList.add(holder.binding.tvChapterId.text.toString())
                    // Storing the position itself is what the comparison at bind time looks for
                    // when the row is redrawn.
                    PreferenceKey.chapterPositionList[holder.bindingAdapterPosition] =
                        holder.bindingAdapterPosition.toString()
                    onItemClickListener?.onItemClick(
                        count,
                        holder.bindingAdapterPosition,
                        childItemL = childItemList
                    )

                } else {
                    // Keeps count from going below zero.
                    if (count >=1){
                        count -= 1
                    }

                    childItemList.remove(holder.binding.tvChapterId.text.toString())

                    PreferenceKey.chapterPositionList[holder.bindingAdapterPosition] = "-1"
                    onItemClickListener?.onItemClick(
                        count,
                        holder.bindingAdapterPosition,
                        childItemL = childItemList
                    )
                }
            }
        })
        // Tapping the row flips the checkbox, which runs the listener above.
        holder.binding.llChapterSelected.setOnClickListener {
            holder.binding.checkbox.isChecked = !holder.binding.checkbox.isChecked
        }

    }

    override fun getItemCount(): Int {
        return chapters.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Using the position as the view type gives each row its own type, so a holder is only reused
     * for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
    interface OnItemClickListener {
        fun onItemClick(
            count: Int,
            position: Int,
            childItemL: ArrayList<String>
        )
    }
}
