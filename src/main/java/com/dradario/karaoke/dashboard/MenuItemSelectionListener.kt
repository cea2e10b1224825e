/*
 * Relays ViewPager page selections to the dashboard: refreshes the status bar color, notifies the
 * old and new pages if they observe pager changes, and logs the chosen tab.
 */
package com.dradario.karaoke.dashboard

import androidx.viewpager.widget.ViewPager

class MenuItemSelectionListener(private val screen: DashboardScreen) : ViewPager.SimpleOnPageChangeListener() {

    /**
     * Starts at -1 so the first selection sends no hide call to any page.
     */
    var prevSelectedPage: Int = -1

    override fun onPageSelected(position: Int) {

        if (prevSelectedPage == position) return

        val selectedScreen = screen.getScreen(position)

        screen.updateStatusBarColor()

        if (prevSelectedPage >= 0) {
            screen.getScreen(prevSelectedPage).let {
                if (it is PagerItemChangeObs && it.isAttached) {
                    it.onItemHidden()
                }
            }
        }

        if (selectedScreen is PagerItemChangeObs) {
            selectedScreen.onItemShown()
        }


        prevSelectedPage = position

        screen.logSelectedTab(selectedScreen)
    }
}
