/*
 * Finish listener for named-place output events, one instance per NamedPlaceScope graph; all its
 * behavior comes from BaseFeatureFinishedListener.
 */
package com.norbetra.android.pas.named_places.di

import com.norbetra.android.core.utils.BaseFeatureFinishedListener
import com.norbetra.android.pas.named_places.NamedPlaceOutputEvent
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@SingleIn(NamedPlaceScope::class)
@Inject
internal class NamedPlaceFinishedListener : BaseFeatureFinishedListener<NamedPlaceOutputEvent>()
