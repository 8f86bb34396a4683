/*
 * Connects ItemTouchHelper to the option list through ItemTouchHelperContract: vertical drags
 * report each position swap through onRowMoved. The start of a drag is reported through
 * onRowSelected and the drop through onRowClear, both only for OptionAdapter rows. The contract is
 * responsible for actually moving the data and notifying the adapter.
 */
package com.belmevik.skool.showQuestion

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.belmevik.skool.showQuestion.adapter.OptionAdapter

/**
 * Drag-to-reorder for the option rows: a long press picks a row up, moving it up or down hands
 * each step to the contract, and swiping is off.
 */
class ItemMoveCallback(private val adapter: ItemTouchHelperContract) : ItemTouchHelper.Callback() {

    /**
     * The implementer must swap its items and notify the adapter in onRowMoved. The row callbacks
     * let it highlight and unhighlight the dragged row.
     */
    interface ItemTouchHelperContract {
        fun onRowMoved(fromPosition: Int, toPosition: Int)
        fun onRowSelected(myViewHolder: OptionAdapter.MyViewHolder?)
        fun onRowClear(myViewHolder: OptionAdapter.MyViewHolder?)
    }

    override fun isLongPressDragEnabled() = true

    override fun isItemViewSwipeEnabled() = false

    /**
     * Drags go up or down only; 0 swipe flags means no row can be swiped away.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    /**
     * Called once per position crossed, e.g. 0 to 1, then 1 to 2. Returning true tells
     * ItemTouchHelper the move happened. Either position can be NO_POSITION while the adapter has
     * pending updates.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        adapter.onRowMoved(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    /**
     * Never called, because swiping is disabled.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    /**
     * A non-idle state means a drag has just started on viewHolder. Idle (the drop) is handled in
     * clearView instead.
     */
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder is OptionAdapter.MyViewHolder) {
            adapter.onRowSelected(viewHolder)
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    /**
     * Runs after a drop or a cancelled drag. super restores the row's default look first, then the
     * contract restores its own.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        if (viewHolder is OptionAdapter.MyViewHolder) adapter.onRowClear(viewHolder)
    }
}
