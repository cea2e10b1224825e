package com.dradario.analytics.common.event.boardingpass

/**
 * Event sent when the application is created
 */
class BoardingAppCreate(val willBoardingBeShownMoreThanOnce: Boolean = false) : BoardingEvent()
