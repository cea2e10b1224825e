package com.dradario.karaoke.auth.services
