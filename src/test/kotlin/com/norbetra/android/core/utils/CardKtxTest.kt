package com.norbetra.android.core.utils

import com.norbetra.android.core.R
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

/** The card's provider as payment screens name it, on a device set to Turkish. */
class CardKtxTest {

    @Test
    fun aLowercaseVisaIsAVisaInTurkish() {
        val before = Locale.getDefault()
        Locale.setDefault(Locale.forLanguageTag("tr-TR"))
        try {
            assertEquals(R.string.visa, creditCardProviderName("visa"))
            assertEquals(R.drawable.ic_visa, creditCardIconId("visa"))
        } finally {
            Locale.setDefault(before)
        }
    }
}
