/*
 * Builds a LivingViewOwner from the LifecycleOwner that this composition local provides at the
 * calling point in the composition.
 */
package com.norbetra.android.core.coroutines

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.lifecycle.LifecycleOwner

@Composable
fun ProvidableCompositionLocal<LifecycleOwner>.asLivingViewOwner(): LivingViewOwner =
    ComposableLivingViewOwner(current)
