/*
 * Flags that the boarding handler reads and writes to keep pass logging one-time.
 */
package com.dradario.analytics.common.event.boardingpass.dataholder

interface BoardingPassDataHolder {
    var wereEventsLogged: Boolean
    var wasBoardingShown: Boolean
    var wasDataMigrated: Boolean
}
