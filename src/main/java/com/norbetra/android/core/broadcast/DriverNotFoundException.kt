/*
 * Bare Throwable subclass without message; catching Exception alone will not catch it.
 */
package com.norbetra.android.core.broadcast

class DriverNotFoundException : Throwable()
