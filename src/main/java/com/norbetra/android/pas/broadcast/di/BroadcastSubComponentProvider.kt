/*
 * Exposes a broadcast subcomponent for the Fragment.component extension to find.
 */
package com.norbetra.android.pas.broadcast.di

interface BroadcastSubComponentProvider {
    val broadcastSubComponent: BroadcastSubComponent
}
