/*
 * Backs a spinner-style list of Classes entries. The closed view shows each raw title in
 * adapter_board_layout. The dropdown shows an entry whose id is 0 as a hint row and passes every
 * other title through AndroidUtils.getDayOfMonthSuffix. Both view methods inflate a new row on
 * every call and ignore convertView, so no row state carries over between calls. Item ids are
 * plain positions.
 */
package com.belmevik.skool.submitboardclass.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.belmevik.skool.R
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.staticmasterdata.Classes

class ClassAdapter(
    val context: Context,
    var dataSource: kotlin.collections.MutableList<Classes>
) :
    BaseAdapter() {
    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater


    /**
     * The layout is picked by the entry's id rather than its position. An id of 0 gets the hint
     * layout, and no text is set on it here.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val inflater =
            context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View?
        if (dataSource.get(position).id == 0) {
            view =
                inflater.inflate(R.layout.spinner_hint_list_item_layout, parent, false);
        } else {
            view = inflater.inflate(R.layout.adapter_board_layout, parent, false)
            val tv_brandName = view.findViewById<TextView>(R.id.tv_brandName)
            // A null title makes the equals test true, and the null check then stops it, so the !!
            // below is reached only with a non-empty title.
            if (!dataSource.get(position).title.equals("") && dataSource.get(position).title != null) {
                tv_brandName.text = AndroidUtils.getDayOfMonthSuffix(dataSource.get(position).title!!)
            }

        }
        return view
    }

    override fun getItem(position: Int): Any {
        return dataSource.get(position);
    }

    override fun getItemId(position: Int): Long {
        // Ids follow position, so an id points at a different entry once dataSource is reordered.
        return position.toLong()
    }

    /**
     * Unlike the dropdown, this shows the title unformatted and uses the board layout even for an
     * id 0 entry. The holder is stored as the tag but never read back, because convertView is not
     * reused.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inflate =
            inflater.inflate(R.layout.adapter_board_layout, parent, false);
        val holder = ItemHolder(inflate)
        inflate?.tag = holder
        if (!dataSource.get(position).title.equals("")
            && dataSource.get(position).title != null
        ) {
            holder.label.setText(dataSource.get(position).title);

        }


        return inflate;
    }

    override fun getCount(): Int {
        return dataSource.size;
    }

    /**
     * The casts throw if row is null or the layout lacks either id.
     */
    private class ItemHolder(row: View?) {
        val label: TextView
        val tv_already: TextView

        init {
            label = row?.findViewById(R.id.tv_brandName) as TextView
            tv_already = row.findViewById(R.id.tv_already) as TextView
        }
    }

    /**
     * Every row, the hint row included, stays selectable.
     */
    override fun isEnabled(position: Int): Boolean {
        return true;
    }
}
