/*
 * Builds a hint naming the earliest pickup time in whole hours. It returns null when no bound is
 * given or the bound is under an hour.
 */
@file:JvmName("PreorderUtilsKt")

package com.norbetra.android.pas.base.preorder

import com.nornera.app.norbetra.common.util.Plurals
import com.nornera.app.norbetra.common.util.StringHolder
import com.nornera.app.norbetra.common.util.StringTemplate
import com.norbetra.android.basepas.R
import com.norbetra.android.core.utils.nowInPrague
import java.time.Duration
import kotlin.math.roundToInt

fun getEarliestPreorderWarning(earliestAllowed: Duration?): StringHolder? = earliestAllowed?.let {
    val now = nowInPrague()
    // The gap is about as long as earliestAllowed, with partial minutes dropped.
    val minutes = Duration.between(now, nowInPrague() + earliestAllowed).toMinutes()
    if (minutes < 60) {
        null
    } else {
        // Hours are rounded to the nearest whole number: 90 minutes gives 1.5, which rounds to 2,
        // and 140 minutes gives about 2.33, which rounds to 2.
        StringTemplate(
            R.string.earliest_pickup_time_in_argS,
            Plurals(R.plurals.hours, (minutes.toFloat() / 60).roundToInt())
        )
    }
}
