/*
 * A PerformanceState subtype with no fields. As a plain class, its instances compare by identity.
 */
package com.dradario.karaoke.performance.completion

class IdleState : PerformanceState()
