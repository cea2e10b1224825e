/*
 * Use-case contract taking a Context and flag, returning a Boolean.
 */
package com.dradario.karaoke.usecase

import android.content.Context
import com.dradario.karaoke.base.UseCase

interface ShowSpecialOfferUseCase : UseCase<Pair<Context, Boolean>, Boolean>
