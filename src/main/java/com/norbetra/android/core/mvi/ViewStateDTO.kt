/*
 * A marker interface with no members, for view state types.
 */
package com.norbetra.android.core.mvi

interface ViewStateDTO
