/*
 * Holds the product entries bound to "in_apps_set" and flattens them into a lookup from product id
 * to product type.
 */
package com.dradario.custompromos.compat.modules.features;

import com.dradario.custompromos.annotations.Named;

import java.util.HashMap;
import java.util.Map;

public class InAppsDictionary {
    @Named("in_apps_set")
    ProductDetails[] productsDetails;

    /**
     * Returns null, not an empty map, when the array was never set. If an id appears twice, the
     * type from the later entry wins.
     */
    public Map<String, String> toMap() {
        if (productsDetails == null) {
            return null;
        }
        Map<String, String> map = new HashMap<>();
        for (ProductDetails details : productsDetails) {
            map.put(details.productId, details.productType);
        }
        return map;
    }
}
