/*
 * Declares the named color tokens the extended palette must supply, separate from the Material
 * color scheme. AppTheme chooses between lightColors and darkColors by the system dark setting and
 * provides the choice through LocalExtendedColors. Composables then read it as AppTheme.colors.
 * Every member is abstract with no default, so adding a token here forces every palette
 * implementing Colors to define it before the code compiles.
 */
package com.norbetra.android.core.theme

import androidx.compose.ui.graphics.Color

/**
 * Only property declarations appear here, so callers get values solely through an implementation
 * such as the one AppTheme provides.
 */
interface Colors {

    /**
     * Background tokens resolve against the palette current at the read site, like every member.
     */
    val bg0dp: Color
    val bg1dp: Color

    /**
     * Overlay tokens, grouped together although broadcastOverlay lacks the bg prefix; alphabetical
     * order still holds.
     */
    val bgOverlay: Color
    val bgOverlayDark: Color
    val broadcastOverlay: Color

    /**
     * Ten car colors, read like any other token from the active palette.
     */
    val carBlack: Color
    val carBlue: Color
    val carBrown: Color
    val carGreen: Color
    val carOrange: Color
    val carPurple: Color
    val carRed: Color
    val carSilver: Color
    val carWhite: Color
    val carYellow: Color

    /**
     * Fifty-six fill tokens in alphabetical order, so Disabled, Pressed and Inverted variants sit
     * among tokens sharing their stem rather than in separate blocks.
     */
    val fillAccentGreen: Color
    val fillAccentGreenDisabled: Color
    val fillAccentGreenInverted: Color
    val fillAccentOrange: Color
    val fillAccentOrangeInverted: Color
    val fillAccentYellow: Color
    val fillAccentYellowDark: Color
    val fillAccentYellowDarker: Color
    val fillAccentYellowInverted: Color
    val fillAirport: Color
    val fillAirportInverted: Color
    val fillAlert: Color
    /**
     * Names containing Always, here and in other blocks, are declared like every other member;
     * nothing here keeps them equal between light and dark palettes.
     */
    val fillAlwaysBrand: Color
    val fillAlwaysLight: Color
    val fillBigAnimal: Color
    val fillBigAnimalInverted: Color
    val fillBrand: Color
    val fillBrandDark: Color
    val fillBrandDarkDisabled: Color
    val fillBrandDarkPressed: Color
    val fillBrandDisabled: Color
    val fillBrandInverted: Color
    val fillBrandInvertedDisabled: Color
    val fillBrandInvertedPressed: Color
    val fillBrandPressed: Color
    val fillCarPickup: Color
    val fillCarPickupInverted: Color
    val fillDark: Color
    val fillDelivery: Color
    val fillDeliveryInverted: Color
    val fillError: Color
    val fillErrorDisabled: Color
    val fillErrorInverted: Color
    val fillErrorInvertedDisabled: Color
    val fillErrorInvertedPressed: Color
    val fillErrorPressed: Color
    val fillKids: Color
    val fillKidsInverted: Color
    val fillLight: Color
    val fillLightDisabled: Color
    val fillNeutral: Color
    val fillNeutralDarker: Color
    val fillNeutralLight: Color
    val fillNeutralLighter: Color
    val fillNeutralLightest: Color
    val fillNeutralLightestDisabled: Color
    val fillNeutralLightestPressed: Color
    val fillPremium: Color
    val fillPremiumInverted: Color
    val fillPurpleInverted: Color
    val fillSmallAnimal: Color
    val fillSmallAnimalInverted: Color
    val fillSuccess: Color
    val fillSuccessInverted: Color
    val fillXl: Color
    val fillXlInverted: Color

