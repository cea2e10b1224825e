/*
 * Two trial flags, for new users and continued trials, both false by default.
 */
package com.dradario.karaoke.features

import com.dradario.custompromos.annotations.FeatureField

class LocalTrialFeature(
    @FeatureField("new_user_trial")
    var newUserTrial: Boolean = false,
    @FeatureField("continue_trial")
    var continueTrial: Boolean = false
)
