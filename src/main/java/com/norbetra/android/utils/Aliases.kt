/*
 * Declares TsParam as another name for the Timestamp type.
 */
package com.norbetra.android.utils

typealias TsParam = Timestamp
