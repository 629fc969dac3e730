/*
 * Dagger scope annotation: a binding marked with it is built once per component carrying this
 * scope.
 */
package com.nornera.app.norbetra.passenger.injection

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PassengerScope
