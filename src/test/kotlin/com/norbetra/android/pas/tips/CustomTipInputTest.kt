/*
 * Checks the rating's and the profile default tip's filterInputText, imported under aliases since
 * they share names, with the same parameters. In each, 200.40 is over the maximum of 200 and comes
 * back as "200", and 199.40 is under it and comes back unchanged.
 */
package com.norbetra.android.pas.tips

import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal
import com.norbetra.android.core.components.tips.InputFilterParams as ProfileTipParams
import com.norbetra.android.core.components.tips.filterInputText as filterProfileTip
import com.norbetra.android.pas_ride_feedback.components.tips.InputFilterParams as RatingTipParams
import com.norbetra.android.pas_ride_feedback.components.tips.filterInputText as filterRatingTip

/** Tips: an amount of one's own in euros is held to the maximum tip. */
class CustomTipInputTest {

    @Test
    fun theRatingCutsAnAmountJustOverTheMaximumToTheMaximum() {
        assertEquals("200", filterRatingTip("200.40", RatingTipParams(10, 2, BigDecimal(200))))
        assertEquals("199.40", filterRatingTip("199.40", RatingTipParams(10, 2, BigDecimal(200))))
    }

    @Test
    fun theDefaultTipOfAProfileCutsAnAmountJustOverTheMaximumToTheMaximum() {
        assertEquals("200", filterProfileTip("200.40", ProfileTipParams(10, 2, BigDecimal(200))))
        assertEquals("199.40", filterProfileTip("199.40", ProfileTipParams(10, 2, BigDecimal(200))))
    }
}
