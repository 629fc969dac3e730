/*
 * Each TickClass() call wraps a fresh random UUID, compared by value.
 */
package com.norbetra.android.utils

import java.util.UUID

@JvmInline
value class TickClass private constructor(private val value: UUID) {
    constructor() : this(UUID.randomUUID())
}
