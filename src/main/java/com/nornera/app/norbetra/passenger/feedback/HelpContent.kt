/*
 * Screen state: optional working hours text and the help items listed.
 */
package com.nornera.app.norbetra.passenger.feedback

import com.norbetra.android.core.mvi.MVIContent

data class HelpContent(val workingHours: String?, val items: List<HelpItem>) : MVIContent
