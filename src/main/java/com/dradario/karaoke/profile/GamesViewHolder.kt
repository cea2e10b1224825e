/*
 * Declares the games page holder, adding nothing to ProfileScreenVpViewHolder.
 */
package com.dradario.karaoke.profile

import android.view.View

class GamesViewHolder(view: View) : ProfileScreenVpViewHolder(view)
