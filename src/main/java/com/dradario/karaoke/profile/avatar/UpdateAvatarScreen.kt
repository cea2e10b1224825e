/*
 * Controller screen where the user picks an avatar from a grid, then passes the chosen path back
 * to an EditProfileScreen in the backstack. postInject sets up the grid and seeds the ViewModel
 * with the user's current avatar. bindToVM sends adapter taps to the ViewModel and sends ViewModel
 * lists to the adapter. The back button and the system back press both read the selected path and
 * exit with it.
 */
package com.dradario.karaoke.profile.avatar

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.conductor.Controller
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.profile.R
import com.dradario.karaoke.profile.authentification.domain.GetUserAvatarUseCase
import com.dradario.karaoke.profile.base.BaseAuthScreen
import com.dradario.karaoke.profile.editprofile.EditProfileScreen
import com.jakewharton.rxbinding2.view.clicks
import dagger.android.DispatchingAndroidInjector
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class UpdateAvatarScreen(bundle: Bundle) :
    BaseAuthScreen<UpdateAvatarContract.ViewModel>(bundle) {

    override val viewId: Int
        get() = R.layout.profile_update_avatar_screen

    override val screenName: String?
        get() = null

    /**
     * Full display width in pixels, later split across spanCount columns. For example, 1080 px
     * over 4 columns gives 270 px cells.
     */
    private val width: Int by lazy {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        metrics.widthPixels
    }

    private val spanCount: Int by lazy {
        context.resources.getInteger(R.integer.update_avatar_screen_span_count)
    }

    private val updateAvatarAdapter: UpdateAvatarAdapter by lazy {
        // The cell size is fixed once from width and spanCount, and the adapter stays empty until
        // avatarInfoObserver emits.
        UpdateAvatarAdapter(ArrayList(), width / spanCount)
    }

    @Inject
    lateinit var getAvatarUseCase: GetUserAvatarUseCase

    @Inject
    lateinit var childrenInjector: DispatchingAndroidInjector<Controller>

    override fun controllerInjector(): DispatchingAndroidInjector<Controller> = childrenInjector

    override fun bindBackPressedEvents(): Disposable {
        // A back press takes just one selected path, then shows the exit dialog instead of leaving
        // when isOnScreen is true.
        return backPressedHandler.backPressedEvents
            .flatMap { viewModel.selectedAvatarPathObserver.take(1) }
            .subscribe {
                if (isOnScreen) {
                    exitDialogHandler.showExitDialog()
                    return@subscribe
                }
                exit(it)
            }
    }

    /**
     * The toolbar back button exits with the selected path and never checks isOnScreen.
     */
    override fun bindToVM(view: View): List<Disposable> = super.bindToVM(view) + listOf(
        view.findViewById<AppCompatImageButton>(R.id.update_avatar_back).clicks()
            .flatMap { viewModel.selectedAvatarPathObserver }
            .subscribe { exit(it) },
        safetySubscribe(
            updateAvatarAdapter.clickConsumer.observeOnUI(),
            viewModel.selectedAvatarPathConsumer
        ),
        safetySubscribe(
            viewModel.avatarInfoObserver.observeOnUI(),
            updateAvatarAdapter::updateAvatars
        )
    )

    private fun exit(avatarPath: String) {
        // Passes the path to the first EditProfileScreen in the backstack, if one exists, and then
        // pops this screen in either case.
        router.backstack.firstOrNull {
            it.controller is EditProfileScreen
        }?.controller.let {
            (it as? EditProfileScreen)?.updateAvatar(avatarPath)
        }
        router.popCurrentController()
    }


    override fun postInject(view: View) {
        super.postInject(view)
        val gridLayoutManager = GridLayoutManager(
            context,
            spanCount,
            LinearLayoutManager.VERTICAL,
            false
        )
        view.findViewById<RecyclerView>(R.id.update_avatar_list).adapter = updateAvatarAdapter
        view.findViewById<RecyclerView>(R.id.update_avatar_list).layoutManager = gridLayoutManager
        // Seeds the ViewModel's selection with the value from getAvatarUseCase before any tap
        // happens.
        viewModel.selectedAvatarPathConsumer.accept(getAvatarUseCase.execute(Unit))
    }
}
