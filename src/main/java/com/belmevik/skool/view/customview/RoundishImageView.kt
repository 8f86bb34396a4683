/*
 * Bit flags that choose which corners to round; they combine with or, and CORNER_ALL sets all four
 * bits, giving 15.
 */
package com.belmevik.skool.view.customview

private const val CORNER_NONE = 0
private const val CORNER_TOP_LEFT = 1
private const val CORNER_TOP_RIGHT = 2
private const val CORNER_BOTTOM_RIGHT = 4
private const val CORNER_BOTTOM_LEFT = 8
private const val CORNER_ALL = CORNER_TOP_LEFT or CORNER_TOP_RIGHT or CORNER_BOTTOM_RIGHT or CORNER_BOTTOM_LEFT
