package com.nornera.api.taxi.value;

import com.nornera.api.taxi.media.Image;

/**
 * Depicts internal usage structure
 */
public class ImageItem {
    /**
     * The key from the provided keys, as stated in taxi object (ex: front, back, ...).
     */
    public String key;
    /**
     * File reference
     */
    public Image image;
}
