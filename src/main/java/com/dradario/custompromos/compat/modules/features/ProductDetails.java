/*
 * Pairs a product id with its product type, each bound to a snake_case key.
 */
package com.dradario.custompromos.compat.modules.features;

import com.dradario.custompromos.annotations.Named;

public class ProductDetails {
    @Named("product_id")
    public String productId;

    @Named("product_type")
    public String productType;
}
