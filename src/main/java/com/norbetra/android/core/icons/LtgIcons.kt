package com.norbetra.android.core.icons

/**
 * Icon set of the app.
 *
 * Vectors are lazy-loaded only when first accessed by caller code.
 */
object LtgIcons
