/*
 * Picks one of two string resources for an hour of the day: hours 2–4, 12–14 and 20–23 map to the
 * second and all other hours map to the first.
 */
package com.norbetra.android.core.utils

import com.norbetra.android.core.R

private val arrivePreposition = R.string.pas_preorder_taxi_arrive_preposition
private val arrivePrepositionSecond = R.string.pas_preorder_taxi_arrive_preposition_second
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

/**
 * Hours outside 0..23 throw; the map has a key for every hour in range, so the lookup is never
 * null there.
 */
fun getPrepositionForHourOfDay(hour: Int): Int =
    if (hour !in 0..23) throw IllegalArgumentException("hour needs to be within valid range(0-23)")
    else hourPrepositionMap[hour]!!
