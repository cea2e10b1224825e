/*
 * Base bottom-sheet fragment that opens fully expanded with zero peek height and dismisses itself
 * once dragged down to collapsed. After the view is created, a global layout listener finds the
 * sheet container, configures its behavior and installs a state callback. The callback turns a
 * half-expanded stop into collapsed, and collapsed into dismissal, so the sheet is either fully
 * open or gone.
 */
package com.dradario.karaoke.base

import android.os.Bundle
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheet : BottomSheetDialogFragment() {

    private fun setStateListener(behavior: BottomSheetBehavior<View>) {
        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        // Setting collapsed triggers another state change that reaches the
                        // COLLAPSED branch and dismisses.
                        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> dismiss()
                    else -> {
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    private fun setupBottomSheet(view: View) {
        // Runs on every global layout pass, not only the first, each time resetting the state to
        // expanded and replacing the callback.
        view.viewTreeObserver.addOnGlobalLayoutListener {
            val dialog: BottomSheetDialog = dialog as BottomSheetDialog
            dialog.findViewById<View>(R.id.design_bottom_sheet)
                ?.apply {
                    val behavior = BottomSheetBehavior.from(this)
                    // With zero peek height a collapsed sheet is fully hidden, which is why
                    // collapsing dismisses.
                    behavior.peekHeight = 0
                    behavior.isFitToContents = false
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED

                    setStateListener(behavior)
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBottomSheet(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
