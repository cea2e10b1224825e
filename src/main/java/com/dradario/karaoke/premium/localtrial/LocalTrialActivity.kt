/*
 * Runs the local trial flow in an activity that attaches a Conductor router to its content frame
 * and shows the start screen as root. Screens call back through LocalTrialNavigationDelegate, and
 * completing the start screen finishes the activity. open() launches it and brings an existing
 * instance to the front.
 */
package com.dradario.karaoke.premium.localtrial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.RouterTransaction
import com.dradario.karaoke.R
import com.dradario.karaoke.base.KaraokeActivity

class LocalTrialActivity : KaraokeActivity(), LocalTrialNavigationDelegate {

    private fun initRouter(savedInstanceState: Bundle?) {
        router = Conductor.attachRouter(
            this,
            findViewById<FrameLayout>(R.id.startLocalTrialContent),
            savedInstanceState
        )
        // Set the root only when the router has none, because after a restore Conductor rebuilds
        // the backstack from savedInstanceState and setRoot would replace it.
        if (!router.hasRootController()) {
            router.setRoot(RouterTransaction.with(LocalTrialStartScreen()))
        }
    }

    override fun completeLocalStartScreen() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_local_trial)
        // Must follow setContentView, because initRouter looks up startLocalTrialContent in the
        // inflated layout.
        initRouter(savedInstanceState)
    }

    override fun openLocalTrialStartScreen() {
        router.pushController(
            RouterTransaction.with(
                LocalTrialStartScreen()
            )
        )
    }

    companion object {
        fun open(context: Context) {
            val intent = Intent(context, LocalTrialActivity::class.java)
            // REORDER_TO_FRONT brings a running instance forward instead of stacking a second one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            context.startActivity(intent)
        }
    }
}
