package com.dradario.karaoke.profile.base
