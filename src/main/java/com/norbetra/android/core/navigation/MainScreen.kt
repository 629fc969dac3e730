/*
 * Concrete Screen that carries a fragment class and an optional Parcelable argument.
 */
package com.norbetra.android.core.navigation

import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

data class MainScreen(
    override val fragment: KClass<out Fragment>,
    override val value: Parcelable? = null
): Screen(fragment, value)
