/*
 * Callback for a tap in nested lists, passing both positions plus a type and a difficulty.
 */
package com.belmevik.skool.utils

interface OnRecyclerViewClickTypeWithParentChildPosition {
    fun onClick(parentPosition: Int, childPosition: Int, type: Int, difficultyType: Int)
}
