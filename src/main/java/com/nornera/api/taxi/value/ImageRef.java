package com.nornera.api.taxi.value;

/**
 * reference to image file
 */
public class ImageRef {
    /**
     * Identifier of the image file, kept separate from the href URL below.
     */
    public String uuid;
    /**
     * URL of the image
     */
    public String href;
}
