package com.norbetra.android.core.formatter

/**
 * Where a ride's state is shown: the rides list or the ride detail.
 */
internal enum class Origin {
    LIST,
    DETAIL
}
