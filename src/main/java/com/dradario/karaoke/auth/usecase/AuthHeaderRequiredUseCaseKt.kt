package com.dradario.karaoke.auth.usecase
