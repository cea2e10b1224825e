/*
 * Closed set of choices for a starting session number: none, the promo store, or an explicit
 * count.
 */
package com.dradario.session.migration

sealed class SessionNumberMigrationStrategy {

    object None : SessionNumberMigrationStrategy()

    object FromPromoLib : SessionNumberMigrationStrategy()

    class FromCustomSessionCounter(val sessionNumber: Int) : SessionNumberMigrationStrategy()
}
