/*
 * A typed text; NOTE is the only Type value.
 */
package com.nornera.api.taxi.value;

public class Comment {
  public enum Type {
    NOTE
  }

  public Type type;
  public String text;
}
