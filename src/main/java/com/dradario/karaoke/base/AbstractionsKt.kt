package com.dradario.karaoke.base
