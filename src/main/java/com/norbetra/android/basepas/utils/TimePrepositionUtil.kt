/*
 * Maps an hour of day to one of two string resource ids, using a range check and then a table
 * lookup.
 */
package com.norbetra.android.basepas.utils

import com.norbetra.android.basepas.R

/**
 * Throws IllegalArgumentException for any hour outside 0..23. The table has all 24 keys, so !!
 * always finds a value: 13 gives the second id, and 24 throws.
 */
fun getPrepositionForHourOfDay(hour: Int): Int {
    require(hour in 0..23) { "hour needs to be within valid range(0-23)" }
    return hourPrepositionMap[hour]!!
}

private val arrivePreposition = R.string.pas_preorder_taxi_arrive_preposition
private val arrivePrepositionSecond = R.string.pas_preorder_taxi_arrive_preposition_second
/**
 * Hours 2–4, 12–14 and 20–23 give the second id, and every other hour gives the first.
 */
private val hourPrepositionMap = hashMapOf(
    0 to arrivePreposition,
    1 to arrivePreposition,
    2 to arrivePrepositionSecond,
    3 to arrivePrepositionSecond,
    4 to arrivePrepositionSecond,
    5 to arrivePreposition,
    6 to arrivePreposition,
    7 to arrivePreposition,
    8 to arrivePreposition,
    9 to arrivePreposition,
    10 to arrivePreposition,
    11 to arrivePreposition,
    12 to arrivePrepositionSecond,
    13 to arrivePrepositionSecond,
    14 to arrivePrepositionSecond,
    15 to arrivePreposition,
    16 to arrivePreposition,
    17 to arrivePreposition,
    18 to arrivePreposition,
    19 to arrivePreposition,
    20 to arrivePrepositionSecond,
    21 to arrivePrepositionSecond,
    22 to arrivePrepositionSecond,
    23 to arrivePrepositionSecond
)
