/*
 * Feeds a list of Boards to a spinner, inflating a row from one layout per item and writing the
 * item's title into it. The closed view and the dropdown treat the entry with id 0 differently. In
 * the closed view that entry's row is inflated but set GONE; in the dropdown it gets the hint
 * layout instead. List positions double as item ids, and a helper builds a bottom-border drawable
 * for row backgrounds.
 */
package com.belmevik.skool.submitboardclass.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.belmevik.skool.R
import com.belmevik.skool.staticmasterdata.Boards

class BoardAdapter(val context: Context, var dataSource: ArrayList<Boards>) :
    BaseAdapter() {

    /**
     * Fetched once in init and reused by getView.
     */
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
        // convertView is ignored, so every call inflates a new row.
        val rowView: View? = this.inflater.inflate(R.layout.adapter_board_layout, parent, false)
        // ItemHolder looks up both tv_brandName and tv_already, and its casts throw if the layout
        // lacks either view.
        val holder = ItemHolder(rowView)
        rowView?.tag = holder

        // An empty or null title leaves the layout's default text in place.
        if (dataSource.get(position).title != "" && dataSource.get(position).title != null) {
            holder.label.setText(dataSource.get(position).title)
        }

        // Only an id of exactly 0 hides the row; for example a board with id 0 collapses to GONE,
        // while one with id 5 shows its title.
        if (dataSource.get(position).id != null && dataSource.get(position).id==0) {
            rowView!!.visibility = View.GONE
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
        // The id-0 entry shows the hint layout unchanged, so its text comes from that layout and
        // not from the board's title.
        if (dataSource.get(position).id != null && dataSource.get(position).id==0) {
            rowView = mInflater.inflate(R.layout.spinner_hint_list_item_layout, parent, false)

        } else {
            rowView = mInflater.inflate(R.layout.adapter_board_layout, parent, false)
            // The cast throws if the board layout has no TextView with id tv_brandName.
            var label = rowView.findViewById(R.id.tv_brandName) as TextView
            if (dataSource.get(position).title != "" && dataSource.get(position).title != null) {
                label.setText(dataSource.get(position).title)
            }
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
        // Layer 1 is the bgColor layer, so with the defaults a 4 px gray strip of the border layer
        // shows below it at the bottom edge.
        layerDrawable.setLayerInset(1, 0, 0, 0, widthInPixels)
        return layerDrawable
    }
}
