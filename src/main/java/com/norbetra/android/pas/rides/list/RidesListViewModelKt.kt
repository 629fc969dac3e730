/*
 * Holds the file-private page size, ten items, for the rides list.
 */
package com.norbetra.android.pas.rides.list

private const val PAGE_SIZE = 10
