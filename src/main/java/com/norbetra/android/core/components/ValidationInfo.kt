/*
 * Holds a field's validation state, flags plus optional message text.
 */
package com.norbetra.android.core.components

import com.norbetra.android.core.StringHolder

data class ValidationInfo(
    val isRequired: Boolean,
    val isOnlineRequested: Boolean,
    val isError: Boolean,
    val text: StringHolder?
)
