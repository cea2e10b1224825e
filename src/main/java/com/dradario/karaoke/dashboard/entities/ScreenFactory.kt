package com.dradario.karaoke.dashboard.entities
