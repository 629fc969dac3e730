/*
 * Declares three seen-check variants: NONE, DOUBLE_CHECK, SINGLE_CHECK.
 */
package com.norbetra.android.pas.ride.chat

enum class SeenCheckVariant { NONE, DOUBLE_CHECK, SINGLE_CHECK }
