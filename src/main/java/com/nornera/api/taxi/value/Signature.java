/*
 * Holds an image as a string, together with its content type string.
 */
package com.nornera.api.taxi.value;

public class Signature {

    public String contentType;

    /**
     * Base64 encoded image.
     */

    public String imageBase64;
}
