package com.norbetra.android.common.util;

import android.text.TextUtils;

import java.text.NumberFormat;
import java.util.Locale;

@SuppressWarnings({"WeakerAccess", "unused"})
public class StringUtil {
    public static final String TAG = "ltg-" + NumberFormat.class.getName();

    public static final String EMPTY_STRING = "";

    private static final NumberFormat sDistanceFormat = NumberFormat.getNumberInstance(Locale.getDefault());

    private static final String NON_BREAKABLE_SPACE = "\u00A0";
    private static final String MINUS = "\u2212";

    static {
        // Minimum and maximum are both 1, so every value shows exactly one decimal: in an English
        // locale 2 gives "2.0" and 2.26 gives "2.3".
        sDistanceFormat.setMaximumFractionDigits(1);
        sDistanceFormat.setMinimumFractionDigits(1);
    }

    /**
     * Combine two Strings into one formatted string.
     * If both of the arguments are null, return null;
     * if one of them is null, return not null one or trimmed string
     *
     * @param firstName first string
     * @param lastName  second string
     * @return combined string
     */
    public static String formatName(String firstName, String lastName) {
        if (firstName == null && lastName == null) {
            return null;
        } else if (firstName != null && lastName != null) {
            // Trim only removes the outer ends. With an empty first name the result is the last
            // name alone: "" and "Doe" give "Doe".
            return String.format("%s %s", firstName, lastName).trim();
        } else if (firstName != null) {
            return firstName.trim();
        } else {
            return lastName.trim();
        }
    }

    // If either name is null or empty, the other is returned as is, which may itself be null or
    // empty. Otherwise "Ann" and "Doe" give "Ann D.".
    public static String formatAbbreviateName(String firstName, String lastName) {
        boolean isFirstNameEmpty = TextUtils.isEmpty(firstName);
        boolean isLastNameEmpty = TextUtils.isEmpty(lastName);

        if (isFirstNameEmpty || isLastNameEmpty) {
            return isFirstNameEmpty ? lastName : firstName;
        } else {
            String lastNameAbbreviated = "" + lastName.charAt(0) + ".";
            return firstName + " " + lastNameAbbreviated;
        }
    }

    /**
     * Simple string is empty check
     *
     * @param string string
     * @return true if string is empty
     */
    public static boolean isEmpty(String string) {
        // Unlike TextUtils.isEmpty, this also treats whitespace-only strings as empty.
        return string == null || string.trim().isEmpty();
    }
}
