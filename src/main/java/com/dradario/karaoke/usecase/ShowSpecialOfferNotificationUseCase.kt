/*
 * Use-case contract that takes a Context and returns nothing.
 */
package com.dradario.karaoke.usecase

import android.content.Context
import com.dradario.karaoke.base.UseCase

interface ShowSpecialOfferNotificationUseCase : UseCase<Context, Unit>
