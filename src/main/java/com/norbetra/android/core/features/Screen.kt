/*
 * Describes one destination: its fragment class, optional arguments, and whether back is allowed
 * from it.
 */
package com.norbetra.android.core.features

import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

interface Screen {
    val params: Parcelable?
    val clazz: KClass<out Fragment>

    val canGoBack: Boolean
}
