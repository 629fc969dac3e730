package com.norbetra.driverkmp.shared.core.ui.views

/**
 * Which side of a row's bullet a connecting line is drawn on.
 */
enum class LinePosition {
    ABOVE,
    BELLOW
}
