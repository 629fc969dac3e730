/*
 * Holds a list of CardStatus entries in the field items.
 */
package com.norbetra.api.model

data class CardStatusData(val items: List<CardStatus>)
