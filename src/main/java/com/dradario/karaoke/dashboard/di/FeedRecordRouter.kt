/*
 * Callable type taking a Record paired with a possibly null Controller.
 */
package com.dradario.karaoke.dashboard.di

import com.bluelinelabs.conductor.Controller
import com.dradario.karaoke.entities.Record

interface FeedRecordRouter : (Pair<Record, Controller?>) -> Unit
