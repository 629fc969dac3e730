/*
 * Empty marker object that declares no members of its own.
 */
package com.norbetra.android.pas.rides.confirm

object PreorderConfirmScope
