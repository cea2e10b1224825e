/*
 * Root of the sealed hierarchy emitted by IResourceProviderService.loadResourcesFor.
 */
package com.dradario.karaoke.performance.services

sealed class LoadingStatus
