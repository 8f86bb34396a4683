/*
 * Inner list adapter that binds each HeadlinesModel's title and answer into a row inflated from
 * AdapterFaqHeadlinesBinding. FAQContentAdapter creates it with a one-element list for each outer
 * row. The item count equals the list size, or zero when the list is null.
 */
package com.belmevik.skool.faq.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belmevik.skool.databinding.AdapterFaqHeadlinesBinding
import com.belmevik.skool.faq.model.HeadlinesModel

class FAQHeadlinesAdapter(
    context: Context,
    val data: ArrayList<HeadlinesModel>?,
    var pos: Int
) : RecyclerView.Adapter<FAQHeadlinesAdapter.HeadlinesViewHolder>() {
    // This method creates new ViewHolder object to hold each item of RecyclerView
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HeadlinesViewHolder {
        val binding = AdapterFaqHeadlinesBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return HeadlinesViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(
        holder: HeadlinesViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        if (data != null) {
            // data[position] cannot be out of range because getItemCount reports data.size.
            val headlinesModel: HeadlinesModel? = data[position]
            if (headlinesModel != null) {
                // Text is set only when both title and answer are non-null. Otherwise the row
                // keeps the text its views already had, which may be from a recycled holder.
                if (headlinesModel.title != null && headlinesModel.answer != null) {
                    holder.binding.tvTitle.text = headlinesModel.title
                    holder.binding.tvDescription.text = headlinesModel.answer
                }
            }
        }
    }

    // returns the number of items in the list
    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    // Holds the view binding of each item
    class HeadlinesViewHolder(val binding: AdapterFaqHeadlinesBinding) :
        RecyclerView.ViewHolder(binding.root)

}
