/*
 * Fallback image for remote icons: the standard one or a given local icon.
 */
package com.norbetra.android.base.components

sealed interface Placeholder {

    data object Standard: Placeholder

    class Custom(val icon: IconSource.Local): Placeholder
}
