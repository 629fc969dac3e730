/*
 * ViewModel that only holds and publicly exposes the injected NamedPlaceNavigator.
 */
package com.norbetra.android.pas.named_places

import com.norbetra.android.core.fragments.LogViewModel
import dev.zacsweers.metro.Inject

@Inject
internal class NamedPlaceNavContainerViewModel(
    val navigator: NamedPlaceNavigator,
) : LogViewModel()
