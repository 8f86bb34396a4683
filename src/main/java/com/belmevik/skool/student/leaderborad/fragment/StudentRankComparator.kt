/*
 * Sorts items by ascending rank, so rank 1 comes before rank 3. Any item that is not
 * StudentRankData makes the cast throw ClassCastException.
 */
package com.belmevik.skool.student.leaderborad.fragment

import com.belmevik.skool.student.leaderborad.model.StudentRankData
import kotlin.comparisons.compareValues

class StudentRankComparator<T> : Comparator<T> {
    override fun compare(p0: T, p1: T): Int {
        val p0Rank = (p0 as StudentRankData).rank
        val p1Rank = (p1 as StudentRankData).rank
        return compareValues(p0Rank, p1Rank)
    }

}
