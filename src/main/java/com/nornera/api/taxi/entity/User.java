/*
 * User account record with passenger and driver sub-objects: activity and anonymity flags, profile
 * names, contact data, locale preferences, consents, billing and bank details, a referral code, a
 * company and a profile image.
 */
package com.nornera.api.taxi.entity;

import com.nornera.api.taxi.value.Address;
import com.nornera.api.taxi.value.BankAccount;
import com.nornera.api.taxi.value.Company;
import com.nornera.api.taxi.value.Consents;
import com.nornera.api.taxi.value.Driver;
import com.nornera.api.taxi.value.ImageRef;
import com.nornera.api.taxi.value.Passenger;

public class User extends Resource {
	public boolean active;
	public boolean anonymous;

	/**
	 * imageUuid is a plain string kept alongside the profileImage reference below.
	 */
	public String imageUuid;

	// ### PASSENGER ###
	public String nickName;

	public Passenger passenger;
	public Driver driver;

	public String homeCountry;
	public String currentCountry;
	public String prefLanguage;
	public String prefCurrency;
	public String phoneNumber;
	public String firstName;
	public String surName;
	public String email;
	public String contactEmail;

    public Consents consents;

	
	public String source;
	public BankAccount bankAccount;

	public Address billingAddress;

	public String referralCode;
	/**
	 * payWithCC and canChangeParentReferral are boxed Booleans, so either can be null.
	 */
	public Boolean payWithCC;
	public Boolean canChangeParentReferral;
	public Company company;
	public ImageRef profileImage;

}
