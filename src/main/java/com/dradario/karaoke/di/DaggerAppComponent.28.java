package com.dradario.karaoke.di;

import com.dradario.karaoke.dashboard.filter.di.FilteredCategoryComponent;
import com.dradario.karaoke.dashboard.filter.di.FilteredCategoryContractResolver;
import com.dradario.karaoke.dashboard.offline.di.OfflineComponent;
import com.dradario.karaoke.dashboard.offline.di.OfflineContractResolver;
import com.dradario.karaoke.dashboard.playback.di.MySongsPlaybackComponent;
import com.dradario.karaoke.dashboard.playback.di.PlaybackComponent;
import com.dradario.karaoke.dashboard.playback.di.PlaybackContractResolver;
import com.dradario.karaoke.dashboard.playback.di.PlaybackCoordinatorModule;
import com.dradario.karaoke.dashboard.playback.di.PlaybackServices;
import com.dradario.karaoke.dashboard.search.di.SearchComponent;
import com.dradario.karaoke.dashboard.search.di.SearchContractResolver;
import com.dradario.karaoke.dashboard.search.di.SearchServices;
import com.dradario.karaoke.dashboard.songbook.filtered.di.FilteredSongsComponent;
import com.dradario.karaoke.dashboard.songbook.filtered.di.FilteredSongsContractResolver;
import com.dradario.karaoke.moreapps.di.MoreAppsComponent;
import com.dradario.karaoke.profile.auth.email.di.EmailCreateAccountComponent;
import com.dradario.karaoke.profile.auth.email.di.EmailCreateAccountContractResolver;
import com.dradario.karaoke.profile.auth.email.di.EmailCreateAccountServices;
import com.dradario.karaoke.profile.avatar.di.UpdateAvatarComponent;
import com.dradario.karaoke.profile.avatar.di.UpdateAvatarContractResolver;
import com.dradario.karaoke.profile.avatar.di.UpdateAvatarServices;
import com.dradario.karaoke.profile.changepassword.di.ChangePasswordComponent;
import com.dradario.karaoke.profile.changepassword.di.ChangePasswordContractResolver;
import com.dradario.karaoke.profile.changepassword.di.ChangePasswordServices;
import com.dradario.karaoke.profile.di.ProfileComponent;
import com.dradario.karaoke.profile.di.ProfileContractResolver;
import com.dradario.karaoke.profile.di.ProfileServices;
import com.dradario.karaoke.profile.editprofile.di.EditProfileComponent;
import com.dradario.karaoke.profile.editprofile.di.EditProfileContractResolver;
import com.dradario.karaoke.profile.editprofile.di.EditProfileServices;
import com.dradario.karaoke.profile.login.di.EmailLoginComponent;
import com.dradario.karaoke.profile.login.di.EmailLoginContractResolver;
import com.dradario.karaoke.profile.login.di.EmailLoginServices;
import com.dradario.karaoke.profile.reset_password.di.ResetPasswordComponent;
import com.dradario.karaoke.profile.reset_password.di.ResetPasswordContractResolver;
import com.dradario.karaoke.profile.reset_password.di.ResetPasswordServices;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Root of the object graph for AppComponent. Every nested builder receives this instance, so any
 * subcomponent built from it, however deeply nested, resolves its parent bindings against the same
 * root.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
    /**
     * Self-reference passed into nested builders and impls. Each child links back to this exact
     * root instead of creating a second graph.
     */
    private final DaggerAppComponent appComponent = this;

    /**
     * Builds OfflineComponent under an existing DashboardComponentImpl. The resolver has no
     * default, so it must be set before build().
     */
    private static final class OfflineComponentBuilder extends OfflineComponent.Builder {
        private OfflineContractResolver offlineContractResolver;

        private final DaggerAppComponent appComponent;

        private final DashboardComponentImpl dashboardComponentImpl;

        private OfflineComponentBuilder(DaggerAppComponent appComponentParam,
                DashboardComponentImpl dashboardComponentImplParam) {
            this.appComponent = appComponentParam;
            this.dashboardComponentImpl = dashboardComponentImplParam;
        }

        @Override
        public OfflineComponentBuilder resolver(OfflineContractResolver resolver) {
            // Rejects null right away with a NullPointerException. A null resolver cannot be
            // stored and then fail later at build(). Calling this again replaces the earlier
            // value.
            this.offlineContractResolver = Preconditions.checkNotNull(resolver);
            return this;
        }

        @Override
        public OfflineComponent build() {
            // Throws IllegalStateException naming OfflineContractResolver when resolver() was
            // never called. The failure happens here, not inside the component.
            Preconditions.checkBuilderRequirement(offlineContractResolver, OfflineContractResolver.class);
            return new OfflineComponentImpl(appComponent, dashboardComponentImpl, offlineContractResolver);
        }
    }

    /**
     * Builds FilteredCategoryComponent under a DashboardComponentImpl. It takes one required
     * input, set through contractResolver() rather than resolver().
     */
    private static final class FilteredCategoryComponentBuilder extends FilteredCategoryComponent.Builder {
        private FilteredCategoryContractResolver filteredCategoryContractResolver;

        private final DaggerAppComponent appComponent;

        private final DashboardComponentImpl dashboardComponentImpl;

        private FilteredCategoryComponentBuilder(DaggerAppComponent appComponentParam,
                DashboardComponentImpl dashboardComponentImplParam) {
            this.appComponent = appComponentParam;
            this.dashboardComponentImpl = dashboardComponentImplParam;
        }

        @Override
        public FilteredCategoryComponentBuilder contractResolver(FilteredCategoryContractResolver contractResolver) {
            this.filteredCategoryContractResolver = Preconditions.checkNotNull(contractResolver);
            return this;
        }

        @Override
        public FilteredCategoryComponent build() {
            // If contractResolver() was skipped, build() fails with IllegalStateException naming
            // FilteredCategoryContractResolver.
            Preconditions.checkBuilderRequirement(filteredCategoryContractResolver, FilteredCategoryContractResolver.class);
            return new FilteredCategoryComponentImpl(appComponent, dashboardComponentImpl, filteredCategoryContractResolver);
        }
    }

    /**
     * Builds MySongsPlaybackComponent. All three inputs (resolver, coordinator module, services)
     * are required and none has a default.
     */
    private static final class MySongsPlaybackComponentBuilder extends MySongsPlaybackComponent.Builder {
        private PlaybackContractResolver playbackContractResolver;

        private PlaybackCoordinatorModule playbackCoordinatorModule;

        private PlaybackServices playbackServices;

        private final DaggerAppComponent appComponent;

        private final DashboardComponentImpl dashboardComponentImpl;

        private MySongsPlaybackComponentBuilder(DaggerAppComponent appComponentParam,
                DashboardComponentImpl dashboardComponentImplParam) {
            this.appComponent = appComponentParam;
            this.dashboardComponentImpl = dashboardComponentImplParam;
        }

        @Override
        public MySongsPlaybackComponentBuilder contractResolver(PlaybackContractResolver contractResolver) {
            this.playbackContractResolver = Preconditions.checkNotNull(contractResolver);
            return this;
        }

        @Override
        public MySongsPlaybackComponentBuilder coordinator(PlaybackCoordinatorModule coordinator) {
            this.playbackCoordinatorModule = Preconditions.checkNotNull(coordinator);
            return this;
        }

        @Override
        public MySongsPlaybackComponentBuilder services(PlaybackServices services) {
            this.playbackServices = Preconditions.checkNotNull(services);
            return this;
        }

        @Override
        public MySongsPlaybackComponent build() {
            // Checks run in this order: services, resolver, coordinator. If several inputs are
            // missing, the exception names only the first one, so with none set the error reports
            // PlaybackServices.
            Preconditions.checkBuilderRequirement(playbackServices, PlaybackServices.class);
            Preconditions.checkBuilderRequirement(playbackContractResolver, PlaybackContractResolver.class);
            Preconditions.checkBuilderRequirement(playbackCoordinatorModule, PlaybackCoordinatorModule.class);
            // The impl takes resolver, coordinator, services in that order, which differs from the
            // order of the checks above. Keep this argument order in line with the
            // MySongsPlaybackComponentImpl constructor.
            return new MySongsPlaybackComponentImpl(appComponent, dashboardComponentImpl, playbackContractResolver, playbackCoordinatorModule, playbackServices);
        }
    }

    /**
     * Same inputs and rules as MySongsPlaybackComponentBuilder, but it produces a
     * PlaybackComponent. Changes to one may need mirroring in the other.
     */
    private static final class PlaybackComponentBuilder extends PlaybackComponent.Builder {
        private PlaybackContractResolver playbackContractResolver;

        private PlaybackCoordinatorModule playbackCoordinatorModule;

        private PlaybackServices playbackServices;

        private final DaggerAppComponent appComponent;

        private final DashboardComponentImpl dashboardComponentImpl;

        private PlaybackComponentBuilder(DaggerAppComponent appComponentParam,
                DashboardComponentImpl dashboardComponentImplParam) {
            this.appComponent = appComponentParam;
            this.dashboardComponentImpl = dashboardComponentImplParam;
        }

        @Override
        public PlaybackComponentBuilder contractResolver(PlaybackContractResolver contractResolver) {
            this.playbackContractResolver = Preconditions.checkNotNull(contractResolver);
            return this;
        }

        @Override
        public PlaybackComponentBuilder coordinator(PlaybackCoordinatorModule coordinator) {
            this.playbackCoordinatorModule = Preconditions.checkNotNull(coordinator);
            return this;
        }

        @Override
        public PlaybackComponentBuilder services(PlaybackServices services) {
            this.playbackServices = Preconditions.checkNotNull(services);
            return this;
        }

        @Override
        public PlaybackComponent build() {
            // Check order matches MySongsPlaybackComponentBuilder: the first missing input is the
            // only one reported.
            Preconditions.checkBuilderRequirement(playbackServices, PlaybackServices.class);
            Preconditions.checkBuilderRequirement(playbackContractResolver, PlaybackContractResolver.class);
            Preconditions.checkBuilderRequirement(playbackCoordinatorModule, PlaybackCoordinatorModule.class);
            return new PlaybackComponentImpl(appComponent, dashboardComponentImpl, playbackContractResolver, playbackCoordinatorModule, playbackServices);
        }
    }

    /**
     * Builds SearchComponent under a DashboardComponentImpl. Both the resolver and the services
     * are required.
     */
    private static final class SearchComponentBuilder extends SearchComponent.Builder {
        private SearchContractResolver searchContractResolver;

        private SearchServices searchServices;

        private final DaggerAppComponent appComponent;

        private final DashboardComponentImpl dashboardComponentImpl;

        private SearchComponentBuilder(DaggerAppComponent appComponentParam,
                DashboardComponentImpl dashboardComponentImplParam) {
            this.appComponent = appComponentParam;
            this.dashboardComponentImpl = dashboardComponentImplParam;
        }

        @Override
        public SearchComponentBuilder resolver(SearchContractResolver resolver) {
            this.searchContractResolver = Preconditions.checkNotNull(resolver);
            return this;
        }

        @Override
        public SearchComponentBuilder services(SearchServices services) {
            this.searchServices = Preconditions.checkNotNull(services);
            return this;
        }

        @Override
        public SearchComponent build() {
            // Services are checked before the resolver. With neither set, the error names
            // SearchServices.
            Preconditions.checkBuilderRequirement(searchServices, SearchServices.class);
            Preconditions.checkBuilderRequirement(searchContractResolver, SearchContractResolver.class);
            // SearchComponentImpl takes services before the resolver, the reverse of the Playback
            // impls. Swapping them would not compile only while the two types stay distinct.
            return new SearchComponentImpl(appComponent, dashboardComponentImpl, searchServices, searchContractResolver);
        }
    }

    /**
     * First of the builders that sit one level deeper, under DashboardScreenComponentImpl. Both
     * inputs are optional here: whatever is unset gets a default in build().
     */
    private static final class ChangePasswordComponentBuilder extends ChangePasswordComponent.Builder {
        private ChangePasswordContractResolver changePasswordContractResolver;

        private ChangePasswordServices changePasswordServices;

        private final DaggerAppComponent appComponent;

        private final DashboardComponentImpl dashboardComponentImpl;

        private final DashboardScreenComponentImpl dashboardScreenComponentImpl;

        private ChangePasswordComponentBuilder(DaggerAppComponent appComponentParam,
                DashboardComponentImpl dashboardComponentImplParam,
                DashboardScreenComponentImpl dashboardScreenComponentImplParam) {
            this.appComponent = appComponentParam;
            this.dashboardComponentImpl = dashboardComponentImplParam;
            this.dashboardScreenComponentImpl = dashboardScreenComponentImplParam;
        }

        /**
         * Null is still rejected, so passing null cannot be used to ask for the default. Leaving
         * the setter uncalled is the only way to get it.
         */
        @Override
        public ChangePasswordComponentBuilder resolver(ChangePasswordContractResolver resolver) {
            this.changePasswordContractResolver = Preconditions.checkNotNull(resolver);
            return this;
        }

        @Override
        public ChangePasswordComponentBuilder services(ChangePasswordServices services) {
            this.changePasswordServices = Preconditions.checkNotNull(services);
            return this;
        }

        @Override
        public ChangePasswordComponent build() {
            // The default is written back into the builder field. A second build() on the same
            // builder reuses that same resolver instance instead of creating a fresh one.
            if (changePasswordContractResolver == null) {
                this.changePasswordContractResolver = new ChangePasswordContractResolver();
            }
            if (changePasswordServices == null) {
                this.changePasswordServices = new ChangePasswordServices();
            }
            // All three parent references are passed through, so the component can reach root,
            // dashboard and dashboard-screen bindings.
            return new ChangePasswordComponentImpl(appComponent, dashboardComponentImpl, dashboardScreenComponentImpl, changePasswordContractResolver, changePasswordServices);
        }
    }

    /**
     * Same optional-with-default pattern as ChangePasswordComponentBuilder, applied to the avatar
     * update inputs.
     */
    private static final class UpdateAvatarComponentBuilder extends UpdateAvatarComponent.Builder {
        private UpdateAvatarContractResolver updateAvatarContractResolver;

        private UpdateAvatarServices updateAvatarServices;

        private final DaggerAppComponent appComponent;

        private final DashboardComponentImpl dashboardComponentImpl;

        private final DashboardScreenComponentImpl dashboardScreenComponentImpl;

        private UpdateAvatarComponentBuilder(DaggerAppComponent appComponentParam,
                DashboardComponentImpl dashboardComponentImplParam,
                DashboardScreenComponentImpl dashboardScreenComponentImplParam) {
            this.appComponent = appComponentParam;
            this.dashboardComponentImpl = dashboardComponentImplParam;
            this.dashboardScreenComponentImpl = dashboardScreenComponentImplParam;
        }

        @Override
        public UpdateAvatarComponentBuilder resolver(UpdateAvatarContractResolver resolver) {
            this.updateAvatarContractResolver = Preconditions.checkNotNull(resolver);
            return this;
        }

        @Override
        public UpdateAvatarComponentBuilder services(UpdateAvatarServices services) {
            this.updateAvatarServices = Preconditions.checkNotNull(services);
            return this;
        }

        @Override
        public UpdateAvatarComponent build() {
            // A default made here stays in the field. Repeated build() calls share it, just as an
            // explicitly set value would be shared.
            if (updateAvatarContractResolver == null) {
                this.updateAvatarContractResolver = new UpdateAvatarContractResolver();
            }
            if (updateAvatarServices == null) {
                this.updateAvatarServices = new UpdateAvatarServices();
            }
            return new UpdateAvatarComponentImpl(appComponent, dashboardComponentImpl, dashboardScreenComponentImpl, updateAvatarContractResolver, updateAvatarServices);
        }
    }

    /**
     * Optional resolver and services, each given a default in build() when never set.
     */
    private static final class EditProfileComponentBuilder extends EditProfileComponent.Builder {
        private EditProfileContractResolver editProfileContractResolver;

        private EditProfileServices editProfileServices;

        private final DaggerAppComponent appComponent;

        private final DashboardComponentImpl dashboardComponentImpl;

        private final DashboardScreenComponentImpl dashboardScreenComponentImpl;

        private EditProfileComponentBuilder(DaggerAppComponent appComponentParam,
                DashboardComponentImpl dashboardComponentImplParam,
                DashboardScreenComponentImpl dashboardScreenComponentImplParam) {
            this.appComponent = appComponentParam;
            this.dashboardComponentImpl = dashboardComponentImplParam;
            this.dashboardScreenComponentImpl = dashboardScreenComponentImplParam;
        }

        @Override
        public EditProfileComponentBuilder resolver(EditProfileContractResolver resolver) {
            this.editProfileContractResolver = Preconditions.checkNotNull(resolver);
            return this;
        }

        @Override
        public EditProfileComponentBuilder services(EditProfileServices services) {
            this.editProfileServices = Preconditions.checkNotNull(services);
            return this;
        }

        @Override
        public EditProfileComponent build() {
            // An unset resolver becomes a new EditProfileContractResolver, stored for any later
            // build() on this builder.
            if (editProfileContractResolver == null) {
                this.editProfileContractResolver = new EditProfileContractResolver();
            }
            if (editProfileServices == null) {
                this.editProfileServices = new EditProfileServices();
            }
            return new EditProfileComponentImpl(appComponent, dashboardComponentImpl, dashboardScreenComponentImpl, editProfileContractResolver, editProfileServices);
        }
    }

    /**
     * Optional resolver and services with defaults, under DashboardScreenComponentImpl.
     */
    private static final class ResetPasswordComponentBuilder extends ResetPasswordComponent.Builder {
        private ResetPasswordContractResolver resetPasswordContractResolver;

        private ResetPasswordServices resetPasswordServices;

        private final DaggerAppComponent appComponent;

        private final DashboardComponentImpl dashboardComponentImpl;

        private final DashboardScreenComponentImpl dashboardScreenComponentImpl;

        private ResetPasswordComponentBuilder(DaggerAppComponent appComponentParam,
                DashboardComponentImpl dashboardComponentImplParam,
                DashboardScreenComponentImpl dashboardScreenComponentImplParam) {
            this.appComponent = appComponentParam;
            this.dashboardComponentImpl = dashboardComponentImplParam;
            this.dashboardScreenComponentImpl = dashboardScreenComponentImplParam;
        }

        @Override
        public ResetPasswordComponentBuilder resolver(ResetPasswordContractResolver resolver) {
            this.resetPasswordContractResolver = Preconditions.checkNotNull(resolver);
            return this;
        }

        @Override
        public ResetPasswordComponentBuilder services(ResetPasswordServices services) {
            this.resetPasswordServices = Preconditions.checkNotNull(services);
            return this;
        }

        @Override
        public ResetPasswordComponent build() {
            // The fallback instances are created only when the field is still null. A value set
            // through the setters is never replaced.
            if (resetPasswordContractResolver == null) {
                this.resetPasswordContractResolver = new ResetPasswordContractResolver();
            }
            if (resetPasswordServices == null) {
                this.resetPasswordServices = new ResetPasswordServices();
            }
            return new ResetPasswordComponentImpl(appComponent, dashboardComponentImpl, dashboardScreenComponentImpl, resetPasswordContractResolver, resetPasswordServices);
        }
    }

    /**
     * Optional resolver and services with defaults, under DashboardScreenComponentImpl.
     */
    private static final class EmailLoginComponentBuilder extends EmailLoginComponent.Builder {
        private EmailLoginContractResolver emailLoginContractResolver;

        private EmailLoginServices emailLoginServices;

        private final DaggerAppComponent appComponent;

        private final DashboardComponentImpl dashboardComponentImpl;

        private final DashboardScreenComponentImpl dashboardScreenComponentImpl;

        private EmailLoginComponentBuilder(DaggerAppComponent appComponentParam,
                DashboardComponentImpl dashboardComponentImplParam,
                DashboardScreenComponentImpl dashboardScreenComponentImplParam) {
            this.appComponent = appComponentParam;
            this.dashboardComponentImpl = dashboardComponentImplParam;
            this.dashboardScreenComponentImpl = dashboardScreenComponentImplParam;
        }

        @Override
        public EmailLoginComponentBuilder resolver(EmailLoginContractResolver resolver) {
            this.emailLoginContractResolver = Preconditions.checkNotNull(resolver);
            return this;
        }

        @Override
        public EmailLoginComponentBuilder services(EmailLoginServices services) {
            this.emailLoginServices = Preconditions.checkNotNull(services);
            return this;
        }

        @Override
        public EmailLoginComponent build() {
            // Defaults are filled resolver first, then services. Neither depends on the other, so
            // the order has no effect.
            if (emailLoginContractResolver == null) {
                this.emailLoginContractResolver = new EmailLoginContractResolver();
            }
            if (emailLoginServices == null) {
                this.emailLoginServices = new EmailLoginServices();
            }
            return new EmailLoginComponentImpl(appComponent, dashboardComponentImpl, dashboardScreenComponentImpl, emailLoginContractResolver, emailLoginServices);
        }
    }

    /**
     * Optional resolver and services with defaults, under DashboardScreenComponentImpl.
     */
    private static final class EmailCreateAccountComponentBuilder extends EmailCreateAccountComponent.Builder {
        private EmailCreateAccountContractResolver emailCreateAccountContractResolver;

        private EmailCreateAccountServices emailCreateAccountServices;

        private final DaggerAppComponent appComponent;

        private final DashboardComponentImpl dashboardComponentImpl;

        private final DashboardScreenComponentImpl dashboardScreenComponentImpl;

        private EmailCreateAccountComponentBuilder(DaggerAppComponent appComponentParam,
                DashboardComponentImpl dashboardComponentImplParam,
                DashboardScreenComponentImpl dashboardScreenComponentImplParam) {
            this.appComponent = appComponentParam;
            this.dashboardComponentImpl = dashboardComponentImplParam;
            this.dashboardScreenComponentImpl = dashboardScreenComponentImplParam;
        }

        @Override
        public EmailCreateAccountComponentBuilder resolver(EmailCreateAccountContractResolver resolver) {
            this.emailCreateAccountContractResolver = Preconditions.checkNotNull(resolver);
            return this;
        }

        @Override
        public EmailCreateAccountComponentBuilder services(EmailCreateAccountServices services) {
            this.emailCreateAccountServices = Preconditions.checkNotNull(services);
            return this;
        }

        @Override
        public EmailCreateAccountComponent build() {
            // Same write-back default as the other screen-level builders: the first build() fixes
            // the instance for later calls.
            if (emailCreateAccountContractResolver == null) {
                this.emailCreateAccountContractResolver = new EmailCreateAccountContractResolver();
            }
            if (emailCreateAccountServices == null) {
                this.emailCreateAccountServices = new EmailCreateAccountServices();
            }
            return new EmailCreateAccountComponentImpl(appComponent, dashboardComponentImpl, dashboardScreenComponentImpl, emailCreateAccountContractResolver, emailCreateAccountServices);
        }
    }

    /**
     * Takes no inputs beyond its parents, so build() cannot fail on missing requirements.
     */
    private static final class MoreAppsComponentBuilder extends MoreAppsComponent.Builder {
        private final DaggerAppComponent appComponent;

        private final DashboardComponentImpl dashboardComponentImpl;

        private final DashboardScreenComponentImpl dashboardScreenComponentImpl;

        private MoreAppsComponentBuilder(DaggerAppComponent appComponentParam,
                DashboardComponentImpl dashboardComponentImplParam,
                DashboardScreenComponentImpl dashboardScreenComponentImplParam) {
            this.appComponent = appComponentParam;
            this.dashboardComponentImpl = dashboardComponentImplParam;
            this.dashboardScreenComponentImpl = dashboardScreenComponentImplParam;
        }

        @Override
        public MoreAppsComponent build() {
            // Each call creates a new MoreAppsComponentImpl sharing the same three parents.
            return new MoreAppsComponentImpl(appComponent, dashboardComponentImpl, dashboardScreenComponentImpl);
        }
    }

    /**
     * Optional resolver and services, each defaulted in build() when not provided.
     */
    private static final class ProfileComponentBuilder extends ProfileComponent.Builder {
        private ProfileContractResolver profileContractResolver;

        private ProfileServices profileServices;

        private final DaggerAppComponent appComponent;

        private final DashboardComponentImpl dashboardComponentImpl;

        private final DashboardScreenComponentImpl dashboardScreenComponentImpl;

        private ProfileComponentBuilder(DaggerAppComponent appComponentParam,
                DashboardComponentImpl dashboardComponentImplParam,
                DashboardScreenComponentImpl dashboardScreenComponentImplParam) {
            this.appComponent = appComponentParam;
            this.dashboardComponentImpl = dashboardComponentImplParam;
            this.dashboardScreenComponentImpl = dashboardScreenComponentImplParam;
        }

        @Override
        public ProfileComponentBuilder resolver(ProfileContractResolver resolver) {
            this.profileContractResolver = Preconditions.checkNotNull(resolver);
            return this;
        }

        @Override
        public ProfileComponentBuilder services(ProfileServices services) {
            this.profileServices = Preconditions.checkNotNull(services);
            return this;
        }

        @Override
        public ProfileComponent build() {
            // The default fill works the same as in the other screen-level builders: a stored,
            // reused instance, and a value set through the setters is never overwritten.
            if (profileContractResolver == null) {
                this.profileContractResolver = new ProfileContractResolver();
            }
            if (profileServices == null) {
                this.profileServices = new ProfileServices();
            }
            return new ProfileComponentImpl(appComponent, dashboardComponentImpl, dashboardScreenComponentImpl, profileContractResolver, profileServices);
        }
    }

    /**
     * Sits one level below SongbookComponentImpl, so it holds four parent references: root,
     * dashboard, dashboard screen and songbook.
     */
    private static final class FilteredSongsComponentBuilder extends FilteredSongsComponent.Builder {
        private FilteredSongsContractResolver filteredSongsContractResolver;

        private final DaggerAppComponent appComponent;

        private final DashboardComponentImpl dashboardComponentImpl;

        private final DashboardScreenComponentImpl dashboardScreenComponentImpl;

        private final SongbookComponentImpl songbookComponentImpl;

        private FilteredSongsComponentBuilder(DaggerAppComponent appComponentParam,
                DashboardComponentImpl dashboardComponentImplParam,
                DashboardScreenComponentImpl dashboardScreenComponentImplParam,
                SongbookComponentImpl songbookComponentImplParam) {
            this.appComponent = appComponentParam;
            this.dashboardComponentImpl = dashboardComponentImplParam;
            this.dashboardScreenComponentImpl = dashboardScreenComponentImplParam;
            this.songbookComponentImpl = songbookComponentImplParam;
        }

        @Override
        public FilteredSongsComponent build() {
            // If filteredSongsContractResolver is null at this point, build() throws
            // IllegalStateException naming FilteredSongsContractResolver.
            Preconditions.checkBuilderRequirement(filteredSongsContractResolver, FilteredSongsContractResolver.class);
            return new FilteredSongsComponentImpl(appComponent, dashboardComponentImpl, dashboardScreenComponentImpl, songbookComponentImpl, filteredSongsContractResolver);
        }
    }
}
