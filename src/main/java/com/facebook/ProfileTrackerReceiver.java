package com.facebook;

/* package */ class ProfileTrackerReceiver {
    }
