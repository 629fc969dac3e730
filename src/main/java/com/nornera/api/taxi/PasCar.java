/*
 * Describes a car by class, brand, model, colour and licence plate; yearOfManufacture is a
 * nullable Integer.
 */
package com.nornera.api.taxi;

import com.nornera.api.taxi.value.CarClass;
import com.nornera.api.taxi.value.CarColor;

public class PasCar {
	public CarClass carClass;
	public String brand;
	public String model;
	public Integer yearOfManufacture;
	public CarColor color;
	public String licencePlate;
}
