/*
 * Route to upgrade payment, used when VIP effects lack premium.
 */
package com.dradario.karaoke.performance.camera_setup.di

class ToPayment : CameraSetupRoute()
