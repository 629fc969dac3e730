package com.nornera.app.norbetra.common.geo;

/**
 * Declares an empty public class with no fields or methods.
 */
public class Coordinates_$$ExternalSynthetic0 {}
