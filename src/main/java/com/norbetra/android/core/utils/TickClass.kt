/*
 * Each instance created without an argument carries a fresh random UUID.
 */
package com.norbetra.android.core.utils

import java.util.UUID

@JvmInline
value class TickClass(val value: UUID = UUID.randomUUID())
