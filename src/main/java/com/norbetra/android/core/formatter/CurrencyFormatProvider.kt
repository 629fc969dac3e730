/*
 * Supplies locale-specific currency NumberFormat instances, shared as one instance within
 * CoreGraphScope.
 */
package com.norbetra.android.core.formatter

import com.norbetra.android.core.di.CoreGraphScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.text.NumberFormat
import java.util.Locale

@SingleIn(CoreGraphScope::class)
@Inject
class CurrencyFormatProvider {

    /**
     * Each call returns a new format, so callers may change it.
     */
    fun getCurrencyFormat(locale: Locale): NumberFormat = NumberFormat.getCurrencyInstance(locale)
}
