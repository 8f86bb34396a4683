/*
 * Shows a list of OptedSubject entries in a RecyclerView, with one ItemSubjectSelectedBinding row
 * for each entry. An entry whose title equals "ADD" shows the add layout instead of a subject
 * name. The adapter is that layout's click listener and opens DialogReselectSubject through the
 * stored context. Calling notify swaps in a new list and redraws the rows.
 */
package com.belmevik.skool.settingsPage

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belmevik.skool.R
import com.belmevik.skool.databinding.ItemSubjectSelectedBinding
import com.belmevik.skool.dialog.DialogReselectSubject
import com.belmevik.skool.updateProfileApi.dataClass.OptedSubject

class SubjectGridAdapter(
    context: Context,
    private var subjectNames: List<OptedSubject>
) : RecyclerView.Adapter<SubjectGridAdapter.MyViewHolder>(),
    View.OnClickListener {
    private val context: Context = context
    var contextt: Context? = context
    /**
     * Starts as the constructor list. Only notify replaces it, and both getItemCount and
     * onBindViewHolder read this field.
     */
    var list: List<OptedSubject>? = subjectNames
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: ItemSubjectSelectedBinding =
            ItemSubjectSelectedBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {

        return list!!.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The "ADD" entry shows the add button instead of a subject name
        if(list!![position].title.equals("ADD")) {
            holder.binding.llAddItem.visibility = View.VISIBLE
            holder.binding.tvSubjectSelected.visibility = View.GONE
            // Only the add row gets this listener, so clicks on subject rows do nothing here.
            holder.binding.llAddItem.setOnClickListener(this)
        } else {
            // When the title is null the text is not set, so a recycled row keeps whatever text it
            // showed before.
            list!![position].title?.let {
                holder.binding.tvSubjectSelected.text = list!![position].title
            }
            holder.binding.llAddItem.visibility = View.GONE
            holder.binding.tvSubjectSelected.visibility = View.VISIBLE
        }


    }

    inner class MyViewHolder( val binding: ItemSubjectSelectedBinding) : RecyclerView.ViewHolder(binding.root) {
    }

    override fun onClick(v: View?) {
        when(v!!.id) {
            R.id.ll_addItem -> {
                val intent = Intent(contextt, DialogReselectSubject::class.java)
                contextt!!.startActivity(intent)
            }
        }
    }
    fun notify(list:List<OptedSubject>) {
        this.list = list
        // No per-item change is computed, so every visible row is bound again.
        notifyDataSetChanged()
    }
}
