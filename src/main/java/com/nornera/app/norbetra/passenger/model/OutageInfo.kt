/*
 * Holds whether an outage notice is shown and its optional localized text.
 */
package com.nornera.app.norbetra.passenger.model

import com.nornera.app.norbetra.common.util.LanguageResources

data class OutageInfo(
        val enabled: Boolean,
        val description: LanguageResources? = null,
)
