/*
 * Styles a spinner of Classes entries by position, status and a stored preference. Position 0
 * shows its title followed by a bold "class" in black. Other positions show the title through
 * AndroidUtils.getDayOfMonthSuffix. In the dropdown, entries whose status is "Active" are
 * recoloured, set in italics and show tv_already. In the closed view, the row whose position
 * equals the CLASS_POS preference is drawn in #232F86, and that preference is read again on every
 * getView call.
 */
package com.belmevik.skool.submitboardclass.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.belmevik.skool.R
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.staticmasterdata.Classes

/**
 * The local inflater in getDropDownView shadows the field of the same name, and this annotation
 * silences that warning.
 */
@Suppress("NAME_SHADOWING")
class ClassSelectionAdapter(
    val context: Context,
    var dataSource: kotlin.collections.MutableList<Classes>
) :
    BaseAdapter() {
    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater


    @SuppressLint("ResourceAsColor")
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        val view: View
        // The id 0 check runs before the position checks, so a hint entry gets none of the styling
        // below, even at position 0.
        if (dataSource[position].id == 0) {
            view = inflater.inflate(R.layout.spinner_hint_list_item_layout, parent, false)
        } else {
            view = inflater.inflate(R.layout.adapter_board_layout, parent, false)
            val tv_brandName = view.findViewById<TextView>(R.id.tv_brandName)
            val tv_already = view.findViewById<TextView>(R.id.tv_already)
            if (!dataSource[position].title.equals("") && dataSource[position].title != null) {
                 tv_brandName.text = dataSource[position].title
            }
            // Position 0 is styled by position alone, whatever its id. A non-hint entry there is
            // never checked for Active status.
            if (position == 0) {
                tv_brandName.setTextColor(Color.BLACK)
                if (!dataSource[position].title.equals("") && dataSource[position].title != null) {
                    val builder = SpannableStringBuilder().append(dataSource[position].title)
                    val boldSpan = StyleSpan(Typeface.BOLD)
                    // For title "5", first is 1 and the text becomes "5class". The span then
                    // covers indices 1 to 6, so only "class" is bold. SPAN_INCLUSIVE_EXCLUSIVE
                    // extends the span over text inserted at its start but not at its end.
                    val first = builder.length
                    builder.append("class")
                    builder.setSpan(
                        boldSpan,
                        first,
                        builder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // Appending an empty string returns the same builder unchanged.
                    val spannablebuilder = builder.append("")
                    tv_brandName.text = spannablebuilder
                }
            } else {
                if (!dataSource[position].title.equals("") && dataSource[position].title != null) {
                    tv_brandName.text = AndroidUtils.getDayOfMonthSuffix(dataSource[position].title!!)
                }

                // The comparison ignores case, so "active" and "ACTIVE" match as well. A null
                // status gives false and leaves the row plain.
                if ((dataSource[position].status).equals(
                        "Active", true
                    )
                ) {
                    // Each row is inflated fresh, so rows that are not Active need no reset of
                    // colour, typeface or tv_already.
                    tv_brandName.setTextColor(
                        context.resources.getColor(
                            R.color.already
                        )
                    )
                    tv_already.visibility = View.VISIBLE
                    // italic
                    tv_brandName.setTypeface(null, Typeface.ITALIC)

                }
            }


        }
        return view
    }

    override fun getItem(position: Int): Any {
        return dataSource[position];
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @SuppressLint("ResourceAsColor")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // The steps overwrite each other in order. First the raw title is set, then positions
        // above 0 get the suffixed title plus " Class", then the preference colour is applied, and
        // last position 0 is restyled.
        val inflate = inflater.inflate(R.layout.adapter_board_layout, parent, false)
        val holder = ItemHolder(inflate)
        inflate?.tag = holder
        if (!dataSource[position].title.equals("")
            && dataSource[position].title != null
        ) {
            holder.label.text = dataSource[position].title
        }
        if (position > 0) {
            if (!dataSource[position].title.equals("") && dataSource[position].title != null) {
                holder.label.text = AndroidUtils.getDayOfMonthSuffix(dataSource[position].title!!) + " Class"
            }
        }

        // The default of -1 matches no position, so nothing is highlighted until CLASS_POS is
        // stored.
        if (AppPreferenceManager.getInstanced(context)
                .getInt(AppConstant.PreferenceKey.CLASS_POS, -1) == position
        ) {
            holder.label.setTextColor(
                Color.parseColor(
                    "#232F86"
                )
            );
        }

        // With CLASS_POS 0 and a non-empty title, the blue set above is replaced by black here, so
        // position 0 never keeps the highlight.
        if (position == 0) {
            if (!dataSource[position].title.equals("") && dataSource[position].title != null) {
                val builder = SpannableStringBuilder().append(dataSource[position].title)
                val boldSpan = StyleSpan(Typeface.BOLD)
                val first = builder.length
                builder.append("class")
                builder.setSpan(
                    boldSpan,
                    first,
                    builder.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                val spannablebuilder = builder.append("");
                holder.label.text = spannablebuilder
                holder.label.setTextColor(Color.BLACK);
                // Only position 0 hides tv_already here. Other rows keep the layout's default
                // visibility.
                holder.tv_already.visibility = View.GONE
            }

        }


        return inflate;
    }

    override fun getCount(): Int {
        return dataSource.size;
    }

    /**
     * The casts throw if row is null or either view id is missing from the layout.
     */
    private class ItemHolder(row: View?) {
        val label: TextView
        val tv_already: TextView

        init {
            label = row?.findViewById(R.id.tv_brandName) as TextView
            tv_already = row.findViewById(R.id.tv_already) as TextView
        }
    }

    override fun isEnabled(position: Int): Boolean {
        return true;
    }
}
