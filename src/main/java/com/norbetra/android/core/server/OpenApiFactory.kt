/*
 * Creates typed Retrofit service implementations, with the reified T supplying the interface
 * class.
 */
package com.norbetra.android.core.server

import retrofit2.Retrofit

class OpenApiFactory(val retrofit: Retrofit) {

    inline fun <reified T> createApi(): T {
        return retrofit.create(T::class.java)
    }

}
