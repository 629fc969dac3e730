/*
 * Marks bindings that live exactly as long as one change-route component instance.
 */
package com.norbetra.android.change_route.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ChangeRouteScope
