/*
 * Adds no fields to AbstractOfferAcceptedMsg; the class name alone marks this variant, also in
 * getId.
 */
package com.nornera.api.taxi.push;

public class PreOrderOfferAcceptedMsg extends AbstractOfferAcceptedMsg {

}
