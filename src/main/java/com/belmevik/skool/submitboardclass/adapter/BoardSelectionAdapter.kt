/*
 * Shows a read-only list of Boards in a spinner, styling the closed view and the dropdown
 * differently. In the closed view, the row whose position equals the BOARD_POS integer saved in
 * AppPreferenceManager gets a highlight text color. Position 0 has the text "board" appended in
 * bold after its title. In the dropdown, an id-0 item uses the hint layout and position 0 gets the
 * same bold suffix in black with the tv_already marker hidden. Other items whose status is
 * "ACTIVE" are tinted with R.color.already, set in italic and show that marker. Every dropdown row
 * except the last gets the bottom border, and positions double as item ids.
 */
package com.belmevik.skool.submitboardclass.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.belmevik.skool.R
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.staticmasterdata.Boards

class BoardSelectionAdapter(val context: Context, var dataSource: List<Boards>) :
    BaseAdapter() {

    private val inflater: LayoutInflater


    init {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getCount(): Int {
        return dataSource.size
    }

    override fun getItem(position: Int): Any {
        return dataSource[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // convertView is ignored, so a new row is inflated on each call.
        val rowView: View? = this.inflater.inflate(R.layout.adapter_board_layout, parent, false)
        val holder = ItemHolder(rowView)
        rowView?.tag = holder

        // Any exception while reading the title is caught and ignored, which leaves the layout's
        // default text.
        try {
            if (dataSource.get(position).title != "" && dataSource.get(position).title != null) {
                holder.label.text = dataSource.get(position).title
            }
        } catch (ex: Exception) {

        }

        // The saved position is read on every row. Its default of -1 matches no row, so nothing is
        // highlighted until a position has been stored.
        var position1 = AppPreferenceManager.getInstanced(context)
            .getInt(AppConstant.PreferenceKey.BOARD_POS, -1)
        // The highlight follows the list index, not the board id, so reordering dataSource moves
        // it to another board.
        if (position1 == position) {
            holder.label.setTextColor(Color.parseColor("#232F86"));
        }
        // Position 0 replaces the plain title set above with a spanned one. For example, the title
        // "State" becomes "Stateboard", with only "board" in bold and no space before it.
        if (position == 0) {
            try {
                if (dataSource.get(position).title != "" && dataSource.get(position).title != null) {
                    val builder = SpannableStringBuilder().apply {
                        append(dataSource.get(position).title)
                        // The bold span covers only the five appended characters; the empty append
                        // after it adds none.
                        append("board", StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        append("")
                    }
                    // Only the text is replaced, so a highlight color set above still applies when
                    // position 0 is the saved one.
                    holder.label.setText(builder)
                }

            } catch (e: Exception) {
            }
        }
        return rowView!!
    }

    override fun isEnabled(position: Int): Boolean {
        return true
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val mInflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val rowView: View
        // An id-0 entry skips the title, status and marker handling entirely and shows the hint
        // layout.
        if (dataSource.get(position).id != null && dataSource.get(position).id == 0) {
            rowView = mInflater.inflate(R.layout.spinner_hint_list_item_layout, parent, false)

        } else {
            rowView = mInflater.inflate(R.layout.adapter_board_layout, parent, false)
            var label = rowView.findViewById(R.id.tv_brandName) as TextView
            // tv_already is the marker shown next to boards whose status is ACTIVE.
            val tv_already = rowView.findViewById(R.id.tv_already) as TextView

            if (dataSource.get(position).title != "" && dataSource.get(position).title != null) {
                label.setText(dataSource.get(position).title)
            }

            // In the dropdown, position 0 always gets the bold suffix, black text and a hidden
            // marker, whatever its status.
            if (position == 0) {
                try {
                    if (dataSource.get(position).title != "" && dataSource.get(position).title != null) {

                        val builder = SpannableStringBuilder().apply {
                            append(dataSource.get(position).title)
                            append(
                                "board",
                                StyleSpan(Typeface.BOLD),
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            append("")
                        }
                        label.setText(builder)
                        label.setTextColor(Color.BLACK)
                        tv_already.visibility = View.GONE
                    }

                } catch (e: Exception) {
                }
            } else {
                if (dataSource.get(position).title != "" && dataSource.get(position).title != null) {
                    label.setText(dataSource.get(position).title)
                }

                // The comparison is case-sensitive, and a null status is never equal, so only the
                // exact string "ACTIVE" tints the row and shows the marker.
                if (dataSource.get(position).status.equals("ACTIVE")) {
                    label.setTextColor(context.resources.getColor(R.color.already))
                    tv_already.visibility = View.VISIBLE
                    label.setTypeface(null, Typeface.ITALIC)

                }
            }


        }
        // The hint row counts too; with three items, positions 0 and 1 get the border and position
        // 2 does not. The drawable replaces any background set by the layout.
        if (position != dataSource.size - 1) {
            rowView.background = generateBottomBorder()
        }


        return rowView
    }

    private class ItemHolder(row: View?) {
        val label: TextView
        val tv_already: TextView

        init {
            label = row?.findViewById(R.id.tv_brandName) as TextView
            tv_already = row?.findViewById(R.id.tv_already) as TextView
        }
    }

    // Border color layer underneath, background layer inset from the bottom to leave a line
    fun generateBottomBorder(
        bgColor: Int = Color.WHITE,
        borderColor: Int = Color.GRAY,
        widthInPixels: Int = 4
    ): LayerDrawable {
        val layerDrawable =
            LayerDrawable(arrayOf<Drawable>(ColorDrawable(borderColor), ColorDrawable(bgColor)))
        // Insetting only the bottom of the top layer leaves widthInPixels of the border color
        // exposed along the lower edge.
        layerDrawable.setLayerInset(1, 0, 0, 0, widthInPixels)
        return layerDrawable
    }
}
