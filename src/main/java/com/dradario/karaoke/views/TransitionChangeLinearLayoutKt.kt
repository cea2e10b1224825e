package com.dradario.karaoke.views
