/*
 * A row's place in the stack; sets its bullet style and connector lines.
 */
package com.norbetra.driverkmp.shared.core.ui.views

enum class BulletPosition {
    TOP,
    MIDDLE,
    BOTTOM
}
