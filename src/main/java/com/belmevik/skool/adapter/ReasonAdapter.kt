/*
 * Backs a spinner of ReasonModel entries whose first row serves as a hint. getView inflates or
 * reuses a row through an ItemHolder kept in the view tag. It shows the reason text and styles row
 * 0 as a gray hint ending in a bold "reason". No getDropDownView override is present, so
 * BaseAdapter builds the drop-down rows through getView as well. isEnabled and getItem both treat
 * position 0 as non-selectable with no model behind it.
 */
package com.belmevik.skool.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.LayerDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.belmevik.skool.R
import com.belmevik.skool.dialog.ReasonModel

class ReasonAdapter(val context: Context, var dataSource: List<ReasonModel>) : BaseAdapter() {

    private val inflater: LayoutInflater
            = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ItemHolder
        if (convertView == null) {
            view = inflater.inflate(R.layout.adapter_reason_layout, parent, false)
            holder = ItemHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ItemHolder
        }

        // Every row first shows its reason; row 0 overwrites it below.
        holder.label.text = dataSource[position].reason
        val tv_already = holder.tv_already
        if (position == 0) {
            holder.label.setTextColor(Color.GRAY)
            holder.label.text = "Select your "
            // The final row-0 label is the row-0 reason followed by "reason", and the span makes
            // only that appended word bold.
            val title = dataSource[position].reason
            val builder = SpannableStringBuilder().append(title)
            val selection = StyleSpan(Typeface.BOLD)
            val subStart = builder.length
            builder.append("reason")
            val subEnd = builder.length
            builder.setSpan(selection, subStart, subEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            builder.append("")
            holder.label.text = builder
            tv_already.visibility = View.GONE
        } else {
            // A view recycled from row 0 would otherwise keep the gray hint color.
            holder.label.setTextColor(holder.labelColors)
        }
        return view
    }

    /**
     * Position 0 yields null, so a selection there carries no ReasonModel.
     */
    override fun getItem(position: Int): Any ?{
        if (position == 0) {
            return null
        }
        return dataSource[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return dataSource.size
    }


    /**
     * Draws the border color beneath and insets the background layer from the bottom by
     * widthInPixels. The default 4 leaves a 4-pixel gray line under a white fill.
     */
    fun generateBottomBorder(bgColor: Int = Color.WHITE, borderColor: Int = Color.GRAY, widthInPixels: Int = 4): LayerDrawable {
        val layers = arrayOf(
            ColorDrawable(borderColor),
            ColorDrawable(bgColor)
        )

        val layerDrawable = LayerDrawable(layers)
        layerDrawable.setLayerInset(1, 0, 0, 0, widthInPixels)

        return layerDrawable
    }


    override fun isEnabled(position: Int): Boolean {
        // Disable the first item from Spinner
        // First item will be used for hint
        return position!=0
    }


    /**
     * Holds the label and tv_already views of a row plus the label's original colors, read once
     * when the holder is built.
     */
    private class ItemHolder(row: View?) {
        val label: TextView
        val tv_already : TextView
        init {
            // The cast fails unless row is an inflated view that contains tv_brandName. Once it
            // passes, row is non-null for the next lookup.
            label = row?.findViewById(R.id.tv_brandName) as TextView
            tv_already = row.findViewById(R.id.tv_already) as TextView
        }
        val labelColors = label.textColors
    }
}
