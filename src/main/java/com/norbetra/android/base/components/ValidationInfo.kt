/*
 * Groups three validation flags with optional StringHolder text, as an immutable data class.
 */
package com.norbetra.android.base.components

import com.norbetra.android.base.utils.StringHolder

data class ValidationInfo(
    val isRequired: Boolean,
    val isOnlineRequested: Boolean,
    val isError: Boolean,
    val text: StringHolder?,
)
