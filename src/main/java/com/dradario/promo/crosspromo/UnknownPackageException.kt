/*
 * Signals an unrecognized package string, and its message points callers to CrossPromoApp.Custom.
 */
package com.dradario.promo.crosspromo

class UnknownPackageException(pkg: String) : IllegalArgumentException("Unknown package $pkg. Check it or use CrossPromoApp.Custom")
