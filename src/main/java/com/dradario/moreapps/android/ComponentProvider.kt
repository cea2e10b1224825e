/*
 * Supplies an Analyst, exposed as component, to code that needs analytics.
 */
package com.dradario.moreapps.android

import com.dradario.analytics.Analyst

interface ComponentProvider {

    val component: Analyst

}
