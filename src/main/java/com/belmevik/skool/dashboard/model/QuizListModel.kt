/*
 * Quiz list entry pairing a mutable title with a lock-state string; setUnlock overwrites that
 * string with any value given.
 */
package com.belmevik.skool.dashboard.model

class QuizListModel(var title:String, private var lockUnlock:String) {
    fun getLock(): String {
        return lockUnlock
    }
    fun setUnlock(lockUnlock: String) {
        this.lockUnlock = lockUnlock
    }
}
