/*
 * Callback for a tapped list item, passing its position and an optional object.
 */
package com.belmevik.skool.utils

interface OnRecyclerViewClick {
    fun onClick(position: Int, obj: Any?)
}
