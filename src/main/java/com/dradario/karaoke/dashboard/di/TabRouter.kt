/*
 * Callable type taking the DashboardTabs value to route to.
 */
package com.dradario.karaoke.dashboard.di

import com.dradario.karaoke.dashboard.entities.DashboardTabs

interface TabRouter : (DashboardTabs) -> Unit
