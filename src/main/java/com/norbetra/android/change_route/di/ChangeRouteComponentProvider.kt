/*
 * Gives access to a ChangeRouteComponent through a single property.
 */
package com.norbetra.android.change_route.di

internal interface ChangeRouteComponentProvider {
    val changeRouteComponent: ChangeRouteComponent
}
