/*
 * Shows the subjects as a list of tappable labels and keeps the one selection in shared mutable
 * fields of AppConstant.PreferenceKey, not in the adapter. onBindViewHolder reads
 * SUBJECT_POSITION_MIXNMATCH to style each row as selected or not, and writes
 * SUBJECT_NAME_MIXNMATCH for the selected row. A tap tells the listener, stores the new position
 * and title, and then rebinds every row so the old highlight clears and the new one shows.
 */
package com.belmevik.skool.mix_and_match_tutorial.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belmevik.skool.R
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.databinding.AdapterMixmatchSubjectLayoutBinding
import com.belmevik.skool.mix_and_match_tutorial.mixmatchModel.Subjects

/**
 * subjects must hold at least one entry by the time any row binds, because binding reads
 * subjects[0] whenever the shared name is empty.
 */
class MixMatchSubjectAdapter(
    val context: Context,
    val subjects: List<Subjects>,
    val isFirstTime: Boolean,
    var onItemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<MixMatchSubjectAdapter.MyView>() {


    inner class MyView(val binding: AdapterMixmatchSubjectLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MixMatchSubjectAdapter.MyView {

        val binding: AdapterMixmatchSubjectLayoutBinding =
            AdapterMixmatchSubjectLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return MyView(binding)
    }


    override fun onBindViewHolder(holder: MixMatchSubjectAdapter.MyView, position: Int) {
        Log.i("akd SubjectAdapter", "---> $position")
        // Default the selected subject name to the first subject
        if (AppConstant.PreferenceKey.SUBJECT_NAME_MIXNMATCH.length==0){
            AppConstant.PreferenceKey.SUBJECT_NAME_MIXNMATCH = subjects[0].title
        }
        val model = subjects[position]
        holder.binding.tvMixMatchSubject.text = model.title

        // Example: with stored position 2, row 2 gets the blue background, white text and a
        // visible btnIvMath. Every other row gets the white background, the quiz text colour and
        // an INVISIBLE button, which still takes up its layout space.
        if (AppConstant.PreferenceKey.SUBJECT_POSITION_MIXNMATCH  == position) {
            holder.binding.tvMixMatchSubject.background =
                ContextCompat.getDrawable(context, R.drawable.selecter_blue)
            holder.binding.tvMixMatchSubject.setTextColor(
                ContextCompat.getColor(context, R.color.white)
            )
            holder.binding.btnIvMath.visibility = View.VISIBLE
            // Binding the selected row overwrites the shared name, so the name follows the stored
            // position even after the first-subject default above. If the stored position lies
            // outside the list, the name stays the first title.
            AppConstant.PreferenceKey.SUBJECT_NAME_MIXNMATCH = subjects.get(position).title

        } else {
            holder.binding.tvMixMatchSubject.background =
                ContextCompat.getDrawable(context, R.drawable.selecter_white)
            holder.binding.tvMixMatchSubject.setTextColor(
                ContextCompat.getColor(context, R.color.mode_quiz_text_color)
            )
            holder.binding.btnIvMath.visibility = View.INVISIBLE
        }
        // The tap uses the position captured when the row was bound. The listener hears of the tap
        // before the shared fields change, and notifyDataSetChanged then rebinds all rows so both
        // the old and the new selection restyle.
        holder.binding.tvMixMatchSubject.setOnClickListener{
            if (onItemClickListener != null) {
                val position = position
                onItemClickListener!!.onItemClick(position,subjects.get(position))
            }

            AppConstant.PreferenceKey.SUBJECT_NAME_MIXNMATCH = subjects.get(position).title
            AppConstant.PreferenceKey.SUBJECT_POSITION_MIXNMATCH = position

            notifyDataSetChanged()
        }



    }

    override fun getItemCount(): Int {
        return subjects.size
    }

    /**
     * Item ids are just the positions.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()

    }

    /**
     * Each position is its own view type, and RecyclerView pools holders by type, so a holder is
     * only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Receives the tapped position and the Subjects item at that position.
     */
    interface OnItemClickListener{
        fun onItemClick(count: Int , list: Subjects)
    }


}
