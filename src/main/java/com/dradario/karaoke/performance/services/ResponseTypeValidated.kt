/*
 * Extends LoadingStatus directly rather than LoadingResult, and carries no data.
 */
package com.dradario.karaoke.performance.services

class ResponseTypeValidated : LoadingStatus()
