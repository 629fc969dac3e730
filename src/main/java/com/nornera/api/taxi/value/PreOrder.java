package com.nornera.api.taxi.value;

/**
 * allowed is a primitive and defaults to false when it is not sent.
 */
public class PreOrder {
    /**
     * configuration details of preOrder
     */
    public PreOrderConfig config;
    /**
     * if preOrder is allowed
     */
    public boolean allowed;
}
