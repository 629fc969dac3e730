/*
 * Contract for an application object that exposes the current auth token.
 */
package com.norbetra.android.base.di

interface BaseApplication {
    val authToken: String
}
