/*
 * Marker object used as the scope key for SingleIn order bindings.
 */
package com.norbetra.android.pas.feature.order.di

object OrderScope
