/*
 * Tells a preorder, a short preorder and a normal order apart.
 */
package com.nornera.api.taxi.taxi.order;

public enum OrderType {
    PREORDER, SHORT_PREORDER, NORMAL
}
