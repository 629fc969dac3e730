package com.norbetra.android.pas.feature.order.validation

/**
 * The base interface for validation result grouping, so every child of this interface can be checked together.
 */
interface InvalidReason
