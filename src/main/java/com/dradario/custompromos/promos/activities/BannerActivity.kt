/*
 * Shows an image banner promo full screen: the launcher packs the campaign id, image URL and
 * timeout into the intent, and onCreate checks those extras. Each start loads the image from the
 * pre-cache on an IO thread while a main-thread timeout races it; whichever comes first either
 * shows the bitmap or closes the promo as a show error. Clicks go to the campaign's action
 * strategy, the close button and back key close with a cancel action, and onStop cancels both the
 * load and the timeout.
 */
package com.dradario.custompromos.promos.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.dradario.custompromos.R
import com.dradario.custompromos.promos.config.campaign.BannerPromoConfig
import com.dradario.custompromos.promos.promo.PromoActionStrategiesHolder
import com.dradario.custompromos.utils.ActivityUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_banner.*
import java.util.concurrent.TimeUnit

private const val TAG = "BannerActivity"

private val EXTRA_CAMPAIGN_ID = "campaignId"
private val EXTRA_IMAGE_URL = "imageUrl"
private val EXTRA_IMAGE_TIMEOUT_SECONDS = "timeoutSeconds"

/**
 * Launches for a result; the orientation extra is read by the FullscreenOrientatedActivity parent.
 */
fun Activity.startBannerActivity(config: BannerPromoConfig, orientation: Int, relatedCampaignId: String) {
    val intent = Intent(this, BannerActivity::class.java)
        .putExtra(EXTRA_CAMPAIGN_ID, relatedCampaignId)
        .putExtra(EXTRA_IMAGE_URL, config.bannerUrl)
        .putExtra(EXTRA_IMAGE_TIMEOUT_SECONDS, config.loadingImageTimeoutSec)
    intent.putExtra(FullscreenOrientatedActivity.EXTRA_DEFAULT_ORIENTATION, orientation)
    startActivityForResult(intent, 90)
}

class BannerActivity : FullscreenOrientatedActivity() {

    /**
     * Kept with the handler below so onStop can cancel both the load and its timeout.
     */
    private var loadImageSubscription: Disposable? = null

    private var imageTimeoutHandler: Handler? = null

    private fun getRelatedCampaignId(): String {
        return intent.getStringExtra(EXTRA_CAMPAIGN_ID)
    }

    private fun isIntentValid(): Boolean {
        return ActivityUtils.requireExtraParams(intent, arrayOf(EXTRA_CAMPAIGN_ID, EXTRA_IMAGE_URL, EXTRA_IMAGE_TIMEOUT_SECONDS)) { logError("Can't find parameter with key '$it' in intent. Closing promo.") }
    }

    private fun logError(message: String) {
        Log.e(TAG, message)
    }

    private fun logWarning(message: String) {
        Log.w(TAG, message)
    }

    private fun onCloseButtonClicked() {
        closePromoWithCancelAction()
    }

    private fun setupImage() {
        val imageUrl = intent.getStringExtra(EXTRA_IMAGE_URL)
        val imageTimeoutSeconds = intent.getIntExtra(EXTRA_IMAGE_TIMEOUT_SECONDS, 0)

        val handler = Handler(Looper.getMainLooper())
        imageTimeoutHandler = handler
        val notLoadedImageTask = Runnable {
            logWarning("Can't load image due to timeout. Url: $imageUrl. Timeout seconds: $imageTimeoutSeconds")
            closePromoWithShowError()
        }

        // The image is fetched on an IO thread and handled on the main thread; success cancels the
        // timeout before showing the bitmap, and an error closes the promo.
        loadImageSubscription = dependencies
            .flatMapSingle<Bitmap?> {
                it.preCache.getImage(imageUrl)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ image ->
                handler.removeCallbacks(notLoadedImageTask)
                progressBar.visibility = View.GONE
                imageView.setImageBitmap(image)
            }) {
                logError("Can't load image. Error: $it")
                closePromoWithShowError()
            }

        // For example, a 10 second timeout posts the close task after 10000 ms; a successful load
        // removes it first.
        handler.postDelayed(notLoadedImageTask, TimeUnit.SECONDS.toMillis(imageTimeoutSeconds.toLong()))
    }

    private fun setupView() {
        setContentView(R.layout.activity_banner)
        imageView.setOnClickListener {
            // The strategy is looked up by campaign id on every click and receives the click-close
            // action as its callback.
            val actionStrategy = PromoActionStrategiesHolder.getActionStrategy(getRelatedCampaignId())
            actionStrategy.onPromoClick(this, ::closePromoWithClickAction)
        }
        buttonClose.setOnClickListener { onCloseButtonClicked() }
    }

    override fun onBackPressed() = closePromoWithCancelAction()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a missing extra the layout is never set and the promo closes as a show error.
        if (isIntentValid()) setupView() else closePromoWithShowError()
    }

    override fun onStart() {
        super.onStart()
        setupImage()
    }

    /**
     * Both are cancelled here and onStart sets them up again, so each return to the foreground
     * restarts the load with a fresh timeout.
     */
    override fun onStop() {
        super.onStop()
        loadImageSubscription?.dispose()
        imageTimeoutHandler?.removeCallbacksAndMessages(null)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // System navigation is hidden again whenever the window regains focus.
        if (hasFocus) ActivityUtils.hideNavigation(this)
    }

}
