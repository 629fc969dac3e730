/*
 * Returns a currency NumberFormat for the locale the caller chooses, obtained from NumberFormat
 * again on every call.
 */
package com.norbetra.android.base.utils

import com.norbetra.android.base.di.BaseScope
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

@BaseScope
class CurrencyFormatProvider @Inject constructor() {

    fun getCurrencyFormat(locale: Locale): NumberFormat {
        return NumberFormat.getCurrencyInstance(locale)
    }
}
