/*
 * Contract for types that expose a list of views as sharedElements.
 */
package com.nornera.app.norbetra.passenger.util

import android.view.View

interface SharedElement {

    val sharedElements: List<View>
}
