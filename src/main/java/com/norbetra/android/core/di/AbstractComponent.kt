/*
 * Gives each component the string key that ComponentHolder stores it under.
 */
package com.norbetra.android.core.di

interface AbstractComponent {
    val key: String
}
