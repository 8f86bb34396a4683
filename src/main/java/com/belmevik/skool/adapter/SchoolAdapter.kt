/*
 * Supplies rows for a list or spinner of schools, reusing row views through an ItemHolder kept in
 * each view's tag. Position 0 acts as a prompt, not a choice: it is drawn in gray as its title
 * followed by a bold " school", hides tv_already, returns null from getItem and is reported
 * disabled by isEnabled. Every other row shows its school title in black.
 */
package com.belmevik.skool.adapter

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
import com.belmevik.skool.staticmasterdata.Schools

class SchoolAdapter(val context: Context, var dataSource: List<Schools>) : BaseAdapter() {

  private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

  override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
    // Get view for row item
    val rowView: View
    val holder: ItemHolder
    // A holder is created and tagged only for a freshly inflated row; a recycled row gives its
    // holder back through the tag.
    if (convertView == null) {
      rowView = inflater.inflate(R.layout.adapter_board_layout, parent, false)
      holder = ItemHolder(rowView)
      rowView.tag = holder
    } else {
      rowView = convertView
      holder = rowView.tag as ItemHolder

    }

    AppPreferenceManager.getInstanced(context).getInt(AppConstant.PreferenceKey.ADD_SCHOOL_POS, -1)

    holder.label.text = dataSource[position].title

    if (position == 0) {
      holder.label.setTextColor(Color.GRAY)
      holder.label.text = "Select your "
      val title = dataSource[position].title
      val spannableStringBuilder = SpannableStringBuilder().append(title)

      // The span starts at the title's length and ends after " school" is appended, so only that
      // suffix is bold; a 3-character title gives a span from 3 to 10.
      spannableStringBuilder.setSpan(
        StyleSpan(Typeface.BOLD), spannableStringBuilder.length,
        spannableStringBuilder.append(" school").length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
      )
      holder.label.text = spannableStringBuilder.append("")

      holder.tv_already.visibility = View.GONE
    } else {
      holder.label.setTextColor(Color.BLACK)
    }
    return rowView
  }

  /**
   * The prompt row at position 0 has no backing school.
   */
  override fun getItem(position: Int): Any? {
    return if (position == 0) {
      null
    } else {
      dataSource[position]
    }
  }

  override fun getItemId(position: Int): Long {
    return position.toLong()
  }

  override fun getCount(): Int {
    return dataSource.size
  }

  /**
   * Keeps the prompt row from being selected.
   */
  override fun isEnabled(position: Int): Boolean {

    return position != 0
  }

  /**
   * Finds both TextViews once per inflated row, so the row layout must contain tv_brandName and
   * tv_already.
   */
  private class ItemHolder(row: View?) {
    val label: TextView = row!!.findViewById<View>(R.id.tv_brandName) as TextView
    val tv_already: TextView = row!!.findViewById<View>(R.id.tv_already) as TextView
  }

  /**
   * Puts a bgColor fill over a borderColor fill that is inset by widthInPixels at the bottom, so
   * the border color shows only as a strip of that height along the bottom edge; the defaults give
   * a 4-pixel gray line under white.
   */
  fun generateBottomBorder(bgColor: Int = Color.WHITE, borderColor: Int = Color.GRAY, widthInPixels: Int = 4): LayerDrawable {
    return LayerDrawable(
      arrayOf<Drawable>(
        ColorDrawable(borderColor), // background border color
        ColorDrawable(bgColor)
      )
    ).apply { setLayerInset(1, 0, 0, 0, widthInPixels) }
  }
}
