/*
 * Thrown when selecting an offer gets a conflict response.
 */
package com.norbetra.android.pas.broadcast.data

class DriverNotFoundException : Throwable()