    /**
     * Twenty-four icon tokens; several reuse fill stems, but none is derived from another, so each
     * palette sets them independently.
     */
    val iconAccentGreen: Color
    val iconAccentOrange: Color
    val iconAccentYellowDark: Color
    val iconAirport: Color
    val iconAlerts: Color
    val iconAlwaysLight: Color
    val iconBigAnimal: Color
    val iconBrand: Color
    val iconCarPickup: Color
    val iconDelivery: Color
    val iconError: Color
    val iconFavoriteHeart: Color
    val iconInverted: Color
    val iconInvertedDisabled: Color
    val iconKids: Color
    val iconPremium: Color
    val iconPrimary: Color
    val iconPurple: Color
    val iconSecondary: Color
    val iconSmallAnimal: Color
    val iconStars: Color
    val iconSuccess: Color
    val iconTertiary: Color
    val iconXl: Color

    val inputTextSelect: Color

    /**
     * Thirty-seven stroke tokens; many stems appear bare and with a Light suffix, each pair two
     * independent values.
     */
    val strokeAccentGreen: Color
    val strokeAccentOrange: Color
    val strokeAccentOrangeLight: Color
    val strokeAccentYellow: Color
    val strokeAccentYellowDark: Color
    val strokeAccentYellowLight: Color
    val strokeAirport: Color
    val strokeAirportLight: Color
    val strokeAlwaysPrimary: Color
    val strokeBigAnimal: Color
    val strokeBigAnimalLight: Color
    val strokeBrand: Color
    val strokeBrandDisabled: Color
    val strokeBrandLight: Color
    val strokeCarPickup: Color
    val strokeCarPickupLight: Color
    val strokeDelivery: Color
    val strokeDeliveryLight: Color
    val strokeError: Color
    val strokeKids: Color
    val strokeKidsLight: Color
    val strokeLight: Color
    val strokeNeutral: Color
    val strokeNeutralDarker: Color
    val strokeNeutralLighter: Color
    val strokeNeutralLighterDisabled: Color
    val strokeNeutralLightest: Color
    val strokeNeutralLightestDisabled: Color
    val strokePremium: Color
    val strokePremiumLight: Color
    val strokePrimary: Color
    val strokeSmallAnimal: Color
    val strokeSmallAnimalLight: Color
    val strokeSuccess: Color
    val strokeSuccessLight: Color
    val strokeXl: Color
    val strokeXlLight: Color

    /**
     * Fourteen surface tokens, including a Pressed variant for floating elements.
     */
    val surfaceAccentOrange: Color
    val surfaceAccentOrangeInverted: Color
    val surfaceAccentYellow: Color
    val surfaceAccentYellowInverted: Color
    val surfaceAlwaysBrand: Color
    val surfaceBrand: Color
    val surfaceBrandInverted: Color
    val surfaceElementFloating: Color
    val surfaceElementFloatingPressed: Color
    val surfaceError: Color
    val surfaceErrorInverted: Color
    val surfaceLight: Color
    val surfaceNeutral: Color
    val surfaceSuccessInverted: Color

    /**
     * Twenty-nine text tokens; Disabled variants exist for only some stems, so another one must be
     * added here and in every palette.
     */
    val textAccentGreen: Color
    val textAccentOrange: Color
    val textAccentYellowDark: Color
    val textAirport: Color
    val textAlerts: Color
    val textAlwaysLight: Color
    val textAlwaysLightDisabled: Color
    val textAlwaysPrimary: Color
    val textBigAnimal: Color
    val textBrand: Color
    val textBrandDisabled: Color
    val textCarPickup: Color
    val textDelivery: Color
    val textError: Color
    val textErrorDisabled: Color
    val textInverted: Color
    val textInvertedDisabled: Color
    val textKids: Color
    val textLight: Color
    val textPremium: Color
    val textPrimary: Color
    val textPrimaryDisabled: Color
    val textPurple: Color
    val textSecondary: Color
    val textSecondaryDisabled: Color
    val textSmallAnimal: Color
    val textSuccess: Color
    val textTertiary: Color
    val textXl: Color
}
