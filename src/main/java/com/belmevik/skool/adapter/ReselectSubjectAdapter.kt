/*
 * Shows applicable subjects as a checkbox list and keeps the selected ones in ChildItemList, with
 * count tracking how many have been added or removed. On bind, a subject whose id matches an entry
 * in optedSubject is pre-checked and added once, and every checked row then reports count and
 * ChildItemList to onItemClickListener. Checkbox toggles update both, notify the listener, and
 * switch the hosting DialogReselectSubject's button between active and inactive. The context must
 * be a DialogReselectSubject for those casts to succeed.
 */
package com.belmevik.skool.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belmevik.skool.databinding.ItemReselectSubjectBinding
import com.belmevik.skool.dialog.DialogReselectSubject
import com.belmevik.skool.updateProfileApi.dataClass.ApplicableSubject
import com.belmevik.skool.updateProfileApi.dataClass.OptedSubject

class ReselectSubjectAdapter(
  private val context: Context, applicableSubject: List<ApplicableSubject>, onItemClickListener: OnItemClickListener, optedSubject: ArrayList<OptedSubject>
) :
  RecyclerView.Adapter<ReselectSubjectAdapter.ViewHolder>() {

  class ViewHolder(val binding: ItemReselectSubjectBinding) : RecyclerView.ViewHolder(binding.root)

  /**
   * Replaced in init by the constructor's list, so the adapter shares that ArrayList with the
   * caller.
   */
  var optedSubject: ArrayList<OptedSubject> = ArrayList()
  val optedList = arrayListOf<OptedSubject>()
  val ChildItemList = ArrayList<ApplicableSubject>()

  /**
   * Raised by pre-checks and user checks, lowered by unchecks, and compared against 4 to decide
   * the dialog button's state.
   */
  internal var count = 0
  internal var checkbox_count = 0
  var contextt: Context? = context
  var list: List<ApplicableSubject>? = applicableSubject
  var onItemClickListener: OnItemClickListener? = onItemClickListener

  init {
    this.optedSubject = optedSubject
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(
      ItemReselectSubjectBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
      )
    )
  }

  override fun getItemCount(): Int {
    return list!!.size
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.binding.tvSubjectName.text = list!![position].title
    // Clearing the listener before setting isChecked stops a reused holder's old listener from
    // firing and changing count or ChildItemList.
    holder.binding.cbCheckbox.setOnCheckedChangeListener(null)
    // Restores the checked state from ChildItemList, because row views are reused across
    // positions.
    holder.binding.cbCheckbox.isChecked = ChildItemList.contains(list!![position])

    // This pre-check runs on every bind, but adds a subject to ChildItemList and bumps count only
    // when that subject is not already there.
    if (optedSubject != null && optedSubject!!.size > 0) {
      for (i in 0 until optedSubject!!.size) {
        if (optedSubject!![i].id == list!![position].id && !ChildItemList.contains(list!![position])) {

          holder.binding.cbCheckbox.isChecked = true
          ChildItemList.add(list!![position])
          count++
        }
        // Uses >= so any bind after four or more subjects are counted keeps the button active.
        if (count >= 4) {
          (context as DialogReselectSubject).activeButtonBackground()
        }
      }
    }
    // Fires for rows checked by ChildItemList or by the pre-check, so the listener sees the
    // current count and list on each such bind.
    if (holder.binding.cbCheckbox.isChecked) {
      if (onItemClickListener != null) {
        onItemClickListener!!.onItemClick(count, position, "", ChildItemList)
      }
    }
    holder.binding.cbCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
      if (isChecked) {
        count++
        ChildItemList.add(list!![position])
        if (onItemClickListener != null) {
          onItemClickListener!!.onItemClick(count, position, "", ChildItemList)
        }
        // Equality means only the check that moves count from 3 to 4 activates the button; going
        // from 4 to 5 calls nothing.
        if (count == 4) {
          (context as DialogReselectSubject).activeButtonBackground()
        }
      } else {
        count--
        ChildItemList.remove(list!![position])
        if (onItemClickListener != null) {
          onItemClickListener!!.onItemClick(count, position, "", ChildItemList)
        }
        // Unchecking from 4 to 3, or any lower count, deactivates the button.
        if (count <= 3) {
          (context as DialogReselectSubject).inActiveButtonBackground()
        }
      }
    }
  }

  /**
   * This adapter always passes an empty string as checkedString.
   */
  interface OnItemClickListener {
    fun onItemClick(count: Int, position: Int, checkedString: String, childItemL: ArrayList<ApplicableSubject>)
  }
}
