/*
 * An empty singleton with no members, used as the receiver for extension properties.
 */
package com.norbetra.android.base.icons

object LtgIcons
