/*
 * Holds a free-text description of a pickup point, nothing else.
 */
package com.nornera.api.taxi.entity;

public class PickUpPointInfo {
    public String description;
}
