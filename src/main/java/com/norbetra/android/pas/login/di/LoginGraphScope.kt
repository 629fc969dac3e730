/*
 * Memberless singleton object with no state, usable only as a marker type.
 */
package com.norbetra.android.pas.login.di

object LoginGraphScope
