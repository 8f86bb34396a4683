/*
 * Lists FAQ entries as expandable rows. Each row shows the entry's title and a nested
 * FAQHeadlinesAdapter holding just that entry, which shows its title and answer. Whether the
 * nested list is visible follows the entry's isExpanded flag, plus one remembered position in
 * currentPosition that is forced open. Tapping a row or its arrow records that row's position and
 * rebinds the whole list.
 */
package com.belmevik.skool.faq.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belmevik.skool.R
import com.belmevik.skool.databinding.AdapterFaqContentBinding
import com.belmevik.skool.faq.model.HeadlinesModel

class FAQContentAdapter(val context: Context, private var items: List<HeadlinesModel>?) :
    RecyclerView.Adapter<FAQContentAdapter.NewspaperViewHolder>(){
    /**
     * -1 means no row is forced open. Example: tap row 2, then row 5, and row 5 opens while row 2
     * falls back to its own isExpanded flag.
     */
    private var currentPosition = -1
    private var faqHeadlinesAdapter: FAQHeadlinesAdapter? = null

    // This method binds each item of RecyclerView to ViewHolder i.e. Views
// Here each item of dataset(NewspaperData) is set to its corresponding View
    override fun onBindViewHolder(holder: NewspaperViewHolder, position: Int) {
        val newspaperData = items?.get(position) ?: return
        val binding: AdapterFaqContentBinding = holder.binding

        if (newspaperData.title != null) {
            binding.tvQuestion.text = newspaperData.title
        }

        val list = ArrayList<HeadlinesModel>()
        // The nested list has exactly one element, the entry at this position.
        list.add(items!![position])

        // A new nested adapter is built on every bind, and the field holds only the most recent
        // one.
        faqHeadlinesAdapter = FAQHeadlinesAdapter(context, list, position)
        binding.rvHeadlines.adapter = faqHeadlinesAdapter
        binding.rvHeadlines.layoutManager = LinearLayoutManager(context)

        // isExpanded is unwrapped with !!, so a null flag throws here.
        if (newspaperData.isExpanded!!) {
            binding.rvHeadlines.visibility = View.VISIBLE
            binding.ivArrow.setImageResource(R.drawable.ic_up_arrow_blue)
            binding.ivArrow.setColorFilter(ContextCompat.getColor(context, R.color.heading_text_color))
        } else {
            binding.rvHeadlines.visibility = View.GONE
            binding.ivArrow.setImageResource(R.drawable.ic_down_arrow)
        }
        binding.llMainLayout.setOnClickListener {
            onItemClicked(newspaperData)
        }

        // This runs after the isExpanded branch, so the remembered position shows expanded even
        // when its flag is false.
        if (currentPosition == position) {
            binding.rvHeadlines.visibility = View.VISIBLE
            binding.ivArrow.setImageResource(R.drawable.ic_up_arrow_blue)
            binding.ivArrow.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.heading_text_color
                )
            )
        }

        binding.llMainLayout.setOnClickListener {
            // notifyDataSetChanged rebinds every row, so the previously remembered row returns to
            // its flag-based state.
            currentPosition = holder.adapterPosition
            notifyDataSetChanged()
        }

        binding.ivArrow.setOnClickListener {
            currentPosition = holder.adapterPosition
            notifyDataSetChanged()
        }
    }

    // This method creates new ViewHolder object to hold each item of RecyclerView
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NewspaperViewHolder {
        val binding = AdapterFaqContentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return NewspaperViewHolder(binding)
    }

    // returns the number of items in the list
    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    // Holds the view binding of each item
    inner class NewspaperViewHolder(val binding: AdapterFaqContentBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Flips the flag on the model object itself, so the state survives view recycling, then
     * redraws all rows.
     */
    private fun onItemClicked(headlinesModel: HeadlinesModel?) {
        if (headlinesModel != null) {
            headlinesModel.isExpanded = !headlinesModel.isExpanded!!
        }
        notifyDataSetChanged()
    }

}
