/*
 * Groups three validation flags with an optional StringHolder message for one input.
 */
package com.norbetra.android.infra.base.components

import com.nornera.app.norbetra.common.util.StringHolder

data class ValidationInfo(
    val isRequired: Boolean,
    val isOnlineRequested: Boolean,
    val isError: Boolean,
    val text: StringHolder?,
)
