/*
 * Base class that turns an activity result into the close outcome of a promo. On PROMO_IMPRESSION
 * it adds a one-shot listener to the ActivityResultHandler, which it holds only weakly. Depending
 * on the result and on the subclass's wasPromoClicked, that listener later calls clickAndClose or
 * cancelAndClose on the FlowController. This method launches nothing itself, so the listener must
 * be added before a result with the configured request code is dispatched. Every action, whether
 * an impression or not, is reported as ACTION_CONSUMED.
 */
package com.dradario.custompromos.promos.interceptor;

import android.app.Activity;
import android.content.Intent;

import com.dradario.custompromos.compat.ActivityResultHandler;
import com.dradario.custompromos.logger.Logger;
import com.dradario.custompromos.promos.config.PromoConfig;
import com.dradario.custompromos.promos.promo.PromoAction;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

public abstract class ActivityPromoInterceptor extends PromoActionInterceptor {

    private static final String TAG = "ActivityPromoInterceptor";

    private final Logger logger;
    /**
     * The reference is weak so the interceptor does not keep the handler alive; once the handler
     * is collected, impressions can no longer be processed.
     */
    private final WeakReference<ActivityResultHandler> handlerRef;
    private final int requestCode;

    public ActivityPromoInterceptor(Logger logger, ActivityResultHandler activityResultHandler, int requestCode) {
        this.logger = logger;
        this.handlerRef = new WeakReference<>(activityResultHandler);
        this.requestCode = requestCode;
    }

    @NotNull
    @Override
    public InterceptResult interceptPromoAction(@NotNull PromoAction action,
                                                @NotNull PromoConfig promoConfig,
                                                @NotNull FlowController flowController) {

        if (action == PromoAction.PROMO_IMPRESSION) {
            ActivityResultHandler activityResultHandler = handlerRef.get();
            // With the handler gone, the impression is still consumed, but the flow controller is
            // never called, so the promo gets no click or cancel from here.
            if (activityResultHandler == null) {
                logger.e(TAG, "No activity result handler, can't process promo with name '"
                        + promoConfig.getPromoName() + "'.");
                return InterceptResult.ACTION_CONSUMED;
            }
            // Example with requestCode 42: a result (42, RESULT_OK, data) calls
            // wasPromoClicked(data) and then clickAndClose or cancelAndClose. A result (42,
            // RESULT_CANCELED) logs and cancels. A result (7, ...) returns false and leaves the
            // listener registered.
            ActivityResultHandler.ActivityResultListener listener = new ActivityResultHandler.ActivityResultListener() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    // A result with another request code is left to other listeners.
                    // A non-OK result code is logged and reported to the flow controller as a cancel.
                    if (ActivityPromoInterceptor.this.requestCode != requestCode) {
                        return false;
                    }
                    // The request code is already known to match here, so only the result code
                    // chooses the branch.
                    if (ActivityPromoInterceptor.this.requestCode == requestCode && resultCode == Activity.RESULT_OK) {
                        if (wasPromoClicked(data)) {
                            flowController.clickAndClose();
                        } else {
                            flowController.cancelAndClose();
                        }
                    } else {
                        String reason = "Invalid activity result, can't process promo with name '"
                                + promoConfig.getPromoName()
                                + "'.\nExpected request code: " + ActivityPromoInterceptor.this.requestCode
                                + ". Actual: " + requestCode
                                + "\nExpected result code: " + Activity.RESULT_OK
                                + ". Actual: " + resultCode;
                        logger.e(TAG, reason);
                        flowController.cancelAndClose();
                    }
                    // One-shot: the listener removes itself after the first result with its
                    // request code and returns true for it.
                    activityResultHandler.removeOnActivityResultListener(this);
                    return true;
                }
            };
            activityResultHandler.addOnActivityResultListener(listener);
        }
        // Other actions are consumed too, with no effect here.
        return InterceptResult.ACTION_CONSUMED;
    }

    /**
     * Called only for a matching request code with RESULT_OK, and given the result Intent as
     * delivered; true leads to clickAndClose and false to cancelAndClose.
     */
    protected abstract boolean wasPromoClicked(Intent intent);
}
