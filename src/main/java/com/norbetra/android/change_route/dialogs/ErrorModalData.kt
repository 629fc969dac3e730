/*
 * Holds an error's title and an optional description, which ErrorDialog omits when null.
 */
package com.norbetra.android.change_route.dialogs

import com.norbetra.android.core.StringHolder

data class ErrorModalData(
    val title: StringHolder,
    val description: StringHolder?
)
