package com.norbetra.android.core.wire

/**
 * Represents either a loading state or loaded data
 */
sealed class LoadingOrData<out T> {
    /**
     * Data is loading
     */
    data object Loading : LoadingOrData<Nothing>()

    /**
     * Loaded data
     */
    data class Data<T>(val data: T) : LoadingOrData<T>()

    fun isLoading() = this is Loading
    /**
     * Null both while loading and when Data holds null; isLoading tells them apart.
     */
    val value: T?
        get() = if (this is Data) data else null
}
