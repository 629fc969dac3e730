/*
 * Wraps a route as a single path string; nothing here parses it.
 */
package com.nornera.api.taxi.value;

public class RoutePlan {

    public String path;
}
