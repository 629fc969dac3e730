/*
 * Runtime-kept qualifier that selects the other-person OrderFeatureHolder binding in
 * PassengerBindings.
 */
package com.nornera.app.norbetra.passenger.injection

import dev.zacsweers.metro.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class OtherPersonOrderScope
