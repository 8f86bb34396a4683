/*
 * Shows a grid of avatar images and lets the user pick at most one of them. A single field holds
 * the picked row index, and -1 means nothing is picked. Each tap changes that index and rebinds
 * every row. While the picked row binds, it shows its check mark, enables a button on the hosting
 * dialog and writes its index to a shared constant. The context must therefore be a DialogAvatar.
 */
package com.belmevik.skool.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.belmevik.skool.common.AndroidUtils
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.databinding.ItemAvatarBinding
import com.belmevik.skool.dialog.DialogAvatar
import com.belmevik.skool.staticmasterdata.Avtar

class AvatarGridAdapter(private val context: Context, private val avatarList: ArrayList<Avtar>?) :
    RecyclerView.Adapter<AvatarGridAdapter.ViewHolder>() {

    /**
     * Index of the checked avatar. It starts at -1, so no row is checked until the user taps one.
     */
    private var selected_position: Int = -1;

    inner class ViewHolder(val binding: ItemAvatarBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemAvatarBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * A null list is shown as an empty grid.
     */
    override fun getItemCount(): Int = avatarList?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull returns null when the adapter position is NO_POSITION (-1) or out of range, so
        // such a row is left unbound.
        val currentItem = avatarList?.getOrNull(holder.bindingAdapterPosition)

        currentItem?.let { item ->
            Glide.with(context)
                .load(AndroidUtils.getCdNUrl(context) + item.image)
                .transform(CenterInside(), RoundedCorners(24))
                .into(holder.binding.imageViewAvatar)

            // The dialog button and the shared position are only updated while the selected row is
            // being bound, not in the click handler itself.
            if(selected_position == holder.bindingAdapterPosition){
                holder.binding.ivCheck.visibility = View.VISIBLE
                (context as DialogAvatar).activeButtonBackground()
                AppConstant.PreferenceKey.position = holder.bindingAdapterPosition

            } else holder.binding.ivCheck.visibility = View.GONE

            // Tapping the selected avatar again clears the selection
            holder.binding.imageViewAvatar.setOnClickListener {
                selected_position = if(selected_position == holder.bindingAdapterPosition){
                    -1
                } else {
                    holder.bindingAdapterPosition
                }

                // Every row is rebound so the check mark on the previously selected avatar is
                // hidden.
                notifyDataSetChanged()
            }
        }
    }

    interface onitemClickListener {
        fun onAvatarClick()
    }
}
