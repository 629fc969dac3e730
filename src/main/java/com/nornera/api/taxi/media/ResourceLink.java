/*
 * Holds a single href string, used by Image for thumbnail and location.
 */
package com.nornera.api.taxi.media;

public class ResourceLink {

  public String href;

}
