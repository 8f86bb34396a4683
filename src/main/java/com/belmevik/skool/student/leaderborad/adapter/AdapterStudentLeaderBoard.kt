/*
 * Shows a leaderboard of students as RecyclerView rows, each with rank, name, school, points and a
 * round avatar. Callers hand over a whole list through setData; AsyncListDiffer compares it with
 * the current list off the main thread and then tells the adapter which rows changed. Every bind
 * reads from the differ's current list. A row whose active_user is true gets highlighted colours
 * and the "you" label in place of the student's name.
 */
package com.belmevik.skool.student.leaderborad.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.belmevik.skool.R
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.databinding.StudentListLeaderboardBinding
import com.belmevik.skool.student.leaderborad.model.StudentRankData
import com.belmevik.skool.utils.GlideApp
import com.belmevik.skool.utils.Utils

class AdapterStudentLeaderBoard(val context: Context) :
    RecyclerView.Adapter<AdapterStudentLeaderBoard.MyViewHolder>() {
    private val differCallback = object : DiffUtil.ItemCallback<StudentRankData>() {
        // Treats two entries as the same item only when every listed field matches, so a row whose
        // points go from 40 to 45 counts as a different item, not as an updated one.
        override fun areItemsTheSame(
            oldItem: StudentRankData,
            newItem: StudentRankData
        ): Boolean {

            if (oldItem.active_user != newItem.active_user || oldItem.points != newItem.points || oldItem.rank != newItem.rank || !oldItem.name.equals(
                    newItem.name,
                    ignoreCase = false
                ) || oldItem.uid != newItem.uid || !oldItem.school_name.equals(
                    newItem.school_name,
                    ignoreCase = false
                )
            ) {
                return false;
            } else {
                return true
            }


        }

        // Only reached for pairs that already passed the field check above, and relies on
        // StudentRankData's equals.
        override fun areContentsTheSame(
            oldItem: StudentRankData,
            newItem: StudentRankData
        ): Boolean {
            return oldItem == newItem
        }
    }
    /**
     * Compares lists on a background thread and posts insert, remove and move updates to this
     * adapter.
     */
    private val differ = AsyncListDiffer(this, differCallback)
    /**
     * Each position gets its own view type, so a holder is reused only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Ids follow the position, not the student, so a row that moves takes a new id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            StudentListLeaderboardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Reads by the holder's adapter position rather than the position argument.
        val data = differ.currentList[holder.bindingAdapterPosition]
        val binding = holder.binding

        // A null active_user counts as false. Both branches set the same views, so a recycled row
        // never keeps the other branch's styling.
        if (data.active_user == true) {
            binding.root.setBackgroundTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context, R.color.color_F4E9FF
                    )
                )
            )
            binding.ivStudentImage.background =
                ContextCompat.getDrawable(context, R.drawable.circle_hollow_blue_thin)
            binding.cvStudentImage.setBackgroundTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context, R.color.white
                    )
                )
            )
            binding.tvStudentName.setText(context.getString(R.string.you))
            binding.tvStudentName.setTextColor(ContextCompat.getColor(context, R.color.color_8000FF))
        } else {
            binding.root.setBackgroundTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context, R.color.white
                    )
                )
            )
            binding.cvStudentImage.setBackgroundTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context, R.color.color_F9EEA9
                    )
                )
            )
            binding.ivStudentImage.background =
                ContextCompat.getDrawable(context, R.drawable.circle_hollow_white_thin)
            // A null name is passed as an empty string.
            Utils.setFNameLName(context, holder.binding.tvStudentName, data.name ?: "")

        }
        binding.tvStudentRank.setText(data.rank.toString())
        // Hides the school line when the name is null or empty.
        binding.tvStudentSchoolName.visibility =
            if (data.school_name.isNullOrEmpty()) View.GONE else View.VISIBLE

        binding.tvStudentSchoolName.setText(data.school_name)
        // When points is null the points text is left as it was.
        data.points?.let { Utils.setStudentRank(context,false, binding.tvStudentPoints, it) }


        // Glide joins the CDN base with the image path, shows the default avatar until the image
        // loads, and crops it to a circle.
        loadImage(binding.ivStudentImage, data.image_path.toString())

    }

    /**
     * Returns a copy, so edits made by the caller do not reach the differ's list.
     */
    fun getData(): MutableList<StudentRankData> {
        return differ.currentList.toMutableList()
    }

    /**
     * The diff runs asynchronously, so currentList and getItemCount change only once it finishes.
     */
    fun setData(listData: ArrayList<StudentRankData>) {
        differ.submitList(listData)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    private fun loadImage(iconImageView: ImageView, image: String) {
        GlideApp.with(context)
            .load(AndroidUtils.getCdNUrl(context) + image)
            .placeholder(R.drawable.ic_user_avtar_default)
            .apply(RequestOptions.circleCropTransform())
            .into(iconImageView)
    }

    inner class MyViewHolder(val binding: StudentListLeaderboardBinding) :
        RecyclerView.ViewHolder(binding.getRoot())
}
