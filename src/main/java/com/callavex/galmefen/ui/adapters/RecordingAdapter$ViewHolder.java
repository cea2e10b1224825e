package com.callavex.galmefen.ui.adapters;
