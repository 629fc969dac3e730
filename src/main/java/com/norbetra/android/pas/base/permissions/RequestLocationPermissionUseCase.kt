/*
 * Contract for asking for fine location, offered both to Compose callers, which get a lambda that
 * starts the request, and to FragmentActivity callers.
 */
package com.norbetra.android.pas.base.permissions

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.fragment.app.FragmentActivity

private const val PERMISSION = ACCESS_FINE_LOCATION

interface RequestLocationPermissionUseCase {

    @Composable
    fun init(compositionContext: ProvidableCompositionLocal<Context>): () -> Unit

    fun shouldShowDialog(): Boolean

    fun showPermissionDialog(activity: FragmentActivity)
}
