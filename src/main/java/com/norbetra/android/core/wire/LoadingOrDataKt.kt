/*
 * isInstance is true only when the Data wrapper itself is an S.
 */
@file:JvmName("LoadingOrDataKt")

package com.norbetra.android.core.wire

inline fun <reified S> LoadingOrData<*>.isInstance() = when (this) {
    is LoadingOrData.Loading -> false
    is LoadingOrData.Data<*> -> this is S
}
