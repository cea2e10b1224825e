/*
 * Extracts the first numeric run from a formatted price string, normalizes its spaces, commas and
 * dots, and returns the parsed number divided by one million; a string with no digits yields 0.
 */
package com.dradario.inapplibrary.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IaPricingMapper {

    private static final Pattern patternPrice = Pattern.compile("(\\d+[[\\.,\\s]\\d+]*)");

    public static float toMicroUnits(String price) {
        final Matcher matcher = patternPrice.matcher(price);
        float priceFloat = 0;
        if (matcher.find()) {
            // The match can include separators and trailing whitespace, e.g. "1 234,56 €" gives "1
            // 234,56 ", which becomes "1234,56", then "1234.56", and finally 0.00123456.
            String micriPriceByPart = matcher.group();
            if (micriPriceByPart.contains(" ")) {
                micriPriceByPart = micriPriceByPart.replace(" ", "");
            }

            // A single comma without a dot is the decimal separator; otherwise commas group digits.
            if (micriPriceByPart.contains(",")) {
                if (!micriPriceByPart.contains(".") && (micriPriceByPart.length() - micriPriceByPart.replace(",", "").length()) <= 1) {
                    micriPriceByPart = micriPriceByPart.replace(",", ".");
                } else {
                    micriPriceByPart = micriPriceByPart.replace(",", "");
                }
            }

            priceFloat = Float.parseFloat(micriPriceByPart);
            priceFloat = priceFloat / 1000000;
        }
        return priceFloat;
    }
}
