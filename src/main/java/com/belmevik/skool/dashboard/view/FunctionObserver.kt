/*
 * onChanged forwards each value to the lambda, and equals and hashCode compare the lambda returned
 * by getFunctionDelegate. A map or set keyed by observers, as LiveData keeps, therefore treats two
 * wrappers of one lambda as a single entry.
 */
package com.belmevik.skool.dashboard.view

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Wraps a lambda as a LiveData observer; equality follows the wrapped lambda.
internal class FunctionObserver<T>(function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    private val function = function

    override fun onChanged(t: T) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*>
        = function

    override fun equals(other: Any?): Boolean {
        // A non-Observer, or an Observer that is not a FunctionAdapter, is never equal; the latter
        // compares the delegate against null.
        val otherConverted: Observer<*> = other as? Observer<*> ?: return false
        return functionDelegate == (otherConverted as? FunctionAdapter)?.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
