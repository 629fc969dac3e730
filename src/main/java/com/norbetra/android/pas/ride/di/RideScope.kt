/*
 * Scope that ties objects such as OngoingRideRepository to one ride subcomponent.
 */
package com.norbetra.android.pas.ride.di

import javax.inject.Scope

@Scope @Retention(AnnotationRetention.RUNTIME) annotation class RideScope
