/*
 * Holds the data a premium screen shows and writes it to a Parcel by hand, so it can travel in a
 * Bundle.
 */
package com.dradario.karaoke.base.premium

import android.os.Parcel
import android.os.Parcelable
import com.dradario.karaoke.base.extensions.EMPTY
import com.dradario.karaoke.base.extensions.toBoolean
import com.dradario.karaoke.base.extensions.toInt
import com.dradario.karaoke.onloarding.OnboadringType
import com.dradario.karaoke.onloarding.getOnboardingType

class PremiumScreenModel(
    var isOnboarding: Boolean,
    var onboardingType: OnboadringType = OnboadringType.TYPE_1,
    val allowTrial: Boolean,
    val price: String
) : Parcelable {

    /**
     * Reads fields in the same order writeToParcel writes them: onboarding flag, onboarding type
     * id, trial flag, then price. A null price becomes String.EMPTY.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().toBoolean(),
        getOnboardingType(parcel.readInt()),
        parcel.readInt().toBoolean(),
        parcel.readString() ?: String.EMPTY
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(isOnboarding.toInt())
        parcel.writeInt(onboardingType.id)
        parcel.writeInt(allowTrial.toInt())
        parcel.writeString(price)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it as the Parcelable creator. newArray returns an array of
     * nulls of the given size.
     */
    companion object CREATOR : Parcelable.Creator<PremiumScreenModel> {
        override fun createFromParcel(parcel: Parcel): PremiumScreenModel {
            return PremiumScreenModel(parcel)
        }

        override fun newArray(size: Int): Array<PremiumScreenModel?> {
            return arrayOfNulls(size)
        }
    }
}
