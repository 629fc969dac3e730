/*
 * Closed set of permission info variants, so a when over them can be exhaustive.
 */
package com.norbetra.android.core.components

import androidx.annotation.StringRes
import com.norbetra.android.core.R

sealed interface PermissionInfoViewType {
    data object Location : PermissionInfoViewType
    /**
     * Subtitle is a string resource id that defaults to the generic one.
     */
    data class Notifications(@StringRes val subtitle: Int = R.string.allow_notifications_subtitle_generic) : PermissionInfoViewType
    data object FineLocation : PermissionInfoViewType
}
