/*
 * Base type for navigation targets: a fragment class plus an optional Parcelable argument.
 */
package com.norbetra.android.core.navigation

import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

sealed class Screen(
    open val fragment: KClass<out Fragment>,
    open val value: Parcelable? = null,
)
