/*
 * Supplies CreationExtras for view model creation: the given producer's extras if one is provided,
 * otherwise the activity's defaults.
 */
package com.belmevik.skool.showQuestion

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasLambda(val extrasProducer: Function0<CreationExtras>?, val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
