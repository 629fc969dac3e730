/*
 * Picks either the standard placeholder or a custom one with a local icon.
 */
package com.norbetra.android.core.components

sealed interface Placeholder {
    data object Standard : Placeholder
    class Custom(val icon: IconSource.Local) : Placeholder
}
