/*
 * Supplies the views for a spinner of City entries in which row 0 acts as a hint. getView builds
 * the closed spinner view and reuses recycled rows through an ItemHolder stored in the view tag.
 * Row 0 is drawn in gray with a bold " city" suffix, and other rows get back the colors and
 * visibility that the holder saved. getDropDownView inflates a new row on every call. It picks the
 * hint layout for ids equal to 0 and the normal layout for all other ids. getItem returns null for
 * row 0, so the hint is never handed out as a City.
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
import com.belmevik.skool.staticmasterdata.City

class CityAdapter(val context: Context, var dataSource: List<City>) : BaseAdapter() {

    private val inflater: LayoutInflater
            = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ItemHolder
        if (convertView == null) {
            view = inflater.inflate(R.layout.adapter_board_layout, parent, false)
            holder = ItemHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ItemHolder
        }

        // The title is set for every row first, and row 0 then replaces it with the styled
        // version.
        holder.label.text = dataSource.get(position).title
        val tv_already = holder.tv_already
        if (position == 0) {
            holder.label.setTextColor(Color.GRAY)
            val title = dataSource[position].title

            val builder = SpannableStringBuilder().append(title)
            val selection = StyleSpan(Typeface.BOLD)
            // The span starts after the title, so only the appended text is bold: a one-letter
            // title gives a span from 1 to 6 covering " city".
            val subStart = builder.length
            builder.append(" city")
            val subEnd = builder.length
            builder.setSpan(selection, subStart, subEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            builder.append("")
            holder.label.text = builder
            tv_already.visibility = View.GONE
        } else {
            // A recycled view may have been turned gray as row 0, so the saved default colors are
            // put back.
            holder.label.setTextColor(holder.labelColors)
            tv_already.visibility = holder.alreadyVisibility
        }
        return view
    }

    /**
     * Returning null at position 0 marks the hint row as having no City behind it.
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

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val brandID = dataSource[position].id

        val view: View
        // Only an id of exactly 0 gets the hint layout; null ids fall into the normal row layout.
        if (brandID == null || brandID != 0) {
            view = inflater.inflate(
                R.layout.adapter_board_layout, parent,
                false
            )
            val tv_brandName = view.findViewById<TextView>(R.id.tv_brandName)
            // The title is only copied when it is non-empty, otherwise the layout's own text
            // stays.
            if (!dataSource[position].title.equals("") && dataSource[position].title != null)
                tv_brandName.text = dataSource[position].title
        } else {
            view = inflater.inflate(
                R.layout.spinner_hint_list_item_layout, parent,
                false
            )
        }

        return view
    }
    /**
     * Stacks the border color under the background, then insets the background from the bottom by
     * widthInPixels. With the defaults this leaves a 4-pixel gray strip under a white fill.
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



    /**
     * Every row, including the hint at 0, can be selected.
     */
    override fun isEnabled(position: Int): Boolean {
        return true
    }


    /**
     * Caches the two TextViews of a row so recycled views skip repeated lookups.
     */
    private class ItemHolder(row: View?) {
        val label: TextView
        val tv_already : TextView
        init {
            // The cast throws if row is null or has no tv_brandName, so callers must pass an
            // inflated row. After this cast succeeds, row is known to be non-null on the next
            // line.
            label = row?.findViewById(R.id.tv_brandName) as TextView
            tv_already = row.findViewById(R.id.tv_already) as TextView
        }
        /**
         * These values are read at construction from the freshly inflated layout, so they hold the
         * layout defaults rather than anything changed later for row 0.
         */
        val labelColors = label.textColors
        val alreadyVisibility = tv_already.visibility
    }
}
