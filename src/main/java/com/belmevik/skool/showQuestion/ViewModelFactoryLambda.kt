/*
 * Supplies the activity's default ViewModelProvider.Factory whenever it is invoked.
 */
package com.belmevik.skool.showQuestion

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryLambda(val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
