/*
 * Image metadata: caption, uuid, local file name, plus thumbnail and location ResourceLink
 * references.
 */
package com.nornera.api.taxi.media;

public class Image {
  public String caption;
  public String uuid;
  public String localFileName;
  public ResourceLink thumbnail;
  public ResourceLink location;

}
