/*
 * Scope key that SingleIn uses to tie bindings to the change-route graph.
 */
package com.norbetra.android.change_route.di

object ChangeRouteGraphScope
