package com.dradario.karaoke.analytics
