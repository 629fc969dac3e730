/*
 * Levels sent by their constant names as HttpLoggerConfig header values.
 */
package com.norbetra.android.core.server.interceptor

enum class HttpLoggerLevel {
    NONE,
    PATH,
    BODY,
}
