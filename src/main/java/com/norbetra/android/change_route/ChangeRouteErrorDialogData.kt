/*
 * Text for the change-route error dialog: a required title and an optional description.
 */
package com.norbetra.android.change_route

import com.norbetra.android.core.StringHolder

data class ChangeRouteErrorDialogData(
    val title: StringHolder,
    val description: StringHolder?,
)
