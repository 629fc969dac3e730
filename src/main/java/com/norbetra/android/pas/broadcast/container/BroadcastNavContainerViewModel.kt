/*
 * Holds the injected BroadcastNavigator in a view model so the container reads its back stack and
 * back handling from one source.
 */
package com.norbetra.android.pas.broadcast.container

import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.pas.broadcast.BroadcastNavigator
import dev.zacsweers.metro.Inject

@Inject
internal class BroadcastNavContainerViewModel(
    val navigator: BroadcastNavigator,
) : LogViewModel()
