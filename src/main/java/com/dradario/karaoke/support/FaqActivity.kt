/*
 * Gives the base FAQ screen an analytics object that logs FAQ events through the injected analyst.
 * It is created lazily, on first request.
 */
package com.dradario.karaoke.support

import com.dradario.analytics.IAnalyst
import com.dradario.support.analytics.FaqAnalytics
import com.dradario.support.analytics.IFaqAnalytics
import com.dradario.support.faq.BaseFaqActivity
import com.dradario.support.logger.AnalystLogger
import javax.inject.Inject

class FaqActivity : BaseFaqActivity() {

    /**
     * Analytics
     */

    @Inject
    lateinit var analyst: IAnalyst

    /**
     * This is lazy so that the lateinit analyst is read only when the analytics are first
     * requested, not while the activity is being built.
     */
    private val faqAnalytics: IFaqAnalytics by lazy {
        FaqAnalytics(AnalystLogger(analyst))
    }

    override fun provideFaqAnalytics(): IFaqAnalytics = faqAnalytics
}
