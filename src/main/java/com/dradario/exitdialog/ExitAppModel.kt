/*
 * Lists the promoted apps as enum constants, each with a package name, a display name, a utm tag
 * and a drawable resource id. DefaultListener uses pkgName for cross-promo lookups and utm in
 * store referrers. appName and the optional text fields are var on singleton constants. Any
 * assignment to them is seen by every user of that constant.
 */
package com.dradario.exitdialog

/**
 * Silences spell-check warnings for the brand-like names and tags below.
 */
@Suppress("SpellCheckingInspection")
enum class ExitAppModel(
    val pkgName: String,
    var appName: String?,
    val utm: String,
    val drawable: Int,
    var headerUrl: String? = null,
    var positiveText: String? = null,
    var negativeText: String? = null,
    var neutralText: String? = null,
    var description: String? = null
) {
    REAL_GUITAR(
        pkgName = "com.dradario.guitar",
        appName = "RealGuitar",
        utm = "guitar",
        drawable = R.drawable.exit_dialog_image_guitar_google_free
    ),
    GUITAR_PLAY(
        pkgName = "com.dradario.guitar.game.player",
        appName = "GuitarPlay",
        utm = "guitarplay",
        drawable = R.drawable.exit_dialog_image_guitar_play_google
    ),
    WEDRUM(
        pkgName = "com.dradario.realdrum2free",
        appName = "WeDrum",
        utm = "wedrum",
        drawable = R.drawable.exit_dialog_image_drums_google_free
    ),
    /**
     * utm goes into the referrer after "%3D": with TUNER as the source app, getAppUrl ends in
     * "tuner_popups".
     */
    TUNER(
        pkgName = "com.dradario.guitar.tuner",
        appName = "Tuner",
        utm = "tuner",
        drawable = R.drawable.exit_dialog_image_tuner_google_free
    ),
    METRONOME(
        pkgName = "com.dradario.metronomefree",
        appName = "Metronome",
        utm = "metronome",
        drawable = R.drawable.exit_dialog_image_metronome_google_free
    ),
    UKULELE(
        pkgName = "com.dradario.ukulelefree",
        appName = "Ukulele",
        utm = "ukulele",
        drawable = R.drawable.exit_dialog_image_ukulele_google_free
    ),
    /**
     * appName "PianoOld" differs from the constant name PIANO, and analytics logs the constant
     * name.
     */
    PIANO(
        pkgName = "com.dradario.realpianofree",
        appName = "PianoOld",
        utm = "piano",
        drawable = R.drawable.exit_dialog_image_piano_google_free
    ),
    PIANO_CRUSH(
        pkgName = "com.dradario.piano.games.music.keyboard",
        appName = "PianoCrush",
        utm = "pianocrush",
        drawable = R.drawable.exit_dialog_image_piano_crush_google_free
    ),
    XYLOPHONE(
        pkgName = "com.dradario.xylophonefree",
        appName = "Xylophone",
        utm = "xylophone",
        drawable = R.drawable.exit_dialog_image_xylophone_google_free
    ),
    /**
     * BEATMAKER_GO and BEATMAKER_STAR share pkgName and drawable and differ only in appName and
     * utm, so a package name alone cannot tell them apart.
     */
    BEATMAKER_GO(
        pkgName = "com.dradario.drum.pads.machine",
        appName = "BMG",
        utm = "bmg",
        drawable = R.drawable.exit_dialog_image_beatmaker_google_free
    ),
    BEATMAKER_STAR(
        pkgName = "com.dradario.drum.pads.machine",
        appName = "BMS",
        utm = "bms",
        drawable = R.drawable.exit_dialog_image_beatmaker_google_free
    ),
    /**
     * 0 is Android's null resource id, so this entry carries no image.
     */
    KARAOKE(
        pkgName = "com.dradario.karaoke",
        appName = "Karaoke",
        utm = "karaoke",
        drawable = 0
    ),
    MUSIC_ZEN(
        pkgName = "com.dradario.relax",
        appName = "MusicZen",
        utm = "musiczen",
        drawable = R.drawable.exit_dialog_image_music_zen_google_free
    )
}
