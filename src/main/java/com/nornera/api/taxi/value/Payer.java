package com.nornera.api.taxi.value;

/**
 * Represents payer and payment types available for passenger.
 *
 * @noinspection All
 */
public class Payer {
    /**
     * Type of payer of an order.
     * <pre>
     *     This value refers to payer. Type can be {@link Type#PERSONAL}, {@link Type#CORPORATE} or {@link Type#BUSINESS}
     */
    public class Type {
        /**
         * These constants are reachable as Payer.Type.PERSONAL without a Payer instance.
         */
        public static final String PERSONAL = "PERSONAL";
        public static final String CORPORATE = "CORPORATE";
        public static final String BUSINESS = "BUSINESS";
    }

    public class PaymentType {
        /**
         * Values for paymentType, compared as Strings with equals.
         */
        public static final String PAYMENT_TYPE_CASH = "CASH";
        public static final String PAYMENT_TYPE_INVOICE = "INVOICE";
        public static final String PAYMENT_TYPE_CARD = "CARD";
        public static final String PAYMENT_TYPE_CREDITS = "CREDITS";
    }

    /**
     * Values for projectCodeMode.
     */
    public static final String PROJECT_CODE_NONE = "NONE";
    public static final String PROJECT_CODE_OPTIONAL = "OPTIONAL";
    public static final String PROJECT_CODE_REQUIRED = "REQUIRED";

    /**
     * Used client side to match Payer with device specific data (Fingerprint).
     */
    public String localId;
    /**
     * Type of the payer, see {@link Type}.
     */
    public String type;
    /**
     * Information about type of payers, for now is only indicator
     */
    public BusinessInfo business;
    /**
     * Plain String that holds one of the PaymentType values.
     */
    public String paymentType;
    public String projectCodeMode;
    /**
     * Primitive, so it defaults to false when it is not sent.
     */
    public boolean canChangePaymentType;
    public CreditCardDetail creditCard;
    /**
     * URL of the credit card flow
     */
    public String creditCardUrl;
    /**
     * Indicates specifically for delivery, if this payer can only pay by card
     */
    public Boolean payWithCC;
    /**
     * Card private token sha256 hexadecimal digest.
     */
    public String tokenDigest;
}
