/*
 * Callback for a tapped item, passing its position and an integer type code.
 */
package com.belmevik.skool.utils

interface OnRecyclerViewClickWithType {
    fun onClick(position: Int, type: Int)
}
