/*
 * Adds nothing to AbstractOfferAcceptedMsg; only its class name, also used by getId, distinguishes
 * it.
 */
package com.nornera.api.taxi.push;

public class AssistedOfferAcceptedMsg extends AbstractOfferAcceptedMsg {

}
