/*
 * Dagger scope annotation for BasePasComponent, kept at runtime retention.
 */
package com.nornera.app.norbetra.passenger.injection.basepas

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BasePasScope
