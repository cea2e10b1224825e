/*
 * Songs view holder that adds nothing to ProfileScreenVpViewHolder and only passes the view to it.
 */
package com.dradario.karaoke.profile

import android.view.View

class SongsViewHolder(view: View) : ProfileScreenVpViewHolder(view)
