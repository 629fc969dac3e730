/*
 * Describes a car; colorId is a plain int, while year and class are nullable Integers.
 */
package com.nornera.api.taxi.value;

public class Car {
  public String licencePlate;
  public String brand;
  public String model;
  public Integer yearOfManufacture;
  public int colorId;
  public Integer carClass;
}
