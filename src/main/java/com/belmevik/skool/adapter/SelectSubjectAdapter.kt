/*
 * Shows applicable subjects as images with checkboxes and keeps the selected ones in
 * childItemList. Construction copies every item of list into childItemList and starts count at the
 * list's size. A checkbox toggle, or a tap on the image that flips the checkbox, updates count and
 * childItemList. It then reports both to onItemClickListener and switches the hosting
 * SelectSubjectActivity's button: active at 4 or more, inactive at 3 or fewer. The context must be
 * a SelectSubjectActivity for those casts to succeed.
 */
package com.belmevik.skool.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.belmevik.skool.activity.SelectSubjectActivity
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.databinding.LayoutAdapterSelectSubjectBinding
import com.belmevik.skool.login.ApplicableSubject

class SelectSubjectAdapter(
  private val context: Context, onItemClickListener: OnItemClickListener,
  private var list: List<ApplicableSubject> = ArrayList()
) :
    RecyclerView.Adapter<SelectSubjectAdapter.ViewHolder>() {
    /**
     * Filled with a copy of list's items rather than list itself, so adds and removes here leave
     * list unchanged.
     */
    private val childItemList = ArrayList<ApplicableSubject>()
    internal var count = 0
    lateinit var s2:String
    var onItemClickListener: OnItemClickListener? = null

    init {
        this.onItemClickListener = onItemClickListener
        this.list = list
        childItemList.addAll(list)
        count = childItemList.size
    }

    inner class ViewHolder(val binding: LayoutAdapterSelectSubjectBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Loads only image names that are neither empty nor null, prefixed with the CDN base from
        // AndroidUtils; RoundedCorners(24) rounds by 24 pixels after CenterInside scaling.
        if (list[position].image != "") {
            if (list[position].image != null) {
                Glide.with(context)
                    .load(AndroidUtils.getCdNUrl(context) + list[position].image)
                    .transform(CenterInside(), RoundedCorners(24))
                    .into(holder.binding.ivSubject)
            }
        }

        // Replaces any earlier listener on this holder; because view types are per position, the
        // captured position always matches the holder.
        holder.binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                count++
                childItemList.add(list[position])
                if (onItemClickListener != null) {
                    onItemClickListener!!.onItemClick(count, position, "", childItemList)
                }
                // Using >= means every check at or above four activates the button, for example
                // count going 3 to 4 or 4 to 5.
                if (count >= 4) {
                    (context as SelectSubjectActivity).activeButtonBackground()
                }
            } else {
                count--
                childItemList.remove(list[position])
                if (onItemClickListener != null) {
                    onItemClickListener!!.onItemClick(count, position, "", childItemList)
                }
                // Unchecking down to 3 or fewer deactivates it.
                if (count <= 3) {
                    (context as SelectSubjectActivity).inActiveButtonBackground()
                }
            }
        }
        holder.binding.ivSubject.setOnClickListener {
            // Flipping the checkbox sends image taps through the change listener above, so
            // counting happens in one place.
            holder.binding.checkbox.isChecked = !holder.binding.checkbox.isChecked

        }


    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(

            LayoutAdapterSelectSubjectBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning position gives each row its own view type, so RecyclerView only reuses a holder
     * for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * This adapter always passes an empty string as checkedString.
     */
    interface OnItemClickListener {
        fun onItemClick(
            count: Int,
            position: Int,
            checkedString: String,
            childItemL: ArrayList<ApplicableSubject>
        )
    }
}
