/*
 * Adapts an untyped owner producer to a ViewModelStoreOwner producer. A null or non-owner result
 * makes the cast throw.
 */
package com.belmevik.skool.student.leaderborad.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> Any?
): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
