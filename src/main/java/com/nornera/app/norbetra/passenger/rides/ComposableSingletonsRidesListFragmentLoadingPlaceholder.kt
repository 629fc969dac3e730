package com.nornera.app.norbetra.passenger.rides

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.components.ProgressPlaceholder
import com.norbetra.android.core.utils.Space

// Loading placeholder shown in the rides list.
internal val ComposableSingletonsRidesListFragmentLoadingPlaceholder: @Composable LazyItemScope.() -> Unit = {
    Space(32.dp)
    ProgressPlaceholder(Modifier.fillMaxWidth())
}
