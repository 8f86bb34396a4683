/*
 * Returns the activity's ViewModelStore, read fresh on each invocation.
 */
package com.belmevik.skool.showQuestion

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
