/*
 * Models a load as Loading, as Error with an optional cause, or as Success; dataOrNull yields data
 * only for Success and null otherwise.
 */
package com.norbetra.android.core.wire

import androidx.compose.runtime.Immutable

@Immutable
sealed class DataState<out T> {

    @Immutable
    object Loading : DataState<Nothing>()

    data class Error(val exception: Throwable? = null) : DataState<Nothing>()

    @Immutable
    data class Success<out T>(val data: T) : DataState<T>()


    val dataOrNull: T?
        get() = (this as? Success)?.data
}
