/*
 * Names a Unit-to-Unit function type so it can be bound and injected on its own.
 */
package com.dradario.karaoke.premium.di

interface BackNavigationRouter : (Unit) -> Unit
