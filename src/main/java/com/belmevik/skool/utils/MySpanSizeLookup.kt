/*
 * Gives grid positions listed in indexList a span of 2 and all others 1; for example, with
 * indexList [0, 5], items 0 and 5 are wide.
 */
package com.belmevik.skool.utils

import androidx.recyclerview.widget.GridLayoutManager
import java.util.ArrayList

class MySpanSizeLookup (private val indexList: ArrayList<Int>) :GridLayoutManager.SpanSizeLookup(){
    override fun getSpanSize(position: Int): Int {

        return if (indexList.contains(position)) 2 else 1
    }

}
