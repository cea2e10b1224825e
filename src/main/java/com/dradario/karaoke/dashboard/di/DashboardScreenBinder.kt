/*
 * Registers one injector factory per child screen of the dashboard. Each screen's subcomponent is
 * declared in the module's subcomponents list, and its Builder is bound into a multibound map from
 * screen class to AndroidInjector.Factory. When a screen asks to be injected, the dispatching
 * injector looks up the screen's class in that map. It then uses the Builder to create a new
 * subcomponent, a child of whichever component installs this module. The twelve subcomponents
 * listed match the twelve map entries one to one, so every declared builder is reachable by
 * exactly one screen class.
 */
package com.dradario.karaoke.dashboard.di

import com.dradario.karaoke.dashboard.songbook.SongbookScreen
import com.dradario.karaoke.dashboard.songbook.di.SongbookComponent
import com.dradario.karaoke.game.SingNGuessScreen
import com.dradario.karaoke.game.di.SingNGuessComponent
import com.dradario.karaoke.game.di.quiz.QuizComponent
import com.dradario.karaoke.game.di.unlock.UnlockLevelComponent
import com.dradario.karaoke.game.quiz.QuizScreen
import com.dradario.karaoke.game.unlock.UnlockLevelScreen
import com.dradario.karaoke.moreapps.MoreAppsScreen
import com.dradario.karaoke.moreapps.di.MoreAppsComponent
import com.dradario.karaoke.profile.ProfileScreen
import com.dradario.karaoke.profile.auth.email.EmailCreateAccountScreen
import com.dradario.karaoke.profile.auth.email.di.EmailCreateAccountComponent
import com.dradario.karaoke.profile.avatar.UpdateAvatarScreen
import com.dradario.karaoke.profile.avatar.di.UpdateAvatarComponent
import com.dradario.karaoke.profile.changepassword.ChangePasswordScreen
import com.dradario.karaoke.profile.changepassword.di.ChangePasswordComponent
import com.dradario.karaoke.profile.di.ProfileComponent
import com.dradario.karaoke.profile.editprofile.EditProfileScreen
import com.dradario.karaoke.profile.editprofile.di.EditProfileComponent
import com.dradario.karaoke.profile.login.EmailLoginScreen
import com.dradario.karaoke.profile.login.di.EmailLoginComponent
import com.dradario.karaoke.profile.reset_password.ResetPasswordScreen
import com.dradario.karaoke.profile.reset_password.di.ResetPasswordComponent

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(
        subcomponents = [
            SongbookComponent::class,
            ProfileComponent::class,
            EmailCreateAccountComponent::class,
            EmailLoginComponent::class,
            EditProfileComponent::class,
            UpdateAvatarComponent::class,
            ResetPasswordComponent::class,
            ChangePasswordComponent::class,
            MoreAppsComponent::class,
            SingNGuessComponent::class,
            QuizComponent::class,
            UnlockLevelComponent::class
        ]
)
interface DashboardScreenBinder {

    /**
     * The ClassKey must be the exact runtime class of the screen being injected, because the
     * lookup uses the instance's class and not its supertypes. Each injection of a SongbookScreen
     * then builds a fresh SongbookComponent through this builder.
     */
    @Binds
    @IntoMap
    @ClassKey(SongbookScreen::class)
    fun bindSongbookScreen(builder: SongbookComponent.Builder): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(ProfileScreen::class)
    fun bindProfileScreen(builder: ProfileComponent.Builder): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(EmailCreateAccountScreen::class)
    fun bindEmailCreateAccountScreen(builder: EmailCreateAccountComponent.Builder): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(EmailLoginScreen::class)
    fun bindEmailLoginScreen(builder: EmailLoginComponent.Builder): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(EditProfileScreen::class)
    fun bindEditProfileScreen(builder: EditProfileComponent.Builder): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(UpdateAvatarScreen::class)
    fun bindUpdateAvatarScreen(builder: UpdateAvatarComponent.Builder): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(ResetPasswordScreen::class)
    fun bindResetPasswordScreen(builder: ResetPasswordComponent.Builder): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(ChangePasswordScreen::class)
    fun bindChangePasswordScreen(builder: ChangePasswordComponent.Builder): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(MoreAppsScreen::class)
    fun bindMoreAppsScreen(builder: MoreAppsComponent.Builder): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(SingNGuessScreen::class)
    fun bindSingAndGuessScreen(builder: SingNGuessComponent.Builder): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(QuizScreen::class)
    fun bindQuizScreen(builder: QuizComponent.Builder): AndroidInjector.Factory<*>

    /**
     * A new screen needs both an entry in the subcomponents list above and a method like this. If
     * the same ClassKey appears twice, Dagger rejects the map at compile time as a duplicate key.
     */
    @Binds
    @IntoMap
    @ClassKey(UnlockLevelScreen::class)
    fun bindUnlockLevelScreen(builder: UnlockLevelComponent.Builder): AndroidInjector.Factory<*>
}
