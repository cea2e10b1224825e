/*
 * Enumerates the promotable apps, each with a package name and banner drawable per store and a
 * referrer slug. getPackage and getImageRes pick the field for a given Market.
 * findPromoAppByPackage uses them to map a package back to a constant, and showDialogView uses
 * them to load the banner. The var properties are mutable state on shared constants: findPromoApp
 * overwrites slug and the text and header fields from remote configuration, and those values
 * remain for the life of the process.
 */
package com.dradario.exit_dialog

/**
 * Package and image fields are fixed per constant; every var here can change at runtime and is
 * read by the dialog and the URL builder.
 */
enum class PromoApp(private val googlePackage: String,
                    private val amazonPackage: String,
                    var slug: String?,
                    private val googleImageRes: Int,
                    private val amazonImageRes: Int,
                    var headerUrl: String? = null,
                    var positiveText: String? = null,
                    var negativeText: String? = null,
                    var neutralText: String? = null,
                    var description: String? = null) {
    /**
     * Declaration order matters: findPromoAppByPackage returns the first constant whose package
     * matches, so a package shared by two entries resolves to the earlier one.
     */
    GUITAR_FREE("com.dradario.guitar", "com.dradario.guitar", "guitar_free", R.drawable.exit_dialog_image_guitar_google_free, R.drawable.exit_dialog_image_guitar_amazon_free),
    GUITAR_PAID("com.dradario.realguitar", "com.dradario.realguitar", "guitar", R.drawable.exit_dialog_image_guitar_google_paid, R.drawable.exit_dialog_image_guitar_amazon_paid),
    DRUMS_FREE("com.dradario.realdrum2free", "com.dradario.realdrumfree", "drums_free", R.drawable.exit_dialog_image_drums_google_free, R.drawable.exit_dialog_image_drums_amazon_free),
    DRUMS_PAID("com.dradario.realdrum2", "com.dradario.realdrum", "drums", R.drawable.exit_dialog_image_drums_google_paid, R.drawable.exit_dialog_image_drums_amazon_paid),
    TUNER_FREE("com.dradario.guitar.tuner", "com.dradario.guitar.tuner", "tuner_free", R.drawable.exit_dialog_image_tuner_google_free, R.drawable.exit_dialog_image_tuner_amazon_free),
    TUNER_PAID("com.dradario.guitar.tunerpro", "", "tuner", R.drawable.exit_dialog_image_tuner_google_paid, R.drawable.exit_dialog_image_tuner_amazon_paid),
    METRONOME_FREE("com.dradario.metronomefree", "com.dradario.metronomefree", "metronome_free", R.drawable.exit_dialog_image_metronome_google_free, R.drawable.exit_dialog_image_metronome_amazon_free),
    METRONOME_PAID("com.dradario.metronome", "com.dradario.metronome", "metronome", R.drawable.exit_dialog_image_metronome_google_paid, R.drawable.exit_dialog_image_metronome_amazon_paid),
    UKULELE_FREE("com.dradario.ukulelefree", "com.dradario.ukulelefree", "ukulele_free", R.drawable.exit_dialog_image_ukulele_google_free, R.drawable.exit_dialog_image_ukulele_amazon_free),
    UKULELE_PAID("com.dradario.ukulele.pro", "com.dradario.ukulele.pro", "ukulele", R.drawable.exit_dialog_image_ukulele_google_paid, R.drawable.exit_dialog_image_ukulele_amazon_paid),
    PIANO_FREE("com.dradario.realpianofree", "com.dradario.realpianofree", "piano_free", R.drawable.exit_dialog_image_piano_google_free, R.drawable.exit_dialog_image_piano_amazon_free),
    PIANO_PAID("com.dradario.realpiano", "com.dradario.realpiano", "piano", R.drawable.exit_dialog_image_piano_google_paid, R.drawable.exit_dialog_image_piano_amazon_paid),
    XYLOPHONE_FREE("com.dradario.xylophonefree", "com.dradario.xylophonefree", "xylophone_free", R.drawable.exit_dialog_image_xylophone_google_free, R.drawable.exit_dialog_image_xylophone_amazon_free),
    XYLOPHONE_PAID("com.dradario.xylophone", "com.dradario.xylophone", "xylophone", R.drawable.exit_dialog_image_xylophone_google_paid, R.drawable.exit_dialog_image_xylophone_amazon_paid),
    BEATMAKER_FREE("com.dradario.drum.pads.machine", "com.dradario.drum.pads.machine", "beatmaker_free", R.drawable.exit_dialog_image_beatmaker_google_free, R.drawable.exit_dialog_image_beatmaker_amazon_free),
    KARAOKE_FREE("com.dradario.karaoke", "com.dradario.karaoke", "karaoke", 0, 0);

    /**
     * Exhaustive over Market, so a new store constant needs a branch here and in getImageRes.
     */
    fun getPackage(market: Market) = when (market) {
        Market.GOOGLE_PLAY -> googlePackage
        Market.AMAZON -> amazonPackage
    }

    fun getImageRes(market: Market) = when (market) {
        Market.GOOGLE_PLAY -> googleImageRes
        Market.AMAZON -> amazonImageRes
    }
}
