/*
 * Lists the order types: preorder, short preorder or normal.
 */
package com.norbetra.api.model.taxi.order

enum class OrderType { PREORDER, SHORT_PREORDER, NORMAL }
