@file:JvmName("LoggerKt")

package com.norbetra.android.core.logger

import java.util.regex.Pattern

internal const val ANDROID_EVENT = "androidEvent"

/**
 * Matches trailing anonymous-class suffixes such as "$1" or "$1$2".
 */
private val ANONYMOUS_CLASS = Pattern.compile("(\\$\\d+)+$")

// Tag from the simple name of the class that called the logger, skipping the logger's own frames.
@Suppress("MagicNumber", "TooGenericExceptionCaught")
internal fun createStackElementTag(): String {
    return try {
        // Index 6 is a fixed depth. Reaching here through a different number of logger calls picks
        // another frame.
        Thread.currentThread().stackTrace[6]
            .className
            .let { className ->
                val matcher = ANONYMOUS_CLASS.matcher(className)
                if (matcher.find()) {
                    // "a.b.Foo$1$2" becomes "a.b.Foo" and then "Foo". "Outer$Inner" keeps its "$".
                    matcher.replaceAll("")
                } else {
                    className
                }
            }.let { className ->
                className.substring(className.lastIndexOf('.') + 1)
            }
    } catch (t: Throwable) {
        "unknown tag"
    }
}
