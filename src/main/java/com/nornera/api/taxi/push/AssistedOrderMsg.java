package com.nornera.api.taxi.push;

import com.nornera.api.taxi.value.OrdererInfo;

/**
 * Represents the push message with Newly Created assisted Order information
 */
public class AssistedOrderMsg extends AbstractOfferAcceptedMsg {

  /**
   * Adds orderer details to the inherited order, ride and phone fields.
   */
  public OrdererInfo ordererInfo;
}
