package com.norbetra.android.core.di

/**
 * DI scope marker for the core graph.
 */
object CoreGraphScope
