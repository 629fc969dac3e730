/*
 * Supplies the heading for the in-progress rides section as a lazy-list item.
 */
package com.nornera.app.norbetra.passenger.rides

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.nornera.app.norbetra.passenger.R

/**
 * The LazyItemScope receiver means this content can only be used inside a lazy list item.
 */
internal val ComposableSingletonsRidesListFragmentInProgressTitle: @Composable LazyItemScope.() -> Unit = {
    SectionTitle(R.string.in_progress)
}
