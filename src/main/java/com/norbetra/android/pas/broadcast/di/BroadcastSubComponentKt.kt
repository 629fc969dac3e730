/*
 * Gives any fragment the broadcast subcomponent of the BroadcastSubComponentProvider that
 * findParentOfClass locates for it.
 */
package com.norbetra.android.pas.broadcast.di

import androidx.fragment.app.Fragment
import com.norbetra.android.core.utils.findParentOfClass

val Fragment.component: BroadcastSubComponent
    get() {
        val parent = findParentOfClass(this, BroadcastSubComponentProvider::class.java)
        return parent.broadcastSubComponent
    }
