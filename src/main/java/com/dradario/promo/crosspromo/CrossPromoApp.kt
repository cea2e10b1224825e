/*
 * Describes the apps that can be cross-promoted, each as a singleton that holds a package name and
 * a display name. A Custom class covers packages outside that set. The companion gathers the
 * singletons through Kotlin reflection and looks entries up by exact package name. When nothing
 * matches, a lookup either throws or falls back to a new Custom.
 */
package com.dradario.promo.crosspromo

sealed class CrossPromoApp {
    abstract val packageName: String
    abstract val name: String

    /**
     * Each singleton pairs one fixed package name with the name shown to users.
     */
    object Guitar : CrossPromoApp() {
        override val packageName: String = "com.dradario.guitar"
        override val name: String = "Real Guitar"
    }

    object GuitarPlay : CrossPromoApp() {
        override val packageName: String = "com.dradario.guitar.game.player"
        override val name: String = "Guitar Play"
    }

    object Tuner : CrossPromoApp() {
        override val packageName: String = "com.dradario.guitar.tuner"
        override val name: String = "Tuner"
    }

    object Ukulele : CrossPromoApp() {
        override val packageName: String = "com.dradario.ukulelefree"
        override val name: String = "Ukulele"
    }

    object Piano : CrossPromoApp() {
        override val packageName: String = "com.dradario.realpianofree"
        override val name: String = "Piano"
    }

    object PianoCrush : CrossPromoApp() {
        override val packageName: String = "com.dradario.piano.games.music.keyboard"
        override val name: String = "Piano Crush"
    }

    object WeDrum : CrossPromoApp() {
        override val packageName: String = "com.dradario.realdrum2free"
        override val name: String = "WeDrum"
    }

    object BeatMakerGo : CrossPromoApp() {
        override val packageName: String = "com.dradario.drum.pads.machine"
        override val name: String = "Beat Maker Go"
    }

    object BeatMakerStar : CrossPromoApp() {
        override val packageName: String = "com.dradario.beat.maker.star.dancing.rhythm.game"
        override val name: String = "Beat Maker Star"
    }

    object Metronome : CrossPromoApp() {
        override val packageName: String = "com.dradario.metronomefree"
        override val name: String = "Metronome"
    }

    object Karaoke : CrossPromoApp() {
        override val packageName: String = "com.dradario.karaoke"
        override val name: String = "Karaoke Face"
    }

    object MusicZen : CrossPromoApp() {
        override val packageName: String = "com.dradario.relax"
        override val name: String = "Music Zen"
    }

    /**
     * Custom is a plain class, not a data class, so two instances with the same package are not
     * equal; the name defaults to the package name.
     */
    class Custom(
            override val packageName: String,
            override val name: String = packageName
    ) : CrossPromoApp()

    companion object {

        /**
         * sealedSubclasses also lists Custom, but its objectInstance is null, so only the
         * singletons remain. The list is built once, when the companion is initialized, and
         * sealedSubclasses needs the kotlin-reflect library at runtime.
         */
        val values: List<CrossPromoApp> = CrossPromoApp::class.sealedSubclasses.mapNotNull {
            it.objectInstance
        }

        fun find(packageName: String): CrossPromoApp = find(packageName) {
            throw UnknownPackageException(packageName)
        }

        /**
         * Builds a new Custom on each miss, so unknown packages never throw.
         */
        fun findOrCustom(packageName: String): CrossPromoApp = find(packageName) {
            Custom(packageName)
        }

        /**
         * A linear scan returns the first singleton whose package name matches exactly, case
         * included. default is called only when none matches.
         */
        fun find(packageName: String, default: () -> CrossPromoApp): CrossPromoApp =
                values.firstOrNull { it.packageName == packageName } ?: default()
    }
}
