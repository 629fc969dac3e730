/*
 * Holds optional promo data: an allowed flag and nullable Content under cs, en and sk, each giving
 * a title, item strings and one link.
 */
package com.nornera.app.norbetra.passenger.order.overview

data class RecipientDetailPromo(
    val allowed: Boolean?,
    val strings: Strings?
) {
    data class Strings(
        val cs: Content?,
        val en: Content?,
        val sk: Content?
    ) {
        data class Content(
            val items: List<String>,
            val link: Link,
            val title: String
        ) {
            data class Link(
                val text: String,
                val url: String
            )
        }
    }
}
