/*
 * One instance per NamedPlaceScope, so everything injected in that scope shares one candidate,
 * seeded from the input named place.
 */
package com.norbetra.android.pas.named_places

import com.norbetra.android.core.wire.DataHolder
import com.norbetra.android.pas.named_places.di.NamedPlaceScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@Inject
@SingleIn(NamedPlaceScope::class)
class PlaceCandidateHolder(inputParams: NamedPlaceInputParams) :
    DataHolder<NamedPlaceCandidate>(inputParams.namedPlace.toNamedPlaceCandidate(), true)
