package com.dradario.billing.google.manager
