package com.dradario.karaoke.dashboard.di

import com.dradario.karaoke.entities.Record

/**
 * Function type that takes a Record and returns nothing.
 */
interface RecordHandler : (Record) -> Unit
