/*
 * Sets a view's click handler through SingleClickListener to drop rapid repeats.
 */
@file:JvmName("SingleClickListenerKt")

package com.nornera.app.norbetra.common

import android.view.View

fun View.setSingleClickListener(clickListener: (v: View) -> Unit) {
    setOnClickListener(SingleClickListener(clickListener))
}
