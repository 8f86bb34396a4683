/*
 * Binds each Breakup to one TakenGraphItemBinding row in list order. Each row tints the colorText
 * image with the entry's colour and shows its name and ratio.
 */
package com.belmevik.skool.dashboard.view.fragment

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belmevik.skool.databinding.TakenGraphItemBinding
import com.belmevik.skool.stats.Breakup

/**
 * Legend of the "quizzes taken" pie on MyStatsActivity: one row per breakup entry, a dot in the
 * slice's colour and the subject name with its share.
 */
class TakenQuizAdapter(private val context: Context, private val breakupList: List<Breakup>) :
    RecyclerView.Adapter<TakenQuizAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Rows are inflated with the adapter's context rather than the parent's and are never
        // attached, since RecyclerView adds them itself.
        return MyViewHolder(TakenGraphItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val breakup = breakupList[position]
        // breakup.color must be a string that Color.parseColor accepts, such as "#4CAF50";
        // anything else throws IllegalArgumentException during binding.
        holder.binding.colorText.setColorFilter(Color.parseColor(breakup.color))
        holder.binding.subjectName.text = "${breakup.name} (${breakup.ratio})"
    }

    override fun getItemCount(): Int = breakupList.size

    inner class MyViewHolder(val binding: TakenGraphItemBinding) : RecyclerView.ViewHolder(binding.root)
}
