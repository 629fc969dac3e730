/*
 * Helpers for reading Retrofit HTTP failures: one runs a block only on an HttpException, and the
 * other parses the error response body with Jackson into a reified type. Any parse failure is
 * logged as a marshalling error and becomes null.
 */
package com.norbetra.android.core.utils

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.RuntimeJsonMappingException
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.server.interceptor.GlobalServerExceptionHandler

import retrofit2.HttpException

@Suppress("UNUSED")
inline fun <T> Throwable.convertToHttpException(action: HttpException.() -> T): T? =
    if (this is HttpException)
        action(this)
    else
        null


inline fun <reified T : Any> Throwable.errorObject(jackson: ObjectMapper): T? = this
    .takeIf {
        // Non-HTTP throwables give null without any logging.
        it is HttpException
    }
    ?.let {
        try {
            // A missing response or error body throws here and is caught below, which yields null.
            val value: T? = jackson.readValue(
                ((it as? HttpException)!!).response()!!
                    .errorBody()!!
                    .byteStream(),
                object : TypeReference<T>() {}
            )
            // A null or mismatched value is reported as a mapping error
            if (value !is T) {
                throw RuntimeJsonMappingException(
                    "Deserialized value did not match the specified type; specified " +
                        "${T::class.qualifiedName}(non-null) but was ${value?.let { v -> v::class.qualifiedName }}"
                )
            }
            value
        } catch (t: Throwable) {
            Logger.networkError(GlobalServerExceptionHandler.ERROR.MARSHALLING_ERROR, t)
            null
        }
    }
