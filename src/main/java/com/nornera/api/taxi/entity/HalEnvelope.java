/*
 * Generic wrapper exposing its payload of type T under a data field.
 */
package com.nornera.api.taxi.entity;

public class HalEnvelope<T> {
    public T data;
}
