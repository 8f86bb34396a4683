/*
 * Wraps a fragment as a no-argument function that returns the same instance on every call.
 */
package com.belmevik.skool.student.leaderborad.fragment

import androidx.fragment.app.Fragment

class FragmentProducer(
    private val fragment: Fragment
): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
