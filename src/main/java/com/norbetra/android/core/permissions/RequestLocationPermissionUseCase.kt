package com.norbetra.android.core.permissions

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.fragment.app.FragmentActivity

/**
 * Invoking [init] sets up the launcher for a permission.
 * Invoking [showPermissionDialog] shows the dialog for permission allow.
 * First, call [shouldShowDialog] to know if the dialog should be displayed.
 */
interface RequestLocationPermissionUseCase {

    /**
     * Must run in composition; the returned lambda starts the request, or opens app settings after
     * a permanent denial.
     */
    @Composable
    fun init(compositionContext: ProvidableCompositionLocal<Context>): () -> Unit

    /**
     * For callers outside Compose; results go through the same handling as init.
     */
    fun showPermissionDialog(activity: FragmentActivity)

    /**
     * Returns true if the dialog for permission allow should be displayed.
     *
     * Returns false once the permission was already asked, or if it is already granted.
     * Every call marks the permission as asked.
     */
    fun shouldShowDialog(): Boolean

}
