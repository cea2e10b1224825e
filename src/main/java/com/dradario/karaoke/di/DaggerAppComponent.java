package com.dradario.karaoke.di;

import android.app.job.JobScheduler;
import android.content.Context;
import com.bluelinelabs.conductor.Controller;
import com.dradario.analytics.IAnalyst;
import com.dradario.analytics.firebase.FirebaseAnalyst;
import com.dradario.analytics.notification.core.NotificationsLogger;
import com.dradario.analytics.purchase.IPurchaseAnalyst;
import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.firebaseprediction.FirebasePredictionManager;
import com.dradario.inapp.unsubscribe.android.fcm.UnsubscribeEventListener;
import com.dradario.inapp.unsubscribe.android.logger.UnsubscribeEventLogger;
import com.dradario.karaoke.KaraokeApp;
import com.dradario.karaoke.KaraokeApp_MembersInjector;
import com.dradario.karaoke.ads.InterstitialAdManager;
import com.dradario.karaoke.ads.PromoInterstitialInterceptorInitializer;
import com.dradario.karaoke.advt.ads.AdsFacade;
import com.dradario.karaoke.analytics.PromoAnalyticsListener;
import com.dradario.karaoke.analytics.PromoEventMapper;
import com.dradario.karaoke.analytics.ScreenAnalyticsContract;
import com.dradario.karaoke.analytics.SingNGuessAnalyst;
import com.dradario.karaoke.analytics.VoiceGameAnalyst;
import com.dradario.karaoke.analytics.common.CommonEventsPresenter;
import com.dradario.karaoke.apis.FeedNetworkApi;
import com.dradario.karaoke.apis.ProfileNetworkApi;
import com.dradario.karaoke.apis.SongsNetworkApi;
import com.dradario.karaoke.auth.AuthTokenInterceptor;
import com.dradario.karaoke.auth.GuestUserAuthenticator;
import com.dradario.karaoke.auth.api.AuthNetworkApi;
import com.dradario.karaoke.auth.services.AuthPreferencesService;
import com.dradario.karaoke.auth.usecase.AuthHeaderRequiredUseCase;
import com.dradario.karaoke.base.BasePurchaseActivity_MembersInjector;
import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.KaraokeActivity_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;
import com.dradario.karaoke.base.di.ActivityAdsModule_ProvideAdsFacadeFactory;
import com.dradario.karaoke.base.di.ActivityAdsModule_ProvideAdsHelperFactory;
import com.dradario.karaoke.base.di.ActivityAdsModule_ProvideEnablePromoInterstitialInterceptorUseCaseFactory;
import com.dradario.karaoke.base.di.ActivityAdsModule_ProvideInterstitialAdManagerFactory;
import com.dradario.karaoke.base.di.ActivityAdsModule_ProvidePromoInterstitialInterceptorInitializerFactory;
import com.dradario.karaoke.base.di.ActivityAdsModule_ProvidesUnlockerServiceFactory;
import com.dradario.karaoke.base.di.BaseServicesModule;
import com.dradario.karaoke.base.di.BaseServicesModule_ProvideAutostartLocalTrialUseCaseFactory;
import com.dradario.karaoke.base.di.BaseServicesModule_ProvidePermissionServiceFactory;
import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.billing.BillingServiceErrorLogger_Factory;
import com.dradario.karaoke.billing.KaraokeBillingController;
import com.dradario.karaoke.billing.usecase.IsMultiSubscriptionEnabledUseCase;
import com.dradario.karaoke.billing.usecase.IsMultiSubscriptionEnabledUseCase_Factory;
import com.dradario.karaoke.billing.usecase.LoadHasActiveMultiSubscriptionUseCase;
import com.dradario.karaoke.billing.usecase.LoadHasActiveMultiSubscriptionUseCase_Factory;
import com.dradario.karaoke.dashboard.DashboardActivity;
import com.dradario.karaoke.dashboard.DashboardActivity_MembersInjector;
import com.dradario.karaoke.dashboard.DashboardContract;
import com.dradario.karaoke.dashboard.DashboardScreen;
import com.dradario.karaoke.dashboard.DashboardScreen_MembersInjector;
import com.dradario.karaoke.dashboard.DashboardSettingsHandler;
import com.dradario.karaoke.dashboard.ExitDialogHandler;
import com.dradario.karaoke.dashboard.GetExitDialogDataUseCase;
import com.dradario.karaoke.dashboard.GetExitDialogDataUseCase_Factory;
import com.dradario.karaoke.dashboard.TabBarHandler;
import com.dradario.karaoke.dashboard.analytics.DashboardAnalyticsContract;
import com.dradario.karaoke.dashboard.di.CategoriesRouter;
import com.dradario.karaoke.dashboard.di.CoordinatorEventsEmitter;
import com.dradario.karaoke.dashboard.di.CoordinatorListener;
import com.dradario.karaoke.dashboard.di.DashboardComponent;
import com.dradario.karaoke.dashboard.di.DashboardContractResolver;
import com.dradario.karaoke.dashboard.di.DashboardContractResolver_ProvideCheckVipSongUseCaseFactory;
import com.dradario.karaoke.dashboard.di.DashboardContractResolver_ProvidePerformanceAnalyticsFactory;
import com.dradario.karaoke.dashboard.di.DashboardContractResolver_ProvidePresentersFactory;
import com.dradario.karaoke.dashboard.di.DashboardContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.dashboard.di.DashboardCoordinatorModule;
import com.dradario.karaoke.dashboard.di.DashboardCoordinatorModule_ProvideFilterRouterFactory;
import com.dradario.karaoke.dashboard.di.DashboardCoordinatorModule_ProvideOfflineRouterFactory;
import com.dradario.karaoke.dashboard.di.DashboardCoordinatorModule_ProvidePremiumRouterFactory;
import com.dradario.karaoke.dashboard.di.DashboardCoordinatorModule_ProvideSearchRouterFactory;
import com.dradario.karaoke.dashboard.di.DashboardCoordinatorModule_ProvideSongsRoutingFactory;
import com.dradario.karaoke.dashboard.di.DashboardCoordinatorModule_ProvideUrlRouterFactory;
import com.dradario.karaoke.dashboard.di.DashboardHierarchyModule;
import com.dradario.karaoke.dashboard.di.DashboardHierarchyModule_ProvideScrollListenerFactory;
import com.dradario.karaoke.dashboard.di.DashboardHierarchyModule_ProvideScrollProviderFactory;
import com.dradario.karaoke.dashboard.di.DashboardScreenComponent;
import com.dradario.karaoke.dashboard.di.DashboardServices;
import com.dradario.karaoke.dashboard.di.DashboardServices_ProvideBackPressHandlerFactory;
import com.dradario.karaoke.dashboard.di.DashboardServices_ProvideCountDownHandlerFactory;
import com.dradario.karaoke.dashboard.di.DashboardServices_ProvideDashboardAnalystFactory;
import com.dradario.karaoke.dashboard.di.DashboardServices_ProvideDashboardAudioServiceFactory;
import com.dradario.karaoke.dashboard.di.DashboardServices_ProvideEmailLoginProviderFactory;
import com.dradario.karaoke.dashboard.di.DashboardServices_ProvideExitDialogHandlerFactory;
import com.dradario.karaoke.dashboard.di.DashboardServices_ProvideFacebookLoginProviderFactory;
import com.dradario.karaoke.dashboard.di.DashboardServices_ProvideFeedPlaybackServiceFactory;
import com.dradario.karaoke.dashboard.di.DashboardServices_ProvideGameAnalystFactory;
import com.dradario.karaoke.dashboard.di.DashboardServices_ProvideGameExitDialogFactory;
import com.dradario.karaoke.dashboard.di.DashboardServices_ProvideGamePreferencesFactory;
import com.dradario.karaoke.dashboard.di.DashboardServices_ProvideGoogleLoginProviderFactory;
import com.dradario.karaoke.dashboard.di.DashboardServices_ProvideGrantTrialUseCaseFactory;
import com.dradario.karaoke.dashboard.di.DashboardServices_ProvideIntroFinishHandlerFactory;
import com.dradario.karaoke.dashboard.di.DashboardServices_ProvidePreferencesServiceFactory;
import com.dradario.karaoke.dashboard.di.DashboardServices_ProvideResourcesServiceFactory;
import com.dradario.karaoke.dashboard.di.DashboardServices_ProvideScreenFocusListenerFactory;
import com.dradario.karaoke.dashboard.di.DashboardServices_ProvideSettingsHandlerFactory;
import com.dradario.karaoke.dashboard.di.DashboardServices_ProvideShowNoWifiDialogUseCaseFactory;
import com.dradario.karaoke.dashboard.di.DashboardServices_ProvideTabBarHandlerFactory;
import com.dradario.karaoke.dashboard.di.DashboardServices_ProvideVoiceGameAnalystFactory;
import com.dradario.karaoke.dashboard.di.DashboardServices_ProvideVoiceGameRepositoryFactory;
import com.dradario.karaoke.dashboard.di.OfflineRouter;
import com.dradario.karaoke.dashboard.di.PremiumRouter;
import com.dradario.karaoke.dashboard.di.SearchRouter;
import com.dradario.karaoke.dashboard.di.SongRouter;
import com.dradario.karaoke.dashboard.di.UrlRouter;
import com.dradario.karaoke.dashboard.filter.ConvertToSongbookEntry;
import com.dradario.karaoke.dashboard.filter.ConvertToSongbookEntry_Factory;
import com.dradario.karaoke.dashboard.filter.FilteredCategoryContract;
import com.dradario.karaoke.dashboard.filter.FilteredCategoryScreen;
import com.dradario.karaoke.dashboard.filter.FilteredCategoryScreen_MembersInjector;
import com.dradario.karaoke.dashboard.filter.di.FilteredCategoryComponent;
import com.dradario.karaoke.dashboard.filter.di.FilteredCategoryContractResolver;
import com.dradario.karaoke.dashboard.filter.di.FilteredCategoryContractResolver_ProvideModelFactory;
import com.dradario.karaoke.dashboard.filter.di.FilteredCategoryContractResolver_ProvidePresentersFactory;
import com.dradario.karaoke.dashboard.filter.di.FilteredCategoryContractResolver_ProvidesViewModelFactory;
import com.dradario.karaoke.dashboard.offline.OfflineScreen;
import com.dradario.karaoke.dashboard.offline.OfflineScreenContract;
import com.dradario.karaoke.dashboard.offline.OfflineScreen_MembersInjector;
import com.dradario.karaoke.dashboard.offline.di.OfflineComponent;
import com.dradario.karaoke.dashboard.offline.di.OfflineContractResolver;
import com.dradario.karaoke.dashboard.offline.di.OfflineContractResolver_ProvideOfflineScreenPresentersFactory;
import com.dradario.karaoke.dashboard.offline.di.OfflineContractResolver_ProvideOfflineScreenViewModelFactory;
import com.dradario.karaoke.dashboard.playback.MySongsPlaybackScreen;
import com.dradario.karaoke.dashboard.playback.PlaybackContract;
import com.dradario.karaoke.dashboard.playback.PlaybackScreen;
import com.dradario.karaoke.dashboard.playback.PlaybackScreen_MembersInjector;
import com.dradario.karaoke.dashboard.playback.di.BackActionRouter;
import com.dradario.karaoke.dashboard.playback.di.MySongsPlaybackComponent;
import com.dradario.karaoke.dashboard.playback.di.PlaybackComponent;
import com.dradario.karaoke.dashboard.playback.di.PlaybackContractResolver;
import com.dradario.karaoke.dashboard.playback.di.PlaybackContractResolver_ProvidesModelFactory;
import com.dradario.karaoke.dashboard.playback.di.PlaybackContractResolver_ProvidesPresentersFactory;
import com.dradario.karaoke.dashboard.playback.di.PlaybackContractResolver_ProvidesViewModelFactory;
import com.dradario.karaoke.dashboard.playback.di.PlaybackCoordinatorModule;
import com.dradario.karaoke.dashboard.playback.di.PlaybackCoordinatorModule_ProvideBackRoutingServiceFactory;
import com.dradario.karaoke.dashboard.playback.di.PlaybackServices;
import com.dradario.karaoke.dashboard.playback.di.PlaybackServices_ProvideCheckLocalFileUseCaseFactory;
import com.dradario.karaoke.dashboard.playback.di.PlaybackServices_ProvidePlaybackServiceFactory;
import com.dradario.karaoke.dashboard.playback.di.PlaybackServices_ProvideShareServiceFactory;
import com.dradario.karaoke.dashboard.playback.di.PlaybackServices_ProvideUploadingAllowedUseCaseFactory;
import com.dradario.karaoke.dashboard.playback.di.PlaybackServices_ProvideUploadingNetworkApiFactory;
import com.dradario.karaoke.dashboard.playback.services.IRecordPlaybackService;
import com.dradario.karaoke.dashboard.playback.services.impls.ExoplayerPlaybackService;
import com.dradario.karaoke.dashboard.search.SearchContract;
import com.dradario.karaoke.dashboard.search.SearchScreen;
import com.dradario.karaoke.dashboard.search.SearchScreen_MembersInjector;
import com.dradario.karaoke.dashboard.search.di.SearchComponent;
import com.dradario.karaoke.dashboard.search.di.SearchContractResolver;
import com.dradario.karaoke.dashboard.search.di.SearchContractResolver_ProvideAdapterFactory;
import com.dradario.karaoke.dashboard.search.di.SearchContractResolver_ProvideModelFactory;
import com.dradario.karaoke.dashboard.search.di.SearchContractResolver_ProvidesViewModelFactory;
import com.dradario.karaoke.dashboard.search.di.SearchServices;
import com.dradario.karaoke.dashboard.search.di.SearchServices_ProvideSpeechRecognitionServiceFactory;
import com.dradario.karaoke.dashboard.search.services.ISpeechRecognitionService;
import com.dradario.karaoke.dashboard.services.unlocker.BaseContentUnlockerService;
import com.dradario.karaoke.dashboard.settings.SettingsScreen;
import com.dradario.karaoke.dashboard.settings.SettingsViewModel;
import com.dradario.karaoke.dashboard.settings.di.SettingsContractResolver;
import com.dradario.karaoke.dashboard.settings.di.SettingsContractResolver_ProvideAuthPreferencesFactory;
import com.dradario.karaoke.dashboard.settings.di.SettingsContractResolver_ProvideSettingsScreenFactory;
import com.dradario.karaoke.dashboard.settings.di.SettingsContractResolver_ProvideSettingsScreenViewModelFactory;
import com.dradario.karaoke.dashboard.settings.di.SettingsContractResolver_ProvideSignOutUseCaseFactory;
import com.dradario.karaoke.dashboard.settings.usecases.EnablePrivacySettingsUseCase_Factory;
import com.dradario.karaoke.dashboard.settings.usecases.ObtainUserIdUseCase;
import com.dradario.karaoke.dashboard.settings.usecases.ObtainUserIdUseCase_Factory;
import com.dradario.karaoke.dashboard.settings.usecases.OpenPrivacySettingsUseCase_Factory;
import com.dradario.karaoke.dashboard.settings.usecases.OpenWebLinkUserCase;
import com.dradario.karaoke.dashboard.settings.usecases.OpenWebLinkUserCase_Factory;
import com.dradario.karaoke.dashboard.songbook.SongbookContract;
import com.dradario.karaoke.dashboard.songbook.SongbookListViewModel;
import com.dradario.karaoke.dashboard.songbook.SongbookScreen;
import com.dradario.karaoke.dashboard.songbook.SongbookScreen_MembersInjector;
import com.dradario.karaoke.dashboard.songbook.di.SongbookComponent;
import com.dradario.karaoke.dashboard.songbook.di.SongbookContractResolver;
import com.dradario.karaoke.dashboard.songbook.di.SongbookContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.dashboard.songbook.di.SongbookContractResolver_ProvidesAdaptersFactory;
import com.dradario.karaoke.dashboard.songbook.di.SongbookContractResolver_ProvidesFeaturedModelFactory;
import com.dradario.karaoke.dashboard.songbook.di.SongbookContractResolver_ProvidesPromoEventsHandlerFactory;
import com.dradario.karaoke.dashboard.songbook.di.SongbookContractResolver_ProvidesSongModelFactory;
import com.dradario.karaoke.dashboard.songbook.di.SongbookServices;
import com.dradario.karaoke.dashboard.songbook.di.SongbookServices_ProvideSongbookPreferencesServiceFactory;
import com.dradario.karaoke.dashboard.songbook.filtered.FilteredSongsContract;
import com.dradario.karaoke.dashboard.songbook.filtered.FilteredSongsScreen;
import com.dradario.karaoke.dashboard.songbook.filtered.FilteredSongsScreen_MembersInjector;
import com.dradario.karaoke.dashboard.songbook.filtered.adapters.SongListAdapter;
import com.dradario.karaoke.dashboard.songbook.filtered.di.FilteredSongsComponent;
import com.dradario.karaoke.dashboard.songbook.filtered.di.FilteredSongsContractResolver;
import com.dradario.karaoke.dashboard.songbook.filtered.di.FilteredSongsContractResolver_ProvideAdapterFactory;
import com.dradario.karaoke.dashboard.songbook.filtered.di.FilteredSongsContractResolver_ProvideRepoFactory;
import com.dradario.karaoke.dashboard.songbook.filtered.di.FilteredSongsContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.dashboard.songbook.services.SongbookPreferencesService;
import com.dradario.karaoke.dashboard.songbook.usecase.CheckBannerClickLimitUseCase;
import com.dradario.karaoke.dashboard.songbook.usecase.CheckBannerClickLimitUseCase_Factory;
import com.dradario.karaoke.dashboard.suggest.SuggestContract;
import com.dradario.karaoke.dashboard.suggest.SuggestScreen;
import com.dradario.karaoke.dashboard.suggest.SuggestScreen_MembersInjector;
import com.dradario.karaoke.dashboard.suggest.di.SuggestComponent;
import com.dradario.karaoke.dashboard.suggest.di.SuggestContractResolver;
import com.dradario.karaoke.dashboard.suggest.di.SuggestContractResolver_ProvidesViewModelFactory;
import com.dradario.karaoke.dashboard.suggest.usecase.GetSuggestedSongsUseCase;
import com.dradario.karaoke.dashboard.suggest.usecase.GetSuggestedSongsUseCase_Factory;
import com.dradario.karaoke.dashboard.suggest.usecase.ShouldShowSuggestedSongsUseCase;
import com.dradario.karaoke.dashboard.usecase.ContactSupportUseCase;
import com.dradario.karaoke.dashboard.usecase.EnablePromoInterstitialInterceptorUseCase;
import com.dradario.karaoke.dashboard.usecase.GetIntroSongUseCase;
import com.dradario.karaoke.dashboard.usecase.SetEnableCollectAdvertisingDataUseCase;
import com.dradario.karaoke.dashboard.usecase.SetEnableCollectAnalyticsDataUseCase;
import com.dradario.karaoke.dashboard.usecase.ShouldShowIntroSongUseCase;
import com.dradario.karaoke.dashboard.usecase.ShowGdprUseCase;
import com.dradario.karaoke.dashboard.usecase.StartPerformanceUseCase;
import com.dradario.karaoke.dashboard.usecase.StartPerformanceUseCase_Factory;
import com.dradario.karaoke.dashboard.usecase.WaitCompleteGdprUseCase_Factory;
import com.dradario.karaoke.db.core.realm.RecordRealmModule;
import com.dradario.karaoke.db.core.realm.SongbookRealmModule;
import com.dradario.karaoke.exoplayer.base.BackgroundPlayer;
import com.dradario.karaoke.features.AppParamsFeature;
import com.dradario.karaoke.game.GameStartScreenRouter;
import com.dradario.karaoke.game.SingNGuessContract;
import com.dradario.karaoke.game.SingNGuessScreen;
import com.dradario.karaoke.game.SingNGuessScreen_MembersInjector;
import com.dradario.karaoke.game.base.BaseGameScreen_MembersInjector;
import com.dradario.karaoke.game.chorus.RoundsKeeper;
import com.dradario.karaoke.game.chorus.complete.ChorusRoundCompleteContract;
import com.dradario.karaoke.game.chorus.complete.ChorusRoundCompleteScreen;
import com.dradario.karaoke.game.chorus.complete.ChorusRoundCompleteScreen_MembersInjector;
import com.dradario.karaoke.game.chorus.drum.ChorusDrumContract;
import com.dradario.karaoke.game.chorus.drum.ChorusDrumScreen;
import com.dradario.karaoke.game.chorus.drum.ChorusDrumScreen_MembersInjector;
import com.dradario.karaoke.game.chorus.round.ChorusRoundContract;
import com.dradario.karaoke.game.chorus.round.ChorusRoundScreen;
import com.dradario.karaoke.game.chorus.round.ChorusRoundScreen_MembersInjector;
import com.dradario.karaoke.game.complete.GameCompleteContract;
import com.dradario.karaoke.game.complete.GameCompleteScreen;
import com.dradario.karaoke.game.complete.GameCompleteScreen_MembersInjector;
import com.dradario.karaoke.game.di.SingNGuessComponent;
import com.dradario.karaoke.game.di.SingNGuessContractResolver;
import com.dradario.karaoke.game.di.SingNGuessContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.game.di.SingNGuessServices;
import com.dradario.karaoke.game.di.chorus.drum.ChorusDrumComponent;
import com.dradario.karaoke.game.di.chorus.drum.ChorusDrumContractResolver;
import com.dradario.karaoke.game.di.chorus.drum.ChorusDrumContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.game.di.chorus.drum.ChorusDrumServices;
import com.dradario.karaoke.game.di.chorus.round.ChorusRoundComponent;
import com.dradario.karaoke.game.di.chorus.round.ChorusRoundContractResolver;
import com.dradario.karaoke.game.di.chorus.round.ChorusRoundContractResolver_ProvidePresentersFactory;
import com.dradario.karaoke.game.di.chorus.round.ChorusRoundContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.game.di.chorus.round.ChorusRoundServices;
import com.dradario.karaoke.game.di.chorus.round.ChorusRoundServices_ProvideAudioServiceFactory;
import com.dradario.karaoke.game.di.chorus.round.complete.ChorusRoundCompleteComponent;
import com.dradario.karaoke.game.di.chorus.round.complete.ChorusRoundCompleteContractResolver;
import com.dradario.karaoke.game.di.chorus.round.complete.ChorusRoundCompleteContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.game.di.chorus.round.complete.ChorusRoundCompleteServices;
import com.dradario.karaoke.game.di.complete.GameCompleteComponent;
import com.dradario.karaoke.game.di.complete.GameCompleteContractResolver;
import com.dradario.karaoke.game.di.complete.GameCompleteContractResolver_ProvideGetGameValueConfigUseCaseFactory;
import com.dradario.karaoke.game.di.complete.GameCompleteContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.game.di.complete.GameCompleteServices;
import com.dradario.karaoke.game.di.quiz.QuizComponent;
import com.dradario.karaoke.game.di.quiz.QuizContractResolver;
import com.dradario.karaoke.game.di.quiz.QuizContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.game.di.quiz.QuizServices;
import com.dradario.karaoke.game.di.start.GameStartComponent;
import com.dradario.karaoke.game.di.start.GameStartContractResolver;
import com.dradario.karaoke.game.di.start.GameStartContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.game.di.start.GameStartServices;
import com.dradario.karaoke.game.di.unlock.UnlockLevelComponent;
import com.dradario.karaoke.game.di.unlock.UnlockLevelContractResolver;
import com.dradario.karaoke.game.di.unlock.UnlockLevelContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.game.di.unlock.UnlockLevelServices;
import com.dradario.karaoke.game.entities.GameRealmModule;
import com.dradario.karaoke.game.quiz.QuizContract;
import com.dradario.karaoke.game.quiz.QuizScreen;
import com.dradario.karaoke.game.quiz.QuizScreen_MembersInjector;
import com.dradario.karaoke.game.start.GameStartContract;
import com.dradario.karaoke.game.start.GameStartScreen;
import com.dradario.karaoke.game.start.GameStartScreen_MembersInjector;
import com.dradario.karaoke.game.unlock.UnlockLevelContract;
import com.dradario.karaoke.game.unlock.UnlockLevelScreen;
import com.dradario.karaoke.game.unlock.UnlockLevelScreen_MembersInjector;
import com.dradario.karaoke.game.usecase.CheckVersionAndGetGameMapConfigUseCase;
import com.dradario.karaoke.game.usecase.CheckVersionAndGetGameMapConfigUseCase_Factory;
import com.dradario.karaoke.game.usecase.CompleteChorusWithZeroPointUseCase;
import com.dradario.karaoke.game.usecase.CompleteChorusWithZeroPointUseCase_Factory;
import com.dradario.karaoke.game.usecase.GetFromDbGameMapConfigUseCase;
import com.dradario.karaoke.game.usecase.GetFromDbGameMapConfigUseCase_Factory;
import com.dradario.karaoke.game.usecase.GetGameValueConfigUseCase;
import com.dradario.karaoke.game.usecase.MaxUnlockedLevelUseCase;
import com.dradario.karaoke.game.usecase.MaxUnlockedLevelUseCase_Factory;
import com.dradario.karaoke.game.usecase.ParseGameMapConfigUseCase;
import com.dradario.karaoke.game.usecase.ParseGameMapConfigUseCase_Factory;
import com.dradario.karaoke.game.usecase.SaveGameCompletedInDbUseCase;
import com.dradario.karaoke.game.usecase.SaveGameCompletedInDbUseCase_Factory;
import com.dradario.karaoke.game.usecase.SaveGameMapConfigInDbUseCase;
import com.dradario.karaoke.game.usecase.SaveGameMapConfigInDbUseCase_Factory;
import com.dradario.karaoke.game.usecase.TotalScoreUseCase;
import com.dradario.karaoke.game.usecase.TotalScoreUseCase_Factory;
import com.dradario.karaoke.game.usecase.unlock.CheckAfterGameCompleteUseCase;
import com.dradario.karaoke.game.usecase.unlock.CheckAfterGameCompleteUseCase_Factory;
import com.dradario.karaoke.game.usecase.unlock.FindUncompletedGamesUseCase;
import com.dradario.karaoke.game.usecase.unlock.FindUncompletedGamesUseCase_Factory;
import com.dradario.karaoke.game.usecase.unlock.IsLevelCompletedUseCase;
import com.dradario.karaoke.game.usecase.unlock.IsLevelCompletedUseCase_Factory;
import com.dradario.karaoke.game.usecase.unlock.IsLevelUnlockedUseCase;
import com.dradario.karaoke.game.usecase.unlock.IsLevelUnlockedUseCase_Factory;
import com.dradario.karaoke.game.usecase.unlock.UnlockLevelUseCase;
import com.dradario.karaoke.game.usecase.unlock.UnlockLevelUseCase_Factory;
import com.dradario.karaoke.game.voice.VoiceGameRouter;
import com.dradario.karaoke.game.voice.di.VoiceGameComponent;
import com.dradario.karaoke.game.voice.di.VoiceGameContractResolver;
import com.dradario.karaoke.game.voice.di.VoiceGameContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.game.voice.di.VoiceGameServices;
import com.dradario.karaoke.game.voice.di.VoiceGameServices_ProvideAudioPlayerFactory;
import com.dradario.karaoke.game.voice.di.VoiceGameServices_ProvideBackgroundPlayerFactory;
import com.dradario.karaoke.game.voice.di.choose.VoiceGameChooseComponent;
import com.dradario.karaoke.game.voice.di.choose.VoiceGameChooseContractResolver;
import com.dradario.karaoke.game.voice.di.choose.VoiceGameChooseContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.game.voice.di.choose.VoiceGameChooseServices;
import com.dradario.karaoke.game.voice.di.complete.VoiceGameCompleteComponent;
import com.dradario.karaoke.game.voice.di.complete.VoiceGameCompleteContractResolver;
import com.dradario.karaoke.game.voice.di.complete.VoiceGameCompleteContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.game.voice.di.complete.VoiceGameCompleteServices;
import com.dradario.karaoke.game.voice.di.start.VoiceGameStartComponent;
import com.dradario.karaoke.game.voice.di.start.VoiceGameStartContractResolver;
import com.dradario.karaoke.game.voice.di.start.VoiceGameStartContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.game.voice.di.start.VoiceGameStartServices;
import com.dradario.karaoke.game.voice.di.start.VoiceGameStartServices_ProvideBackgroundPlayerFactory;
import com.dradario.karaoke.game.voice.repository.SongsRepository;
import com.dradario.karaoke.game.voice.ui.choose.VoiceGameChooseContract;
import com.dradario.karaoke.game.voice.ui.choose.VoiceGameChooseScreen;
import com.dradario.karaoke.game.voice.ui.choose.VoiceGameChooseScreen_MembersInjector;
import com.dradario.karaoke.game.voice.ui.complete.VoiceGameCompleteContract;
import com.dradario.karaoke.game.voice.ui.complete.VoiceGameCompleteScreen;
import com.dradario.karaoke.game.voice.ui.complete.VoiceGameCompleteScreen_MembersInjector;
import com.dradario.karaoke.game.voice.ui.game.VoiceGameContract;
import com.dradario.karaoke.game.voice.ui.game.VoiceGameScreen;
import com.dradario.karaoke.game.voice.ui.game.VoiceGameScreen_MembersInjector;
import com.dradario.karaoke.game.voice.ui.start.VoiceGameStartContract;
import com.dradario.karaoke.game.voice.ui.start.VoiceGameStartScreen;
import com.dradario.karaoke.game.voice.ui.start.VoiceGameStartScreen_MembersInjector;
import com.dradario.karaoke.game.voice.usecase.GetGameStarsRangeUseCase;
import com.dradario.karaoke.gdpr.ConsentRepository;
import com.dradario.karaoke.intro.IntroFinishHandler;
import com.dradario.karaoke.moreapps.MoreAppsScreen;
import com.dradario.karaoke.moreapps.MoreAppsScreen_MembersInjector;
import com.dradario.karaoke.moreapps.di.MoreAppsComponent;
import com.dradario.karaoke.onboarding.OnboardingActivity;
import com.dradario.karaoke.onboarding.OnboardingActivity_MembersInjector;
import com.dradario.karaoke.onboarding.di.OnboardingComponent;
import com.dradario.karaoke.onboarding.di.OnboardingCoordinatorModule;
import com.dradario.karaoke.onboarding.di.OnboardingServices;
import com.dradario.karaoke.onboarding.usecase.ShouldShowOnboardingUseCase;
import com.dradario.karaoke.onboarding.usecase.ShouldShowOnboardingUseCase_Factory;
import com.dradario.karaoke.onboarding.usecase.TrackOnboardingPassUseCase;
import com.dradario.karaoke.onboarding.usecase.TrackOnboardingPassUseCase_Factory;
import com.dradario.karaoke.performance.PerformanceActivity;
import com.dradario.karaoke.performance.PerformanceActivity_MembersInjector;
import com.dradario.karaoke.performance.analytics.PerformanceAnalyticsContract;
import com.dradario.karaoke.performance.camera_setup.CameraSetupContract;
import com.dradario.karaoke.performance.camera_setup.CameraSetupScreen;
import com.dradario.karaoke.performance.camera_setup.CameraSetupScreen_MembersInjector;
import com.dradario.karaoke.performance.camera_setup.di.CameraSetupComponent;
import com.dradario.karaoke.performance.camera_setup.di.CameraSetupContractResolver;
import com.dradario.karaoke.performance.camera_setup.di.CameraSetupContractResolver_ProvideAdaptersFactory;
import com.dradario.karaoke.performance.camera_setup.di.CameraSetupContractResolver_ProvideModelFactory;
import com.dradario.karaoke.performance.camera_setup.di.CameraSetupContractResolver_ProvideVideoServiceFactory;
import com.dradario.karaoke.performance.camera_setup.di.CameraSetupContractResolver_ProvidesVMFactory;
import com.dradario.karaoke.performance.camera_setup.di.CameraSetupCoordinatorModule;
import com.dradario.karaoke.performance.camera_setup.di.CameraSetupCoordinatorModule_ProvideRoutingServiceFactory;
import com.dradario.karaoke.performance.camera_setup.di.CameraSetupRouter;
import com.dradario.karaoke.performance.completion.CompletionContract;
import com.dradario.karaoke.performance.completion.CompletionScreen;
import com.dradario.karaoke.performance.completion.CompletionScreen_MembersInjector;
import com.dradario.karaoke.performance.completion.UploadContract;
import com.dradario.karaoke.performance.completion.di.CompletionComponent;
import com.dradario.karaoke.performance.completion.di.CompletionContractResolver;
import com.dradario.karaoke.performance.completion.di.CompletionContractResolver_ProvidesModelFactory;
import com.dradario.karaoke.performance.completion.di.CompletionContractResolver_ProvidesPresentersFactory;
import com.dradario.karaoke.performance.completion.di.CompletionContractResolver_ProvidesViewModelFactory;
import com.dradario.karaoke.performance.completion.di.CompletionCoordinatorModule;
import com.dradario.karaoke.performance.completion.di.CompletionCoordinatorModule_ProvideBackRoutingServiceFactory;
import com.dradario.karaoke.performance.completion.di.CompletionRouter;
import com.dradario.karaoke.performance.completion.di.CompletionServices;
import com.dradario.karaoke.performance.completion.di.CompletionServices_ProvideFeedPlaybackServiceFactory;
import com.dradario.karaoke.performance.completion.di.CompletionServices_ProvideMp4EditorServiceFactory;
import com.dradario.karaoke.performance.completion.di.CompletionServices_ProvidePlaybackServiceFactory;
import com.dradario.karaoke.performance.completion.di.CompletionServices_ProvidePreferencesServiceFactory;
import com.dradario.karaoke.performance.completion.di.CompletionServices_ProvideUploadRecordUseCaseFactory;
import com.dradario.karaoke.performance.completion.services.CompletionPreferencesService;
import com.dradario.karaoke.performance.di.PerformanceComponent;
import com.dradario.karaoke.performance.di.PerformanceServices;
import com.dradario.karaoke.performance.di.PerformanceServices_ProvideAudioRecordingServiceFactory;
import com.dradario.karaoke.performance.di.PerformanceServices_ProvideAudioReplayServiceFactory;
import com.dradario.karaoke.performance.di.PerformanceServices_ProvideAudioServiceFactory;
import com.dradario.karaoke.performance.di.PerformanceServices_ProvideBackPressHandlerFactory;
import com.dradario.karaoke.performance.di.PerformanceServices_ProvideLatencyAdjustIncrementFactory;
import com.dradario.karaoke.performance.di.PerformanceServices_ProvideLatencyAdjustMaxFactory;
import com.dradario.karaoke.performance.di.PerformanceServices_ProvideLatencyAdjustMinFactory;
import com.dradario.karaoke.performance.di.PerformanceServices_ProvideLatencyAdjustStepFactory;
import com.dradario.karaoke.performance.di.PerformanceServices_ProvidePerformanceAnalyticsFactory;
import com.dradario.karaoke.performance.di.PerformanceServices_ProvidePitchShiftDefaultFactory;
import com.dradario.karaoke.performance.di.PerformanceServices_ProvidePitchShiftMaxFactory;
import com.dradario.karaoke.performance.di.PerformanceServices_ProvidePitchShiftMinFactory;
import com.dradario.karaoke.performance.di.PerformanceServices_ProvidePreferencesServiceFactory;
import com.dradario.karaoke.performance.di.PerformanceServices_ProvideResourceServiceFactory;
import com.dradario.karaoke.performance.di.PerformanceServices_ProvideSwipeToChangeEffectHintFactory;
import com.dradario.karaoke.performance.di.PerformanceServices_ProvideTuneViewModelFactory;
import com.dradario.karaoke.performance.di.PerformanceServices_ProvideVipEffectIsUsedHintFactory;
import com.dradario.karaoke.performance.recording.Model;
import com.dradario.karaoke.performance.recording.Presenters;
import com.dradario.karaoke.performance.recording.di.PauseMenuRouter;
import com.dradario.karaoke.performance.recording.di.RecordingBackToCameraSetupRouter;
import com.dradario.karaoke.performance.recording.di.RecordingCoordinatorModule;
import com.dradario.karaoke.performance.recording.di.RecordingCoordinatorModule_ProvidePauseMenuRouterFactory;
import com.dradario.karaoke.performance.recording.di.RecordingCoordinatorModule_ProvideRecordingBackToCameraSetupRouterFactory;
import com.dradario.karaoke.performance.recording.di.RecordingCoordinatorModule_ProvideRecordingResultRouterFactory;
import com.dradario.karaoke.performance.recording.di.RecordingResultRouter;
import com.dradario.karaoke.performance.recording.di.landscape.RecordingLandscapeComponent;
import com.dradario.karaoke.performance.recording.di.landscape.RecordingLandscapeContractResolver;
import com.dradario.karaoke.performance.recording.di.landscape.RecordingLandscapeContractResolver_ProvideModelFactory;
import com.dradario.karaoke.performance.recording.di.landscape.RecordingLandscapeContractResolver_ProvidePresentersFactory;
import com.dradario.karaoke.performance.recording.di.landscape.RecordingLandscapeContractResolver_ProvideVideoServiceFactory;
import com.dradario.karaoke.performance.recording.di.landscape.RecordingLandscapeContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.performance.recording.di.landscape.RecordingLandscapeServices;
import com.dradario.karaoke.performance.recording.di.landscape.RecordingLandscapeServices_ProvideBackgroundPlayerFactory;
import com.dradario.karaoke.performance.recording.di.landscape.RecordingLandscapeServices_ProvideBackgroundVideoDataSourceFactory;
import com.dradario.karaoke.performance.recording.di.landscape.RecordingLandscapeServices_ProvidesPlaybackControllerFactoryFactory;
import com.dradario.karaoke.performance.recording.di.landscape.RecordingLandscapeServices_ProvidesPlayerServiceFactory;
import com.dradario.karaoke.performance.recording.di.portrait.RecordingComponent;
import com.dradario.karaoke.performance.recording.di.portrait.RecordingContractResolver;
import com.dradario.karaoke.performance.recording.di.portrait.RecordingContractResolver_ProvideModelFactory;
import com.dradario.karaoke.performance.recording.di.portrait.RecordingContractResolver_ProvidePresentersFactory;
import com.dradario.karaoke.performance.recording.di.portrait.RecordingContractResolver_ProvideVideoServiceFactory;
import com.dradario.karaoke.performance.recording.di.portrait.RecordingContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.performance.recording.di.portrait.RecordingServices;
import com.dradario.karaoke.performance.recording.di.portrait.RecordingServices_ProvidesPlaybackControllerFactoryFactory;
import com.dradario.karaoke.performance.recording.di.portrait.RecordingServices_ProvidesPlayerServiceFactory;
import com.dradario.karaoke.performance.recording.landscape.RecordingLandscapeContract;
import com.dradario.karaoke.performance.recording.landscape.RecordingLandscapeScreen;
import com.dradario.karaoke.performance.recording.landscape.RecordingLandscapeScreen_MembersInjector;
import com.dradario.karaoke.performance.recording.landscape.data.BackgroundVideoDataSource;
import com.dradario.karaoke.performance.recording.landscape.usecase.GetRandomBackgroundVideoUseCase;
import com.dradario.karaoke.performance.recording.landscape.usecase.GetRandomBackgroundVideoUseCase_Factory;
import com.dradario.karaoke.performance.recording.portrait.RecordingContract;
import com.dradario.karaoke.performance.recording.portrait.RecordingScreen;
import com.dradario.karaoke.performance.recording.portrait.RecordingScreen_MembersInjector;
import com.dradario.karaoke.performance.recording.usecase.SaveScoreUseCase;
import com.dradario.karaoke.performance.recording.usecase.SaveScoreUseCase_Factory;
import com.dradario.karaoke.performance.result.ResultContract;
import com.dradario.karaoke.performance.result.ResultScreen;
import com.dradario.karaoke.performance.result.di.ResultCompletionRouter;
import com.dradario.karaoke.performance.result.di.ResultComponent;
import com.dradario.karaoke.performance.result.di.ResultContractResolver;
import com.dradario.karaoke.performance.result.di.ResultContractResolver_ProvidesViewModelFactory;
import com.dradario.karaoke.performance.result.di.ResultCoordinatorModule;
import com.dradario.karaoke.performance.result.di.ResultCoordinatorModule_ProvideResultCompleteRouterFactory;
import com.dradario.karaoke.performance.result.di.ResultServices;
import com.dradario.karaoke.performance.result.usecase.GetScoreUseCase;
import com.dradario.karaoke.performance.result.usecase.GetScoreUseCase_Factory;
import com.dradario.karaoke.performance.services.IPermissionService;
import com.dradario.karaoke.performance.services.IResourceProviderService;
import com.dradario.karaoke.performance.services.impls.PerformancePreferenceService;
import com.dradario.karaoke.performance.services.impls.recording.KaraokeVideoRecordingService;
import com.dradario.karaoke.performance.services.media.IPlaybackControllerFactory;
import com.dradario.karaoke.performance.services.media.IPlayerService;
import com.dradario.karaoke.performance.services.media.usecase.GetVideoFiltersUseCase;
import com.dradario.karaoke.performance.services.media.usecase.GetVideoFiltersUseCase_Factory;
import com.dradario.karaoke.performance.tune.TuneContract;
import com.dradario.karaoke.performance.upload.UploadScreen;
import com.dradario.karaoke.performance.upload.di.UploadComponent;
import com.dradario.karaoke.performance.upload.di.UploadContractResolver;
import com.dradario.karaoke.performance.upload.di.UploadContractResolver_ProvidesViewModelFactory;
import com.dradario.karaoke.performance.upload.di.UploadCoordinatorModule;
import com.dradario.karaoke.performance.upload.di.UploadCoordinatorModule_ProvideBackRoutingServiceFactory;
import com.dradario.karaoke.performance.upload.di.UploadRouter;
import com.dradario.karaoke.performance.upload.di.UploadServices;
import com.dradario.karaoke.prefs.GamePreferences;
import com.dradario.karaoke.premium.BackNavigationRouter;
import com.dradario.karaoke.premium.KaraokePurchaseModel;
import com.dradario.karaoke.premium.PremiumCoordinatorModule;
import com.dradario.karaoke.premium.PremiumCoordinatorModule_ProvideBackNavigationRoutingFactory;
import com.dradario.karaoke.premium.PremiumCoordinatorModule_ProvideSkipPremiumRouterFactory;
import com.dradario.karaoke.premium.PurchaseModel;
import com.dradario.karaoke.premium.SkipPremiumRouter;
import com.dradario.karaoke.premium.analytics.OnboardingAnalyticsContract;
import com.dradario.karaoke.premium.analytics.PremiumAnalyticsContract;
import com.dradario.karaoke.premium.localtrial.LocalTrialActivity;
import com.dradario.karaoke.premium.localtrial.LocalTrialStartContract;
import com.dradario.karaoke.premium.localtrial.LocalTrialStartScreen;
import com.dradario.karaoke.premium.localtrial.analytics.LocalTrialAnalyticsContract;
import com.dradario.karaoke.premium.localtrial.di.LocalTrialComponent;
import com.dradario.karaoke.premium.localtrial.di.LocalTrialStartComponent;
import com.dradario.karaoke.premium.localtrial.di.LocalTrialStartContractResolver;
import com.dradario.karaoke.premium.localtrial.di.LocalTrialStartContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.premium.localtrial.di.LocalTrialStartCoordinatorModule;
import com.dradario.karaoke.premium.localtrial.di.LocalTrialStartCoordinatorModule_ProvideLocalTrialStartedRouterFactory;
import com.dradario.karaoke.premium.localtrial.di.LocalTrialStartedRouter;
import com.dradario.karaoke.premium.localtrial.services.LocalTrialPreferenceService;
import com.dradario.karaoke.premium.localtrial.services.LocalTrialPreferenceService_Factory;
import com.dradario.karaoke.premium.localtrial.usecase.CheckLocalTrialUseCase;
import com.dradario.karaoke.premium.localtrial.usecase.CheckLocalTrialUseCase_Factory;
import com.dradario.karaoke.premium.localtrial.usecase.GrantTrialUseCase;
import com.dradario.karaoke.premium.localtrial.usecase.ShowLocalTrialDialogUseCase;
import com.dradario.karaoke.premium.services.ApplicationStartPreferencesService;
import com.dradario.karaoke.premium.special_offer.SpecialOfferContract;
import com.dradario.karaoke.premium.special_offer.SpecialOfferScreen;
import com.dradario.karaoke.premium.special_offer.SpecialOfferScreen_MembersInjector;
import com.dradario.karaoke.premium.special_offer.di.SpecialOfferComponent;
import com.dradario.karaoke.premium.special_offer.di.SpecialOfferContractReslover;
import com.dradario.karaoke.premium.special_offer.di.SpecialOfferContractReslover_ProvideBackgroundPlayerFactory;
import com.dradario.karaoke.premium.special_offer.di.SpecialOfferContractReslover_ProvidePresentersFactory;
import com.dradario.karaoke.premium.special_offer.di.SpecialOfferContractReslover_ProvidePromoNameFactory;
import com.dradario.karaoke.premium.special_offer.di.SpecialOfferContractReslover_ProvideSourceScreenNameFactory;
import com.dradario.karaoke.premium.special_offer.di.SpecialOfferContractReslover_ProvideViewModelFactory;
import com.dradario.karaoke.premium.special_offer.di.SpecialOfferServices;
import com.dradario.karaoke.premium.type1.PremiumContractType1;
import com.dradario.karaoke.premium.type1.PremiumScreenType1;
import com.dradario.karaoke.premium.type1.PremiumScreenType1_MembersInjector;
import com.dradario.karaoke.premium.type1.di.PremiumComponentType1;
import com.dradario.karaoke.premium.type1.di.PremiumContractResolver;
import com.dradario.karaoke.premium.type1.di.PremiumContractResolver_ProvideModelFactory;
import com.dradario.karaoke.premium.type1.di.PremiumContractResolver_ProvidePresentersFactory;
import com.dradario.karaoke.premium.type1.di.PremiumContractResolver_ProvidePromoNameFactory;
import com.dradario.karaoke.premium.type1.di.PremiumContractResolver_ProvideSourceScreenNameFactory;
import com.dradario.karaoke.premium.type1.di.PremiumContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.premium.type1.di.PremiumServicesType1;
import com.dradario.karaoke.premium.type1.di.PremiumServicesType1_ProvideOnboardingAnalystFactory;
import com.dradario.karaoke.premium.type2.PremiumContractType2;
import com.dradario.karaoke.premium.type2.PremiumScreenType2;
import com.dradario.karaoke.premium.type2.PremiumScreenType2_MembersInjector;
import com.dradario.karaoke.premium.type2.di.PremiumComponentType2;
import com.dradario.karaoke.premium.type2.di.PremiumServicesType2;
import com.dradario.karaoke.premium.type2.di.PremiumServicesType2_ProvideOnboardingAnalystFactory;
import com.dradario.karaoke.premium.type3.PremiumContractType3;
import com.dradario.karaoke.premium.type3.PremiumScreenType3;
import com.dradario.karaoke.premium.type3.PremiumScreenType3_MembersInjector;
import com.dradario.karaoke.premium.type3.di.PremiumComponentType3;
import com.dradario.karaoke.premium.type3.di.PremiumContractResolverType3;
import com.dradario.karaoke.premium.type3.di.PremiumContractResolverType3_ProvideModelFactory;
import com.dradario.karaoke.premium.type3.di.PremiumContractResolverType3_ProvidePresentersFactory;
import com.dradario.karaoke.premium.type3.di.PremiumContractResolverType3_ProvidePromoNameFactory;
import com.dradario.karaoke.premium.type3.di.PremiumContractResolverType3_ProvideSourceScreenNameFactory;
import com.dradario.karaoke.premium.type3.di.PremiumContractResolverType3_ProvideViewModelFactory;
import com.dradario.karaoke.premium.type3.di.PremiumServicesType3;
import com.dradario.karaoke.premium.type3.di.PremiumServicesType3_ProvideOnboardingAnalystFactory;
import com.dradario.karaoke.premium.type4.PremiumContractType4;
import com.dradario.karaoke.premium.type4.PremiumScreenType4;
import com.dradario.karaoke.premium.type4.PremiumScreenType4_MembersInjector;
import com.dradario.karaoke.premium.type4.di.PremiumComponentType4;
import com.dradario.karaoke.premium.type4.di.PremiumServicesType4;
import com.dradario.karaoke.premium.type4.di.PremiumServicesType4_ProvideOnboardingAnalystFactory;
import com.dradario.karaoke.premium.type5.PremiumContractType5;
import com.dradario.karaoke.premium.type5.PremiumScreenType5;
import com.dradario.karaoke.premium.type5.PremiumScreenType5_MembersInjector;
import com.dradario.karaoke.premium.type5.di.PremiumComponentType5;
import com.dradario.karaoke.premium.type5.di.PremiumContractResolverType5;
import com.dradario.karaoke.premium.type5.di.PremiumContractResolverType5_ProvideModelFactory;
import com.dradario.karaoke.premium.type5.di.PremiumContractResolverType5_ProvidePresentersFactory;
import com.dradario.karaoke.premium.type5.di.PremiumContractResolverType5_ProvidePromoNameFactory;
import com.dradario.karaoke.premium.type5.di.PremiumContractResolverType5_ProvideSourceScreenNameFactory;
import com.dradario.karaoke.premium.type5.di.PremiumContractResolverType5_ProvideViewModelFactory;
import com.dradario.karaoke.premium.type5.di.PremiumServicesType5;
import com.dradario.karaoke.premium.type5.di.PremiumServicesType5_ProvideOnboardingAnalystFactory;
import com.dradario.karaoke.premium.upgrade.UpgradeStatusActivity;
import com.dradario.karaoke.premium.upgrade.UpgradeStatusActivity_MembersInjector;
import com.dradario.karaoke.premium.upgrade.di.UpgradeStatusComponent;
import com.dradario.karaoke.premium.usecase.CheckPremiumUseCase;
import com.dradario.karaoke.premium.usecase.CheckPremiumUseCase_Factory;
import com.dradario.karaoke.premium.usecase.CheckVipSongUseCase;
import com.dradario.karaoke.premium.usecase.GetNoTrialPriceUseCase;
import com.dradario.karaoke.premium.usecase.GetNoTrialPriceUseCase_Factory;
import com.dradario.karaoke.premium.usecase.GetOnboardingCloseButtonDelayMsUseCase;
import com.dradario.karaoke.premium.usecase.GetOnboardingCloseButtonDelayMsUseCase_Factory;
import com.dradario.karaoke.premium.usecase.GetPremiumModelUseCase;
import com.dradario.karaoke.premium.usecase.GetPremiumScreenUseCase;
import com.dradario.karaoke.premium.usecase.GetPurchaseNameWithTimeoutUseCase;
import com.dradario.karaoke.premium.usecase.GetPurchaseNameWithTimeoutUseCase_Factory;
import com.dradario.karaoke.premium.usecase.GetTrialPriceUseCase;
import com.dradario.karaoke.premium.usecase.GetTrialPriceUseCase_Factory;
import com.dradario.karaoke.premium.usecase.TopSongsUseCase;
import com.dradario.karaoke.premium.usecase.TopSongsUseCase_Factory;
import com.dradario.karaoke.premium.usecase.TrackAppStartUseCase;
import com.dradario.karaoke.premium.usecase.TrackAppStartUseCase_Factory;
import com.dradario.karaoke.profile.ProfileContract;
import com.dradario.karaoke.profile.ProfileScreen;
import com.dradario.karaoke.profile.ProfileScreen_MembersInjector;
import com.dradario.karaoke.profile.analyst.AuthAnalytics;
import com.dradario.karaoke.profile.analyst.AuthAnalytics_Factory;
import com.dradario.karaoke.profile.auth.email.EmailCreateAccountContract;
import com.dradario.karaoke.profile.auth.email.EmailCreateAccountScreen;
import com.dradario.karaoke.profile.auth.email.EmailCreateAccountScreen_MembersInjector;
import com.dradario.karaoke.profile.auth.email.di.EmailCreateAccountComponent;
import com.dradario.karaoke.profile.auth.email.di.EmailCreateAccountContractResolver;
import com.dradario.karaoke.profile.auth.email.di.EmailCreateAccountContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.profile.auth.email.di.EmailCreateAccountServices;
import com.dradario.karaoke.profile.auth.email.di.EmailCreateAccountServices_ProvideCheckAccountExistsUseCaseFactory;
import com.dradario.karaoke.profile.auth.email.di.EmailCreateAccountServices_ProvideSignInUseCaseFactory;
import com.dradario.karaoke.profile.auth.email.di.EmailCreateAccountServices_ProvideUserRepositoryFactory;
import com.dradario.karaoke.profile.authentification.AuthManager;
import com.dradario.karaoke.profile.authentification.LoginProvider;
import com.dradario.karaoke.profile.authentification.domain.AuthStateFlowableUseCase;
import com.dradario.karaoke.profile.authentification.domain.CheckAccountExistsUseCase;
import com.dradario.karaoke.profile.authentification.domain.GetLoginTypeUseCase;
import com.dradario.karaoke.profile.authentification.domain.GetLoginTypeUseCase_Factory;
import com.dradario.karaoke.profile.authentification.domain.GetUserAvatarObservableUseCase;
import com.dradario.karaoke.profile.authentification.domain.GetUserAvatarObservableUseCase_Factory;
import com.dradario.karaoke.profile.authentification.domain.GetUserAvatarUseCase;
import com.dradario.karaoke.profile.authentification.domain.GetUserAvatarUseCase_Factory;
import com.dradario.karaoke.profile.authentification.domain.ResetPasswordUseCase;
import com.dradario.karaoke.profile.authentification.domain.SaveLoginTypeUseCase;
import com.dradario.karaoke.profile.authentification.domain.SaveLoginTypeUseCase_Factory;
import com.dradario.karaoke.profile.authentification.domain.SignInUseCase;
import com.dradario.karaoke.profile.authentification.domain.SignOutUseCase;
import com.dradario.karaoke.profile.authentification.domain.UpdateUserAvatarUseCase;
import com.dradario.karaoke.profile.authentification.domain.UpdateUserNameUseCase;
import com.dradario.karaoke.profile.authentification.domain.UpdateUserPasswordUseCase;
import com.dradario.karaoke.profile.avatar.UpdateAvatarContract;
import com.dradario.karaoke.profile.avatar.UpdateAvatarScreen;
import com.dradario.karaoke.profile.avatar.UpdateAvatarScreen_MembersInjector;
import com.dradario.karaoke.profile.avatar.di.UpdateAvatarComponent;
import com.dradario.karaoke.profile.avatar.di.UpdateAvatarContractResolver;
import com.dradario.karaoke.profile.avatar.di.UpdateAvatarContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.profile.avatar.di.UpdateAvatarServices;
import com.dradario.karaoke.profile.avatar.di.UpdateAvatarServices_ProvideSignInUseCaseFactory;
import com.dradario.karaoke.profile.avatar.di.UpdateAvatarServices_ProvideUserRepositoryFactory;
import com.dradario.karaoke.profile.avatar.domain.AvatarRepository_Factory;
import com.dradario.karaoke.profile.base.BaseAuthScreen_MembersInjector;
import com.dradario.karaoke.profile.changepassword.ChangePasswordContract;
import com.dradario.karaoke.profile.changepassword.ChangePasswordScreen;
import com.dradario.karaoke.profile.changepassword.ChangePasswordScreen_MembersInjector;
import com.dradario.karaoke.profile.changepassword.di.ChangePasswordComponent;
import com.dradario.karaoke.profile.changepassword.di.ChangePasswordContractResolver;
import com.dradario.karaoke.profile.changepassword.di.ChangePasswordContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.profile.changepassword.di.ChangePasswordServices;
import com.dradario.karaoke.profile.changepassword.di.ChangePasswordServices_ProvideSignInUseCaseFactory;
import com.dradario.karaoke.profile.changepassword.di.ChangePasswordServices_ProvideUpdateUserPasswordUseCaseFactory;
import com.dradario.karaoke.profile.changepassword.di.ChangePasswordServices_ProvideUserRepositoryFactory;
import com.dradario.karaoke.profile.data.preferences.AuthPreferences;
import com.dradario.karaoke.profile.data.repositories.UserRepository;
import com.dradario.karaoke.profile.di.ProfileComponent;
import com.dradario.karaoke.profile.di.ProfileContractResolver;
import com.dradario.karaoke.profile.di.ProfileContractResolver_ProvideModelFactory;
import com.dradario.karaoke.profile.di.ProfileContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.profile.di.ProfileServices;
import com.dradario.karaoke.profile.di.ProfileServices_ProvideAuthStateFlowableUseCaseFactory;
import com.dradario.karaoke.profile.di.ProfileServices_ProvideCheckLocalFileUseCaseFactory;
import com.dradario.karaoke.profile.di.ProfileServices_ProvideShareServiceFactory;
import com.dradario.karaoke.profile.di.ProfileServices_ProvideSignInUseCaseFactory;
import com.dradario.karaoke.profile.di.ProfileServices_ProvideUploadingAllowedUseCaseFactory;
import com.dradario.karaoke.profile.di.ProfileServices_ProvideUploadingNetworkApiFactory;
import com.dradario.karaoke.profile.di.ProfileServices_ProvideUserRepositoryFactory;
import com.dradario.karaoke.profile.editprofile.EditProfileContract;
import com.dradario.karaoke.profile.editprofile.EditProfileScreen;
import com.dradario.karaoke.profile.editprofile.EditProfileScreen_MembersInjector;
import com.dradario.karaoke.profile.editprofile.di.EditProfileComponent;
import com.dradario.karaoke.profile.editprofile.di.EditProfileContractResolver;
import com.dradario.karaoke.profile.editprofile.di.EditProfileContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.profile.editprofile.di.EditProfileServices;
import com.dradario.karaoke.profile.editprofile.di.EditProfileServices_ProvideAuthStateFlowableUseCaseFactory;
import com.dradario.karaoke.profile.editprofile.di.EditProfileServices_ProvideSignInUseCaseFactory;
import com.dradario.karaoke.profile.editprofile.di.EditProfileServices_ProvideUpdateUserAvatarUseCaseFactory;
import com.dradario.karaoke.profile.editprofile.di.EditProfileServices_ProvideUpdateUserNameUseCaseFactory;
import com.dradario.karaoke.profile.editprofile.di.EditProfileServices_ProvideUserRepositoryFactory;
import com.dradario.karaoke.profile.login.EmailLoginContract;
import com.dradario.karaoke.profile.login.EmailLoginScreen;
import com.dradario.karaoke.profile.login.EmailLoginScreen_MembersInjector;
import com.dradario.karaoke.profile.login.di.EmailLoginComponent;
import com.dradario.karaoke.profile.login.di.EmailLoginContractResolver;
import com.dradario.karaoke.profile.login.di.EmailLoginContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.profile.login.di.EmailLoginServices;
import com.dradario.karaoke.profile.login.di.EmailLoginServices_ProvideSignInUseCaseFactory;
import com.dradario.karaoke.profile.login.di.EmailLoginServices_ProvideUserRepositoryFactory;
import com.dradario.karaoke.profile.mysongs.MySongsModel;
import com.dradario.karaoke.profile.reset_password.ResetPasswordContract;
import com.dradario.karaoke.profile.reset_password.ResetPasswordScreen;
import com.dradario.karaoke.profile.reset_password.ResetPasswordScreen_MembersInjector;
import com.dradario.karaoke.profile.reset_password.di.ResetPasswordComponent;
import com.dradario.karaoke.profile.reset_password.di.ResetPasswordContractResolver;
import com.dradario.karaoke.profile.reset_password.di.ResetPasswordContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.profile.reset_password.di.ResetPasswordServices;
import com.dradario.karaoke.profile.reset_password.di.ResetPasswordServices_ProvideCheckAccountExistsUseCaseFactory;
import com.dradario.karaoke.profile.reset_password.di.ResetPasswordServices_ProvideResetPasswordUseCaseFactory;
import com.dradario.karaoke.profile.reset_password.di.ResetPasswordServices_ProvideSignInUseCaseFactory;
import com.dradario.karaoke.profile.reset_password.di.ResetPasswordServices_ProvideUserRepositoryFactory;
import com.dradario.karaoke.profile.usecase.SetTermsClickableUseCase;
import com.dradario.karaoke.profile.view.ProfileImageLoader;
import com.dradario.karaoke.promos.CanShowSubscriptionPromoUseCase;
import com.dradario.karaoke.promos.CanShowSubscriptionPromoUseCase_Factory;
import com.dradario.karaoke.promos.CustomPromosInterceptor;
import com.dradario.karaoke.promos.CustomPromosInterceptor_Factory;
import com.dradario.karaoke.promos.RateUsInterceptor;
import com.dradario.karaoke.promos.RateUsInterceptor_Factory;
import com.dradario.karaoke.promos.RateUsWithNativeInterceptor;
import com.dradario.karaoke.promos.RateUsWithNativeInterceptor_Factory;
import com.dradario.karaoke.promos.helper.PromoInterceptorsHelper;
import com.dradario.karaoke.services.AppPreferencesService;
import com.dradario.karaoke.services.BasePreferencesService;
import com.dradario.karaoke.services.DelayedEventService;
import com.dradario.karaoke.services.FilesService;
import com.dradario.karaoke.services.HeadphonesService;
import com.dradario.karaoke.services.IClockService;
import com.dradario.karaoke.services.NetworkAccessibilityService;
import com.dradario.karaoke.services.audio.NoteDetectService;
import com.dradario.karaoke.services.audio.VoiceGameTrackPlayerService;
import com.dradario.karaoke.services.db.RecordsDbService;
import com.dradario.karaoke.services.db.SongsDbService;
import com.dradario.karaoke.services.impls.audio.recording.SuperpoweredAudioRecordingService;
import com.dradario.karaoke.services.mp4.Mp4EditService;
import com.dradario.karaoke.services.network.FeedNetworkService;
import com.dradario.karaoke.services.network.SongsNetworkService;
import com.dradario.karaoke.services.profile.ProfileNetworkService;
import com.dradario.karaoke.services.profile.ProfilePreferences;
import com.dradario.karaoke.services.replay.ReplayService;
import com.dradario.karaoke.services.screen.ScreenService;
import com.dradario.karaoke.services.sound.SoundPlayer;
import com.dradario.karaoke.services.vibrator.VibrationService;
import com.dradario.karaoke.splash.SplashActivity;
import com.dradario.karaoke.splash.SplashActivity_MembersInjector;
import com.dradario.karaoke.splash.SplashContract;
import com.dradario.karaoke.splash.SplashCoordinatorModule;
import com.dradario.karaoke.splash.SplashCoordinatorModule_ProvideSplashRouterFactory;
import com.dradario.karaoke.splash.SplashRouter;
import com.dradario.karaoke.splash.di.SplashComponent;
import com.dradario.karaoke.splash.di.SplashContractResolver;
import com.dradario.karaoke.splash.di.SplashContractResolver_ProvideModelFactory;
import com.dradario.karaoke.splash.di.SplashContractResolver_ProvideShowGdprUseCaseFactory;
import com.dradario.karaoke.splash.di.SplashContractResolver_ProvideVMFactory;
import com.dradario.karaoke.splash.di.SplashServices;
import com.dradario.karaoke.splash.di.SplashServices_ProvideFeedNetworkServiceFactory;
import com.dradario.karaoke.splash.di.SplashServices_ProvideGuestUserAuthenticatorFactory;
import com.dradario.karaoke.splash.di.SplashServices_ProvideWarmUpServiceFactory;
import com.dradario.karaoke.splash.di.WarmUpServices;
import com.dradario.karaoke.splash.di.WarmUpServices_ProvideSongNetworkApiFactory;
import com.dradario.karaoke.splash.services.WarmUpService;
import com.dradario.karaoke.uploading.AsyncUploadingController;
import com.dradario.karaoke.uploading.SyncUploadingController;
import com.dradario.karaoke.uploading.SyncUploadingController_Factory;
import com.dradario.karaoke.uploading.UploadingService;
import com.dradario.karaoke.uploading.UploadingService_MembersInjector;
import com.dradario.karaoke.uploading.api.UploadingNetworkApi;
import com.dradario.karaoke.uploading.di.UploadingModule;
import com.dradario.karaoke.uploading.di.UploadingModule_ProvideCheckLocalFileUseCaseFactory;
import com.dradario.karaoke.uploading.di.UploadingModule_ProvideUploadingAllowedUseCaseFactory;
import com.dradario.karaoke.uploading.di.UploadingModule_ProvideUploadingControllerFactory;
import com.dradario.karaoke.uploading.di.UploadingModule_ProvideUploadingNetworkApiFactory;
import com.dradario.karaoke.uploading.realm.UploadingRealmModule;
import com.dradario.karaoke.uploading.service.ShareService;
import com.dradario.karaoke.uploading.service.UploadingDbService;
import com.dradario.karaoke.uploading.service.UploadingPreferencesService;
import com.dradario.karaoke.uploading.service.UploadingPreferencesService_Factory;
import com.dradario.karaoke.uploading.usecase.IsSynchronizationPendingUseCase;
import com.dradario.karaoke.uploading.usecase.IsSynchronizationRequiredUseCase;
import com.dradario.karaoke.uploading.usecase.ReSynchronizeUseCase;
import com.dradario.karaoke.uploading.usecase.ShowNoWifiDialogUseCase;
import com.dradario.karaoke.uploading.usecase.SynchronizeUseCase;
import com.dradario.karaoke.uploading.usecase.UploadRecordUseCase;
import com.dradario.karaoke.uploading.usecase.UploadingAllowedUseCase;
import com.dradario.karaoke.usecase.CheckLocalFileUseCase;
import com.dradario.karaoke.usecase.GameExitDialogShowUseCase;
import com.dradario.karaoke.usecase.GetBlurredDrawableUseCase;
import com.dradario.karaoke.usecase.GetBlurredDrawableUseCase_Factory;
import com.dradario.karaoke.usecase.GetNativeAssetFileUseCase;
import com.dradario.karaoke.usecase.GetNativeAssetFileUseCase_Factory;
import com.dradario.karaoke.usecase.ShowSpecialOfferNotificationUseCase;
import com.dradario.karaoke.usecase.ShowSpecialOfferUseCase;
import com.dradario.karaoke.util.CrashlyticsNativeService;
import com.dradario.karaoke.util.OnScreenFocusChangeHandler;
import com.dradario.karaoke.views.BackPressedHandler;
import com.dradario.karaoke.views.CountDownHandler;
import com.dradario.karaoke.web.WebActivity;
import com.dradario.karaoke.web.di.WebviewComponent;
import com.dradario.multisubscription.MultisubscriptionManager;
import com.dradario.onboarding.notification.analytics.ReturnNotificationAnalytics;
import com.dradario.promo.crosspromo.CrossPromo;
import com.dradario.promo.dynamiclink.core.DynamicLinkHandler;
import com.dradario.promo.dynamiclink.core.EventLogger;
import com.dradario.segmentation.android.background.VideoBackgroundController;
import com.dradario.segmentation.opengl.FiltersProvider;
import com.dradario.session.manager.UserSessionManager;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.realm.Realm;
import io.realm.RealmMigration;
import java.util.Map;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Implements AppComponent by holding one Provider for each app-wide binding. An instance is made
 * only when get() is called on its Provider, and that Provider decides whether callers share one
 * object or get a new one each time.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  /**
   * The one module instance passed to every module-backed factory call, such as the
   * contact-support binding below. All objects made from module methods therefore share the state
   * this module holds.
   */
  private final AppModule appModule;

  private Provider<GameRealmModule> provideGameRealmModuleProvider;

  private Provider<SongbookRealmModule> provideSongbookRealmModuleProvider;

  private Provider<RecordRealmModule> provideRecordRealmModuleProvider;
  /**
   * Each field holds the provider for one binding and is assigned only inside initialize. Scoped
   * bindings are wrapped in DoubleCheck, while plain factories build a new object per get().
   */

  private Provider<Context> provideContextProvider;

  private Provider<UploadingRealmModule> provideUploadingRealmModuleProvider;

  private Provider<IPurchaseAnalyst> providePurchaseAnalystProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Retrofit is exposed as a Single, and the network APIs below are Singles as well. Consumers
   * must subscribe before they can use an API instance.
   */
  private Provider<Single<Retrofit>> provideRetrofitProvider;

  private Provider<Single<ProfileNetworkApi>> provideProfileNetworkApiProvider;
    /**
     * This holds a Single of SongsNetworkApi. The splash component has a field with the same name
     * but of a different type.
     */

  private Provider<Single<SongsNetworkApi>> provideSongNetworkApiProvider;

  private Provider<CrashlyticsNativeService> provideCrashlyticsNativeProvider;

  private Provider<VibrationService> provideVibrationServiceProvider;

  /**
   * Each subcomponent builder is reached through a Provider. Every get() may return a builder that
   * takes fresh inputs for its own screen or feature graph.
   */
  private Provider<WebviewComponent.Builder> webviewComponentBuilderProvider;

  private Provider<SplashComponent.Builder> splashComponentBuilderProvider;

  private Provider<OnboardingComponent.Builder> onboardingComponentBuilderProvider;

  private Provider<DashboardComponent.Builder> dashboardComponentBuilderProvider;

  private Provider<UpgradeStatusComponent.Builder> upgradeStatusComponentBuilderProvider;

  private Provider<LocalTrialComponent.Builder> localTrialComponentBuilderProvider;

  private Provider<PerformanceComponent.Builder> performanceComponentBuilderProvider;

  private Provider<AppPreferencesService> providePreferenceServiceProvider;

  /**
   * Stream of app parameter features. Only the resource service below takes it, and it receives
   * the provider rather than a value.
   */

  private Provider<Observable<AppParamsFeature>> configObsProvider;

  private Provider<ProfilePreferences> provideProfilePreferencesProvider;

  private Provider<AuthPreferencesService> provideAuthPreferencesServiceProvider;

  private Provider<CommonEventsPresenter> provideCommonEventPresenterProvider;

  private Provider<NotificationsLogger> provideNotificationsLoggerProvider;

  private Provider<PremiumAnalyticsContract> providePremiumAnalystProvider;

  private Provider<KaraokeApp> applicationProvider;

    /**
     * Starts null and must be assigned before any get(). The dashboard child declares a field with
     * the same name, and that field shadows this one inside it.
     */

  private Provider<UploadingPreferencesService> uploadingPreferencesServiceProvider;

  /**
   * Gives the factory that creates the uploading service subcomponent, keyed by the service type
   * it injects.
   */
  private Provider<ServiceBinder_UploadingService.UploadingServiceSubcomponent.Factory> uploadingServiceSubcomponentFactoryProvider;

  private Provider<SynchronizeUseCase> provideSynchronizeUseCaseProvider;

  private Provider<ProfileNetworkService> provideUserProfileServiceProvider;

  private Provider<LocalTrialAnalyticsContract> provideLocalTrialAnalyticsProvider;

  private Provider<PromoAnalyticsListener> providePromoAnalyticsListenerProvider;

  private Provider<EventLogger> provideDynamicsLinkLoggerProvider;

  private Provider<ApplicationStartPreferencesService> provideOnboardingPreferencesServiceProvider;

  private Provider<UnsubscribeEventLogger> provideUnsubscribeEventLoggerProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<Cache> provideVideoServiceCacheProvider;

  /**
   * Realm is bound twice, once directly and once wrapped in a Single. Callers must pick the form
   * that fits the thread and the time they need it.
   */
  private Provider<Realm> providesRealmProvider;

  private Provider<Single<Realm>> providesRealmSingleProvider;

  private Provider<SongsDbService> providesSongsDbServiceProvider;

  private Provider<RecordsDbService> provideRecordsDbServiceProvider;

  private Provider<UploadingDbService> provideUploadingDbServiceProvider;

  private Provider<AuthHeaderRequiredUseCase> provideAuthHeaderRequiredUseCaseProvider;

  private Provider<FirebasePredictionManager> provideFirebasePredictionsProvider;

  private Provider<ShowSpecialOfferUseCase> providesSpecialOfferUseCaseProvider;

  private Provider<ShowSpecialOfferNotificationUseCase> providesSpecialOfferNotificationUseCaseProvider;

  private Provider<VideoBackgroundController.VideoProvider> provideBackgroundVideoRepositoryProvider;

  private Provider<ConsentRepository> provideConsentRepositoryProvider;

  private Provider<MultisubscriptionManager> provideMultiSubscriptionManagerProvider;

  private Provider<LoadHasActiveMultiSubscriptionUseCase> loadHasActiveMultiSubscriptionUseCaseProvider;

  private Provider<IsMultiSubscriptionEnabledUseCase> isMultiSubscriptionEnabledUseCaseProvider;

  private Provider<CrossPromo> provideCrossPromoProvider;

  private Provider<PromoEventMapper> providePromoEventMapperProvider;

  private Provider<FirebaseAnalyst> provideFirebaseAnalystProvider;
  /**
   * Nested components read these fields directly. Each one must be assigned before any nested
   * component's initialize runs. The factories there capture the Provider reference at that
   * moment, so a field still null at that point stays null inside the factory.
   */

  private Provider<IAnalyst> provideAnalystProvider;

  private Provider<ReturnNotificationAnalytics> provideOnboardingNotificationsAnalystProvider;

  private Provider<FilesService> provideFilesServiceProvider;

  private Provider<RoundsKeeper> provideChorusRoundsKeeperProvider;

  private Provider<AuthManager> provideAuthManagerProvider;

  private Provider<UserSessionManager> provideUserSessionManagerProvider;

  private Provider<Single<AuthNetworkApi>> provideAuthNetworkApiProvider;
    /**
     * These fields are set once while the component is set up. Nested components read them
     * directly instead of going through accessor methods.
     */

  private Provider<AuthAnalytics> authAnalyticsProvider;

  /**
   * Although the field is named as a token validator, it provides the AuthTokenInterceptor type.
   */
  private Provider<AuthTokenInterceptor> provideUserTokenValidatorProvider;

  private Provider<FiltersProvider> provideFiltersRepositoryProvider;

  private Provider<SoundPlayer> provideSoundPlayerProvider;

  private Provider<KaraokeBillingController> provideBillingControllerProvider;

  private Provider<BillingService> provideBillingServiceProvider;

  private Provider<DynamicLinkHandler> provideDynamicsLinkHandlerProvider;

  private Provider<JobScheduler> provideJobSchedulerProvider;

  private Provider<NetworkAccessibilityService> provideNetworkAccessibilityServiceProvider;

  private Provider<ScreenService> provideScreenActiveServiceProvider;

  private Provider<RealmMigration> provideMigrationScriptProvider;

  private Provider<SongsNetworkService> provideSongsNetworkServiceProvider;

  private Provider<DelayedEventService> provideDelayedEventsServiceProvider;

  private Provider<ConfigHelper> provideConfigHelperProvider;

  private Provider<ScreenAnalyticsContract> provideScreenAnalyticsProvider;

  private Provider<IClockService> provideClockServiceProvider;

  private Provider<UnsubscribeEventListener> provideUnsubscribeEventListenerProvider;

    /**
     * Self reference so code inside nested classes can use the same name as code in this class.
     * For example, an anonymous Provider inside a nested component resolves appComponent to that
     * component's copy of this value.
     */
  private final DaggerAppComponent appComponent = this;

  /**
   * Builds a new AuthAnalytics on every call and does not cache it. This is separate from
   * authAnalyticsProvider, so two callers may hold different instances that wrap the same analyst.
   */
  private AuthAnalytics authAnalytics() {
    // Passes whatever IAnalyst the analyst Provider returns at the time of the call.
    return new AuthAnalytics(provideAnalystProvider.get());
  }

  /**
   * Static entry point. Every call returns a new Builder, and the component is created from that
   * builder.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * A new use case is created on each call. It gets the module, a user-id use case built for this
   * call, and the billing service from its Provider.
   */
  private ContactSupportUseCase contactSupportUseCase() {
    // The user-id use case is created before the billing Provider is queried, because Java
    // evaluates arguments left to right.
    return AppModule_ProvideContactSupportUseCaseFactory.provideContactSupportUseCase(appModule, obtainUserIdUseCase(), provideBillingServiceProvider.get());
  }

  /**
   * Creates a new injector on every call, so nothing is shared between injectors except the
   * Providers in the map.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    // The first map holds the injector factories keyed by class. The second, string-keyed map is
    // empty, so a lookup by class name finds no factory.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  private Provider<ObtainUserIdUseCase> obtainUserIdUseCaseProvider;

  private Provider<ContactSupportUseCase> provideContactSupportUseCaseProvider;

  // Wires the subcomponent builders and the app-wide service, database and network providers.
  private void initialize(
      AuthServices authServicesParam,
      AppModule appModuleParam,
      DatabaseModule databaseModuleParam,
      NetworkModule networkModuleParam,
      AppServices appServicesParam,
      KaraokeApp application,
      Observable<AppParamsFeature> configObs) {
    // Each subcomponent builder provider reads appComponent only inside get(), not while
    // initialize runs. That is why these can be set up first, before any binding they may later
    // need. Each get() returns a fresh builder, so two callers never share builder state.
    this.onboardingComponentBuilderProvider = new Provider<OnboardingComponent.Builder>() {
      @Override
      public OnboardingComponent.Builder get() {
        return new OnboardingComponentBuilder(DaggerAppComponent.this.appComponent);
      }
    };
    this.dashboardComponentBuilderProvider = new Provider<DashboardComponent.Builder>() {
      @Override
      public DashboardComponent.Builder get() {
        return new DashboardComponentBuilder(DaggerAppComponent.this.appComponent);
      }
    };
    this.performanceComponentBuilderProvider = new Provider<PerformanceComponent.Builder>() {
      @Override
      public PerformanceComponent.Builder get() {
        return new PerformanceComponentBuilder(DaggerAppComponent.this.appComponent);
      }
    };
    this.splashComponentBuilderProvider = new Provider<SplashComponent.Builder>() {
      @Override
      public SplashComponent.Builder get() {
        return new SplashComponentBuilder(DaggerAppComponent.this.appComponent);
      }
    };
    this.upgradeStatusComponentBuilderProvider = new Provider<UpgradeStatusComponent.Builder>() {
      @Override
      public UpgradeStatusComponent.Builder get() {
        return new UpgradeStatusComponentBuilder(DaggerAppComponent.this.appComponent);
      }
    };
    this.webviewComponentBuilderProvider = new Provider<WebviewComponent.Builder>() {
      @Override
      public WebviewComponent.Builder get() {
        return new WebviewComponentBuilder(DaggerAppComponent.this.appComponent);
      }
    };
    this.localTrialComponentBuilderProvider = new Provider<LocalTrialComponent.Builder>() {
      @Override
      public LocalTrialComponent.Builder get() {
        return new LocalTrialComponentBuilder(DaggerAppComponent.this.appComponent);
      }
    };
    this.uploadingServiceSubcomponentFactoryProvider = new Provider<ServiceBinder_UploadingService.UploadingServiceSubcomponent.Factory>() {
      @Override
      public ServiceBinder_UploadingService.UploadingServiceSubcomponent.Factory get() {
        return new UploadingServiceSubcomponentFactory(DaggerAppComponent.this.appComponent);
      }
    };
    // Every factory below captures the provider objects it is given at creation time. A field has
    // to be assigned before any later line passes it on. Moving a line above the assignment of a
    // provider it uses would hand the factory a null field, so keep this order topologically
    // sorted by dependency.
    this.applicationProvider = InstanceFactory.create(application);
    // DoubleCheck.provider memoizes the first value from the wrapped factory. Every later get()
    // returns that same instance, so this ConfigHelper is one per component. Creation is lazy and
    // happens on the first get(), not here.
    this.provideConfigHelperProvider = DoubleCheck.provider(AppModule_ProvideConfigHelperFactory.create(appModuleParam, applicationProvider));
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam, applicationProvider));
    this.providePromoEventMapperProvider = DoubleCheck.provider(AppServices_ProvidePromoEventMapperFactory.create(appServicesParam));
    this.providePromoAnalyticsListenerProvider = DoubleCheck.provider(AppServices_ProvidePromoAnalyticsListenerFactory.create(appServicesParam, provideConfigHelperProvider, providePromoEventMapperProvider));
    this.provideClockServiceProvider = DoubleCheck.provider(AppServices_ProvideClockServiceFactory.create(appServicesParam));
    this.providePreferenceServiceProvider = DoubleCheck.provider(AppServices_ProvidePreferenceServiceFactory.create(appServicesParam, provideContextProvider, provideClockServiceProvider));
    this.provideFirebaseAnalystProvider = DoubleCheck.provider(AppServices_ProvideFirebaseAnalystFactory.create(appServicesParam, applicationProvider));
    this.providePurchaseAnalystProvider = DoubleCheck.provider(AppServices_ProvidePurchaseAnalystFactory.create(appServicesParam, applicationProvider, providePromoAnalyticsListenerProvider, providePreferenceServiceProvider, provideFirebaseAnalystProvider, provideConfigHelperProvider));
    this.provideOnboardingPreferencesServiceProvider = DoubleCheck.provider(AppServices_ProvideOnboardingPreferencesServiceFactory.create(appServicesParam, provideContextProvider));
    this.provideNetworkAccessibilityServiceProvider = DoubleCheck.provider(AppServices_ProvideNetworkAccessibilityServiceFactory.create(appServicesParam, provideContextProvider));
    // This use case is not wrapped in DoubleCheck, so each get() builds a new instance. Only the
    // ConfigHelper behind it is shared.
    this.isMultiSubscriptionEnabledUseCaseProvider = IsMultiSubscriptionEnabledUseCase_Factory.create(provideConfigHelperProvider);
    this.provideMultiSubscriptionManagerProvider = DoubleCheck.provider(AppModule_ProvideMultiSubscriptionManagerFactory.create(appModuleParam, applicationProvider));
    this.loadHasActiveMultiSubscriptionUseCaseProvider = LoadHasActiveMultiSubscriptionUseCase_Factory.create(isMultiSubscriptionEnabledUseCaseProvider, provideMultiSubscriptionManagerProvider);
    // BillingService pulls in the purchase analyst, onboarding preferences, network state and the
    // multi-subscription check. Its error logger factory is passed inline and is unscoped, but
    // since BillingService itself is memoized, only one logger is ever built for it.
    this.provideBillingServiceProvider = DoubleCheck.provider(AppModule_ProvideBillingServiceFactory.create(appModuleParam, applicationProvider, provideConfigHelperProvider, provideContextProvider, providePurchaseAnalystProvider, provideOnboardingPreferencesServiceProvider, provideNetworkAccessibilityServiceProvider, BillingServiceErrorLogger_Factory.create(), loadHasActiveMultiSubscriptionUseCaseProvider));
    // IAnalyst is layered on the purchase analyst. The chain is promo event mapper, then promo
    // analytics listener, then purchase analyst, then analyst. The notification, premium, screen,
    // auth and dynamic-link loggers below all share this one IAnalyst.
    this.provideAnalystProvider = DoubleCheck.provider(AppServices_ProvideAnalystFactory.create(appServicesParam, providePurchaseAnalystProvider));
    this.provideCrashlyticsNativeProvider = DoubleCheck.provider(AppServices_ProvideCrashlyticsNativeFactory.create(appServicesParam));
    this.provideNotificationsLoggerProvider = DoubleCheck.provider(AppServices_ProvideNotificationsLoggerFactory.create(appServicesParam, provideContextProvider, provideAnalystProvider));
    this.provideOnboardingNotificationsAnalystProvider = DoubleCheck.provider(AppServices_ProvideOnboardingNotificationsAnalystFactory.create(appServicesParam, provideContextProvider, provideAnalystProvider, provideNotificationsLoggerProvider));
    this.provideProfilePreferencesProvider = DoubleCheck.provider(AppServices_ProvideProfilePreferencesFactory.create(appServicesParam, provideContextProvider));
    this.provideUserSessionManagerProvider = DoubleCheck.provider(AppServices_ProvideUserSessionManagerFactory.create(appServicesParam, applicationProvider, providePreferenceServiceProvider));
    this.providesSpecialOfferNotificationUseCaseProvider = DoubleCheck.provider(AppServices_ProvidesSpecialOfferNotificationUseCaseFactory.create(appServicesParam, providePreferenceServiceProvider));
    this.provideUnsubscribeEventListenerProvider = DoubleCheck.provider(AppServices_ProvideUnsubscribeEventListenerFactory.create(appServicesParam, provideContextProvider, providesSpecialOfferNotificationUseCaseProvider));
    this.provideUnsubscribeEventLoggerProvider = DoubleCheck.provider(AppServices_ProvideUnsubscribeEventLoggerFactory.create(appServicesParam, provideAnalystProvider));
    this.obtainUserIdUseCaseProvider = ObtainUserIdUseCase_Factory.create(provideProfilePreferencesProvider);
    // ContactSupportUseCase is unscoped, so a new one is built per injection. It still reaches the
    // single shared BillingService and reads the user id through a fresh ObtainUserIdUseCase each
    // time.
    this.provideContactSupportUseCaseProvider = AppModule_ProvideContactSupportUseCaseFactory.create(appModuleParam, obtainUserIdUseCaseProvider, provideBillingServiceProvider);
    this.provideScreenActiveServiceProvider = DoubleCheck.provider(AppServices_ProvideScreenActiveServiceFactory.create(appServicesParam));
    this.providePremiumAnalystProvider = DoubleCheck.provider(AppServices_ProvidePremiumAnalystFactory.create(appServicesParam, provideAnalystProvider, providePurchaseAnalystProvider));
    this.provideSongbookRealmModuleProvider = DoubleCheck.provider(DatabaseModule_ProvideSongbookRealmModuleFactory.create(databaseModuleParam));
    this.provideRecordRealmModuleProvider = DoubleCheck.provider(DatabaseModule_ProvideRecordRealmModuleFactory.create(databaseModuleParam));
    this.provideUploadingRealmModuleProvider = DoubleCheck.provider(DatabaseModule_ProvideUploadingRealmModuleFactory.create(databaseModuleParam));
    this.provideGameRealmModuleProvider = DoubleCheck.provider(DatabaseModule_ProvideGameRealmModuleFactory.create(databaseModuleParam));
    // The migration script is unscoped, so each get() yields a new RealmMigration. It is only
    // requested when the memoized Realm provider on the next line builds its single value.
    this.provideMigrationScriptProvider = DatabaseModule_ProvideMigrationScriptFactory.create(databaseModuleParam, providePreferenceServiceProvider);
    // One Realm binding is assembled from the songbook, record, uploading and game modules plus
    // the migration. Every database service below shares it. A schema class added to a new Realm
    // module has to be passed in here as well.
    this.providesRealmProvider = DoubleCheck.provider(DatabaseModule_ProvidesRealmFactory.create(databaseModuleParam, provideContextProvider, provideSongbookRealmModuleProvider, provideRecordRealmModuleProvider, provideUploadingRealmModuleProvider, provideGameRealmModuleProvider, provideMigrationScriptProvider));
    this.providesSongsDbServiceProvider = DoubleCheck.provider(AppServices_ProvidesSongsDbServiceFactory.create(appServicesParam, providesRealmProvider));
    this.provideLocalTrialAnalyticsProvider = DoubleCheck.provider(AppServices_ProvideLocalTrialAnalyticsFactory.create(appServicesParam, provideAnalystProvider));
    // The common events presenter depends on the user session manager assigned earlier. That
    // assignment must stay above this line.
    this.provideCommonEventPresenterProvider = DoubleCheck.provider(AppServices_ProvideCommonEventPresenterFactory.create(appServicesParam, applicationProvider, provideAnalystProvider, provideOnboardingPreferencesServiceProvider, providePreferenceServiceProvider, provideUserSessionManagerProvider));
    this.provideScreenAnalyticsProvider = DoubleCheck.provider(AppServices_ProvideScreenAnalyticsFactory.create(appServicesParam, provideAnalystProvider));
    this.provideVibrationServiceProvider = DoubleCheck.provider(AppServices_ProvideVibrationServiceFactory.create(appServicesParam, provideContextProvider));
    // SoundPlayer is not memoized. Every injection site gets its own player, so state kept in one
    // player is not visible through another.
    this.provideSoundPlayerProvider = AppServices_ProvideSoundPlayerFactory.create(appServicesParam, provideContextProvider);
    this.provideCrossPromoProvider = DoubleCheck.provider(AppModule_ProvideCrossPromoFactory.create(appModuleParam, applicationProvider));
    // The same config Observable instance feeds both Retrofit and the songs network service. Both
    // see the same stream of AppParamsFeature values.
    this.configObsProvider = InstanceFactory.create(configObs);
    this.providesGsonProvider = DoubleCheck.provider(NetworkModule_ProvidesGsonFactory.create(networkModuleParam));
    this.provideAuthPreferencesServiceProvider = DoubleCheck.provider(AuthServices_ProvideAuthPreferencesServiceFactory.create(authServicesParam, provideContextProvider));
    this.provideAuthHeaderRequiredUseCaseProvider = DoubleCheck.provider(AuthServices_ProvideAuthHeaderRequiredUseCaseFactory.create(authServicesParam));
    // The token validator is unscoped. It is built when the memoized OkHttp client on the next
    // line is first created, and it reads auth preferences, the header-required rule and the
    // shared Gson.
    this.provideUserTokenValidatorProvider = NetworkModule_ProvideUserTokenValidatorFactory.create(networkModuleParam, provideAuthPreferencesServiceProvider, provideAuthHeaderRequiredUseCaseProvider, providesGsonProvider);
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, providePreferenceServiceProvider, provideUserTokenValidatorProvider));
    // Retrofit is exposed as a Single built from the config observable, the shared Gson and the
    // shared OkHttp client. The song, auth and profile APIs all map from this one memoized Single,
    // so they use the same HTTP client and interceptors.
    this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, configObsProvider, providesGsonProvider, provideOkHttpClientProvider));
    this.provideSongNetworkApiProvider = DoubleCheck.provider(AppServices_ProvideSongNetworkApiFactory.create(appServicesParam, provideRetrofitProvider));
    this.provideSongsNetworkServiceProvider = DoubleCheck.provider(AppServices_ProvideSongsNetworkServiceFactory.create(appServicesParam, providePreferenceServiceProvider, configObsProvider, provideNetworkAccessibilityServiceProvider, provideSongNetworkApiProvider));
    this.authAnalyticsProvider = AuthAnalytics_Factory.create(provideAnalystProvider);
    this.provideAuthManagerProvider = DoubleCheck.provider(AppServices_ProvideAuthManagerFactory.create(appServicesParam, authAnalyticsProvider));
    // This Single wrapper is unscoped, but each instance wraps the same memoized Realm provider.
    // Every Single still resolves to the shared Realm.
    this.providesRealmSingleProvider = DatabaseModule_ProvidesRealmSingleFactory.create(databaseModuleParam, providesRealmProvider);
    this.provideUploadingDbServiceProvider = DoubleCheck.provider(AppServices_ProvideUploadingDbServiceFactory.create(appServicesParam, providesRealmSingleProvider));
    // The JobScheduler binding is unscoped and is fetched from the context each time it is
    // requested. The synchronize use case below is memoized and keeps the instance it received
    // first.
    this.provideJobSchedulerProvider = AppServices_ProvideJobSchedulerFactory.create(appServicesParam, provideContextProvider);
    this.uploadingPreferencesServiceProvider = UploadingPreferencesService_Factory.create(provideContextProvider);
    this.provideSynchronizeUseCaseProvider = DoubleCheck.provider(AppServices_ProvideSynchronizeUseCaseFactory.create(appServicesParam, provideContextProvider, provideJobSchedulerProvider, uploadingPreferencesServiceProvider));
    this.providesSpecialOfferUseCaseProvider = DoubleCheck.provider(AppServices_ProvidesSpecialOfferUseCaseFactory.create(appServicesParam, providePreferenceServiceProvider));
    this.provideConsentRepositoryProvider = DoubleCheck.provider(AppServices_ProvideConsentRepositoryFactory.create(appServicesParam));
    this.provideDelayedEventsServiceProvider = DoubleCheck.provider(AppServices_ProvideDelayedEventsServiceFactory.create(appServicesParam, provideContextProvider));
    this.provideRecordsDbServiceProvider = DoubleCheck.provider(AppServices_ProvideRecordsDbServiceFactory.create(appServicesParam, providesRealmProvider));
    this.provideFilesServiceProvider = DoubleCheck.provider(AppServices_ProvideFilesServiceFactory.create(appServicesParam, provideContextProvider));
    this.provideVideoServiceCacheProvider = DoubleCheck.provider(AppServices_ProvideVideoServiceCacheFactory.create(appServicesParam, provideContextProvider));
    this.provideChorusRoundsKeeperProvider = DoubleCheck.provider(AppServices_ProvideChorusRoundsKeeperFactory.create(appServicesParam));
    this.provideBackgroundVideoRepositoryProvider = DoubleCheck.provider(AppServices_ProvideBackgroundVideoRepositoryFactory.create(appServicesParam));
    this.provideFiltersRepositoryProvider = DoubleCheck.provider(AppServices_ProvideFiltersRepositoryFactory.create(appServicesParam));
    this.provideAuthNetworkApiProvider = DoubleCheck.provider(AppServices_ProvideAuthNetworkApiFactory.create(appServicesParam, provideRetrofitProvider));
    this.provideProfileNetworkApiProvider = DoubleCheck.provider(AppServices_ProvideProfileNetworkApiFactory.create(appServicesParam, provideRetrofitProvider));
    // The user profile service combines network availability, the profile API Single and profile
    // preferences. The profile API has to be assigned first, just above.
    this.provideUserProfileServiceProvider = DoubleCheck.provider(AppServices_ProvideUserProfileServiceFactory.create(appServicesParam, provideNetworkAccessibilityServiceProvider, provideProfileNetworkApiProvider, provideProfilePreferencesProvider));
    this.provideDynamicsLinkLoggerProvider = DoubleCheck.provider(AppModule_ProvideDynamicsLinkLoggerFactory.create(appModuleParam, provideAnalystProvider));
    // The dynamic link handler logs through the dynamic link logger, which in turn reports to the
    // shared IAnalyst.
    this.provideDynamicsLinkHandlerProvider = DoubleCheck.provider(AppModule_ProvideDynamicsLinkHandlerFactory.create(appModuleParam, provideContextProvider, provideDynamicsLinkLoggerProvider));
    this.provideFirebasePredictionsProvider = DoubleCheck.provider(AppServices_ProvideFirebasePredictionsFactory.create(appServicesParam, applicationProvider));
    this.provideBillingControllerProvider = DoubleCheck.provider(AppServices_ProvideBillingControllerFactory.create(appServicesParam, applicationProvider));
  }

  // Wires every provider field in initialize, so no injection may run until the constructor has
  // returned.
  private DaggerAppComponent(AuthServices authServicesParam,
      AppModule appModuleParam,
      DatabaseModule databaseModuleParam,
      NetworkModule networkModuleParam,
      AppServices appServicesParam, KaraokeApp application,
      Observable<AppParamsFeature> appParamsFeatureObservable) {
    this.appModule = appModuleParam;
    initialize(authServicesParam, appModuleParam, databaseModuleParam, networkModuleParam, appServicesParam, application, appParamsFeatureObservable);

  }

  @Override
  public void inject(KaraokeApp application) {
    injectKaraokeApp(application);
  }

  private KaraokeApp injectKaraokeApp(KaraokeApp instance) {
    // KaraokeApp can only dispatch injection to the eight classes in the map below; any other
    // class has no injector factory at this level.
    KaraokeApp_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    KaraokeApp_MembersInjector.injectBillingService(instance, provideBillingServiceProvider.get());
    KaraokeApp_MembersInjector.injectAppPreferences(instance, providePreferenceServiceProvider.get());
    KaraokeApp_MembersInjector.injectAnalyst(instance, provideAnalystProvider.get());
    // Passed as a Lazy, so FirebaseAnalyst is not built during app injection; the first get()
    // builds it and later calls return that same instance.
    KaraokeApp_MembersInjector.injectFirebaseAnalystProvider(instance, DoubleCheck.lazy(provideFirebaseAnalystProvider));
    KaraokeApp_MembersInjector.injectNetworkAccessibilityService(instance, provideNetworkAccessibilityServiceProvider.get());
    KaraokeApp_MembersInjector.injectClockService(instance, provideClockServiceProvider.get());
    KaraokeApp_MembersInjector.injectCrashlyticsNativeService(instance, provideCrashlyticsNativeProvider.get());
    KaraokeApp_MembersInjector.injectNotificationsAnalyst(instance, provideOnboardingNotificationsAnalystProvider.get());
    KaraokeApp_MembersInjector.injectNotificationsLogger(instance, provideNotificationsLoggerProvider.get());
    // Unlike the provider fields, these helper methods build a new use case on every call.
    KaraokeApp_MembersInjector.injectContactSupportUseCase(instance, contactSupportUseCase());
    KaraokeApp_MembersInjector.injectSetEnableCollectAdvertisingDataUseCase(instance, setEnableCollectAdvertisingDataUseCase());
    KaraokeApp_MembersInjector.injectSetEnableCollectAnalyticsDataUseCase(instance, setEnableCollectAnalyticsDataUseCase());
    KaraokeApp_MembersInjector.injectUserSessionManager(instance, provideUserSessionManagerProvider.get());
    KaraokeApp_MembersInjector.injectUnsubscribeEventListener(instance, provideUnsubscribeEventListenerProvider.get());
    KaraokeApp_MembersInjector.injectUnsubscribeEventLogger(instance, provideUnsubscribeEventLoggerProvider.get());
    return instance;
  }

  // Keys are matched by exact class, so a subclass of a listed activity needs its own entry.
  // LocalTrialStartScreen is absent here and is only registered inside LocalTrialComponentImpl.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The raw casts rely on every builder and factory type also being an AndroidInjector.Factory;
    // the generics are not checked at compile time.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(8).put(OnboardingActivity.class, (Provider) onboardingComponentBuilderProvider).put(DashboardActivity.class, (Provider) dashboardComponentBuilderProvider).put(PerformanceActivity.class, (Provider) performanceComponentBuilderProvider).put(SplashActivity.class, (Provider) splashComponentBuilderProvider).put(UpgradeStatusActivity.class, (Provider) upgradeStatusComponentBuilderProvider).put(WebActivity.class, (Provider) webviewComponentBuilderProvider).put(LocalTrialActivity.class, (Provider) localTrialComponentBuilderProvider).put(UploadingService.class, (Provider) uploadingServiceSubcomponentFactoryProvider).build();
  }

  private ObtainUserIdUseCase obtainUserIdUseCase() {
    return new ObtainUserIdUseCase(provideProfilePreferencesProvider.get());
  }

  private SetEnableCollectAdvertisingDataUseCase setEnableCollectAdvertisingDataUseCase() {
    return new SetEnableCollectAdvertisingDataUseCase(provideContextProvider.get());
  }

  private SetEnableCollectAnalyticsDataUseCase setEnableCollectAnalyticsDataUseCase() {
    return new SetEnableCollectAnalyticsDataUseCase(provideAnalystProvider.get());
  }

  /**
   * Component for LocalTrialStartScreen. It keeps two parents: the root component and the
   * local-trial component it was opened from.
   */
  private static final class cgkpld2_LocalTrialStartComponentImpl implements LocalTrialStartComponent {
    private final cgkpld2_LocalTrialStartComponentImpl cgkpld2_LocalTrialStartComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final LocalTrialComponentImpl localTrialComponentImpl;

    private Provider<LocalTrialStartedRouter> provideLocalTrialStartedRouterProvider;

    private Provider<LocalTrialStartContract.ViewModel> provideViewModelProvider;

    private cgkpld2_LocalTrialStartComponentImpl(DaggerAppComponent appComponent,
        LocalTrialComponentImpl localTrialComponentImpl,
        LocalTrialStartContractResolver localTrialStartContractResolverParam,
        LocalTrialStartCoordinatorModule localTrialStartCoordinatorModuleParam) {
      // Both parent references are stored before initialize, which runs last in the constructor.
      this.appComponent = appComponent;
      this.localTrialComponentImpl = localTrialComponentImpl;
      initialize(localTrialStartContractResolverParam, localTrialStartCoordinatorModuleParam);
    }

    private void initialize(final LocalTrialStartContractResolver localTrialStartContractResolverParam,
        final LocalTrialStartCoordinatorModule localTrialStartCoordinatorModuleParam) {
      // Must run before the next line: the view model factory captures the router provider field's
      // value at this point, and a later assignment would leave it holding null.
      this.provideLocalTrialStartedRouterProvider = DoubleCheck.provider(LocalTrialStartCoordinatorModule_ProvideLocalTrialStartedRouterFactory.create(localTrialStartCoordinatorModuleParam));
      // The view model gets the parent's unscoped LocalTrialPreferenceService provider, so it
      // holds its own instance, separate from the one CheckLocalTrialUseCase receives.
      this.provideViewModelProvider = DoubleCheck.provider(LocalTrialStartContractResolver_ProvideViewModelFactory.create(localTrialStartContractResolverParam, provideLocalTrialStartedRouterProvider, appComponent.provideLocalTrialAnalyticsProvider, localTrialComponentImpl.localTrialPreferenceServiceProvider));
    }

    @Override
    public void inject(LocalTrialStartScreen screen) {
      injectLocalTrialStartScreen(screen);
    }

    private LocalTrialStartScreen injectLocalTrialStartScreen(LocalTrialStartScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      // The same view model comes back on every get() within this component instance.
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      return instance;
    }
  }

  // Adds LocalTrialStartScreen to the injector map. Scoped providers here (permission service, ads
  // helper) are shared by everything injected through one instance.
  private static final class LocalTrialComponentImpl implements LocalTrialComponent {
    private final LocalTrialComponentImpl localTrialComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<RateUsInterceptor> rateUsInterceptorProvider;

    private Provider<CanShowSubscriptionPromoUseCase> canShowSubscriptionPromoUseCaseProvider;

    private Provider<RateUsWithNativeInterceptor> rateUsWithNativeInterceptorProvider;

    private Provider<CustomPromosInterceptor> customPromosInterceptorProvider;

    private Provider<IPermissionService> providePermissionServiceProvider;

    private Provider<LocalTrialPreferenceService> localTrialPreferenceServiceProvider;

    private Provider<CheckLocalTrialUseCase> checkLocalTrialUseCaseProvider;

    private Provider<PromoInterceptorsHelper> provideAdsHelperProvider;

    private Provider<LocalTrialStartComponent.Builder> localTrialStartComponentBuilderProvider;

    private LocalTrialComponentImpl(DaggerAppComponent appComponent, BaseServicesModule baseServicesModuleParam) {
      this.appComponent = appComponent;
      initialize(baseServicesModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final BaseServicesModule baseServicesModuleParam) {
      // Order matters: each factory is handed the current value of the provider fields it uses, so
      // the interceptor and use case providers must be assigned before
      // customPromosInterceptorProvider, checkLocalTrialUseCaseProvider and
      // provideAdsHelperProvider read them.
      this.rateUsInterceptorProvider = RateUsInterceptor_Factory.create(appComponent.provideConfigHelperProvider, appComponent.provideAnalystProvider, appComponent.provideContactSupportUseCaseProvider);
      this.canShowSubscriptionPromoUseCaseProvider = CanShowSubscriptionPromoUseCase_Factory.create(appComponent.provideOnboardingPreferencesServiceProvider);
      this.rateUsWithNativeInterceptorProvider = RateUsWithNativeInterceptor_Factory.create(appComponent.provideAnalystProvider, appComponent.provideContactSupportUseCaseProvider);
      this.customPromosInterceptorProvider = CustomPromosInterceptor_Factory.create(appComponent.provideAnalystProvider, appComponent.provideBillingServiceProvider, canShowSubscriptionPromoUseCaseProvider, rateUsWithNativeInterceptorProvider, rateUsInterceptorProvider);
      // Scoped, so every CheckLocalTrialUseCase built by this component shares one permission
      // service.
      this.providePermissionServiceProvider = DoubleCheck.provider(BaseServicesModule_ProvidePermissionServiceFactory.create(baseServicesModuleParam));
      this.localTrialPreferenceServiceProvider = LocalTrialPreferenceService_Factory.create(appComponent.provideContextProvider);
      this.checkLocalTrialUseCaseProvider = CheckLocalTrialUseCase_Factory.create(appComponent.provideContextProvider, appComponent.provideConfigHelperProvider, appComponent.providePreferenceServiceProvider, providePermissionServiceProvider, appComponent.provideBillingServiceProvider, localTrialPreferenceServiceProvider);
      // Built lazily on the first get() in injectLocalTrialActivity, then reused for this
      // component's lifetime.
      this.provideAdsHelperProvider = DoubleCheck.provider(ActivityAdsModule_ProvideAdsHelperFactory.create(baseServicesModuleParam, appComponent.provideNetworkAccessibilityServiceProvider, appComponent.provideConfigHelperProvider, appComponent.provideBillingServiceProvider, rateUsInterceptorProvider, customPromosInterceptorProvider, checkLocalTrialUseCaseProvider));
      // Each get() returns a new builder, so every start screen gets its own child component
      // rather than sharing one.
      this.localTrialStartComponentBuilderProvider = new Provider<LocalTrialStartComponent.Builder>() {
        @Override
        public LocalTrialStartComponent.Builder get() {
          return new cgkpld2_LocalTrialStartComponentBuilder(appComponent, localTrialComponentImpl);
        }
      };
    }

    @Override
    public void inject(LocalTrialActivity activity) {
      injectLocalTrialActivity(activity);
    }

    private LocalTrialActivity injectLocalTrialActivity(LocalTrialActivity instance) {
      // The field injections run in this order; each get() may construct its dependencies on the
      // spot.
      KaraokeActivity_MembersInjector.injectAppPreferencesService(instance, appComponent.providePreferenceServiceProvider.get());
      KaraokeActivity_MembersInjector.injectInterceptorsHelper(instance, provideAdsHelperProvider.get());
      KaraokeActivity_MembersInjector.injectScreenService(instance, appComponent.provideScreenActiveServiceProvider.get());
      // Both injectors get a new map and a new instance on every call; nothing here is cached.
      KaraokeActivity_MembersInjector.injectControllerInjector(instance, dispatchingAndroidInjectorOfController());
      KaraokeActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    private DispatchingAndroidInjector<Controller> dispatchingAndroidInjectorOfController() {
      // The second argument is the string-keyed map, which is always empty here, so lookups go by
      // class only.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Repeats the eight app-level entries and adds LocalTrialStartScreen, so screens hosted by
      // this activity can be injected; the expected size of 9 matches the number of entries.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(9).put(OnboardingActivity.class, (Provider) appComponent.onboardingComponentBuilderProvider).put(DashboardActivity.class, (Provider) appComponent.dashboardComponentBuilderProvider).put(PerformanceActivity.class, (Provider) appComponent.performanceComponentBuilderProvider).put(SplashActivity.class, (Provider) appComponent.splashComponentBuilderProvider).put(UpgradeStatusActivity.class, (Provider) appComponent.upgradeStatusComponentBuilderProvider).put(WebActivity.class, (Provider) appComponent.webviewComponentBuilderProvider).put(LocalTrialActivity.class, (Provider) appComponent.localTrialComponentBuilderProvider).put(UploadingService.class, (Provider) appComponent.uploadingServiceSubcomponentFactoryProvider).put(LocalTrialStartScreen.class, (Provider) localTrialStartComponentBuilderProvider).build();
    }
  }

  // One instance per UploadingService injection; every provider below is scoped to it.
  private static final class UploadingServiceSubcomponentImpl implements ServiceBinder_UploadingService.UploadingServiceSubcomponent {
    private final UploadingServiceSubcomponentImpl uploadingServiceSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<CheckLocalFileUseCase> provideCheckLocalFileUseCaseProvider;

    private Provider<UploadingAllowedUseCase> provideUploadingAllowedUseCaseProvider;

    private Provider<Single<UploadingNetworkApi>> provideUploadingNetworkApiProvider;

    private Provider<AsyncUploadingController> provideUploadingControllerProvider;

    private UploadingServiceSubcomponentImpl(DaggerAppComponent appComponent, UploadingModule uploadingModuleParam,
        UploadingService service) {
      this.appComponent = appComponent;
      initialize(uploadingModuleParam, service);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final UploadingModule uploadingModuleParam,
        final UploadingService service) {
      // Order matters: provideUploadingControllerProvider takes the three providers assigned
      // above, so they must be set first or it would capture null.
      this.provideCheckLocalFileUseCaseProvider = DoubleCheck.provider(UploadingModule_ProvideCheckLocalFileUseCaseFactory.create(uploadingModuleParam));
      this.provideUploadingAllowedUseCaseProvider = DoubleCheck.provider(UploadingModule_ProvideUploadingAllowedUseCaseFactory.create(uploadingModuleParam, appComponent.uploadingPreferencesServiceProvider, appComponent.provideNetworkAccessibilityServiceProvider));
      // The API comes as a Single, so it is resolved only when subscribed; DoubleCheck keeps one
      // Single for this component, not one API per subscription.
      this.provideUploadingNetworkApiProvider = DoubleCheck.provider(UploadingModule_ProvideUploadingNetworkApiFactory.create(uploadingModuleParam, appComponent.provideRetrofitProvider));
      this.provideUploadingControllerProvider = DoubleCheck.provider(UploadingModule_ProvideUploadingControllerFactory.create(uploadingModuleParam, appComponent.provideUploadingDbServiceProvider, provideCheckLocalFileUseCaseProvider, provideUploadingAllowedUseCaseProvider, provideUploadingNetworkApiProvider, appComponent.provideClockServiceProvider));
    }

    @Override
    public void inject(UploadingService service) {
      injectUploadingService(service);
    }

    private UploadingService injectUploadingService(UploadingService instance) {
      // Because provideUploadingAllowedUseCaseProvider is scoped, the allowed use case injected on
      // the next line is the same instance the controller was built with.
      UploadingService_MembersInjector.injectUploadingController(instance, provideUploadingControllerProvider.get());
      UploadingService_MembersInjector.injectUploadingAllowedUseCase(instance, provideUploadingAllowedUseCaseProvider.get());
      UploadingService_MembersInjector.injectSyncUseCase(instance, appComponent.provideSynchronizeUseCaseProvider.get());
      return instance;
    }
  }

  /**
   * Component for WebActivity. Its scoped providers live as long as this instance, so each new
   * WebviewComponentImpl gets its own permission service and ads helper.
   */
  private static final class WebviewComponentImpl implements WebviewComponent {
    private final WebviewComponentImpl webviewComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<CanShowSubscriptionPromoUseCase> canShowSubscriptionPromoUseCaseProvider;

    private Provider<CheckLocalTrialUseCase> checkLocalTrialUseCaseProvider;

    private Provider<CustomPromosInterceptor> customPromosInterceptorProvider;

    private Provider<LocalTrialPreferenceService> localTrialPreferenceServiceProvider;

    private Provider<PromoInterceptorsHelper> provideAdsHelperProvider;

    private Provider<IPermissionService> providePermissionServiceProvider;

    private Provider<RateUsInterceptor> rateUsInterceptorProvider;

    private Provider<RateUsWithNativeInterceptor> rateUsWithNativeInterceptorProvider;

    private WebviewComponentImpl(DaggerAppComponent appComponent,
        BaseServicesModule baseServicesModuleParam) {
      // This must be assigned before initialize, because initialize dereferences appComponent's
      // provider fields right away and would throw NullPointerException otherwise.
      this.appComponent = appComponent;

      initialize(baseServicesModuleParam);
    }

    /**
     * Builds a new injector on every call. The second map is empty, so lookups resolve only by
     * class key.
     */
    private DispatchingAndroidInjector<Controller> dispatchingAndroidInjectorOfController() {
      return DispatchingAndroidInjector_Factory.newInstance(appComponent.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * The order of these assignments is required: each factory takes providers assigned on earlier
     * lines. Moving customPromosInterceptorProvider above the three interceptor providers it takes
     * would pass nulls.
     */
    private void initialize(final BaseServicesModule baseServicesModuleParam) {
      this.rateUsInterceptorProvider = RateUsInterceptor_Factory.create(appComponent.provideConfigHelperProvider, appComponent.provideAnalystProvider, appComponent.provideContactSupportUseCaseProvider);
      this.canShowSubscriptionPromoUseCaseProvider = CanShowSubscriptionPromoUseCase_Factory.create(appComponent.provideOnboardingPreferencesServiceProvider);
      this.rateUsWithNativeInterceptorProvider = RateUsWithNativeInterceptor_Factory.create(appComponent.provideAnalystProvider, appComponent.provideContactSupportUseCaseProvider);
      this.customPromosInterceptorProvider = CustomPromosInterceptor_Factory.create(appComponent.provideAnalystProvider, appComponent.provideBillingServiceProvider, canShowSubscriptionPromoUseCaseProvider, rateUsWithNativeInterceptorProvider, rateUsInterceptorProvider);
      // DoubleCheck keeps the first value returned by get() and returns that same instance
      // afterwards.
      this.providePermissionServiceProvider = DoubleCheck.provider(BaseServicesModule_ProvidePermissionServiceFactory.create(baseServicesModuleParam));
      this.localTrialPreferenceServiceProvider = LocalTrialPreferenceService_Factory.create(appComponent.provideContextProvider);
      this.checkLocalTrialUseCaseProvider = CheckLocalTrialUseCase_Factory.create(appComponent.provideContextProvider, appComponent.provideConfigHelperProvider, appComponent.providePreferenceServiceProvider, providePermissionServiceProvider, appComponent.provideBillingServiceProvider, localTrialPreferenceServiceProvider);
      // The ads helper is scoped, so the unscoped interceptors and the local-trial check are
      // created once, on its first get(), and are then shared through the helper.
      this.provideAdsHelperProvider = DoubleCheck.provider(ActivityAdsModule_ProvideAdsHelperFactory.create(baseServicesModuleParam, appComponent.provideNetworkAccessibilityServiceProvider, appComponent.provideConfigHelperProvider, appComponent.provideBillingServiceProvider, rateUsInterceptorProvider, customPromosInterceptorProvider, checkLocalTrialUseCaseProvider));
    }

    /**
     * Fills the KaraokeActivity fields; the activity is returned unchanged.
     */
    private WebActivity injectWebActivity(WebActivity instance) {
      KaraokeActivity_MembersInjector.injectAppPreferencesService(instance, appComponent.providePreferenceServiceProvider.get());
      KaraokeActivity_MembersInjector.injectInterceptorsHelper(instance, provideAdsHelperProvider.get());
      // The cast throws ClassCastException at injection time if the bound screen service is not a
      // ScreenService.
      KaraokeActivity_MembersInjector.injectScreenService(instance, appComponent.provideScreenActiveServiceProvider.get());
      KaraokeActivity_MembersInjector.injectControllerInjector(instance, dispatchingAndroidInjectorOfController());
      // The object injector comes from the root component, while the controller injector is built
      // by this component.
      KaraokeActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(WebActivity webActivity) {
      injectWebActivity(webActivity);
    }
  }

  /**
   * Component for UpgradeStatusActivity. It rebuilds the same interceptor chain as
   * WebviewComponentImpl, with its own scoped instances, and also acts as parent for the premium,
   * special-offer and local-trial-start builders.
   */
  private static final class UpgradeStatusComponentImpl implements UpgradeStatusComponent {
    /**
     * Passed to each child builder as its parent component.
     */
    private final UpgradeStatusComponentImpl upgradeStatusComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<CanShowSubscriptionPromoUseCase> canShowSubscriptionPromoUseCaseProvider;

    private Provider<CheckLocalTrialUseCase> checkLocalTrialUseCaseProvider;

    private Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider;

    private Provider<CustomPromosInterceptor> customPromosInterceptorProvider;

    private Provider<GetNoTrialPriceUseCase> getNoTrialPriceUseCaseProvider;

    private Provider<GetTrialPriceUseCase> getTrialPriceUseCaseProvider;

    private Provider<LocalTrialPreferenceService> localTrialPreferenceServiceProvider;

    private Provider<PromoInterceptorsHelper> provideAdsHelperProvider;

    private Provider<PremiumComponentType1.Builder> premiumComponentType1BuilderProvider;

    private Provider<PremiumComponentType2.Builder> premiumComponentType2BuilderProvider;

    private Provider<PremiumComponentType3.Builder> premiumComponentType3BuilderProvider;

    private Provider<PremiumComponentType4.Builder> premiumComponentType4BuilderProvider;

    private Provider<PremiumComponentType5.Builder> premiumComponentType5BuilderProvider;

    private Provider<SpecialOfferComponent.Builder> specialOfferComponentBuilderProvider;

    private Provider<LocalTrialStartComponent.Builder> localTrialStartComponentBuilderProvider;

    private Provider<ShowLocalTrialDialogUseCase> provideAutostartLocalTrialUseCaseProvider;

    private Provider<IPermissionService> providePermissionServiceProvider;

    private Provider<RateUsInterceptor> rateUsInterceptorProvider;

    private Provider<RateUsWithNativeInterceptor> rateUsWithNativeInterceptorProvider;

    /**
     * A new CheckPremiumUseCase on each call, but all of them share the single scoped
     * ShowLocalTrialDialogUseCase. This means initialize must have run first.
     */
    private CheckPremiumUseCase checkPremiumUseCase() {
      return new CheckPremiumUseCase(appComponent.provideBillingServiceProvider.get(), provideAutostartLocalTrialUseCaseProvider.get());
    }

    private DispatchingAndroidInjector<Controller> dispatchingAndroidInjectorOfController() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Uses the same class-keyed map as the controller injector, so Controller and Object injection
     * see the same factories.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private GetNoTrialPriceUseCase getNoTrialPriceUseCase() {
      return new GetNoTrialPriceUseCase(appComponent.provideBillingServiceProvider.get());
    }

    private GetPremiumModelUseCase getPremiumModelUseCase() {
      return new GetPremiumModelUseCase(appComponent.provideConfigHelperProvider.get(), localTrialPreferenceService(), karaokePurchaseModel());
    }

    private GetPremiumScreenUseCase getPremiumScreenUseCase() {
      return new GetPremiumScreenUseCase(getPremiumModelUseCase(), appComponent.provideConfigHelperProvider.get());
    }

    private GetTrialPriceUseCase getTrialPriceUseCase() {
      return new GetTrialPriceUseCase(appComponent.provideBillingServiceProvider.get());
    }

    /**
     * Order is required here too: provideAutostartLocalTrialUseCaseProvider must be assigned
     * before checkPremiumUseCaseProvider, which captures it on the last line.
     */
    private void initialize(final BaseServicesModule baseServicesModuleParam) {
      this.rateUsInterceptorProvider = RateUsInterceptor_Factory.create(appComponent.provideConfigHelperProvider, appComponent.provideAnalystProvider, appComponent.provideContactSupportUseCaseProvider);
      this.canShowSubscriptionPromoUseCaseProvider = CanShowSubscriptionPromoUseCase_Factory.create(appComponent.provideOnboardingPreferencesServiceProvider);
      this.rateUsWithNativeInterceptorProvider = RateUsWithNativeInterceptor_Factory.create(appComponent.provideAnalystProvider, appComponent.provideContactSupportUseCaseProvider);
      this.customPromosInterceptorProvider = CustomPromosInterceptor_Factory.create(appComponent.provideAnalystProvider, appComponent.provideBillingServiceProvider, canShowSubscriptionPromoUseCaseProvider, rateUsWithNativeInterceptorProvider, rateUsInterceptorProvider);
      this.providePermissionServiceProvider = DoubleCheck.provider(BaseServicesModule_ProvidePermissionServiceFactory.create(baseServicesModuleParam));
      this.localTrialPreferenceServiceProvider = LocalTrialPreferenceService_Factory.create(appComponent.provideContextProvider);
      this.checkLocalTrialUseCaseProvider = CheckLocalTrialUseCase_Factory.create(appComponent.provideContextProvider, appComponent.provideConfigHelperProvider, appComponent.providePreferenceServiceProvider, providePermissionServiceProvider, appComponent.provideBillingServiceProvider, localTrialPreferenceServiceProvider);
      this.provideAdsHelperProvider = DoubleCheck.provider(ActivityAdsModule_ProvideAdsHelperFactory.create(baseServicesModuleParam, appComponent.provideNetworkAccessibilityServiceProvider, appComponent.provideConfigHelperProvider, appComponent.provideBillingServiceProvider, rateUsInterceptorProvider, customPromosInterceptorProvider, checkLocalTrialUseCaseProvider));
      // Each get() returns a new builder bound to this component, so every child component built
      // from it shares this component's scoped instances.
      this.premiumComponentType1BuilderProvider = new Provider<PremiumComponentType1.Builder>() {
        @Override
        public PremiumComponentType1.Builder get() {
          return new cgkptd2_PremiumComponentType1Builder(appComponent, upgradeStatusComponentImpl);
        }
      };
      this.premiumComponentType2BuilderProvider = new Provider<PremiumComponentType2.Builder>() {
        @Override
        public PremiumComponentType2.Builder get() {
          return new cgkptd2_PremiumComponentType2Builder(appComponent, upgradeStatusComponentImpl);
        }
      };
      this.premiumComponentType3BuilderProvider = new Provider<PremiumComponentType3.Builder>() {
        @Override
        public PremiumComponentType3.Builder get() {
          return new cgkptd2_PremiumComponentType3Builder(appComponent, upgradeStatusComponentImpl);
        }
      };
      this.premiumComponentType4BuilderProvider = new Provider<PremiumComponentType4.Builder>() {
        @Override
        public PremiumComponentType4.Builder get() {
          return new cgkptd2_PremiumComponentType4Builder(appComponent, upgradeStatusComponentImpl);
        }
      };
      this.premiumComponentType5BuilderProvider = new Provider<PremiumComponentType5.Builder>() {
        @Override
        public PremiumComponentType5.Builder get() {
          return new cgkptd2_PremiumComponentType5Builder(appComponent, upgradeStatusComponentImpl);
        }
      };
      this.specialOfferComponentBuilderProvider = new Provider<SpecialOfferComponent.Builder>() {
        @Override
        public SpecialOfferComponent.Builder get() {
          return new SpecialOfferComponentBuilder(appComponent, upgradeStatusComponentImpl);
        }
      };
      this.localTrialStartComponentBuilderProvider = new Provider<LocalTrialStartComponent.Builder>() {
        @Override
        public LocalTrialStartComponent.Builder get() {
          return new cgkpld_LocalTrialStartComponentBuilder(appComponent, upgradeStatusComponentImpl);
        }
      };
      // Scoped: one dialog use case per UpgradeStatusComponentImpl. It uses the same scoped
      // permission service as the local-trial check above.
      this.provideAutostartLocalTrialUseCaseProvider = DoubleCheck.provider(BaseServicesModule_ProvideAutostartLocalTrialUseCaseFactory.create(baseServicesModuleParam, appComponent.provideConfigHelperProvider, appComponent.providePreferenceServiceProvider, localTrialPreferenceServiceProvider, providePermissionServiceProvider, appComponent.provideLocalTrialAnalyticsProvider, appComponent.provideBillingServiceProvider, appComponent.provideContextProvider));
      this.getNoTrialPriceUseCaseProvider = GetNoTrialPriceUseCase_Factory.create(appComponent.provideBillingServiceProvider);
      this.getTrialPriceUseCaseProvider = GetTrialPriceUseCase_Factory.create(appComponent.provideBillingServiceProvider);
      this.checkPremiumUseCaseProvider = CheckPremiumUseCase_Factory.create(appComponent.provideBillingServiceProvider, provideAutostartLocalTrialUseCaseProvider);
    }

    /**
     * Superclass fields are filled first (KaraokeActivity, then BasePurchaseActivity), then the
     * UpgradeStatusActivity fields.
     */
    private UpgradeStatusActivity injectUpgradeStatusActivity(UpgradeStatusActivity instance) {
      KaraokeActivity_MembersInjector.injectAppPreferencesService(instance, appComponent.providePreferenceServiceProvider.get());
      KaraokeActivity_MembersInjector.injectInterceptorsHelper(instance, provideAdsHelperProvider.get());
      KaraokeActivity_MembersInjector.injectScreenService(instance, appComponent.provideScreenActiveServiceProvider.get());
      KaraokeActivity_MembersInjector.injectControllerInjector(instance, dispatchingAndroidInjectorOfController());
      KaraokeActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BasePurchaseActivity_MembersInjector.injectBillingService(instance, appComponent.provideBillingServiceProvider.get());
      // Throws ClassCastException here if the bound premium analytics object is not a
      // PremiumAnalyticsContract.
      BasePurchaseActivity_MembersInjector.injectPremiumAnalytics(instance, appComponent.providePremiumAnalystProvider.get());
      // Each injection builds a fresh chain of seven objects: GetPremiumScreenUseCase,
      // GetPremiumModelUseCase, LocalTrialPreferenceService, KaraokePurchaseModel,
      // GetTrialPriceUseCase, GetNoTrialPriceUseCase and CheckPremiumUseCase. Two injections give
      // 14 objects but still one ShowLocalTrialDialogUseCase.
      UpgradeStatusActivity_MembersInjector.injectGetPremiumScreenUseCase(instance, getPremiumScreenUseCase());
      // Throws ClassCastException here if the bound logger is not a NotificationsLogger.
      UpgradeStatusActivity_MembersInjector.injectNotificationsLogger(instance, appComponent.provideNotificationsLoggerProvider.get());
      return instance;
    }

    /**
     * New on each call. Only the BillingService and the dialog use case inside CheckPremiumUseCase
     * are shared with other callers.
     */
    private KaraokePurchaseModel karaokePurchaseModel() {
      return new KaraokePurchaseModel(appComponent.provideBillingServiceProvider.get(), getTrialPriceUseCase(), getNoTrialPriceUseCase(), checkPremiumUseCase());
    }

    /**
     * Built directly rather than through localTrialPreferenceServiceProvider. Either way the
     * result is unscoped, so it is a different instance from the one given to
     * CheckLocalTrialUseCase.
     */
    private LocalTrialPreferenceService localTrialPreferenceService() {
      return new LocalTrialPreferenceService(appComponent.provideContextProvider.get());
    }

    private UpgradeStatusComponentImpl(DaggerAppComponent appComponent, BaseServicesModule baseServicesModuleParam) {
      this.appComponent = appComponent;
      // initialize runs after appComponent is set because it reads the root's providers.
      initialize(baseServicesModuleParam);

    }

    @Override
    public void inject(UpgradeStatusActivity upgradeStatusActivity) {
      injectUpgradeStatusActivity(upgradeStatusActivity);
    }

    /**
     * Maps each injectable class to the provider of its injector factory. The lookup covers the
     * root's activities and UploadingService as well as the screens whose builders live in this
     * component.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Exactly 15 entries, matching the expected size. Order does not matter, but build() throws
      // IllegalArgumentException if a class is put twice. The raw Provider casts are needed
      // because each builder provider has its own type, not Provider<AndroidInjector.Factory<?>>,
      // so each builder must really implement AndroidInjector.Factory for its key class. A new map
      // is built on every call.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(15).put(OnboardingActivity.class, (Provider) appComponent.onboardingComponentBuilderProvider).put(DashboardActivity.class, (Provider) appComponent.dashboardComponentBuilderProvider).put(PerformanceActivity.class, (Provider) appComponent.performanceComponentBuilderProvider).put(SplashActivity.class, (Provider) appComponent.splashComponentBuilderProvider).put(UpgradeStatusActivity.class, (Provider) appComponent.upgradeStatusComponentBuilderProvider).put(WebActivity.class, (Provider) appComponent.webviewComponentBuilderProvider).put(LocalTrialActivity.class, (Provider) appComponent.localTrialComponentBuilderProvider).put(UploadingService.class, (Provider) appComponent.uploadingServiceSubcomponentFactoryProvider).put(PremiumScreenType1.class, (Provider) premiumComponentType1BuilderProvider).put(PremiumScreenType2.class, (Provider) premiumComponentType2BuilderProvider).put(PremiumScreenType3.class, (Provider) premiumComponentType3BuilderProvider).put(PremiumScreenType4.class, (Provider) premiumComponentType4BuilderProvider).put(PremiumScreenType5.class, (Provider) premiumComponentType5BuilderProvider).put(SpecialOfferScreen.class, (Provider) specialOfferComponentBuilderProvider).put(LocalTrialStartScreen.class, (Provider) localTrialStartComponentBuilderProvider).build();
    }
  }

  private static final class cgkpld_LocalTrialStartComponentImpl implements LocalTrialStartComponent {
    private Provider<LocalTrialStartedRouter> provideLocalTrialStartedRouterProvider;

    private Provider<LocalTrialStartContract.ViewModel> provideViewModelProvider;

    private final cgkpld_LocalTrialStartComponentImpl cgkpld_LocalTrialStartComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final UpgradeStatusComponentImpl upgradeStatusComponentImpl;

    private cgkpld_LocalTrialStartComponentImpl(DaggerAppComponent appComponent,
        UpgradeStatusComponentImpl upgradeStatusComponentImpl,
        LocalTrialStartContractResolver localTrialStartContractResolverParam,
        LocalTrialStartCoordinatorModule localTrialStartCoordinatorModuleParam) {
      this.appComponent = appComponent;
      this.upgradeStatusComponentImpl = upgradeStatusComponentImpl;
      // Runs after both back-references are set because initialize dereferences appComponent and
      // upgradeStatusComponentImpl. Calling it first would throw NullPointerException.
      initialize(localTrialStartContractResolverParam, localTrialStartCoordinatorModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final LocalTrialStartContractResolver localTrialStartContractResolverParam,
        final LocalTrialStartCoordinatorModule localTrialStartCoordinatorModuleParam) {
      // Providers must be assigned in dependency order. create() captures the Provider reference
      // it is given, so the router provider has to exist before the view model factory receives
      // it. Swapping these lines would hand that factory null.
      this.provideLocalTrialStartedRouterProvider = DoubleCheck.provider(LocalTrialStartCoordinatorModule_ProvideLocalTrialStartedRouterFactory.create(localTrialStartCoordinatorModuleParam));
      // Reads provider fields of the root and of the parent, so both must finish their own
      // initialize before this component is built. DoubleCheck makes every screen injected through
      // this component instance share one view model.
      this.provideViewModelProvider = DoubleCheck.provider(LocalTrialStartContractResolver_ProvideViewModelFactory.create(localTrialStartContractResolverParam, provideLocalTrialStartedRouterProvider, appComponent.provideLocalTrialAnalyticsProvider, upgradeStatusComponentImpl.localTrialPreferenceServiceProvider));
    }

    @Override
    public void inject(LocalTrialStartScreen screen) {
      injectLocalTrialStartScreen(screen);
    }

    private LocalTrialStartScreen injectLocalTrialStartScreen(LocalTrialStartScreen instance) {
      // Inherited members are set in the same order as for the other screens: Screen, then
      // BaseView.
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Scope is per component instance. The background player, view model and presenters are
   * DoubleCheck-wrapped, so each is built once and shared. The other bindings are plain factories
   * and produce a new object on each get().
   */
  private static final class SpecialOfferComponentImpl implements SpecialOfferComponent {
    private Provider<GetPurchaseNameWithTimeoutUseCase> getPurchaseNameWithTimeoutUseCaseProvider;

    private Provider<String> provideSourceScreenNameProvider;

    private Provider<String> providePromoNameProvider;

    private Provider<GetExitDialogDataUseCase> getExitDialogDataUseCaseProvider;

    private Provider<BackgroundPlayer> provideBackgroundPlayerProvider;

    private Provider<SpecialOfferContract.ViewModel> provideViewModelProvider;

    private Provider<OpenWebLinkUserCase> openWebLinkUserCaseProvider;

    private Provider<SpecialOfferContract.Presenters> providePresentersProvider;

    private final SpecialOfferComponentImpl specialOfferComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final UpgradeStatusComponentImpl upgradeStatusComponentImpl;

    private SpecialOfferComponentImpl(DaggerAppComponent appComponent,
        UpgradeStatusComponentImpl upgradeStatusComponentImpl,
        SpecialOfferContractReslover specialOfferContractResloverParam) {
      this.appComponent = appComponent;
      this.upgradeStatusComponentImpl = upgradeStatusComponentImpl;
      // initialize needs both back-references set first; it reads provider fields from the root.
      initialize(specialOfferContractResloverParam);

    }

    @Override
    public void inject(SpecialOfferScreen screen) {
      injectSpecialOfferScreen(screen);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SpecialOfferContractReslover specialOfferContractResloverParam) {
      // A plain factory, not DoubleCheck-wrapped, so each get() builds a new use case.
      this.getPurchaseNameWithTimeoutUseCaseProvider = GetPurchaseNameWithTimeoutUseCase_Factory.create(appComponent.provideBillingServiceProvider, appComponent.provideNetworkAccessibilityServiceProvider);
      // The source screen and promo names come from the resolver on each get(); they are not
      // cached here.
      this.provideSourceScreenNameProvider = SpecialOfferContractReslover_ProvideSourceScreenNameFactory.create(specialOfferContractResloverParam);
      this.providePromoNameProvider = SpecialOfferContractReslover_ProvidePromoNameFactory.create(specialOfferContractResloverParam);
      this.getExitDialogDataUseCaseProvider = GetExitDialogDataUseCase_Factory.create(appComponent.provideConfigHelperProvider, appComponent.provideAnalystProvider);
      this.provideBackgroundPlayerProvider = DoubleCheck.provider(SpecialOfferContractReslover_ProvideBackgroundPlayerFactory.create(specialOfferContractResloverParam, appComponent.provideContextProvider));
      this.provideViewModelProvider = DoubleCheck.provider(SpecialOfferContractReslover_ProvideViewModelFactory.create(specialOfferContractResloverParam, getPurchaseNameWithTimeoutUseCaseProvider, appComponent.provideBillingServiceProvider, appComponent.providePremiumAnalystProvider, provideSourceScreenNameProvider, providePromoNameProvider, getExitDialogDataUseCaseProvider, appComponent.provideVibrationServiceProvider, appComponent.provideSoundPlayerProvider, appComponent.providePreferenceServiceProvider, provideBackgroundPlayerProvider));
      this.openWebLinkUserCaseProvider = OpenWebLinkUserCase_Factory.create(appComponent.provideContextProvider);
      // openWebLinkUserCaseProvider is assigned on the line above for the same ordering reason.
      this.providePresentersProvider = DoubleCheck.provider(SpecialOfferContractReslover_ProvidePresentersFactory.create(specialOfferContractResloverParam, appComponent.provideBillingServiceProvider, openWebLinkUserCaseProvider, appComponent.provideAnalystProvider, appComponent.provideCrossPromoProvider, appComponent.provideCommonEventPresenterProvider));
    }

    /**
     * Inherited members are set first (Screen, then BaseView), followed by the SpecialOfferScreen
     * ones. A second screen injected by the same component gets the same view model and
     * presenters.
     */
    private SpecialOfferScreen injectSpecialOfferScreen(SpecialOfferScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      SpecialOfferScreen_MembersInjector.injectPresenters(instance, providePresentersProvider.get());
      SpecialOfferScreen_MembersInjector.injectConfigHelper(instance, appComponent.provideConfigHelperProvider.get());
      SpecialOfferScreen_MembersInjector.injectApplicationStartPreferencesService(instance, appComponent.provideOnboardingPreferencesServiceProvider.get());
      return instance;
    }
  }

  /**
   * Type-5 screens are wired through PremiumContractResolverType5, PremiumCoordinatorModule and
   * PremiumServicesType5. The model, both routers, the onboarding analyst, the view model and the
   * presenters are each created once per component instance.
   */
  private static final class cgkptd2_PremiumComponentType5Impl implements PremiumComponentType5 {
    private Provider<GetPurchaseNameWithTimeoutUseCase> getPurchaseNameWithTimeoutUseCaseProvider;

    private Provider<TrackOnboardingPassUseCase> trackOnboardingPassUseCaseProvider;

    private Provider<String> provideSourceScreenNameProvider;

    private Provider<String> providePromoNameProvider;

    private Provider<GetExitDialogDataUseCase> getExitDialogDataUseCaseProvider;

    private Provider<OnboardingAnalyticsContract> provideOnboardingAnalystProvider;

    private Provider<GetOnboardingCloseButtonDelayMsUseCase> getOnboardingCloseButtonDelayMsUseCaseProvider;

    private Provider<BackNavigationRouter> provideBackNavigationRoutingProvider;

    private Provider<SkipPremiumRouter> provideSkipPremiumRouterProvider;

    private Provider<PurchaseModel> provideModelProvider;

    private Provider<PremiumContractType5.ViewModel> provideViewModelProvider;

    private Provider<OpenWebLinkUserCase> openWebLinkUserCaseProvider;

    private Provider<PremiumContractType5.Presenters> providePresentersProvider;

    private final cgkptd2_PremiumComponentType5Impl cgkptd2_PremiumComponentType5Impl = this;

    private final DaggerAppComponent appComponent;

    private final UpgradeStatusComponentImpl upgradeStatusComponentImpl;

    private cgkptd2_PremiumComponentType5Impl(DaggerAppComponent appComponent,
        UpgradeStatusComponentImpl upgradeStatusComponentImpl,
        PremiumContractResolverType5 premiumContractResolverType5Param,
        PremiumCoordinatorModule premiumCoordinatorModuleParam,
        PremiumServicesType5 premiumServicesType5Param) {
      this.appComponent = appComponent;
      this.upgradeStatusComponentImpl = upgradeStatusComponentImpl;
      // initialize needs both back-references set first; it reads provider fields from the root
      // and from the parent.
      initialize(premiumContractResolverType5Param, premiumCoordinatorModuleParam, premiumServicesType5Param);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PremiumContractResolverType5 premiumContractResolverType5Param,
        final PremiumCoordinatorModule premiumCoordinatorModuleParam,
        final PremiumServicesType5 premiumServicesType5Param) {
      this.provideModelProvider = DoubleCheck.provider(PremiumContractResolverType5_ProvideModelFactory.create(premiumContractResolverType5Param, appComponent.provideBillingServiceProvider, upgradeStatusComponentImpl.getNoTrialPriceUseCaseProvider, upgradeStatusComponentImpl.getTrialPriceUseCaseProvider, upgradeStatusComponentImpl.checkPremiumUseCaseProvider));
      this.provideBackNavigationRoutingProvider = DoubleCheck.provider(PremiumCoordinatorModule_ProvideBackNavigationRoutingFactory.create(premiumCoordinatorModuleParam));
      this.provideSkipPremiumRouterProvider = DoubleCheck.provider(PremiumCoordinatorModule_ProvideSkipPremiumRouterFactory.create(premiumCoordinatorModuleParam));
      // Plain factories: these use cases, names and the close-button delay use case are recreated
      // on every get().
      this.getPurchaseNameWithTimeoutUseCaseProvider = GetPurchaseNameWithTimeoutUseCase_Factory.create(appComponent.provideBillingServiceProvider, appComponent.provideNetworkAccessibilityServiceProvider);
      this.trackOnboardingPassUseCaseProvider = TrackOnboardingPassUseCase_Factory.create(appComponent.provideBillingServiceProvider, appComponent.provideCommonEventPresenterProvider);
      this.provideSourceScreenNameProvider = PremiumContractResolverType5_ProvideSourceScreenNameFactory.create(premiumContractResolverType5Param);
      this.providePromoNameProvider = PremiumContractResolverType5_ProvidePromoNameFactory.create(premiumContractResolverType5Param);
      this.getExitDialogDataUseCaseProvider = GetExitDialogDataUseCase_Factory.create(appComponent.provideConfigHelperProvider, appComponent.provideAnalystProvider);
      this.provideOnboardingAnalystProvider = DoubleCheck.provider(PremiumServicesType5_ProvideOnboardingAnalystFactory.create(premiumServicesType5Param, appComponent.provideCommonEventPresenterProvider, appComponent.provideAnalystProvider));
      this.getOnboardingCloseButtonDelayMsUseCaseProvider = GetOnboardingCloseButtonDelayMsUseCase_Factory.create(appComponent.provideConfigHelperProvider);
      // Every provider passed after the resolver (15 of them) is assigned either above this line
      // or in the root or parent. Moving this line up would capture nulls. The view model is built
      // once per component instance.
      this.provideViewModelProvider = DoubleCheck.provider(PremiumContractResolverType5_ProvideViewModelFactory.create(premiumContractResolverType5Param, provideModelProvider, provideBackNavigationRoutingProvider, provideSkipPremiumRouterProvider, getPurchaseNameWithTimeoutUseCaseProvider, appComponent.provideBillingServiceProvider, appComponent.provideOnboardingPreferencesServiceProvider, appComponent.providePremiumAnalystProvider, trackOnboardingPassUseCaseProvider, provideSourceScreenNameProvider, providePromoNameProvider, getExitDialogDataUseCaseProvider, provideOnboardingAnalystProvider, appComponent.provideVibrationServiceProvider, appComponent.provideSoundPlayerProvider, getOnboardingCloseButtonDelayMsUseCaseProvider));
      this.openWebLinkUserCaseProvider = OpenWebLinkUserCase_Factory.create(appComponent.provideContextProvider);
      this.providePresentersProvider = DoubleCheck.provider(PremiumContractResolverType5_ProvidePresentersFactory.create(premiumContractResolverType5Param, appComponent.provideBillingServiceProvider, openWebLinkUserCaseProvider, appComponent.provideAnalystProvider, appComponent.provideCrossPromoProvider, appComponent.provideCommonEventPresenterProvider));
    }

    @Override
    public void inject(PremiumScreenType5 premiumScreenType5) {
      injectPremiumScreenType5(premiumScreenType5);
    }

    /**
     * Same injection order as the special-offer screen. The config helper and the onboarding
     * preferences service are taken from the root's providers.
     */
    private PremiumScreenType5 injectPremiumScreenType5(PremiumScreenType5 instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      PremiumScreenType5_MembersInjector.injectPresenters(instance, providePresentersProvider.get());
      PremiumScreenType5_MembersInjector.injectConfigHelper(instance, appComponent.provideConfigHelperProvider.get());
      PremiumScreenType5_MembersInjector.injectApplicationStartPreferencesService(instance, appComponent.provideOnboardingPreferencesServiceProvider.get());
      return instance;
    }
  }

  /**
   * This is the subcomponent for PremiumScreenType4. It builds all its providers once, in the
   * constructor. Each instance holds its own memoized model, routers, analyst, view model and
   * presenters.
   */
  private static final class cgkptd2_PremiumComponentType4Impl implements PremiumComponentType4 {
    private final cgkptd2_PremiumComponentType4Impl cgkptd2_PremiumComponentType4Impl = this;

    private Provider<GetExitDialogDataUseCase> getExitDialogDataUseCaseProvider;

    private Provider<GetOnboardingCloseButtonDelayMsUseCase> getOnboardingCloseButtonDelayMsUseCaseProvider;

    private Provider<GetPurchaseNameWithTimeoutUseCase> getPurchaseNameWithTimeoutUseCaseProvider;

    private Provider<OpenWebLinkUserCase> openWebLinkUserCaseProvider;

    private Provider<BackNavigationRouter> provideBackNavigationRoutingProvider;

    private Provider<PurchaseModel> provideModelProvider;

    private Provider<OnboardingAnalyticsContract> provideOnboardingAnalystProvider;

    private Provider<PremiumContractType4.Presenters> providePresentersProvider;

    private Provider<String> providePromoNameProvider;
    private final DaggerAppComponent appComponent;

    private final UpgradeStatusComponentImpl upgradeStatusComponentImpl;

    private Provider<SkipPremiumRouter> provideSkipPremiumRouterProvider;

    private Provider<TrackOnboardingPassUseCase> trackOnboardingPassUseCaseProvider;

    private Provider<String> provideSourceScreenNameProvider;

    private Provider<PremiumContractType4.ViewModel> provideViewModelProvider;

    /**
     * The resolver, coordinator and services modules are used only inside initialize and are not
     * stored. The providers keep whatever they need from them.
     */
    private cgkptd2_PremiumComponentType4Impl(DaggerAppComponent appComponent,
        UpgradeStatusComponentImpl upgradeStatusComponentImpl,
        com.dradario.karaoke.premium.type4.di.PremiumContractResolverType4 premiumContractResolverType4,
        PremiumCoordinatorModule premiumCoordinatorModule, PremiumServicesType4 premiumServicesType4) {
      this.appComponent = appComponent;
      this.upgradeStatusComponentImpl = upgradeStatusComponentImpl;
      // This is called only after both fields above are set, because initialize reads appComponent
      // and upgradeStatusComponentImpl to reach the shared providers. Calling it first would throw
      // NullPointerException.
      initialize(premiumContractResolverType4, premiumCoordinatorModule, premiumServicesType4);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final com.dradario.karaoke.premium.type4.di.PremiumContractResolverType4 premiumContractResolverType4,
        final PremiumCoordinatorModule premiumCoordinatorModule,
        final PremiumServicesType4 premiumServicesType4) {
      // DoubleCheck keeps the first result and returns it on every later get(), so the purchase
      // model lives as long as this subcomponent. It reads the price and premium-status providers
      // from the parent upgrade-status component, so those fields must already be set when this
      // component is constructed.
      this.provideModelProvider = DoubleCheck
          .provider(
              com.dradario.karaoke.premium.type4.di.PremiumContractResolverType4_ProvideModelFactory.create(premiumContractResolverType4,
                  appComponent.provideBillingServiceProvider,
                  upgradeStatusComponentImpl.getNoTrialPriceUseCaseProvider,
                  upgradeStatusComponentImpl.getTrialPriceUseCaseProvider,
                  upgradeStatusComponentImpl.checkPremiumUseCaseProvider));
      // Both routers come from the same coordinator module instance and are each memoized. The
      // view model therefore sees one back router and one skip router per component.
      this.provideBackNavigationRoutingProvider = DoubleCheck
          .provider(PremiumCoordinatorModule_ProvideBackNavigationRoutingFactory
              .create(premiumCoordinatorModule));
      this.provideSkipPremiumRouterProvider = DoubleCheck
          .provider(PremiumCoordinatorModule_ProvideSkipPremiumRouterFactory
              .create(premiumCoordinatorModule));
      // This is left unscoped, so each get() builds a new use case instead of reusing one.
      this.getPurchaseNameWithTimeoutUseCaseProvider =
          GetPurchaseNameWithTimeoutUseCase_Factory.create(appComponent.provideBillingServiceProvider,
          appComponent.provideNetworkAccessibilityServiceProvider);
      this.trackOnboardingPassUseCaseProvider =
          TrackOnboardingPassUseCase_Factory.create(appComponent.provideBillingServiceProvider,
          appComponent.provideCommonEventPresenterProvider);
      // These two strings come straight from the resolver module and are not memoized. Every get()
      // calls the module method again.
      this.provideSourceScreenNameProvider = com.dradario.karaoke.premium.type4.di.PremiumContractResolverType4_ProvideSourceScreenNameFactory.create(premiumContractResolverType4);
      this.providePromoNameProvider = com.dradario.karaoke.premium.type4.di.PremiumContractResolverType4_ProvidePromoNameFactory.create(premiumContractResolverType4);
      this.getExitDialogDataUseCaseProvider =
          GetExitDialogDataUseCase_Factory.create(appComponent.provideConfigHelperProvider, appComponent.provideAnalystProvider);
      // This is memoized so the onboarding analyst built by the services module is created once
      // per component and shared through the view model.
      this.provideOnboardingAnalystProvider = DoubleCheck.provider(PremiumServicesType4_ProvideOnboardingAnalystFactory.create(premiumServicesType4, appComponent.provideCommonEventPresenterProvider, appComponent.provideAnalystProvider));
      this.getOnboardingCloseButtonDelayMsUseCaseProvider = GetOnboardingCloseButtonDelayMsUseCase_Factory.create(appComponent.provideConfigHelperProvider);
      // This must stay after every provider it receives has been assigned. create captures the
      // Provider references passed at this moment, so moving the line earlier would hand the
      // factory null fields that are never refreshed. The result is wrapped once, so one view
      // model is shared by every screen injected through this component instance.
      this.provideViewModelProvider = DoubleCheck.provider(com.dradario.karaoke.premium.type4.di.PremiumContractResolverType4_ProvideViewModelFactory.create(premiumContractResolverType4, provideModelProvider, provideBackNavigationRoutingProvider, provideSkipPremiumRouterProvider, getPurchaseNameWithTimeoutUseCaseProvider, appComponent.provideBillingServiceProvider, appComponent.provideOnboardingPreferencesServiceProvider, appComponent.providePremiumAnalystProvider, trackOnboardingPassUseCaseProvider, provideSourceScreenNameProvider, providePromoNameProvider, getExitDialogDataUseCaseProvider, provideOnboardingAnalystProvider, appComponent.provideVibrationServiceProvider, appComponent.provideSoundPlayerProvider, getOnboardingCloseButtonDelayMsUseCaseProvider));
      this.openWebLinkUserCaseProvider = OpenWebLinkUserCase_Factory.create(appComponent.provideContextProvider);
      // This depends on openWebLinkUserCaseProvider from the previous line having been assigned
      // already. It follows the same capture-at-create rule as the view model provider.
      this.providePresentersProvider = DoubleCheck.provider(com.dradario.karaoke.premium.type4.di.PremiumContractResolverType4_ProvidePresentersFactory.create(premiumContractResolverType4, appComponent.provideBillingServiceProvider, openWebLinkUserCaseProvider, appComponent.provideAnalystProvider, appComponent.provideCrossPromoProvider, appComponent.provideCommonEventPresenterProvider));
    }

    @Override
    public void inject(PremiumScreenType4 screen) {
      injectPremiumScreenType4(screen);
    }

    /**
     * This returns the instance it receives. The inject override ignores the return value.
     */
    private PremiumScreenType4 injectPremiumScreenType4(PremiumScreenType4 instance) {
      // The base class members are injected first (Screen, then BaseView), then the subclass
      // fields. The view model and presenters come from this component's memoized providers, so
      // re-injecting a screen with the same component reuses them. Analytics, config and
      // preferences come from the parent component's providers.
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      PremiumScreenType4_MembersInjector.injectPresenters(instance, providePresentersProvider.get());
      PremiumScreenType4_MembersInjector.injectConfigHelper(instance, appComponent.provideConfigHelperProvider.get());
      PremiumScreenType4_MembersInjector.injectApplicationStartPreferencesService(instance, appComponent.provideOnboardingPreferencesServiceProvider.get());
      return instance;
    }
  }

  /**
   * This uses the same wiring as the type4 component but with the type3 screen classes.
   */
  private static final class cgkptd2_PremiumComponentType3Impl implements PremiumComponentType3 {
    private final DaggerAppComponent appComponent;

    private final UpgradeStatusComponentImpl upgradeStatusComponentImpl;

    private final cgkptd2_PremiumComponentType3Impl cgkptd2_PremiumComponentType3Impl = this;

    private Provider<PurchaseModel> provideModelProvider;

    private Provider<BackNavigationRouter> provideBackNavigationRoutingProvider;

    private Provider<SkipPremiumRouter> provideSkipPremiumRouterProvider;

    private Provider<GetPurchaseNameWithTimeoutUseCase> getPurchaseNameWithTimeoutUseCaseProvider;

    private Provider<TrackOnboardingPassUseCase> trackOnboardingPassUseCaseProvider;

    private Provider<String> provideSourceScreenNameProvider;

    private Provider<String> providePromoNameProvider;

    private Provider<GetExitDialogDataUseCase> getExitDialogDataUseCaseProvider;

    private Provider<OnboardingAnalyticsContract> provideOnboardingAnalystProvider;

    private Provider<GetOnboardingCloseButtonDelayMsUseCase> getOnboardingCloseButtonDelayMsUseCaseProvider;

    private Provider<PremiumContractType3.ViewModel> provideViewModelProvider;

    private Provider<OpenWebLinkUserCase> openWebLinkUserCaseProvider;

    private Provider<PremiumContractType3.Presenters> providePresentersProvider;

    /**
     * This uses the same construction order as the type4 component. Both fields must be assigned
     * before initialize reads them.
     */
    private cgkptd2_PremiumComponentType3Impl(DaggerAppComponent appComponent,
        UpgradeStatusComponentImpl upgradeStatusComponentImpl,
        PremiumContractResolverType3 premiumContractResolverType3,
        PremiumCoordinatorModule premiumCoordinatorModule, PremiumServicesType3 premiumServicesType3) {
      this.appComponent = appComponent;
      this.upgradeStatusComponentImpl = upgradeStatusComponentImpl;
      initialize(premiumContractResolverType3, premiumCoordinatorModule, premiumServicesType3);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PremiumContractResolverType3 premiumContractResolverType3,
        final PremiumCoordinatorModule premiumCoordinatorModule,
        final PremiumServicesType3 premiumServicesType3) {
      // The purchase model is memoized per component and relies on the parent upgrade-status
      // providers already being set.
      this.provideModelProvider = DoubleCheck
          .provider(
              PremiumContractResolverType3_ProvideModelFactory.create(premiumContractResolverType3,
                  appComponent.provideBillingServiceProvider,
                  upgradeStatusComponentImpl.getNoTrialPriceUseCaseProvider,
                  upgradeStatusComponentImpl.getTrialPriceUseCaseProvider,
                  upgradeStatusComponentImpl.checkPremiumUseCaseProvider));
      this.provideBackNavigationRoutingProvider = DoubleCheck
          .provider(PremiumCoordinatorModule_ProvideBackNavigationRoutingFactory
              .create(premiumCoordinatorModule));
      this.provideSkipPremiumRouterProvider = DoubleCheck
          .provider(PremiumCoordinatorModule_ProvideSkipPremiumRouterFactory
              .create(premiumCoordinatorModule));
      this.getPurchaseNameWithTimeoutUseCaseProvider =
          GetPurchaseNameWithTimeoutUseCase_Factory.create(appComponent.provideBillingServiceProvider,
          appComponent.provideNetworkAccessibilityServiceProvider);
      this.trackOnboardingPassUseCaseProvider =
          TrackOnboardingPassUseCase_Factory.create(appComponent.provideBillingServiceProvider,
          appComponent.provideCommonEventPresenterProvider);
      this.provideSourceScreenNameProvider = PremiumContractResolverType3_ProvideSourceScreenNameFactory.create(premiumContractResolverType3);
      this.providePromoNameProvider = PremiumContractResolverType3_ProvidePromoNameFactory.create(premiumContractResolverType3);
      this.getExitDialogDataUseCaseProvider =
          GetExitDialogDataUseCase_Factory.create(appComponent.provideConfigHelperProvider, appComponent.provideAnalystProvider);
      this.provideOnboardingAnalystProvider = DoubleCheck.provider(PremiumServicesType3_ProvideOnboardingAnalystFactory.create(premiumServicesType3, appComponent.provideCommonEventPresenterProvider, appComponent.provideAnalystProvider));
      this.getOnboardingCloseButtonDelayMsUseCaseProvider = GetOnboardingCloseButtonDelayMsUseCase_Factory.create(appComponent.provideConfigHelperProvider);
      // This has the same capture-at-create ordering rule as in the type4 component. Every
      // provider listed must be assigned on an earlier line.
      this.provideViewModelProvider = DoubleCheck.provider(PremiumContractResolverType3_ProvideViewModelFactory.create(premiumContractResolverType3, provideModelProvider, provideBackNavigationRoutingProvider, provideSkipPremiumRouterProvider, getPurchaseNameWithTimeoutUseCaseProvider, appComponent.provideBillingServiceProvider, appComponent.provideOnboardingPreferencesServiceProvider, appComponent.providePremiumAnalystProvider, trackOnboardingPassUseCaseProvider, provideSourceScreenNameProvider, providePromoNameProvider, getExitDialogDataUseCaseProvider, provideOnboardingAnalystProvider, appComponent.provideVibrationServiceProvider, appComponent.provideSoundPlayerProvider, getOnboardingCloseButtonDelayMsUseCaseProvider));
      this.openWebLinkUserCaseProvider = OpenWebLinkUserCase_Factory.create(appComponent.provideContextProvider);
      this.providePresentersProvider = DoubleCheck.provider(PremiumContractResolverType3_ProvidePresentersFactory.create(premiumContractResolverType3, appComponent.provideBillingServiceProvider, openWebLinkUserCaseProvider, appComponent.provideAnalystProvider, appComponent.provideCrossPromoProvider, appComponent.provideCommonEventPresenterProvider));
    }

    @Override
    public void inject(PremiumScreenType3 screen) {
      injectPremiumScreenType3(screen);
    }

    private PremiumScreenType3 injectPremiumScreenType3(PremiumScreenType3 instance) {
      // This follows the same injection order as the type4 screen: base class members first, then
      // subclass fields. The view model and presenters are the ones held by this component
      // instance.
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      PremiumScreenType3_MembersInjector.injectPresenters(instance, providePresentersProvider.get());
      PremiumScreenType3_MembersInjector.injectConfigHelper(instance, appComponent.provideConfigHelperProvider.get());
      PremiumScreenType3_MembersInjector.injectApplicationStartPreferencesService(instance, appComponent.provideOnboardingPreferencesServiceProvider.get());
      return instance;
    }
  }

  /**
   * This repeats the same wiring for the type2 contract, using the resolver and factories from the
   * type2.di package.
   */
  private static final class cgkptd2_PremiumComponentType2Impl implements PremiumComponentType2 {
    private final DaggerAppComponent appComponent;

    private final UpgradeStatusComponentImpl upgradeStatusComponentImpl;

    private final cgkptd2_PremiumComponentType2Impl cgkptd2_PremiumComponentType2Impl = this;

    private Provider<PurchaseModel> provideModelProvider;

    private Provider<BackNavigationRouter> provideBackNavigationRoutingProvider;

    private Provider<SkipPremiumRouter> provideSkipPremiumRouterProvider;

    private Provider<GetPurchaseNameWithTimeoutUseCase> getPurchaseNameWithTimeoutUseCaseProvider;

    private Provider<TrackOnboardingPassUseCase> trackOnboardingPassUseCaseProvider;

    private Provider<String> provideSourceScreenNameProvider;

    private Provider<String> providePromoNameProvider;

    private Provider<GetExitDialogDataUseCase> getExitDialogDataUseCaseProvider;

    private Provider<OnboardingAnalyticsContract> provideOnboardingAnalystProvider;

    private Provider<GetOnboardingCloseButtonDelayMsUseCase> getOnboardingCloseButtonDelayMsUseCaseProvider;

    private Provider<PremiumContractType2.ViewModel> provideViewModelProvider;

    private Provider<OpenWebLinkUserCase> openWebLinkUserCaseProvider;

    private Provider<PremiumContractType2.Presenters> providePresentersProvider;

    private cgkptd2_PremiumComponentType2Impl(DaggerAppComponent appComponent,
        UpgradeStatusComponentImpl upgradeStatusComponentImpl,
        com.dradario.karaoke.premium.type2.di.PremiumContractResolverType2 premiumContractResolverType2,
        PremiumCoordinatorModule premiumCoordinatorModule, PremiumServicesType2 premiumServicesType2) {
      this.appComponent = appComponent;
      // upgradeStatusComponentImpl must be set before initialize, which reads its price and
      // premium-status providers.
      this.upgradeStatusComponentImpl = upgradeStatusComponentImpl;
      initialize(premiumContractResolverType2, premiumCoordinatorModule, premiumServicesType2);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final com.dradario.karaoke.premium.type2.di.PremiumContractResolverType2 premiumContractResolverType2,
        final PremiumCoordinatorModule premiumCoordinatorModule,
        final PremiumServicesType2 premiumServicesType2) {
      this.provideModelProvider = DoubleCheck
          .provider(
              com.dradario.karaoke.premium.type2.di.PremiumContractResolverType2_ProvideModelFactory.create(premiumContractResolverType2,
                  appComponent.provideBillingServiceProvider,
                  upgradeStatusComponentImpl.getNoTrialPriceUseCaseProvider,
                  upgradeStatusComponentImpl.getTrialPriceUseCaseProvider,
                  upgradeStatusComponentImpl.checkPremiumUseCaseProvider));
      this.provideBackNavigationRoutingProvider = DoubleCheck
          .provider(PremiumCoordinatorModule_ProvideBackNavigationRoutingFactory
              .create(premiumCoordinatorModule));
      this.provideSkipPremiumRouterProvider = DoubleCheck
          .provider(PremiumCoordinatorModule_ProvideSkipPremiumRouterFactory
              .create(premiumCoordinatorModule));
      this.getPurchaseNameWithTimeoutUseCaseProvider =
          GetPurchaseNameWithTimeoutUseCase_Factory.create(appComponent.provideBillingServiceProvider,
          appComponent.provideNetworkAccessibilityServiceProvider);
      this.trackOnboardingPassUseCaseProvider =
          TrackOnboardingPassUseCase_Factory.create(appComponent.provideBillingServiceProvider,
          appComponent.provideCommonEventPresenterProvider);
      // These strings are unscoped, so every get() calls the type2 resolver again.
      this.provideSourceScreenNameProvider = com.dradario.karaoke.premium.type2.di.PremiumContractResolverType2_ProvideSourceScreenNameFactory.create(premiumContractResolverType2);
      this.providePromoNameProvider = com.dradario.karaoke.premium.type2.di.PremiumContractResolverType2_ProvidePromoNameFactory.create(premiumContractResolverType2);
      this.getExitDialogDataUseCaseProvider =
          GetExitDialogDataUseCase_Factory.create(appComponent.provideConfigHelperProvider, appComponent.provideAnalystProvider);
      this.provideOnboardingAnalystProvider = DoubleCheck.provider(PremiumServicesType2_ProvideOnboardingAnalystFactory.create(premiumServicesType2, appComponent.provideCommonEventPresenterProvider, appComponent.provideAnalystProvider));
      this.getOnboardingCloseButtonDelayMsUseCaseProvider = GetOnboardingCloseButtonDelayMsUseCase_Factory.create(appComponent.provideConfigHelperProvider);
      // This has the same ordering rule. Every provider passed in must already be assigned, or the
      // factory keeps a null reference.
      this.provideViewModelProvider = DoubleCheck.provider(com.dradario.karaoke.premium.type2.di.PremiumContractResolverType2_ProvideViewModelFactory.create(premiumContractResolverType2, provideModelProvider, provideBackNavigationRoutingProvider, provideSkipPremiumRouterProvider, getPurchaseNameWithTimeoutUseCaseProvider, appComponent.provideBillingServiceProvider, appComponent.provideOnboardingPreferencesServiceProvider, appComponent.providePremiumAnalystProvider, trackOnboardingPassUseCaseProvider, provideSourceScreenNameProvider, providePromoNameProvider, getExitDialogDataUseCaseProvider, provideOnboardingAnalystProvider, appComponent.provideVibrationServiceProvider, appComponent.provideSoundPlayerProvider, getOnboardingCloseButtonDelayMsUseCaseProvider));
      this.openWebLinkUserCaseProvider = OpenWebLinkUserCase_Factory.create(appComponent.provideContextProvider);
      this.providePresentersProvider = DoubleCheck.provider(com.dradario.karaoke.premium.type2.di.PremiumContractResolverType2_ProvidePresentersFactory.create(premiumContractResolverType2, appComponent.provideBillingServiceProvider, openWebLinkUserCaseProvider, appComponent.provideAnalystProvider, appComponent.provideCrossPromoProvider, appComponent.provideCommonEventPresenterProvider));
    }

        /**
         * Members are injected base class first: Screen's analytics, then BaseView's view model,
         * then this screen's own fields. Every get() runs at injection time, so the screen holds
         * instances rather than providers.
         */
        private PremiumScreenType2 injectPremiumScreenType2(PremiumScreenType2 instance) {
            Screen_MembersInjector
                    .injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
            BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
            PremiumScreenType2_MembersInjector.injectPresenters(instance, providePresentersProvider.get());
            PremiumScreenType2_MembersInjector.injectConfigHelper(instance, appComponent.provideConfigHelperProvider.get());
            PremiumScreenType2_MembersInjector.injectApplicationStartPreferencesService(instance,
                    appComponent.provideOnboardingPreferencesServiceProvider.get());
            return instance;
        }

        @Override
        public void inject(PremiumScreenType2 instance) {
            injectPremiumScreenType2(instance);
        }

  }

    /**
     * Splash screen component. It builds its own provider graph in initialize and injects
     * SplashActivity from it. Providers that come from the root component are read through
     * appComponent.
     */
    private static final class SplashComponentImpl implements SplashComponent {

        private Provider<SplashRouter> provideSplashRouterProvider;

        private Provider<CheckLocalTrialUseCase> checkLocalTrialUseCaseProvider;

        /**
         * Although the name matches the root field, this one yields a Single of FeedNetworkApi.
         * Inside this class the name always means this field.
         */

        private Provider<Single<FeedNetworkApi>> provideSongNetworkApiProvider;

        private Provider<FeedNetworkService> provideFeedNetworkServiceProvider;

        private Provider<PromoInterceptorsHelper> provideAdsHelperProvider;

        private Provider<CanShowSubscriptionPromoUseCase> canShowSubscriptionPromoUseCaseProvider;

        private Provider<ShowGdprUseCase> provideShowGdprUseCaseProvider;

        private Provider<IPermissionService> providePermissionServiceProvider;

        private Provider<ShouldShowOnboardingUseCase> shouldShowOnboardingUseCaseProvider;

        private Provider<GuestUserAuthenticator> provideGuestUserAuthenticatorProvider;

        private Provider<SplashContract.Model> provideModelProvider;

        private Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider;

        private Provider<LocalTrialPreferenceService> localTrialPreferenceServiceProvider;

        private Provider<ShowLocalTrialDialogUseCase> provideAutostartLocalTrialUseCaseProvider;

        private Provider<TrackOnboardingPassUseCase> trackOnboardingPassUseCaseProvider;

        private Provider<SplashContract.ViewModel> provideVMProvider;

        private Provider<TrackAppStartUseCase> trackAppStartUseCaseProvider;

        private Provider<WarmUpService> provideWarmUpServiceProvider;

        private Provider<RateUsInterceptor> rateUsInterceptorProvider;

        private Provider<RateUsWithNativeInterceptor> rateUsWithNativeInterceptorProvider;

        private Provider<CustomPromosInterceptor> customPromosInterceptorProvider;

        private final SplashComponentImpl splashComponentImpl = this;

        private final DaggerAppComponent appComponent;

        /**
         * Each call builds a new DispatchingAndroidInjector. The string-keyed map is always empty,
         * so only Controller types bound in the app component's class-keyed map can be injected
         * through it.
         */
        private DispatchingAndroidInjector<Controller> dispatchingAndroidInjectorOfController() {
            return DispatchingAndroidInjector_Factory
                    .newInstance(
                            appComponent.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                            ImmutableMap.of());
        }

        /**
         * Order matters here. Each factory's create call captures the provider references it is
         * given at that moment, so every provider must be assigned before it is passed on. If the
         * order is swapped, a factory would capture a null field and fail on its first get().
         * Providers wrapped in DoubleCheck cache their first result, so there is one instance per
         * component. Plain factories build a new instance on every get().
         */
        private void initialize(SplashServices splashServicesParam,
            WarmUpServices warmUpServicesParam, SplashContractResolver splashContractResolverParam,
            SplashCoordinatorModule splashCoordinatorModuleParam) {
            this.rateUsInterceptorProvider =
                RateUsInterceptor_Factory.create(appComponent.provideConfigHelperProvider, appComponent.provideAnalystProvider, appComponent.provideContactSupportUseCaseProvider);
            this.canShowSubscriptionPromoUseCaseProvider =
                CanShowSubscriptionPromoUseCase_Factory.create(appComponent.provideOnboardingPreferencesServiceProvider);
            this.rateUsWithNativeInterceptorProvider =
                RateUsWithNativeInterceptor_Factory.create(appComponent.provideAnalystProvider, appComponent.provideContactSupportUseCaseProvider);
            // This needs canShowSubscriptionPromoUseCaseProvider,
            // rateUsWithNativeInterceptorProvider and rateUsInterceptorProvider, which are all
            // assigned just above.
            this.customPromosInterceptorProvider =
                CustomPromosInterceptor_Factory.create(appComponent.provideAnalystProvider, appComponent.provideBillingServiceProvider, canShowSubscriptionPromoUseCaseProvider, rateUsWithNativeInterceptorProvider, rateUsInterceptorProvider);
            // This is cached so that checkLocalTrialUseCaseProvider and
            // provideAutostartLocalTrialUseCaseProvider share one permission service within this
            // component.
            this.providePermissionServiceProvider =
                DoubleCheck.provider(BaseServicesModule_ProvidePermissionServiceFactory.create(splashServicesParam));
            // This is not cached. Each consumer that calls get() on it receives a separate
            // instance from the factory.
            this.localTrialPreferenceServiceProvider =
                LocalTrialPreferenceService_Factory.create(appComponent.provideContextProvider);
            this.checkLocalTrialUseCaseProvider =
                CheckLocalTrialUseCase_Factory.create(appComponent.provideContextProvider, appComponent.provideConfigHelperProvider, appComponent.providePreferenceServiceProvider, providePermissionServiceProvider, appComponent.provideBillingServiceProvider, localTrialPreferenceServiceProvider);
            // This depends on rateUsInterceptorProvider, customPromosInterceptorProvider and
            // checkLocalTrialUseCaseProvider, so it must stay below all three. It is cached, so
            // one helper serves the whole component.
            this.provideAdsHelperProvider =
                DoubleCheck.provider(ActivityAdsModule_ProvideAdsHelperFactory.create(splashServicesParam, appComponent.provideNetworkAccessibilityServiceProvider, appComponent.provideConfigHelperProvider, appComponent.provideBillingServiceProvider, rateUsInterceptorProvider, customPromosInterceptorProvider, checkLocalTrialUseCaseProvider));
            this.provideGuestUserAuthenticatorProvider =
                DoubleCheck.provider(SplashServices_ProvideGuestUserAuthenticatorFactory.create(splashServicesParam, appComponent.provideAuthNetworkApiProvider, appComponent.provideAuthPreferencesServiceProvider));
            // This must come before provideFeedNetworkServiceProvider, which takes it as an input.
            this.provideSongNetworkApiProvider =
                DoubleCheck.provider(WarmUpServices_ProvideSongNetworkApiFactory.create(warmUpServicesParam, appComponent.provideRetrofitProvider));
            this.provideFeedNetworkServiceProvider =
                DoubleCheck.provider(SplashServices_ProvideFeedNetworkServiceFactory.create(splashServicesParam, provideSongNetworkApiProvider, appComponent.provideNetworkAccessibilityServiceProvider));
            // This needs provideGuestUserAuthenticatorProvider and
            // provideFeedNetworkServiceProvider, which are assigned above. In turn it feeds
            // provideModelProvider.
            this.provideWarmUpServiceProvider =
                DoubleCheck.provider(SplashServices_ProvideWarmUpServiceFactory.create(splashServicesParam, provideGuestUserAuthenticatorProvider, appComponent.configObsProvider, appComponent.provideSongsNetworkServiceProvider, provideFeedNetworkServiceProvider, appComponent.provideUserProfileServiceProvider, appComponent.providesSongsDbServiceProvider, appComponent.providePreferenceServiceProvider));
            this.provideModelProvider =
                DoubleCheck.provider(SplashContractResolver_ProvideModelFactory.create(splashContractResolverParam, provideWarmUpServiceProvider));
            this.provideSplashRouterProvider =
                DoubleCheck.provider(SplashCoordinatorModule_ProvideSplashRouterFactory.create(splashCoordinatorModuleParam));
            // This must precede checkPremiumUseCaseProvider, which takes it as an input.
            this.provideAutostartLocalTrialUseCaseProvider =
                DoubleCheck.provider(BaseServicesModule_ProvideAutostartLocalTrialUseCaseFactory.create(splashServicesParam, appComponent.provideConfigHelperProvider, appComponent.providePreferenceServiceProvider, localTrialPreferenceServiceProvider, providePermissionServiceProvider, appComponent.provideLocalTrialAnalyticsProvider, appComponent.provideBillingServiceProvider, appComponent.provideContextProvider));
            this.checkPremiumUseCaseProvider =
                CheckPremiumUseCase_Factory.create(appComponent.provideBillingServiceProvider, provideAutostartLocalTrialUseCaseProvider);
            // The chain runs provideAutostartLocalTrialUseCaseProvider, then
            // checkPremiumUseCaseProvider, then this one. Each link needs the one before it to be
            // assigned already.
            this.shouldShowOnboardingUseCaseProvider =
                ShouldShowOnboardingUseCase_Factory.create(appComponent.provideConfigHelperProvider, checkPremiumUseCaseProvider, appComponent.provideOnboardingPreferencesServiceProvider);
            this.trackOnboardingPassUseCaseProvider =
                TrackOnboardingPassUseCase_Factory.create(appComponent.provideBillingServiceProvider, appComponent.provideCommonEventPresenterProvider);
            this.trackAppStartUseCaseProvider =
                TrackAppStartUseCase_Factory.create(appComponent.provideConfigHelperProvider, appComponent.provideCommonEventPresenterProvider);
            this.provideShowGdprUseCaseProvider =
                DoubleCheck.provider(SplashContractResolver_ProvideShowGdprUseCaseFactory.create(splashContractResolverParam, appComponent.provideConfigHelperProvider));
            // This is the last step because the view model consumes most of the providers above.
            // WaitCompleteGdprUseCase gets a fresh factory inline and is not kept in a field. The
            // model is cached, so repeated get() calls return the same view model.
            this.provideVMProvider =
                DoubleCheck.provider(SplashContractResolver_ProvideVMFactory.create(splashContractResolverParam, appComponent.provideSongsNetworkServiceProvider, appComponent.providesSongsDbServiceProvider, provideModelProvider, provideSplashRouterProvider, shouldShowOnboardingUseCaseProvider, trackOnboardingPassUseCaseProvider, appComponent.provideOnboardingPreferencesServiceProvider, appComponent.provideCommonEventPresenterProvider, trackAppStartUseCaseProvider, appComponent.provideConfigHelperProvider, appComponent.provideDynamicsLinkHandlerProvider, appComponent.provideFirebasePredictionsProvider, provideShowGdprUseCaseProvider, WaitCompleteGdprUseCase_Factory.create()));
        }

        @Override
        public void inject(SplashActivity splashActivity) {
            injectSplashActivity(splashActivity);
        }

        /**
         * Members of the KaraokeActivity base are set first, then the SplashActivity members.
         * Every get() runs at injection time, so any exception thrown while building a dependency
         * surfaces here. Each cast throws a ClassCastException if a provider yields an object of
         * another type.
         */
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            KaraokeActivity_MembersInjector.injectAppPreferencesService(instance, appComponent.providePreferenceServiceProvider.get());
            KaraokeActivity_MembersInjector.injectInterceptorsHelper(instance, provideAdsHelperProvider.get());
            KaraokeActivity_MembersInjector.injectScreenService(instance, appComponent.provideScreenActiveServiceProvider.get());
            // A new dispatching injector is built on every call, so this activity gets its own
            // instance.
            KaraokeActivity_MembersInjector.injectControllerInjector(instance, dispatchingAndroidInjectorOfController());
            KaraokeActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
            // Because provideVMProvider is cached, activities injected by the same component
            // instance share one view model.
            SplashActivity_MembersInjector.injectViewModel(instance, provideVMProvider.get());
            SplashActivity_MembersInjector.injectCommonEventsPresenter(instance, appComponent.provideCommonEventPresenterProvider.get());
            SplashActivity_MembersInjector.injectDynamicLinkHandler(instance, appComponent.provideDynamicsLinkHandlerProvider.get());
            SplashActivity_MembersInjector.injectBillingController(instance, (KaraokeBillingController) appComponent.provideBillingControllerProvider.get());
            SplashActivity_MembersInjector.injectSpecialOfferUseCase(instance, (ShowSpecialOfferUseCase) appComponent.providesSpecialOfferUseCaseProvider.get());
            SplashActivity_MembersInjector.injectBillingService(instance, (BillingService) appComponent.provideBillingServiceProvider.get());
            return instance;
        }

        /**
         * appComponent is assigned before initialize runs because initialize reads its provider
         * fields. The module arguments are used only during initialize and are not stored.
         */
        private SplashComponentImpl(DaggerAppComponent appComponentParam,
            SplashServices splashServicesParam, WarmUpServices warmUpServicesParam,
            SplashContractResolver splashContractResolverParam,
            SplashCoordinatorModule splashCoordinatorModuleParam) {
            this.appComponent = appComponentParam;
            initialize(splashServicesParam, warmUpServicesParam, splashContractResolverParam, splashCoordinatorModuleParam);
        }
    }

    /**
     * Component for the first premium screen variant. One instance owns a single cached model,
     * view model and presenter set for every screen it injects.
     */
    private static final class cgkptd2_PremiumComponentType1Impl implements PremiumComponentType1 {
        private Provider<BackNavigationRouter> provideBackNavigationRoutingProvider;

        private Provider<SkipPremiumRouter> provideSkipPremiumRouterProvider;

        private Provider<GetPurchaseNameWithTimeoutUseCase> getPurchaseNameWithTimeoutUseCaseProvider;

        private Provider<TrackOnboardingPassUseCase> trackOnboardingPassUseCaseProvider;

        private Provider<String> provideSourceScreenNameProvider;

        private Provider<String> providePromoNameProvider;

        private Provider<GetExitDialogDataUseCase> getExitDialogDataUseCaseProvider;

        private Provider<OnboardingAnalyticsContract> provideOnboardingAnalystProvider;

        private Provider<GetOnboardingCloseButtonDelayMsUseCase> getOnboardingCloseButtonDelayMsUseCaseProvider;

        private Provider<OpenWebLinkUserCase> openWebLinkUserCaseProvider;

        private Provider<PurchaseModel> provideModelProvider;

        private Provider<PremiumContractType1.ViewModel> provideViewModelProvider;

        private Provider<PremiumContractType1.Presenters> providePresentersProvider;

        private final cgkptd2_PremiumComponentType1Impl cgkptd2_PremiumComponentType1Impl = this;

        private final DaggerAppComponent appComponent;

        private final UpgradeStatusComponentImpl upgradeStatusComponentImpl;

        /**
         * Order matters here: each factory keeps the provider objects handed to create, so every
         * provider must be assigned before a later factory takes it. For example,
         * provideModelProvider and both routers are set before provideViewModelProvider, and
         * openWebLinkUserCaseProvider before providePresentersProvider. Moving a line below its
         * first use would pass null into that factory.
         */
        private void initialize(final PremiumContractResolver premiumContractResolver,
                final PremiumCoordinatorModule premiumCoordinatorModule,
                final PremiumServicesType1 premiumServicesType1) {
            // DoubleCheck keeps the first value it produces, so every get() within this component
            // returns the same PurchaseModel. The price and premium-check provider objects are
            // read from the enclosing upgrade-status component, not created here.
            this.provideModelProvider = DoubleCheck
                    .provider(PremiumContractResolver_ProvideModelFactory
                            .create(premiumContractResolver, appComponent.provideBillingServiceProvider,
                                    upgradeStatusComponentImpl.getNoTrialPriceUseCaseProvider,
                                    upgradeStatusComponentImpl.getTrialPriceUseCaseProvider,
                                    upgradeStatusComponentImpl.checkPremiumUseCaseProvider));
            this.provideBackNavigationRoutingProvider = DoubleCheck
                    .provider(PremiumCoordinatorModule_ProvideBackNavigationRoutingFactory
                            .create(premiumCoordinatorModule));
            this.provideSkipPremiumRouterProvider = DoubleCheck
                    .provider(PremiumCoordinatorModule_ProvideSkipPremiumRouterFactory
                            .create(premiumCoordinatorModule));
            // This provider is not wrapped in DoubleCheck, so each get() builds a new use case
            // rather than reusing one.
            this.getPurchaseNameWithTimeoutUseCaseProvider = GetPurchaseNameWithTimeoutUseCase_Factory
                    .create(appComponent.provideBillingServiceProvider,
                            appComponent.provideNetworkAccessibilityServiceProvider);
            this.trackOnboardingPassUseCaseProvider = TrackOnboardingPassUseCase_Factory
                    .create(appComponent.provideBillingServiceProvider,
                            appComponent.provideCommonEventPresenterProvider);
            // Also unscoped, so the resolver is asked again for the source screen name, and below
            // for the promo name, on every get().
            this.provideSourceScreenNameProvider = PremiumContractResolver_ProvideSourceScreenNameFactory
                    .create(premiumContractResolver);
            this.providePromoNameProvider = PremiumContractResolver_ProvidePromoNameFactory
                    .create(premiumContractResolver);
            this.getExitDialogDataUseCaseProvider = GetExitDialogDataUseCase_Factory
                    .create(appComponent.provideConfigHelperProvider, appComponent.provideAnalystProvider);
            this.provideOnboardingAnalystProvider = DoubleCheck
                    .provider(PremiumServicesType1_ProvideOnboardingAnalystFactory
                            .create(premiumServicesType1, appComponent.provideCommonEventPresenterProvider,
                                    appComponent.provideAnalystProvider));
            this.getOnboardingCloseButtonDelayMsUseCaseProvider = GetOnboardingCloseButtonDelayMsUseCase_Factory
                    .create(appComponent.provideConfigHelperProvider);
            // The view model is cached per component instance. Screens injected through the same
            // component therefore share one view model, and with it one model and one pair of
            // routers.
            this.provideViewModelProvider = DoubleCheck
                    .provider(PremiumContractResolver_ProvideViewModelFactory
                            .create(premiumContractResolver, provideModelProvider,
                                    provideBackNavigationRoutingProvider, provideSkipPremiumRouterProvider,
                                    getPurchaseNameWithTimeoutUseCaseProvider,
                                    appComponent.provideBillingServiceProvider,
                                    appComponent.provideOnboardingPreferencesServiceProvider,
                                    appComponent.providePremiumAnalystProvider, trackOnboardingPassUseCaseProvider,
                                    provideSourceScreenNameProvider, providePromoNameProvider,
                                    getExitDialogDataUseCaseProvider, provideOnboardingAnalystProvider,
                                    appComponent.provideVibrationServiceProvider,
                                    appComponent.provideSoundPlayerProvider,
                                    getOnboardingCloseButtonDelayMsUseCaseProvider));
            this.openWebLinkUserCaseProvider = OpenWebLinkUserCase_Factory
                    .create(appComponent.provideContextProvider);
            // The presenters are cached like the view model and live as long as this component.
            this.providePresentersProvider = DoubleCheck
                    .provider(PremiumContractResolver_ProvidePresentersFactory
                            .create(premiumContractResolver, appComponent.provideBillingServiceProvider,
                                    openWebLinkUserCaseProvider, appComponent.provideAnalystProvider,
                                    appComponent.provideCrossPromoProvider,
                                    appComponent.provideCommonEventPresenterProvider));
        }

        /**
         * Parent components come first, followed by the modules that initialize uses to build this
         * screen's providers.
         */
        private cgkptd2_PremiumComponentType1Impl(DaggerAppComponent appComponent,
                UpgradeStatusComponentImpl upgradeStatusComponentImpl,
                PremiumContractResolver premiumContractResolver,
                PremiumCoordinatorModule premiumCoordinatorModule,
                PremiumServicesType1 premiumServicesType1) {
            // Both parent components are stored before initialize runs, because initialize reads
            // providers from them. Swapping these lines would make initialize fail on its first
            // appComponent access.
            this.appComponent = appComponent;
            this.upgradeStatusComponentImpl = upgradeStatusComponentImpl;
            initialize(premiumContractResolver, premiumCoordinatorModule, premiumServicesType1);
        }

        /**
         * Same order as the type 2 screen: base-class members first, then this screen's own
         * fields. The last field is the only one taken from the upgrade-status component.
         */
        private PremiumScreenType1 injectPremiumScreenType1(PremiumScreenType1 instance) {
            Screen_MembersInjector
                    .injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
            BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
            PremiumScreenType1_MembersInjector.injectPresenters(instance, providePresentersProvider.get());
            PremiumScreenType1_MembersInjector.injectConfigHelper(instance, appComponent.provideConfigHelperProvider.get());
            PremiumScreenType1_MembersInjector.injectApplicationStartPreferencesService(instance,
                    appComponent.provideOnboardingPreferencesServiceProvider.get());
            // Unlike the other fields, this value comes from a method on the upgrade-status
            // component, not from a provider held here.
            PremiumScreenType1_MembersInjector.injectLocalTrialPreferenceService(instance,
                    upgradeStatusComponentImpl.localTrialPreferenceService());
            return instance;
        }

        @Override
        public void inject(PremiumScreenType1 instance) {
            injectPremiumScreenType1(instance);
        }
    }

  /**
   * Subcomponent built around one PerformanceServices module. Providers wrapped in DoubleCheck
   * hold one instance per PerformanceComponentImpl. Unwrapped factories build a new object on
   * every get().
   */
  private static final class PerformanceComponentImpl implements PerformanceComponent {

    /**
     * Named self reference for the anonymous Provider classes in initialize. Inside those classes,
     * `this` is the anonymous Provider, not this component.
     */
        private final PerformanceComponentImpl performanceComponentImpl = this;
    /**
     * Parent component. Every app-level dependency in this class is read through this field, so it
     * must be set before initialize runs.
     */

        private final DaggerAppComponent appComponent;

        private Provider<BackPressedHandler> provideBackPressHandlerProvider;

        private Provider<PerformancePreferenceService> providePreferencesServiceProvider;

        /**
         * The min, max, increment and step values for latency adjustment are supplied separately
         * as Integer providers.
         */
        private Provider<Integer> provideLatencyAdjustMinProvider;

        private Provider<Integer> provideLatencyAdjustMaxProvider;

        private Provider<Integer> provideLatencyAdjustIncrementProvider;

        private Provider<Integer> provideLatencyAdjustStepProvider;

        private Provider<PerformanceAnalyticsContract> providePerformanceAnalyticsProvider;

        private Provider<IResourceProviderService> provideResourceServiceProvider;

        private Provider<CompletionComponent.Builder> completionComponentBuilderProvider;

        private Provider<ResultComponent.Builder> resultComponentBuilderProvider;

        private Provider<HeadphonesService> provideAudioServiceProvider;

        private Provider<SuperpoweredAudioRecordingService> provideAudioRecordingServiceProvider;

        private Provider<ReplayService> provideAudioReplayServiceProvider;

        private Provider<String> provideVipEffectIsUsedHintProvider;

        private Provider<String> provideSwipeToChangeEffectHintProvider;

        /**
         * The default, min and max pitch shift values are supplied separately as Integer
         * providers.
         */
        private Provider<Integer> providePitchShiftDefaultProvider;

        private Provider<Integer> providePitchShiftMinProvider;

        private Provider<Integer> providePitchShiftMaxProvider;

        private Provider<TuneContract.ViewModel> provideTuneViewModelProvider;
		/**
		 * The builder providers are not final because they are set in initialize, after the
		 * constructor has stored the parent.
		 */

        private Provider<CameraSetupComponent.Builder> cameraSetupComponentBuilderProvider;

        private Provider<IPermissionService> providePermissionServiceProvider;

        private Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider;

        private Provider<EnablePromoInterstitialInterceptorUseCase> provideEnablePromoInterstitialInterceptorUseCaseProvider;

        private Provider<PromoInterstitialInterceptorInitializer> providePromoInterstitialInterceptorInitializerProvider;

        private Provider<InterstitialAdManager> provideInterstitialAdManagerProvider;

        private Provider<AdsFacade> provideAdsFacadeProvider;

        private Provider<RecordingComponent.Builder> recordingComponentBuilderProvider;

        private Provider<RecordingLandscapeComponent.Builder> recordingLandscapeComponentBuilderProvider;

        private Provider<UploadComponent.Builder> uploadComponentBuilderProvider;

        private Provider<CanShowSubscriptionPromoUseCase> canShowSubscriptionPromoUseCaseProvider;

        private Provider<CheckLocalTrialUseCase> checkLocalTrialUseCaseProvider;

        private Provider<CustomPromosInterceptor> customPromosInterceptorProvider;

        private Provider<LocalTrialPreferenceService> localTrialPreferenceServiceProvider;

        private Provider<PromoInterceptorsHelper> provideAdsHelperProvider;

        private Provider<ShowLocalTrialDialogUseCase> provideAutostartLocalTrialUseCaseProvider;

        private Provider<RateUsInterceptor> rateUsInterceptorProvider;

        private Provider<RateUsWithNativeInterceptor> rateUsWithNativeInterceptorProvider;

        /**
         * Both methods build their injector from the same class-keyed map. The string-keyed map is
         * always empty, so lookups by class name find nothing. A new injector is created on each
         * call.
         */
        private DispatchingAndroidInjector<Controller> dispatchingAndroidInjectorOfController() {
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        /**
         * This uses the same map as the Controller version. Only the declared element type
         * differs.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

    /**
     * Order matters here. Each factory captures the Provider references it is given at create()
     * time, so a provider field must be assigned before any line that passes it on. Otherwise the
     * factory keeps a null and fails later on get(). For example, 216 to 218 must precede 219, 260
     * must precede 261, 264 must precede 265, 268 must precede 269, and 270 to 280 must precede
     * 281.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PerformanceServices performanceServicesParam) {
      // Unscoped. CustomPromosInterceptor and the ads helper each get their own RateUsInterceptor,
      // not a shared one.
      this.rateUsInterceptorProvider = RateUsInterceptor_Factory.create(appComponent.provideConfigHelperProvider, appComponent.provideAnalystProvider, appComponent.provideContactSupportUseCaseProvider);
      this.canShowSubscriptionPromoUseCaseProvider = CanShowSubscriptionPromoUseCase_Factory.create(appComponent.provideOnboardingPreferencesServiceProvider);
      this.rateUsWithNativeInterceptorProvider = RateUsWithNativeInterceptor_Factory.create(appComponent.provideAnalystProvider, appComponent.provideContactSupportUseCaseProvider);
      // Takes the three providers assigned just above, so it cannot move earlier.
      this.customPromosInterceptorProvider = CustomPromosInterceptor_Factory.create(appComponent.provideAnalystProvider, appComponent.provideBillingServiceProvider, canShowSubscriptionPromoUseCaseProvider, rateUsWithNativeInterceptorProvider, rateUsInterceptorProvider);
      // Scoped, so the local trial check and the autostart use case share one permission service
      // within this component.
      this.providePermissionServiceProvider = DoubleCheck.provider(BaseServicesModule_ProvidePermissionServiceFactory.create(performanceServicesParam));
      // Unscoped. Each consumer, here the trial check and the autostart use case, receives a
      // separate LocalTrialPreferenceService.
      this.localTrialPreferenceServiceProvider = LocalTrialPreferenceService_Factory.create(appComponent.provideContextProvider);
      this.checkLocalTrialUseCaseProvider = CheckLocalTrialUseCase_Factory.create(appComponent.provideContextProvider, appComponent.provideConfigHelperProvider, appComponent.providePreferenceServiceProvider, providePermissionServiceProvider, appComponent.provideBillingServiceProvider, localTrialPreferenceServiceProvider);
      // Scoped. The helper injected into the activity at 287 is the same instance every time
      // within this component.
      this.provideAdsHelperProvider = DoubleCheck.provider(ActivityAdsModule_ProvideAdsHelperFactory.create(performanceServicesParam, appComponent.provideNetworkAccessibilityServiceProvider, appComponent.provideConfigHelperProvider, appComponent.provideBillingServiceProvider, rateUsInterceptorProvider, customPromosInterceptorProvider, checkLocalTrialUseCaseProvider));
      // Each get() returns a fresh builder tied to this component. Child components built from it
      // therefore reach this component's scoped instances, not copies.
      this.cameraSetupComponentBuilderProvider = new Provider<CameraSetupComponent.Builder>() {
        @Override
        public CameraSetupComponent.Builder get() {
          // Both levels are handed over, so the child can resolve app-level and performance-level
          // dependencies.
          return new CameraSetupComponentBuilder(appComponent, performanceComponentImpl);
        }
      };
      this.recordingComponentBuilderProvider = new Provider<RecordingComponent.Builder>() {
        @Override
        public RecordingComponent.Builder get() {
          return new RecordingComponentBuilder(appComponent, performanceComponentImpl);
        }
      };
      this.recordingLandscapeComponentBuilderProvider = new Provider<RecordingLandscapeComponent.Builder>() {
        @Override
        public RecordingLandscapeComponent.Builder get() {
          return new RecordingLandscapeComponentBuilder(appComponent, performanceComponentImpl);
        }
      };
      this.completionComponentBuilderProvider = new Provider<CompletionComponent.Builder>() {
        @Override
        public CompletionComponent.Builder get() {
          return new CompletionComponentBuilder(appComponent, performanceComponentImpl);
        }
      };
      this.uploadComponentBuilderProvider = new Provider<UploadComponent.Builder>() {
        @Override
        public UploadComponent.Builder get() {
          return new UploadComponentBuilder(appComponent, performanceComponentImpl);
        }
      };
      this.resultComponentBuilderProvider = new Provider<ResultComponent.Builder>() {
        @Override
        public ResultComponent.Builder get() {
          return new ResultComponentBuilder(appComponent, performanceComponentImpl);
        }
      };
      this.provideAudioReplayServiceProvider = DoubleCheck.provider(PerformanceServices_ProvideAudioReplayServiceFactory.create(performanceServicesParam));
      // Receives the replay provider from 260. Recording and replay therefore use the single
      // ReplayService of this component.
      this.provideAudioRecordingServiceProvider = DoubleCheck.provider(PerformanceServices_ProvideAudioRecordingServiceFactory.create(performanceServicesParam, appComponent.provideContextProvider, appComponent.provideClockServiceProvider, provideAudioReplayServiceProvider));
      // Scoped. The same AdsFacade goes to the interstitial manager at 264 and to the activity at
      // 293.
      this.provideAdsFacadeProvider = DoubleCheck.provider(ActivityAdsModule_ProvideAdsFacadeFactory.create(performanceServicesParam, appComponent.provideUserSessionManagerProvider, appComponent.provideAnalystProvider, appComponent.provideFirebaseAnalystProvider, appComponent.provideConsentRepositoryProvider, appComponent.provideConfigHelperProvider));
      this.providePromoInterstitialInterceptorInitializerProvider = DoubleCheck.provider(ActivityAdsModule_ProvidePromoInterstitialInterceptorInitializerFactory.create(performanceServicesParam, appComponent.provideConfigHelperProvider));
      this.provideInterstitialAdManagerProvider = DoubleCheck.provider(ActivityAdsModule_ProvideInterstitialAdManagerFactory.create(performanceServicesParam, provideAdsFacadeProvider));
      // Built from the scoped initializer and manager above, so it works on the same instances the
      // rest of this component sees.
      this.provideEnablePromoInterstitialInterceptorUseCaseProvider = DoubleCheck.provider(ActivityAdsModule_ProvideEnablePromoInterstitialInterceptorUseCaseFactory.create(performanceServicesParam, providePromoInterstitialInterceptorInitializerProvider, provideInterstitialAdManagerProvider));
      this.provideResourceServiceProvider = DoubleCheck.provider(PerformanceServices_ProvideResourceServiceFactory.create(performanceServicesParam, appComponent.provideConfigHelperProvider, appComponent.provideOkHttpClientProvider, appComponent.provideFilesServiceProvider, appComponent.configObsProvider));
      this.provideAudioServiceProvider = DoubleCheck.provider(PerformanceServices_ProvideAudioServiceFactory.create(performanceServicesParam, appComponent.provideContextProvider));
      this.provideAutostartLocalTrialUseCaseProvider = DoubleCheck.provider(BaseServicesModule_ProvideAutostartLocalTrialUseCaseFactory.create(performanceServicesParam, appComponent.provideConfigHelperProvider, appComponent.providePreferenceServiceProvider, localTrialPreferenceServiceProvider, providePermissionServiceProvider, appComponent.provideLocalTrialAnalyticsProvider, appComponent.provideBillingServiceProvider, appComponent.provideContextProvider));
      // Unscoped, but its autostart input is scoped. Every CheckPremiumUseCase made here shares
      // one ShowLocalTrialDialogUseCase.
      this.checkPremiumUseCaseProvider = CheckPremiumUseCase_Factory.create(appComponent.provideBillingServiceProvider, provideAutostartLocalTrialUseCaseProvider);
      // Hint strings and the latency and pitch values below are unscoped. Each get() recomputes
      // them from the Context.
      this.provideSwipeToChangeEffectHintProvider = PerformanceServices_ProvideSwipeToChangeEffectHintFactory.create(performanceServicesParam, appComponent.provideContextProvider);
      this.provideVipEffectIsUsedHintProvider = PerformanceServices_ProvideVipEffectIsUsedHintFactory.create(performanceServicesParam, appComponent.provideContextProvider);
      this.provideLatencyAdjustMinProvider = PerformanceServices_ProvideLatencyAdjustMinFactory.create(performanceServicesParam, appComponent.provideContextProvider);
      this.provideLatencyAdjustMaxProvider = PerformanceServices_ProvideLatencyAdjustMaxFactory.create(performanceServicesParam, appComponent.provideContextProvider);
      // The step is derived from the min and max providers, so 272 and 273 must be assigned first.
      this.provideLatencyAdjustStepProvider = PerformanceServices_ProvideLatencyAdjustStepFactory.create(performanceServicesParam, appComponent.provideContextProvider, provideLatencyAdjustMinProvider, provideLatencyAdjustMaxProvider);
      this.provideLatencyAdjustIncrementProvider = PerformanceServices_ProvideLatencyAdjustIncrementFactory.create(performanceServicesParam, appComponent.provideContextProvider);
      this.providePitchShiftMinProvider = PerformanceServices_ProvidePitchShiftMinFactory.create(performanceServicesParam, appComponent.provideContextProvider);
      this.providePitchShiftMaxProvider = PerformanceServices_ProvidePitchShiftMaxFactory.create(performanceServicesParam, appComponent.provideContextProvider);
      this.providePitchShiftDefaultProvider = PerformanceServices_ProvidePitchShiftDefaultFactory.create(performanceServicesParam, appComponent.provideContextProvider);
      this.providePreferencesServiceProvider = DoubleCheck.provider(PerformanceServices_ProvidePreferencesServiceFactory.create(performanceServicesParam, appComponent.provideContextProvider));
      this.providePerformanceAnalyticsProvider = DoubleCheck.provider(PerformanceServices_ProvidePerformanceAnalyticsFactory.create(performanceServicesParam, appComponent.provideContextProvider, appComponent.provideAnalystProvider, appComponent.provideBillingServiceProvider, checkLocalTrialUseCaseProvider));
      // Scoped view model. Its unscoped string and integer inputs are read when this single
      // instance is built, so later changes to their sources are not seen by it.
      this.provideTuneViewModelProvider = DoubleCheck.provider(PerformanceServices_ProvideTuneViewModelFactory.create(performanceServicesParam, provideAudioRecordingServiceProvider, checkPremiumUseCaseProvider, provideSwipeToChangeEffectHintProvider, provideVipEffectIsUsedHintProvider, provideLatencyAdjustMinProvider, provideLatencyAdjustMaxProvider, provideLatencyAdjustStepProvider, provideLatencyAdjustIncrementProvider, providePitchShiftMinProvider, providePitchShiftMaxProvider, providePitchShiftDefaultProvider, providePreferencesServiceProvider, appComponent.provideConfigHelperProvider, providePerformanceAnalyticsProvider, appComponent.provideBackgroundVideoRepositoryProvider, appComponent.provideFiltersRepositoryProvider));
      this.provideBackPressHandlerProvider = DoubleCheck.provider(PerformanceServices_ProvideBackPressHandlerFactory.create(performanceServicesParam));
    }

    /**
     * Fills the activity's injected members: the KaraokeActivity base members first, then the
     * PerformanceActivity ones. The same instance is returned. Scoped providers give the same
     * objects each time this runs on one component.
     */
    private PerformanceActivity injectPerformanceActivity(PerformanceActivity instance) {
      KaraokeActivity_MembersInjector.injectAppPreferencesService(instance, appComponent.providePreferenceServiceProvider.get());
      KaraokeActivity_MembersInjector.injectInterceptorsHelper(instance, provideAdsHelperProvider.get());
      // The cast narrows the provided value to ScreenService. Any other runtime type throws
      // ClassCastException during injection.
      KaraokeActivity_MembersInjector.injectScreenService(instance, appComponent.provideScreenActiveServiceProvider.get());
      // The dispatching injectors are built on each call, not cached in this subcomponent: both
      // from this component's own map, which adds the performance screens to the parent's.
      KaraokeActivity_MembersInjector.injectControllerInjector(instance, dispatchingAndroidInjectorOfController());
      KaraokeActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // Same recording service instance the tune view model received at 281, since both come from
      // the scoped provider.
      PerformanceActivity_MembersInjector.injectAudioRecordingService(instance, provideAudioRecordingServiceProvider.get());
      // The cast narrows the parent's value to ShowSpecialOfferUseCase. A different runtime type
      // fails here with ClassCastException.
      PerformanceActivity_MembersInjector.injectSpecialOfferUseCase(instance, (ShowSpecialOfferUseCase) appComponent.providesSpecialOfferUseCaseProvider.get());
      PerformanceActivity_MembersInjector.injectAdsFacade(instance, provideAdsFacadeProvider.get());
      // Scoped use case, built on the same interstitial manager and AdsFacade the activity
      // receives at 293.
      PerformanceActivity_MembersInjector.injectEnablePromoInterstitialInterceptorUseCase(instance, provideEnablePromoInterstitialInterceptorUseCaseProvider.get());
      return instance;
    }

		// App-level injector factories plus the screens of the performance flow.
		private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
			// The expected size of 14 matches the entries below. ImmutableMap rejects a duplicate
			// key when build() runs, so each activity, service or screen class may appear only
			// once. The raw Provider casts are needed because builder types are not statically
			// AndroidInjector.Factory. Each call builds a new map.
			return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(14)
					.put(OnboardingActivity.class, (Provider) appComponent.onboardingComponentBuilderProvider)
					.put(DashboardActivity.class, (Provider) appComponent.dashboardComponentBuilderProvider)
					.put(PerformanceActivity.class, (Provider) appComponent.performanceComponentBuilderProvider)
					.put(SplashActivity.class, (Provider) appComponent.splashComponentBuilderProvider)
					.put(UpgradeStatusActivity.class, (Provider) appComponent.upgradeStatusComponentBuilderProvider)
					.put(WebActivity.class, (Provider) appComponent.webviewComponentBuilderProvider)
					.put(LocalTrialActivity.class, (Provider) appComponent.localTrialComponentBuilderProvider)
					.put(UploadingService.class, (Provider) appComponent.uploadingServiceSubcomponentFactoryProvider)
					.put(CameraSetupScreen.class, (Provider) cameraSetupComponentBuilderProvider)
					.put(RecordingScreen.class, (Provider) recordingComponentBuilderProvider)
					.put(RecordingLandscapeScreen.class, (Provider) recordingLandscapeComponentBuilderProvider)
					.put(CompletionScreen.class, (Provider) completionComponentBuilderProvider)
					.put(UploadScreen.class, (Provider) uploadComponentBuilderProvider)
					.put(ResultScreen.class, (Provider) resultComponentBuilderProvider)
					.build();
		}

		/**
		 * appComponent must be assigned before initialize, because initialize reads the parent's
		 * providers through it.
		 */
		private PerformanceComponentImpl(DaggerAppComponent appComponent, PerformanceServices services) {
			this.appComponent = appComponent;
			initialize(services);
		}

		/**
		 * Injection goes through one call, so PerformanceActivity is set up only from this
		 * component's providers.
		 */
		@Override
		public void inject(PerformanceActivity activity) {
			injectPerformanceActivity(activity);
		}
    }

	/**
	 * Result screen scope, created under a performance component. Providers wrapped in DoubleCheck
	 * hand out one instance for the life of this component.
	 */
	private static final class ResultComponentImpl implements ResultComponent {
		private Provider<GetScoreUseCase> getScoreUseCaseProvider;

		private Provider<ResultCompletionRouter> provideResultCompleteRouterProvider;

		private Provider<ResultContract.ViewModel> providesViewModelProvider;

		private final ResultComponentImpl resultComponentImpl = this;

		private final DaggerAppComponent appComponent;

		private final PerformanceComponentImpl performanceComponentImpl;

		private void initialize(final ResultContractResolver resultContractResolverParam,
				ResultCoordinatorModule resultCoordinatorModuleParam) {
			// This reads the performance component's preferences provider, not the completion
			// component's own provider of the same name, so scores come from the performance
			// scope. It is not memoized here.
			this.getScoreUseCaseProvider = GetScoreUseCase_Factory.create(performanceComponentImpl.providePreferencesServiceProvider);
			// The router is memoized, so the view model and any later lookup share one router for
			// this component.
			this.provideResultCompleteRouterProvider = DoubleCheck.provider(ResultCoordinatorModule_ProvideResultCompleteRouterFactory.create(resultCoordinatorModuleParam));
			// Every dependency passed here must already be assigned, because create keeps the
			// provider reference it is given at this moment.
			this.providesViewModelProvider = DoubleCheck.provider(ResultContractResolver_ProvidesViewModelFactory.create(resultContractResolverParam, getScoreUseCaseProvider, provideResultCompleteRouterProvider, appComponent.provideSoundPlayerProvider, performanceComponentImpl.providePerformanceAnalyticsProvider, appComponent.provideConfigHelperProvider, appComponent.providesSongsDbServiceProvider));
		}

		private ResultScreen injectResultScreen(ResultScreen instance) {
			Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
			// The view model provider is memoized, so every ResultScreen injected through the same
			// component gets the same view model instance.
			BaseView_MembersInjector.injectViewModel(instance, providesViewModelProvider.get());
			return instance;
		}

		private ResultComponentImpl(DaggerAppComponent appComponent, PerformanceComponentImpl performanceComponentImpl,
				ResultContractResolver resultContractResolverParam, ResultCoordinatorModule resultCoordinatorModuleParam) {
			// Both parent references must be set before initialize, because it reads providers
			// from both.
			this.appComponent = appComponent;
			this.performanceComponentImpl = performanceComponentImpl;
			initialize(resultContractResolverParam, resultCoordinatorModuleParam);
		}

		@Override
		public void inject(ResultScreen screen) {
			injectResultScreen(screen);
		}
	}

	/**
	 * Upload screen scope: a memoized back router and a view model built on it.
	 */
	private static final class UploadComponentImpl implements UploadComponent {
		private Provider<UploadRouter> provideBackRoutingServiceProvider;

		private Provider<UploadContract.ViewModel> providesViewModelProvider;

		private final UploadComponentImpl uploadComponentImpl = this;

		private final DaggerAppComponent appComponent;

		private final PerformanceComponentImpl performanceComponentImpl;

		private void initialize(UploadContractResolver uploadContractResolverParam,
				UploadCoordinatorModule uploadCoordinatorModuleParam) {
			this.provideBackRoutingServiceProvider = DoubleCheck.provider(UploadCoordinatorModule_ProvideBackRoutingServiceFactory.create(uploadCoordinatorModuleParam));
			// The router provider is assigned on the line above, so create receives it rather than
			// null.
			this.providesViewModelProvider = DoubleCheck.provider(UploadContractResolver_ProvidesViewModelFactory.create(uploadContractResolverParam, provideBackRoutingServiceProvider));
		}

		private UploadScreen injectUploadScreen(UploadScreen instance) {
			Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
			BaseView_MembersInjector.injectViewModel(instance, providesViewModelProvider.get());
			return instance;
		}

		private UploadComponentImpl(DaggerAppComponent appComponent, PerformanceComponentImpl performanceComponentImpl,
				UploadContractResolver uploadContractResolverParam, UploadCoordinatorModule uploadCoordinatorModuleParam) {
			// Parents first, then initialize, for the same reason as in the other screen
			// components.
			this.appComponent = appComponent;
			this.performanceComponentImpl = performanceComponentImpl;
			initialize(uploadContractResolverParam, uploadCoordinatorModuleParam);
		}

		@Override
		public void inject(UploadScreen screen) {
			injectUploadScreen(screen);
		}
	}

	/**
	 * Completion screen scope. It owns its own playback, MP4 editing, upload and preferences
	 * services, and the view model and model are each created once per component.
	 */
	private static final class CompletionComponentImpl implements CompletionComponent {
		private Provider<CompletionRouter> provideBackRoutingServiceProvider;

		private Provider<ExoplayerPlaybackService> provideFeedPlaybackServiceProvider;

		private Provider<Mp4EditService> provideMp4EditorServiceProvider;

		private Provider<IRecordPlaybackService> providePlaybackServiceProvider;

		private Provider<CompletionPreferencesService> providePreferencesServiceProvider;

		private Provider<UploadRecordUseCase> provideUploadRecordUseCaseProvider;

		private Provider<CompletionContract.Model> providesModelProvider;

		private Provider<CompletionContract.Presenters> providesPresentersProvider;

		private Provider<CompletionContract.ViewModel> providesViewModelProvider;

		private final CompletionComponentImpl completionComponentImpl = this;

		private final DaggerAppComponent appComponent;

		private final PerformanceComponentImpl performanceComponentImpl;

		private void initialize(CompletionContractResolver completionContractResolverParam,
				CompletionCoordinatorModule completionCoordinatorModuleParam,
				CompletionServices completionServicesParam) {
			// The feed playback provider is assigned inside the argument list, so it exists and is
			// memoized before the playback service provider wraps it. Both hold one instance per
			// component.
			this.providePlaybackServiceProvider = DoubleCheck.provider(CompletionServices_ProvidePlaybackServiceFactory.create(completionServicesParam, this.provideFeedPlaybackServiceProvider = DoubleCheck.provider(CompletionServices_ProvideFeedPlaybackServiceFactory.create(completionServicesParam, appComponent.provideOkHttpClientProvider, appComponent.provideContextProvider, appComponent.provideVideoServiceCacheProvider))));
			this.provideBackRoutingServiceProvider = DoubleCheck.provider(CompletionCoordinatorModule_ProvideBackRoutingServiceFactory.create(completionCoordinatorModuleParam));
			this.provideMp4EditorServiceProvider = DoubleCheck.provider(CompletionServices_ProvideMp4EditorServiceFactory.create(completionServicesParam, appComponent.provideContextProvider));
			this.provideUploadRecordUseCaseProvider = DoubleCheck.provider(CompletionServices_ProvideUploadRecordUseCaseFactory.create(completionServicesParam, appComponent.provideContextProvider, appComponent.provideJobSchedulerProvider));
			// The MP4 editor and upload use case providers are assigned above, so the model
			// captures real providers. Moving this line higher would pass null references.
			this.providesModelProvider = DoubleCheck.provider(CompletionContractResolver_ProvidesModelFactory.create(completionContractResolverParam, performanceComponentImpl.provideResourceServiceProvider, appComponent.provideRecordsDbServiceProvider, provideMp4EditorServiceProvider, appComponent.provideClockServiceProvider, provideUploadRecordUseCaseProvider));
			this.providePreferencesServiceProvider = DoubleCheck.provider(CompletionServices_ProvidePreferencesServiceFactory.create(completionServicesParam, appComponent.provideContextProvider));
			// This must come after the playback, router, model and preferences providers are
			// assigned, because it captures each of them. The preferences provider used here
			// belongs to this component, not to the performance component.
			this.providesViewModelProvider = DoubleCheck.provider(CompletionContractResolver_ProvidesViewModelFactory.create(completionContractResolverParam, performanceComponentImpl.provideAudioServiceProvider, performanceComponentImpl.provideAudioRecordingServiceProvider, performanceComponentImpl.provideAudioReplayServiceProvider, providePlaybackServiceProvider, provideBackRoutingServiceProvider, providesModelProvider, performanceComponentImpl.checkPremiumUseCaseProvider, performanceComponentImpl.provideTuneViewModelProvider, performanceComponentImpl.providePerformanceAnalyticsProvider, providePreferencesServiceProvider, appComponent.configObsProvider));
			// The presenters depend only on the resolver, so their place in this order does not
			// matter.
			this.providesPresentersProvider = DoubleCheck.provider(CompletionContractResolver_ProvidesPresentersFactory.create(completionContractResolverParam));
		}

		private CompletionScreen injectCompletionScreen(CompletionScreen instance) {
			Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
			// Screen analytics is injected first and the memoized view model second. Each injected
			// CompletionScreen in this component shares that view model.
			BaseView_MembersInjector.injectViewModel(instance, providesViewModelProvider.get());
			CompletionScreen_MembersInjector.injectConfigHelper(instance, appComponent.provideConfigHelperProvider.get());
			CompletionScreen_MembersInjector.injectPresenters(instance, providesPresentersProvider.get());
			// This is the same tune view model provider the completion view model receives, so the
			// screen and the view model see whatever instance that provider returns.
			CompletionScreen_MembersInjector.injectTuneViewModel(instance, performanceComponentImpl.provideTuneViewModelProvider.get());
			CompletionScreen_MembersInjector.injectVideoProvider(instance, appComponent.provideBackgroundVideoRepositoryProvider.get());
			CompletionScreen_MembersInjector.injectFiltersProvider(instance, appComponent.provideFiltersRepositoryProvider.get());
			return instance;
		}

		private CompletionComponentImpl(DaggerAppComponent appComponent,
				PerformanceComponentImpl performanceComponentImpl, CompletionContractResolver completionContractResolverParam,
				CompletionCoordinatorModule completionCoordinatorModuleParam, CompletionServices completionServicesParam) {
			// Parents first, then initialize, because initialize reads providers from both the
			// root and the performance component.
			this.appComponent = appComponent;
			this.performanceComponentImpl = performanceComponentImpl;
			initialize(completionContractResolverParam, completionCoordinatorModuleParam, completionServicesParam);
		}

		@Override
		public void inject(CompletionScreen screen) {
			injectCompletionScreen(screen);
		}
	}

  /**
   * This class is static, so it holds explicit references to the app component and to the parent
   * PerformanceComponentImpl to reach the providers declared there. Objects cached here live only
   * as long as this component instance.
   */
  private static final class RecordingLandscapeComponentImpl implements RecordingLandscapeComponent {
		private Provider<GetRandomBackgroundVideoUseCase> getRandomBackgroundVideoUseCaseProvider;

		private Provider<BackgroundPlayer> provideBackgroundPlayerProvider;

		private Provider<BackgroundVideoDataSource> provideBackgroundVideoDataSourceProvider;

		private Provider<Model> provideModelProvider;

		private Provider<PauseMenuRouter> providePauseMenuRouterProvider;

		private Provider<Presenters> providePresentersProvider;

		private Provider<RecordingBackToCameraSetupRouter> provideRecordingBackToCameraSetupRouterProvider;

		private Provider<RecordingResultRouter> provideRecordingResultRouterProvider;

		private Provider<KaraokeVideoRecordingService> provideVideoServiceProvider;

		private Provider<RecordingLandscapeContract.ViewModel> provideViewModelProvider;

		private Provider<IPlaybackControllerFactory> providesPlaybackControllerFactoryProvider;

		private Provider<IPlayerService> providesPlayerServiceProvider;

		private Provider<SaveScoreUseCase> saveScoreUseCaseProvider;

		private final RecordingLandscapeComponentImpl recordingLandscapeComponentImpl = this;

		private final DaggerAppComponent appComponent;

		private final PerformanceComponentImpl performanceComponentImpl;

    private void initialize(final RecordingLandscapeContractResolver recordingContractResolverParam,
        final RecordingLandscapeServices recordingServicesParam,
        final RecordingCoordinatorModule recordingCoordinatorModuleParam) {
      // DoubleCheck caches the result. The first get() builds the router, and every later get() on
      // this component returns that same instance, with creation guarded against concurrent
      // callers. A second component instance builds its own.
      this.providePauseMenuRouterProvider = DoubleCheck.provider(RecordingCoordinatorModule_ProvidePauseMenuRouterFactory.create(recordingCoordinatorModuleParam, appComponent.provideConfigHelperProvider, appComponent.provideAnalystProvider));
      this.provideRecordingResultRouterProvider = DoubleCheck.provider(RecordingCoordinatorModule_ProvideRecordingResultRouterFactory.create(recordingCoordinatorModuleParam));
      this.provideVideoServiceProvider = DoubleCheck.provider(RecordingLandscapeContractResolver_ProvideVideoServiceFactory.create(recordingContractResolverParam, appComponent.provideContextProvider, appComponent.provideClockServiceProvider));
      this.providesPlaybackControllerFactoryProvider = DoubleCheck.provider(RecordingLandscapeServices_ProvidesPlaybackControllerFactoryFactory.create(recordingServicesParam, performanceComponentImpl.provideAudioRecordingServiceProvider));
      this.providesPlayerServiceProvider = DoubleCheck.provider(RecordingLandscapeServices_ProvidesPlayerServiceFactory.create(recordingServicesParam, providesPlaybackControllerFactoryProvider));
      this.provideModelProvider = DoubleCheck.provider(RecordingLandscapeContractResolver_ProvideModelFactory.create(recordingContractResolverParam, performanceComponentImpl.provideResourceServiceProvider));
      // Not wrapped in DoubleCheck, so each get() builds a new SaveScoreUseCase rather than
      // sharing one.
      this.saveScoreUseCaseProvider = SaveScoreUseCase_Factory.create(performanceComponentImpl.providePreferencesServiceProvider);
      this.provideBackgroundPlayerProvider = DoubleCheck.provider(RecordingLandscapeServices_ProvideBackgroundPlayerFactory.create(recordingServicesParam, appComponent.provideContextProvider));
      this.provideBackgroundVideoDataSourceProvider = DoubleCheck.provider(RecordingLandscapeServices_ProvideBackgroundVideoDataSourceFactory.create(recordingServicesParam));
      this.getRandomBackgroundVideoUseCaseProvider = GetRandomBackgroundVideoUseCase_Factory.create(provideBackgroundVideoDataSourceProvider);
      this.provideRecordingBackToCameraSetupRouterProvider = DoubleCheck.provider(RecordingCoordinatorModule_ProvideRecordingBackToCameraSetupRouterFactory.create(recordingCoordinatorModuleParam));
      this.provideViewModelProvider = DoubleCheck.provider(RecordingLandscapeContractResolver_ProvideViewModelFactory.create(recordingContractResolverParam, providePauseMenuRouterProvider, provideRecordingResultRouterProvider, performanceComponentImpl.providePermissionServiceProvider, performanceComponentImpl.provideAudioRecordingServiceProvider, provideVideoServiceProvider, performanceComponentImpl.provideAudioServiceProvider, providesPlayerServiceProvider, provideModelProvider, performanceComponentImpl.providePerformanceAnalyticsProvider, appComponent.provideConfigHelperProvider, performanceComponentImpl.provideTuneViewModelProvider, appComponent.provideDelayedEventsServiceProvider, saveScoreUseCaseProvider, provideBackgroundPlayerProvider, getRandomBackgroundVideoUseCaseProvider, provideRecordingBackToCameraSetupRouterProvider, appComponent.provideBackgroundVideoRepositoryProvider, appComponent.provideFiltersRepositoryProvider, provideRecordingBackToCameraSetupRouterProvider));
      this.providePresentersProvider = DoubleCheck.provider(RecordingLandscapeContractResolver_ProvidePresentersFactory.create(recordingContractResolverParam));
    }

    @Override
    public void inject(RecordingLandscapeScreen recordingLandscapeScreen) {
      injectRecordingLandscapeScreen(recordingLandscapeScreen);
    }

    private RecordingLandscapeScreen injectRecordingLandscapeScreen(
        RecordingLandscapeScreen instance) {
      // Members from the shared base types are injected first, then the fields specific to this
      // screen.
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      // The first get() here creates the view model and, through it, the routers, services and
      // model it depends on. Injecting another screen through the same component reuses that view
      // model.
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      RecordingLandscapeScreen_MembersInjector.injectConfigHelper(instance, appComponent.provideConfigHelperProvider.get());
      RecordingLandscapeScreen_MembersInjector.injectBackPressedHandler(instance, performanceComponentImpl.provideBackPressHandlerProvider.get());
      RecordingLandscapeScreen_MembersInjector.injectCameraSetupRouter(instance, provideRecordingBackToCameraSetupRouterProvider.get());
      RecordingLandscapeScreen_MembersInjector.injectAnalyst(instance, appComponent.provideAnalystProvider.get());
      RecordingLandscapeScreen_MembersInjector.injectPresenters(instance, providePresentersProvider.get());
      // This is the same Model instance that was handed to the view model, because
      // provideModelProvider is cached.
      RecordingLandscapeScreen_MembersInjector.injectModel(instance, provideModelProvider.get());
      return instance;
    }

    private RecordingLandscapeComponentImpl(DaggerAppComponent appComponent,
        PerformanceComponentImpl performanceComponentImpl,
        RecordingLandscapeContractResolver recordingContractResolverParam,
        RecordingLandscapeServices recordingServicesParam,
        RecordingCoordinatorModule recordingCoordinatorModuleParam) {
      this.appComponent = appComponent;
      this.performanceComponentImpl = performanceComponentImpl;
      // initialize must come after both parent references are stored, because it reads provider
      // fields through them. Calling it first would throw a NullPointerException.
      initialize(recordingContractResolverParam, recordingServicesParam, recordingCoordinatorModuleParam);
    }
	}

  /**
   * Portrait counterpart of the landscape recording component. It has the same routers, video
   * service, player service and model, but no background player or background video data source.
   */
  private static final class RecordingComponentImpl implements RecordingComponent {
    private Provider<PauseMenuRouter> providePauseMenuRouterProvider;

    private Provider<RecordingResultRouter> provideRecordingResultRouterProvider;

    private Provider<KaraokeVideoRecordingService> provideVideoServiceProvider;

    private Provider<IPlaybackControllerFactory> providesPlaybackControllerFactoryProvider;

    private Provider<IPlayerService> providesPlayerServiceProvider;

    private Provider<Model> provideModelProvider;

    private Provider<SaveScoreUseCase> saveScoreUseCaseProvider;

    private Provider<RecordingBackToCameraSetupRouter> provideRecordingBackToCameraSetupRouterProvider;

    private Provider<RecordingContract.ViewModel> provideViewModelProvider;

    private Provider<Presenters> providePresentersProvider;

    private final RecordingComponentImpl recordingComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final PerformanceComponentImpl performanceComponentImpl;

    private void initialize(final RecordingContractResolver recordingContractResolverParam,
        final RecordingServices recordingServicesParam,
        final RecordingCoordinatorModule recordingCoordinatorModuleParam) {
      this.providePauseMenuRouterProvider = DoubleCheck.provider(RecordingCoordinatorModule_ProvidePauseMenuRouterFactory.create(recordingCoordinatorModuleParam, appComponent.provideConfigHelperProvider, appComponent.provideAnalystProvider));
      this.provideRecordingResultRouterProvider = DoubleCheck.provider(RecordingCoordinatorModule_ProvideRecordingResultRouterFactory.create(recordingCoordinatorModuleParam));
      this.provideVideoServiceProvider = DoubleCheck.provider(RecordingContractResolver_ProvideVideoServiceFactory.create(recordingContractResolverParam, appComponent.provideContextProvider, appComponent.provideClockServiceProvider));
      this.providesPlaybackControllerFactoryProvider = DoubleCheck.provider(RecordingServices_ProvidesPlaybackControllerFactoryFactory.create(recordingServicesParam, performanceComponentImpl.provideAudioRecordingServiceProvider));
      this.providesPlayerServiceProvider = DoubleCheck.provider(RecordingServices_ProvidesPlayerServiceFactory.create(recordingServicesParam, providesPlaybackControllerFactoryProvider));
      this.provideModelProvider = DoubleCheck.provider(RecordingContractResolver_ProvideModelFactory.create(recordingContractResolverParam, performanceComponentImpl.provideResourceServiceProvider));
      this.saveScoreUseCaseProvider = SaveScoreUseCase_Factory.create(performanceComponentImpl.providePreferencesServiceProvider);
      this.provideRecordingBackToCameraSetupRouterProvider = DoubleCheck.provider(RecordingCoordinatorModule_ProvideRecordingBackToCameraSetupRouterFactory.create(recordingCoordinatorModuleParam));
      // Unlike the landscape view model, this one takes no background player or random background
      // video use case, and it receives the back-to-camera-setup router in one position only.
      this.provideViewModelProvider = DoubleCheck.provider(RecordingContractResolver_ProvideViewModelFactory.create(recordingContractResolverParam, providePauseMenuRouterProvider, provideRecordingResultRouterProvider, performanceComponentImpl.providePermissionServiceProvider, performanceComponentImpl.provideAudioRecordingServiceProvider, provideVideoServiceProvider, performanceComponentImpl.provideAudioServiceProvider, providesPlayerServiceProvider, provideModelProvider, performanceComponentImpl.providePerformanceAnalyticsProvider, appComponent.provideConfigHelperProvider, performanceComponentImpl.provideTuneViewModelProvider, appComponent.provideDelayedEventsServiceProvider, saveScoreUseCaseProvider, provideRecordingBackToCameraSetupRouterProvider, appComponent.provideBackgroundVideoRepositoryProvider, appComponent.provideFiltersRepositoryProvider));
      this.providePresentersProvider = DoubleCheck.provider(RecordingContractResolver_ProvidePresentersFactory.create(recordingContractResolverParam));
    }

    @Override
    public void inject(RecordingScreen recordingScreen) {
      injectRecordingScreen(recordingScreen);
    }

    private RecordingScreen injectRecordingScreen(RecordingScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      RecordingScreen_MembersInjector.injectConfigHelper(instance, appComponent.provideConfigHelperProvider.get());
      RecordingScreen_MembersInjector.injectAnalyst(instance, appComponent.provideAnalystProvider.get());
      RecordingScreen_MembersInjector.injectPresenters(instance, providePresentersProvider.get());
      RecordingScreen_MembersInjector.injectTuneViewModel(instance, performanceComponentImpl.provideTuneViewModelProvider.get());
      RecordingScreen_MembersInjector.injectVideoProvider(instance, appComponent.provideBackgroundVideoRepositoryProvider.get());
      RecordingScreen_MembersInjector.injectFiltersProvider(instance, appComponent.provideFiltersRepositoryProvider.get());
      RecordingScreen_MembersInjector.injectModel(instance, provideModelProvider.get());
      return instance;
    }

    private RecordingComponentImpl(DaggerAppComponent appComponent,
        PerformanceComponentImpl performanceComponentImpl,
        RecordingContractResolver recordingContractResolverParam,
        RecordingServices recordingServicesParam,
        RecordingCoordinatorModule recordingCoordinatorModuleParam) {
      this.appComponent = appComponent;
      this.performanceComponentImpl = performanceComponentImpl;
      // Same rule as the landscape component: parent references are stored first, then initialize
      // reads through them.
      initialize(recordingContractResolverParam, recordingServicesParam, recordingCoordinatorModuleParam);
    }
  }

  /**
   * Component for the camera setup screen. It draws shared services from the parent performance
   * component and caches its own model, video service, router, view model and presenters per
   * instance.
   */
  private static final class CameraSetupComponentImpl implements CameraSetupComponent {
    private Provider<CameraSetupContract.Model> provideModelProvider;

    private Provider<KaraokeVideoRecordingService> provideVideoServiceProvider;

    private Provider<CameraSetupRouter> provideRoutingServiceProvider;

    private Provider<CameraSetupContract.ViewModel> providesVMProvider;

    private Provider<GetBlurredDrawableUseCase> getBlurredDrawableUseCaseProvider;

    private Provider<CameraSetupContract.Presenters> provideAdaptersProvider;

    private final CameraSetupComponentImpl cameraSetupComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final PerformanceComponentImpl performanceComponentImpl;

    private void initialize(final CameraSetupContractResolver cameraSetupContractResolverParam,
        final CameraSetupCoordinatorModule cameraSetupCoordinatorModuleParam) {
      this.provideModelProvider = DoubleCheck.provider(CameraSetupContractResolver_ProvideModelFactory.create(cameraSetupContractResolverParam, performanceComponentImpl.provideResourceServiceProvider));
      this.provideVideoServiceProvider = DoubleCheck.provider(CameraSetupContractResolver_ProvideVideoServiceFactory.create(cameraSetupContractResolverParam, appComponent.provideContextProvider, appComponent.provideClockServiceProvider));
      this.provideRoutingServiceProvider = DoubleCheck.provider(CameraSetupCoordinatorModule_ProvideRoutingServiceFactory.create(cameraSetupCoordinatorModuleParam));
      // Needs the model, video service and router providers assigned on the lines above. Moving it
      // earlier would pass nulls into the factory.
      this.providesVMProvider = DoubleCheck.provider(CameraSetupContractResolver_ProvidesVMFactory.create(cameraSetupContractResolverParam, provideModelProvider, performanceComponentImpl.provideAudioServiceProvider, performanceComponentImpl.providePermissionServiceProvider, performanceComponentImpl.provideAudioRecordingServiceProvider, provideVideoServiceProvider, provideRoutingServiceProvider, performanceComponentImpl.provideTuneViewModelProvider, performanceComponentImpl.checkPremiumUseCaseProvider, appComponent.provideBackgroundVideoRepositoryProvider, appComponent.provideFiltersRepositoryProvider));
      // Uncached, so each get() builds a new use case that depends only on the app context.
      this.getBlurredDrawableUseCaseProvider = GetBlurredDrawableUseCase_Factory.create(appComponent.provideContextProvider);
      // The presenters are built with the uncached blurred-drawable use case provider, so a new
      // use case is created whenever the presenters factory asks for one.
      this.provideAdaptersProvider = DoubleCheck.provider(CameraSetupContractResolver_ProvideAdaptersFactory.create(cameraSetupContractResolverParam, performanceComponentImpl.providePreferencesServiceProvider, getBlurredDrawableUseCaseProvider));
    }

    @Override
    public void inject(CameraSetupScreen cameraSetupScreen) {
      injectCameraSetupScreen(cameraSetupScreen);
    }

    private CameraSetupScreen injectCameraSetupScreen(CameraSetupScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, providesVMProvider.get());
      // The dispatching injector is fetched from the parent on every injection. It is not a cached
      // provider field of this component.
      CameraSetupScreen_MembersInjector.injectChildrenInjector(instance, performanceComponentImpl.dispatchingAndroidInjectorOfController());
      CameraSetupScreen_MembersInjector.injectPresenters(instance, provideAdaptersProvider.get());
      CameraSetupScreen_MembersInjector.injectVideoProvider(instance, appComponent.provideBackgroundVideoRepositoryProvider.get());
      CameraSetupScreen_MembersInjector.injectFiltersProvider(instance, appComponent.provideFiltersRepositoryProvider.get());
      CameraSetupScreen_MembersInjector.injectTuneViewModel(instance, performanceComponentImpl.provideTuneViewModelProvider.get());
      return instance;
    }

    private CameraSetupComponentImpl(DaggerAppComponent appComponent,
        PerformanceComponentImpl performanceComponentImpl,
        CameraSetupContractResolver cameraSetupContractResolverParam,
        CameraSetupCoordinatorModule cameraSetupCoordinatorModuleParam) {
      this.appComponent = appComponent;
      this.performanceComponentImpl = performanceComponentImpl;
      // Parent references are stored before initialize, which reads providers through both of
      // them.
      initialize(cameraSetupContractResolverParam, cameraSetupCoordinatorModuleParam);
    }
  }

    /**
     * Graph for the dashboard. It is a static nested class, so it has no hidden reference to the
     * outer object. It holds its parent in the appComponent field and pulls app-level providers
     * from there. Each instance has its own set of providers, so objects cached here live as long
     * as that instance and are never shared across instances.
     */
    private static final class DashboardComponentImpl implements DashboardComponent {
        /**
         * Passed as the first argument to the auth preferences factory in authPreferences().
         * Because it is final, every call uses the same resolver for the life of this component.
         */
        private final SettingsContractResolver settingsContractResolver;

        /**
         * Parent component used to read app-level providers, such as the Context provider. Being
         * final, it stays fixed for the life of this component.
         */
        private final DaggerAppComponent appComponent;

        /**
         * Self-reference kept in the same shape as appComponent, so code nested under this
         * component can refer to it by a name.
         */
        private final DashboardComponentImpl dashboardComponentImpl = this;

        /**
         * Separate from the outer field of the same name. Unqualified uses inside this class
         * resolve to this one, which also starts null.
         */
        private Provider<UploadingPreferencesService> uploadingPreferencesServiceProvider;

        /**
         * None of these provider fields is final and none has an initializer. Each is null until
         * it is assigned, and calling get() before that throws NullPointerException.
         */
        private Provider<BasePreferencesService> providePreferencesServiceProvider;

        private Provider<GamePreferences> provideGamePreferencesProvider;

        private Provider<RateUsInterceptor> rateUsInterceptorProvider;

        private Provider<BaseContentUnlockerService> providesUnlockerServiceProvider;

        private Provider<InterstitialAdManager> provideInterstitialAdManagerProvider;

        private Provider<PromoInterstitialInterceptorInitializer> providePromoInterstitialInterceptorInitializerProvider;

        private Provider<LocalTrialPreferenceService> localTrialPreferenceServiceProvider;

        private Provider<CheckVipSongUseCase> provideCheckVipSongUseCaseProvider;

        private Provider<CanShowSubscriptionPromoUseCase> canShowSubscriptionPromoUseCaseProvider;

        private Provider<EnablePromoInterstitialInterceptorUseCase> provideEnablePromoInterstitialInterceptorUseCaseProvider;

        private Provider<CheckLocalTrialUseCase> checkLocalTrialUseCaseProvider;

        private Provider<GrantTrialUseCase> provideGrantTrialUseCaseProvider;

        private Provider<ShowNoWifiDialogUseCase> provideShowNoWifiDialogUseCaseProvider;

        private Provider<ShowLocalTrialDialogUseCase> provideAutostartLocalTrialUseCaseProvider;

        private Provider<PromoInterceptorsHelper> provideAdsHelperProvider;

        private Provider<AdsFacade> provideAdsFacadeProvider;

        private Provider<RateUsWithNativeInterceptor> rateUsWithNativeInterceptorProvider;

        private Provider<CustomPromosInterceptor> customPromosInterceptorProvider;

        /**
         * These fields hold providers of child component builders. Each get() hands back a Builder
         * that a caller then configures and builds.
         */
        private Provider<FilteredCategoryComponent.Builder> filteredCategoryComponentBuilderProvider;

        private Provider<ChorusRoundCompleteComponent.Builder> chorusRoundCompleteComponentBuilderProvider;

        private Provider<ChorusDrumComponent.Builder> chorusDrumComponentBuilderProvider;

        private Provider<GameStartComponent.Builder> gameStartComponentBuilderProvider;

        private Provider<ChorusRoundComponent.Builder> chorusRoundComponentBuilderProvider;

        private Provider<GameCompleteComponent.Builder> gameCompleteComponentBuilderProvider;

        private Provider<VoiceGameComponent.Builder> voiceGameComponentBuilderProvider;

        private Provider<VoiceGameStartComponent.Builder> voiceGameStartComponentBuilderProvider;

        private Provider<VoiceGameCompleteComponent.Builder> voiceGameCompleteComponentBuilderProvider;

        /**
         * The three login providers share the type Provider<LoginProvider>. They can only be told
         * apart by the field they sit in, so take care not to swap them when wiring.
         */
        private Provider<LoginProvider> provideEmailLoginProvider;

        private Provider<LoginProvider> provideGoogleLoginProvider;

        private Provider<LoginProvider> provideFacebookLoginProvider;

        /**
         * Gathers login providers under String keys. A key can appear only once in the map, so two
         * login types cannot share a key.
         */
        private Provider<Map<String, LoginProvider>> mapOfStringAndLoginProvider;

        private Provider<GetLoginTypeUseCase> getLoginTypeUseCaseProvider;

        private Provider<AuthPreferences> provideAuthPreferencesProvider;

        private Provider<SaveLoginTypeUseCase> saveLoginTypeUseCaseProvider;

        private Provider<SignOutUseCase> provideSignOutUseCaseProvider;

        private Provider<OpenWebLinkUserCase> openWebLinkUserCaseProvider;

        private Provider<DashboardScreenComponent.Builder> dashboardScreenComponentBuilderProvider;

        private Provider<GetExitDialogDataUseCase> getExitDialogDataUseCaseProvider;

        private Provider<MySongsPlaybackComponent.Builder> mySongsPlaybackComponentBuilderProvider;

        private Provider<OfflineComponent.Builder> offlineComponentBuilderProvider;

        private Provider<PlaybackComponent.Builder> playbackComponentBuilderProvider;

        private Provider<BackPressedHandler> provideBackPressHandlerProvider;

        private Provider<CountDownHandler> provideCountDownHandlerProvider;

        private Provider<DashboardAnalyticsContract> provideDashboardAnalystProvider;

        private Provider<HeadphonesService> provideDashboardAudioServiceProvider;

        private Provider<ExitDialogHandler> provideExitDialogHandlerProvider;

        private Provider<ExoplayerPlaybackService> provideFeedPlaybackServiceProvider;

        private Provider<CategoriesRouter> provideFilterRouterProvider;

        private Provider<SingNGuessAnalyst> provideGameAnalystProvider;

        private Provider<GameExitDialogShowUseCase> provideGameExitDialogProvider;

        private Provider<IntroFinishHandler> provideIntroFinishHandlerProvider;

        private Provider<OfflineRouter> provideOfflineRouterProvider;

        private Provider<PerformanceAnalyticsContract> providePerformanceAnalyticsProvider;

        private Provider<IPermissionService> providePermissionServiceProvider;

        private Provider<PremiumRouter> providePremiumRouterProvider;

        private Provider<DashboardContract.Presenters> providePresentersProvider;

        private Provider<IResourceProviderService> provideResourcesServiceProvider;

        private Provider<OnScreenFocusChangeHandler> provideScreenFocusListenerProvider;

        private Provider<CoordinatorListener> provideScrollListenerProvider;

        private Provider<CoordinatorEventsEmitter> provideScrollProvider;

        private Provider<SearchRouter> provideSearchRouterProvider;

        private Provider<DashboardSettingsHandler> provideSettingsHandlerProvider;

        private Provider<SettingsScreen> provideSettingsScreenProvider;

        private Provider<SettingsViewModel> provideSettingsScreenViewModelProvider;

        private Provider<SongRouter> provideSongsRoutingProvider;

        private Provider<TabBarHandler> provideTabBarHandlerProvider;

        private Provider<UrlRouter> provideUrlRouterProvider;

        private Provider<DashboardContract.ViewModel> provideViewModelProvider;

        private Provider<VoiceGameAnalyst> provideVoiceGameAnalystProvider;

        private Provider<SongsRepository> provideVoiceGameRepositoryProvider;

        private Provider<SearchComponent.Builder> searchComponentBuilderProvider;

        private Provider<SuggestComponent.Builder> suggestComponentBuilderProvider;

        private Provider<VoiceGameChooseComponent.Builder> voiceGameChooseComponentBuilderProvider;

        /**
         * Every call builds a new injector, because nothing is cached here. The first map holds
         * injector factories keyed by class. The empty second map means no string-keyed factories,
         * so lookups succeed only for classes present in the first map.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                    ImmutableMap.of());
        }

        /**
         * Built from the same class-keyed factory map as the Object variant but typed for
         * Controller, so both resolve the same set of classes. It is also rebuilt on every call.
         */
        private DispatchingAndroidInjector<Controller> dispatchingAndroidInjectorOfController() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                    ImmutableMap.of());
        }

        /**
         * Nothing is stored here, so every call goes back through the resolver. The Context comes
         * from the parent component, not from this dashboard component.
         */
        private AuthPreferences authPreferences() {
            return SettingsContractResolver_ProvideAuthPreferencesFactory.provideAuthPreferences(
                    settingsContractResolver,
                    appComponent.provideContextProvider.get());
        }

        /**
         * Wires every provider of this graph. Order matters. A factory's create call keeps
         * whatever Provider object the field holds at that moment. If a field is assigned after a
         * factory that uses it, that factory keeps null and fails only when it is first asked for
         * a value. Keep each assignment below all fields it passes in. The anonymous builder
         * providers are the one exception, since they read their fields only when get() runs.
         */
        private void initialize(DashboardCoordinatorModule dashboardCoordinatorModule, DashboardServices dashboardServices, DashboardContractResolver dashboardContractResolver, DashboardHierarchyModule dashboardHierarchyModule, SettingsContractResolver settingsContractResolver) {
            // A plain factory with no caching: each get() builds a new interceptor. It comes first
            // because both customPromosInterceptorProvider and provideAdsHelperProvider pass it
            // in.
            this.rateUsInterceptorProvider = RateUsInterceptor_Factory.create(this.appComponent.provideConfigHelperProvider, this.appComponent.provideAnalystProvider, this.appComponent.provideContactSupportUseCaseProvider);
            // Must be assigned before customPromosInterceptorProvider, which takes it as an
            // argument.
            this.canShowSubscriptionPromoUseCaseProvider = CanShowSubscriptionPromoUseCase_Factory.create(this.appComponent.provideOnboardingPreferencesServiceProvider);
            this.rateUsWithNativeInterceptorProvider = RateUsWithNativeInterceptor_Factory.create(this.appComponent.provideAnalystProvider, this.appComponent.provideContactSupportUseCaseProvider);
            // Uses three providers assigned just above. Moving this line above any of them would
            // hand the factory a null provider.
            this.customPromosInterceptorProvider = CustomPromosInterceptor_Factory.create(this.appComponent.provideAnalystProvider, this.appComponent.provideBillingServiceProvider, this.canShowSubscriptionPromoUseCaseProvider, this.rateUsWithNativeInterceptorProvider, this.rateUsInterceptorProvider);
            // DoubleCheck.provider creates the value on the first get() and returns that same
            // instance afterwards, with locking so concurrent first calls still create it only
            // once. The cache lives in this graph instance. checkLocalTrialUseCaseProvider and
            // provideAutostartLocalTrialUseCaseProvider therefore share one permission service.
            this.providePermissionServiceProvider = DoubleCheck.provider(BaseServicesModule_ProvidePermissionServiceFactory.create(dashboardServices));
            // Not cached: every consumer gets its own instance. It is passed to
            // checkLocalTrialUseCaseProvider, provideGrantTrialUseCaseProvider and
            // provideAutostartLocalTrialUseCaseProvider, so it must stay above all three.
            this.localTrialPreferenceServiceProvider = LocalTrialPreferenceService_Factory.create(this.appComponent.provideContextProvider);
            // Needs providePermissionServiceProvider and localTrialPreferenceServiceProvider from
            // the lines above. It is itself passed to provideAdsHelperProvider,
            // provideGrantTrialUseCaseProvider and providePerformanceAnalyticsProvider.
            this.checkLocalTrialUseCaseProvider = CheckLocalTrialUseCase_Factory.create(this.appComponent.provideContextProvider, this.appComponent.provideConfigHelperProvider, this.appComponent.providePreferenceServiceProvider, this.providePermissionServiceProvider, this.appComponent.provideBillingServiceProvider, this.localTrialPreferenceServiceProvider);
            // Cached once per graph. It depends on the two interceptor providers and the local
            // trial check built above, so it has to follow them.
            this.provideAdsHelperProvider = DoubleCheck.provider(ActivityAdsModule_ProvideAdsHelperFactory.create(dashboardServices, this.appComponent.provideNetworkAccessibilityServiceProvider, this.appComponent.provideConfigHelperProvider, this.appComponent.provideBillingServiceProvider, this.rateUsInterceptorProvider, this.customPromosInterceptorProvider, this.checkLocalTrialUseCaseProvider));
            // These builder providers are anonymous classes, not cached. Every get() returns a
            // fresh builder, so each nested screen graph built from them is new. They read
            // dashboardComponentImpl only inside get(), so their place in this method does not
            // affect wiring order.
            this.dashboardScreenComponentBuilderProvider = new Provider<DashboardScreenComponent.Builder>() {
                @Override
                public DashboardScreenComponent.Builder get() {
                    // Both the parent graph and this dashboard graph go to the builder. The nested
                    // graph can then reach providers at both levels.
                    return new DashboardScreenComponentBuilder(appComponent, DashboardComponentImpl.this.dashboardComponentImpl);
                }
            };
            this.searchComponentBuilderProvider = new Provider<SearchComponent.Builder>() {
                @Override
                public SearchComponent.Builder get() {
                    return new SearchComponentBuilder(appComponent, DashboardComponentImpl.this.dashboardComponentImpl);
                }
            };
            this.playbackComponentBuilderProvider = new Provider<PlaybackComponent.Builder>() {
                @Override
                public PlaybackComponent.Builder get() {
                    return new PlaybackComponentBuilder(appComponent, DashboardComponentImpl.this.dashboardComponentImpl);
                }
            };
            this.mySongsPlaybackComponentBuilderProvider = new Provider<MySongsPlaybackComponent.Builder>() {
                @Override
                public MySongsPlaybackComponent.Builder get() {
                    return new MySongsPlaybackComponentBuilder(appComponent, DashboardComponentImpl.this.dashboardComponentImpl);
                }
            };
            this.filteredCategoryComponentBuilderProvider = new Provider<FilteredCategoryComponent.Builder>() {
                @Override
                public FilteredCategoryComponent.Builder get() {
                    return new FilteredCategoryComponentBuilder(appComponent, DashboardComponentImpl.this.dashboardComponentImpl);
                }
            };
            this.offlineComponentBuilderProvider = new Provider<OfflineComponent.Builder>() {
                @Override
                public OfflineComponent.Builder get() {
                    return new OfflineComponentBuilder(appComponent, DashboardComponentImpl.this.dashboardComponentImpl);
                }
            };
            this.suggestComponentBuilderProvider = new Provider<SuggestComponent.Builder>() {
                @Override
                public SuggestComponent.Builder get() {
                    return new SuggestComponentBuilder(appComponent, DashboardComponentImpl.this.dashboardComponentImpl);
                }
            };
            this.gameStartComponentBuilderProvider = new Provider<GameStartComponent.Builder>() {
                @Override
                public GameStartComponent.Builder get() {
                    return new GameStartComponentBuilder(appComponent, DashboardComponentImpl.this.dashboardComponentImpl);
                }
            };
            this.gameCompleteComponentBuilderProvider = new Provider<GameCompleteComponent.Builder>() {
                @Override
                public GameCompleteComponent.Builder get() {
                    return new GameCompleteComponentBuilder(appComponent, DashboardComponentImpl.this.dashboardComponentImpl);
                }
            };
            this.chorusDrumComponentBuilderProvider = new Provider<ChorusDrumComponent.Builder>() {
                @Override
                public ChorusDrumComponent.Builder get() {
                    return new ChorusDrumComponentBuilder(appComponent, DashboardComponentImpl.this.dashboardComponentImpl);
                }
            };
            this.chorusRoundComponentBuilderProvider = new Provider<ChorusRoundComponent.Builder>() {
                @Override
                public ChorusRoundComponent.Builder get() {
                    return new ChorusRoundComponentBuilder(appComponent, DashboardComponentImpl.this.dashboardComponentImpl);
                }
            };
            this.voiceGameComponentBuilderProvider = new Provider<VoiceGameComponent.Builder>() {
                @Override
                public VoiceGameComponent.Builder get() {
                    return new VoiceGameComponentBuilder(appComponent, DashboardComponentImpl.this.dashboardComponentImpl);
                }
            };
            this.voiceGameStartComponentBuilderProvider = new Provider<VoiceGameStartComponent.Builder>() {
                @Override
                public VoiceGameStartComponent.Builder get() {
                    return new VoiceGameStartComponentBuilder(appComponent, DashboardComponentImpl.this.dashboardComponentImpl);
                }
            };
            this.voiceGameChooseComponentBuilderProvider = new Provider<VoiceGameChooseComponent.Builder>() {
                @Override
                public VoiceGameChooseComponent.Builder get() {
                    return new VoiceGameChooseComponentBuilder(appComponent, DashboardComponentImpl.this.dashboardComponentImpl);
                }
            };
            this.voiceGameCompleteComponentBuilderProvider = new Provider<VoiceGameCompleteComponent.Builder>() {
                @Override
                public VoiceGameCompleteComponent.Builder get() {
                    return new VoiceGameCompleteComponentBuilder(appComponent, DashboardComponentImpl.this.dashboardComponentImpl);
                }
            };
            this.chorusRoundCompleteComponentBuilderProvider = new Provider<ChorusRoundCompleteComponent.Builder>() {
                @Override
                public ChorusRoundCompleteComponent.Builder get() {
                    return new ChorusRoundCompleteComponentBuilder(appComponent, DashboardComponentImpl.this.dashboardComponentImpl);
                }
            };
            // Not cached; built here because provideViewModelProvider takes it a few lines below.
            this.getExitDialogDataUseCaseProvider = GetExitDialogDataUseCase_Factory.create(this.appComponent.provideConfigHelperProvider, this.appComponent.provideAnalystProvider);
            // Depends on localTrialPreferenceServiceProvider and checkLocalTrialUseCaseProvider,
            // both assigned earlier in this method.
            this.provideGrantTrialUseCaseProvider = DoubleCheck.provider(DashboardServices_ProvideGrantTrialUseCaseFactory.create(dashboardServices, this.localTrialPreferenceServiceProvider, this.checkLocalTrialUseCaseProvider));
            // Cached so the exit dialog and the view model below share one analyst instance.
            this.provideGameAnalystProvider = DoubleCheck.provider(DashboardServices_ProvideGameAnalystFactory.create(dashboardServices, this.appComponent.provideAnalystProvider, this.appComponent.provideBillingServiceProvider, this.appComponent.providesSongsDbServiceProvider));
            this.provideScreenFocusListenerProvider = DoubleCheck.provider(DashboardServices_ProvideScreenFocusListenerFactory.create(dashboardServices));
            // Must follow provideGameAnalystProvider and provideScreenFocusListenerProvider, which
            // it takes as arguments.
            this.provideGameExitDialogProvider = DoubleCheck.provider(DashboardServices_ProvideGameExitDialogFactory.create(dashboardServices, this.provideGameAnalystProvider, this.provideScreenFocusListenerProvider));
            // This has the most local inputs of any provider here: the exit dialog data use case,
            // grant trial use case, game exit dialog and game analyst. All four must already be
            // assigned. Moving any of them below this line would leave the view model factory
            // holding null.
            this.provideViewModelProvider = DoubleCheck.provider(DashboardContractResolver_ProvideViewModelFactory.create(dashboardContractResolver, this.appComponent.providesRealmProvider, this.appComponent.provideSongsNetworkServiceProvider, this.appComponent.providesSongsDbServiceProvider, this.appComponent.provideScreenAnalyticsProvider, this.getExitDialogDataUseCaseProvider, this.provideGrantTrialUseCaseProvider, this.provideGameExitDialogProvider, this.provideGameAnalystProvider));
            this.provideScrollProvider = DoubleCheck.provider(DashboardHierarchyModule_ProvideScrollProviderFactory.create(dashboardHierarchyModule));
            this.providePerformanceAnalyticsProvider = DoubleCheck.provider(DashboardContractResolver_ProvidePerformanceAnalyticsFactory.create(dashboardContractResolver, this.appComponent.provideContextProvider, this.appComponent.provideAnalystProvider, this.appComponent.provideBillingServiceProvider, this.checkLocalTrialUseCaseProvider));
            // These two are not cached. The settings view model below takes both, along with the
            // sign-out and login type use cases.
            this.openWebLinkUserCaseProvider = OpenWebLinkUserCase_Factory.create(this.appComponent.provideContextProvider);
            this.uploadingPreferencesServiceProvider = UploadingPreferencesService_Factory.create(this.appComponent.provideContextProvider);
            // The three login providers are cached individually. Because of that, the map below
            // returns the same three instances every time.
            this.provideGoogleLoginProvider = DoubleCheck.provider(DashboardServices_ProvideGoogleLoginProviderFactory.create(dashboardServices));
            this.provideEmailLoginProvider = DoubleCheck.provider(DashboardServices_ProvideEmailLoginProviderFactory.create(dashboardServices, this.appComponent.provideAuthManagerProvider));
            this.provideFacebookLoginProvider = DoubleCheck.provider(DashboardServices_ProvideFacebookLoginProviderFactory.create(dashboardServices));
            // Builds a Provider of a map with exactly three entries, matching the capacity passed
            // to builder(3). Each get() of the map provider asks every entry's provider for its
            // value. Consumers look entries up by these literal keys, so renaming a key changes
            // which provider they find under it.
            this.mapOfStringAndLoginProvider = MapFactory.<String, LoginProvider>builder(3).put("googleProvider", this.provideGoogleLoginProvider).put("emailProvider", this.provideEmailLoginProvider).put("facebookProvider", this.provideFacebookLoginProvider).build();
            // Not cached; both login type use cases and the sign-out use case are built on it.
            this.provideAuthPreferencesProvider = SettingsContractResolver_ProvideAuthPreferencesFactory.create(settingsContractResolver, this.appComponent.provideContextProvider);
            this.saveLoginTypeUseCaseProvider = SaveLoginTypeUseCase_Factory.create(this.provideAuthPreferencesProvider);
            // Needs the login provider map, the save login type use case and the auth preferences,
            // all assigned above. It also reads authAnalyticsProvider from the parent graph.
            this.provideSignOutUseCaseProvider = SettingsContractResolver_ProvideSignOutUseCaseFactory.create(settingsContractResolver, this.mapOfStringAndLoginProvider, this.appComponent.provideAuthManagerProvider, this.saveLoginTypeUseCaseProvider, this.appComponent.authAnalyticsProvider, this.provideAuthPreferencesProvider);
            this.getLoginTypeUseCaseProvider = GetLoginTypeUseCase_Factory.create(this.provideAuthPreferencesProvider);
            // The two privacy use case factories are created inline with no arguments, so they
            // take no dependencies from either graph. They are not cached.
            this.provideSettingsScreenViewModelProvider = DoubleCheck.provider(SettingsContractResolver_ProvideSettingsScreenViewModelFactory.create(settingsContractResolver, this.openWebLinkUserCaseProvider, this.appComponent.provideContactSupportUseCaseProvider, this.uploadingPreferencesServiceProvider, EnablePrivacySettingsUseCase_Factory.create(), OpenPrivacySettingsUseCase_Factory.create(), this.provideSignOutUseCaseProvider, this.getLoginTypeUseCaseProvider));
            this.provideTabBarHandlerProvider = DoubleCheck.provider(DashboardServices_ProvideTabBarHandlerFactory.create(dashboardServices));
            // Must follow provideSettingsScreenViewModelProvider and provideTabBarHandlerProvider.
            // It also reads the parent's special offer notification provider, which must be set
            // before this graph is built.
            this.provideSettingsScreenProvider = DoubleCheck.provider(SettingsContractResolver_ProvideSettingsScreenFactory.create(settingsContractResolver, this.provideSettingsScreenViewModelProvider, this.provideTabBarHandlerProvider, this.appComponent.providesSpecialOfferNotificationUseCaseProvider));
            // The initializer and the interstitial ad manager must both exist before
            // provideEnablePromoInterstitialInterceptorUseCaseProvider, which takes them.
            this.providePromoInterstitialInterceptorInitializerProvider = DoubleCheck.provider(ActivityAdsModule_ProvidePromoInterstitialInterceptorInitializerFactory.create(dashboardServices, this.appComponent.provideConfigHelperProvider));
            // Cached, so the interstitial ad manager and any other consumer of this graph share
            // one facade.
            this.provideAdsFacadeProvider = DoubleCheck.provider(ActivityAdsModule_ProvideAdsFacadeFactory.create(dashboardServices, this.appComponent.provideUserSessionManagerProvider, this.appComponent.provideAnalystProvider, this.appComponent.provideFirebaseAnalystProvider, this.appComponent.provideConsentRepositoryProvider, this.appComponent.provideConfigHelperProvider));
            this.provideInterstitialAdManagerProvider = DoubleCheck.provider(ActivityAdsModule_ProvideInterstitialAdManagerFactory.create(dashboardServices, this.provideAdsFacadeProvider));
            this.provideEnablePromoInterstitialInterceptorUseCaseProvider = DoubleCheck.provider(ActivityAdsModule_ProvideEnablePromoInterstitialInterceptorUseCaseFactory.create(dashboardServices, this.providePromoInterstitialInterceptorInitializerProvider, this.provideInterstitialAdManagerProvider));
            this.providePresentersProvider = DoubleCheck.provider(DashboardContractResolver_ProvidePresentersFactory.create(dashboardContractResolver, this.appComponent.provideAnalystProvider, this.appComponent.provideCrossPromoProvider, this.appComponent.provideCommonEventPresenterProvider));
            this.provideBackPressHandlerProvider = DoubleCheck.provider(DashboardServices_ProvideBackPressHandlerFactory.create(dashboardServices));
            this.provideGamePreferencesProvider = DoubleCheck.provider(DashboardServices_ProvideGamePreferencesFactory.create(dashboardServices, this.appComponent.provideContextProvider));
            // The local trial dialog use case shares the single cached permission service with
            // checkLocalTrialUseCaseProvider. It gets its own uncached preference service
            // instance, because localTrialPreferenceServiceProvider is not cached.
            this.provideAutostartLocalTrialUseCaseProvider = DoubleCheck.provider(BaseServicesModule_ProvideAutostartLocalTrialUseCaseFactory.create(dashboardServices, this.appComponent.provideConfigHelperProvider, this.appComponent.providePreferenceServiceProvider, this.localTrialPreferenceServiceProvider, this.providePermissionServiceProvider, this.appComponent.provideLocalTrialAnalyticsProvider, this.appComponent.provideBillingServiceProvider, this.appComponent.provideContextProvider));
            this.provideFilterRouterProvider = DoubleCheck.provider(DashboardCoordinatorModule_ProvideFilterRouterFactory.create(dashboardCoordinatorModule));
            this.provideUrlRouterProvider = DoubleCheck.provider(DashboardCoordinatorModule_ProvideUrlRouterFactory.create(dashboardCoordinatorModule));
            this.provideSearchRouterProvider = DoubleCheck.provider(DashboardCoordinatorModule_ProvideSearchRouterFactory.create(dashboardCoordinatorModule));
            this.provideDashboardAnalystProvider = DoubleCheck.provider(DashboardServices_ProvideDashboardAnalystFactory.create(dashboardServices, this.appComponent.provideAnalystProvider));
            this.provideScrollListenerProvider = DoubleCheck.provider(DashboardHierarchyModule_ProvideScrollListenerFactory.create(dashboardHierarchyModule));
            this.provideSongsRoutingProvider = DoubleCheck.provider(DashboardCoordinatorModule_ProvideSongsRoutingFactory.create(dashboardCoordinatorModule));
            this.providesUnlockerServiceProvider = DoubleCheck.provider(ActivityAdsModule_ProvidesUnlockerServiceFactory.create(dashboardServices, this.appComponent.provideBillingServiceProvider));
            this.provideCheckVipSongUseCaseProvider = DoubleCheck.provider(DashboardContractResolver_ProvideCheckVipSongUseCaseFactory.create(dashboardContractResolver, this.appComponent.provideConfigHelperProvider, this.appComponent.providePreferenceServiceProvider, this.appComponent.provideClockServiceProvider));
            this.providePremiumRouterProvider = DoubleCheck.provider(DashboardCoordinatorModule_ProvidePremiumRouterFactory.create(dashboardCoordinatorModule));
            this.provideShowNoWifiDialogUseCaseProvider = DoubleCheck.provider(DashboardServices_ProvideShowNoWifiDialogUseCaseFactory.create(dashboardServices, this.appComponent.provideUploadingDbServiceProvider, this.uploadingPreferencesServiceProvider, this.appComponent.provideNetworkAccessibilityServiceProvider));
            this.provideExitDialogHandlerProvider = DoubleCheck.provider(DashboardServices_ProvideExitDialogHandlerFactory.create(dashboardServices));
            this.provideSettingsHandlerProvider = DoubleCheck.provider(DashboardServices_ProvideSettingsHandlerFactory.create(dashboardServices));
            this.providePreferencesServiceProvider = DoubleCheck.provider(DashboardServices_ProvidePreferencesServiceFactory.create(dashboardServices, this.appComponent.provideContextProvider));
            this.provideDashboardAudioServiceProvider = DoubleCheck.provider(DashboardServices_ProvideDashboardAudioServiceFactory.create(dashboardServices, this.appComponent.provideContextProvider));
            // The parent's OkHttpClient provider is passed here and to
            // provideResourcesServiceProvider below. Whether they get the same client depends on
            // how the parent wires that provider.
            this.provideFeedPlaybackServiceProvider = DoubleCheck.provider(DashboardServices_ProvideFeedPlaybackServiceFactory.create(dashboardServices, this.appComponent.provideContextProvider, this.appComponent.provideOkHttpClientProvider, this.appComponent.provideVideoServiceCacheProvider));
            // configObsProvider is a Provider of an Observable, so the resources service gets the
            // stream itself, not one config value. It must be set in the parent before this graph
            // is built.
            this.provideResourcesServiceProvider = DoubleCheck.provider(DashboardServices_ProvideResourcesServiceFactory.create(dashboardServices, this.appComponent.provideOkHttpClientProvider, this.appComponent.provideFilesServiceProvider, this.appComponent.configObsProvider));
            this.provideOfflineRouterProvider = DoubleCheck.provider(DashboardCoordinatorModule_ProvideOfflineRouterFactory.create(dashboardCoordinatorModule));
            this.provideIntroFinishHandlerProvider = DoubleCheck.provider(DashboardServices_ProvideIntroFinishHandlerFactory.create(dashboardServices));
            this.provideCountDownHandlerProvider = DoubleCheck.provider(DashboardServices_ProvideCountDownHandlerFactory.create(dashboardServices));
            this.provideVoiceGameAnalystProvider = DoubleCheck.provider(DashboardServices_ProvideVoiceGameAnalystFactory.create(dashboardServices, this.appComponent.provideAnalystProvider));
            this.provideVoiceGameRepositoryProvider = DoubleCheck.provider(DashboardServices_ProvideVoiceGameRepositoryFactory.create(dashboardServices));
        }

    private DashboardComponentImpl(DaggerAppComponent appComponent,
        DashboardCoordinatorModule dashboardCoordinatorModuleParam,
        DashboardServices dashboardServicesParam,
        DashboardContractResolver dashboardContractResolverParam,
        DashboardHierarchyModule dashboardHierarchyModuleParam,
        SettingsContractResolver settingsContractResolverParam) {
      this.appComponent = appComponent;
      this.settingsContractResolver = settingsContractResolverParam;

      initialize(dashboardCoordinatorModuleParam, dashboardServicesParam,
          dashboardContractResolverParam, dashboardHierarchyModuleParam,
          settingsContractResolverParam);
    }

    /**
     * This is not cached, so each call builds a fresh use case from the current preference and
     * config services.
     */
    private ShouldShowIntroSongUseCase shouldShowIntroSongUseCase() {
      return new ShouldShowIntroSongUseCase(appComponent.providePreferenceServiceProvider.get(),
          appComponent.provideConfigHelperProvider.get());
    }

    private ShouldShowSuggestedSongsUseCase shouldShowSuggestedSongsUseCase() {
      return new ShouldShowSuggestedSongsUseCase(appComponent.providesSongsDbServiceProvider.get());
    }

    /**
     * One injector map covers both the application-level activities and service (first 8 entries)
     * and the dashboard screens (next 16). That is why the expected size is 24. The size is only a
     * sizing hint, so adding an entry still works. A duplicate key makes build() throw
     * IllegalArgumentException. The raw Provider casts let each typed Builder provider fit the
     * shared AndroidInjector.Factory value type. The check is unchecked, so a mismatched builder
     * would only fail when it is used.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(24)
          .put(OnboardingActivity.class, (Provider) appComponent.onboardingComponentBuilderProvider)
          .put(DashboardActivity.class, (Provider) appComponent.dashboardComponentBuilderProvider)
          .put(PerformanceActivity.class,
              (Provider) appComponent.performanceComponentBuilderProvider)
          .put(SplashActivity.class, (Provider) appComponent.splashComponentBuilderProvider)
          .put(UpgradeStatusActivity.class,
              (Provider) appComponent.upgradeStatusComponentBuilderProvider)
          .put(WebActivity.class, (Provider) appComponent.webviewComponentBuilderProvider)
          .put(LocalTrialActivity.class,
              (Provider) appComponent.localTrialComponentBuilderProvider)
          .put(UploadingService.class,
              (Provider) appComponent.uploadingServiceSubcomponentFactoryProvider)
          .put(DashboardScreen.class,
              (Provider) dashboardScreenComponentBuilderProvider)
          .put(SearchScreen.class, (Provider) searchComponentBuilderProvider)
          .put(PlaybackScreen.class, (Provider) playbackComponentBuilderProvider)
          .put(MySongsPlaybackScreen.class,
              (Provider) mySongsPlaybackComponentBuilderProvider)
          .put(FilteredCategoryScreen.class,
              (Provider) filteredCategoryComponentBuilderProvider)
          .put(OfflineScreen.class, (Provider) offlineComponentBuilderProvider)
          .put(SuggestScreen.class, (Provider) suggestComponentBuilderProvider)
          .put(GameStartScreen.class, (Provider) gameStartComponentBuilderProvider)
          .put(GameCompleteScreen.class,
              (Provider) gameCompleteComponentBuilderProvider)
          .put(ChorusDrumScreen.class, (Provider) chorusDrumComponentBuilderProvider)
          .put(ChorusRoundScreen.class, (Provider) chorusRoundComponentBuilderProvider)
          .put(VoiceGameScreen.class, (Provider) voiceGameComponentBuilderProvider)
          .put(VoiceGameStartScreen.class,
              (Provider) voiceGameStartComponentBuilderProvider)
          .put(VoiceGameChooseScreen.class,
              (Provider) voiceGameChooseComponentBuilderProvider)
          .put(VoiceGameCompleteScreen.class,
              (Provider) voiceGameCompleteComponentBuilderProvider)
          .put(ChorusRoundCompleteScreen.class,
              (Provider) chorusRoundCompleteComponentBuilderProvider)
          .build();
    }

    /**
     * Each call invokes get() on all three login providers right away and builds a new map.
     * Callers look up entries by these exact string keys. ImmutableMap rejects a null value with a
     * NullPointerException, so every provider must return non-null.
     */
    private Map<String, LoginProvider> mapOfStringAndLoginProvider() {
      return ImmutableMap.<String, LoginProvider>of(
          "googleProvider", provideGoogleLoginProvider.get(),
          "emailProvider", provideEmailLoginProvider.get(),
          "facebookProvider", provideFacebookLoginProvider.get());
    }

    /**
     * Builds fresh pending and required checks on every call. Only the synchronize use case comes
     * from an application-level provider.
     */
    private ReSynchronizeUseCase reSynchronizeUseCase() {
      return new ReSynchronizeUseCase(isSynchronizationPendingUseCase(),
          isSynchronizationRequiredUseCase(), appComponent.provideSynchronizeUseCaseProvider.get());
    }

    private IsSynchronizationPendingUseCase isSynchronizationPendingUseCase() {
      return new IsSynchronizationPendingUseCase(appComponent.provideContextProvider.get());
    }

    private IsSynchronizationRequiredUseCase isSynchronizationRequiredUseCase() {
      return new IsSynchronizationRequiredUseCase(appComponent.provideUploadingDbServiceProvider
          .get());
    }

    /**
     * Injection runs from supertype to subtype: KaraokeActivity members first, then
     * BasePurchaseActivity, then DashboardActivity. Values that the base classes read later are
     * therefore set regardless of the order in which the subclass fields are filled.
     */
    private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
      KaraokeActivity_MembersInjector.injectAppPreferencesService(
          instance, appComponent.providePreferenceServiceProvider.get());
      KaraokeActivity_MembersInjector.injectInterceptorsHelper(instance, provideAdsHelperProvider.
          get());
      KaraokeActivity_MembersInjector.injectScreenService(
          instance, appComponent.provideScreenActiveServiceProvider.get());
      // Controllers (screens) and other objects use separate dispatching injectors. Both are built
      // from this component's map.
      KaraokeActivity_MembersInjector.injectControllerInjector(instance,
          dispatchingAndroidInjectorOfController());
      KaraokeActivity_MembersInjector.injectAndroidInjector(instance,
          dispatchingAndroidInjectorOfObject());
      BasePurchaseActivity_MembersInjector.injectBillingService(
          instance, appComponent.provideBillingServiceProvider.get());
      BasePurchaseActivity_MembersInjector.injectPremiumAnalytics(
          instance, appComponent.providePremiumAnalystProvider.get());
      DashboardActivity_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      DashboardActivity_MembersInjector.injectScrollEventsEmitter(instance,
          provideScrollProvider.get());
      DashboardActivity_MembersInjector.injectPerformanceAnalytics(instance,
          providePerformanceAnalyticsProvider.get());
      // Lazy postpones creating the settings screen until the first get() on it. Later calls on
      // that Lazy return the same instance.
      DashboardActivity_MembersInjector.injectSettingsScreen(
          instance, DoubleCheck.lazy(provideSettingsScreenProvider));
      // The three use cases on these lines are built new for each injection, not shared.
      DashboardActivity_MembersInjector.injectUploadingReSynchronizeUseCase(instance,
          reSynchronizeUseCase());
      DashboardActivity_MembersInjector.injectShouldShowSuggestedSongsUseCase(instance,
          shouldShowSuggestedSongsUseCase());
      DashboardActivity_MembersInjector.injectShouldShowIntroSongUseCase(instance,
          shouldShowIntroSongUseCase());
      // GetIntroSongUseCase is built directly with no dependencies, so every injection gets its
      // own instance.
      DashboardActivity_MembersInjector.injectGetIntroSongUseCase(instance, new GetIntroSongUseCase());
      DashboardActivity_MembersInjector.injectSpecialOfferUseCase(instance,
          appComponent.providesSpecialOfferUseCaseProvider.get());
      DashboardActivity_MembersInjector.injectEnablePromoInterstitialInterceptorUseCase(instance,
          provideEnablePromoInterstitialInterceptorUseCaseProvider.get());
      DashboardActivity_MembersInjector.injectAdsFacade(instance, provideAdsFacadeProvider.get());
      // The login map is rebuilt per injection from the three login providers.
      DashboardActivity_MembersInjector.injectProviders(instance, mapOfStringAndLoginProvider());
      return instance;
    }

    @Override
    public void inject(DashboardActivity activity) {
      injectDashboardActivity(activity);
    }

        }

  /**
   * Subcomponent for one ChorusRoundCompleteScreen. It combines application-level providers with
   * dashboard-level ones (exit dialog, game analyst, back press handler, focus listener) and adds
   * its own use case chain on top.
   */
  private static final class ChorusRoundCompleteComponentImpl
      implements ChorusRoundCompleteComponent {
    private final ChorusRoundCompleteComponentImpl chorusRoundCompleteComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private Provider<SaveGameCompletedInDbUseCase> saveGameCompletedInDbUseCaseProvider;

    private Provider<FindUncompletedGamesUseCase> findUncompletedGamesUseCaseProvider;

    private Provider<IsLevelCompletedUseCase> isLevelCompletedUseCaseProvider;

    private Provider<IsLevelUnlockedUseCase> isLevelUnlockedUseCaseProvider;

    private Provider<UnlockLevelUseCase> unlockLevelUseCaseProvider;

    private Provider<CheckAfterGameCompleteUseCase> checkAfterGameCompleteUseCaseProvider;

    private Provider<CompleteChorusWithZeroPointUseCase>
        completeChorusWithZeroPointUseCaseProvider;

    private Provider<ChorusRoundCompleteContract.ViewModel> provideViewModelProvider;

    private ChorusRoundCompleteComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        ChorusRoundCompleteContractResolver chorusRoundCompleteContractResolverParam) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;

      initialize(chorusRoundCompleteContractResolverParam);
    }

    /**
     * Order matters here. Each create call captures the provider values as they are at that
     * moment, so every provider must be assigned before a later factory uses it. Moving a line
     * below its consumer would hand that factory a null provider.
     */
    private void initialize(
        final ChorusRoundCompleteContractResolver chorusRoundCompleteContractResolverParam) {
      // These five factories are unscoped, so every get() builds a new use case. All of them share
      // the application's realm provider.
      this.saveGameCompletedInDbUseCaseProvider =
          SaveGameCompletedInDbUseCase_Factory.create(appComponent.providesRealmProvider);

      this.findUncompletedGamesUseCaseProvider =
          FindUncompletedGamesUseCase_Factory.create(appComponent.providesRealmProvider);

      this.isLevelCompletedUseCaseProvider =
          IsLevelCompletedUseCase_Factory.create(appComponent.providesRealmProvider);

      this.isLevelUnlockedUseCaseProvider =
          IsLevelUnlockedUseCase_Factory.create(appComponent.providesRealmProvider);

      this.unlockLevelUseCaseProvider =
          UnlockLevelUseCase_Factory.create(appComponent.providesRealmProvider);

      // This factory depends on the four providers above. Do not assign it before them.
      this.checkAfterGameCompleteUseCaseProvider =
          CheckAfterGameCompleteUseCase_Factory.create(
              findUncompletedGamesUseCaseProvider,
              isLevelCompletedUseCaseProvider,
              isLevelUnlockedUseCaseProvider,
              unlockLevelUseCaseProvider);

      // This factory needs both the save provider and the check-after-complete provider. It must
      // stay after both.
      this.completeChorusWithZeroPointUseCaseProvider =
          CompleteChorusWithZeroPointUseCase_Factory.create(
              saveGameCompletedInDbUseCaseProvider, checkAfterGameCompleteUseCaseProvider);

      // DoubleCheck memoizes the first get() for the life of this subcomponent. As a result, the
      // screen and anything else asking here see one ViewModel per component instance. The
      // resolver passed in at construction supplies the module instance.
      this.provideViewModelProvider =
          DoubleCheck.provider(
              ChorusRoundCompleteContractResolver_ProvideViewModelFactory.create(
                  chorusRoundCompleteContractResolverParam,
                  appComponent.provideSoundPlayerProvider,
                  dashboardComponentImpl.provideGameExitDialogProvider,
                  dashboardComponentImpl.provideGameAnalystProvider,
                  appComponent.provideChorusRoundsKeeperProvider,
                  completeChorusWithZeroPointUseCaseProvider,
                  dashboardComponentImpl.provideBackPressHandlerProvider));
    }

    /**
     * Members are set from the most general supertype (Screen, BaseView, BaseGameScreen) down to
     * ChorusRoundCompleteScreen.
     */
    private ChorusRoundCompleteScreen injectChorusRoundCompleteScreen(
        ChorusRoundCompleteScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(
          instance, appComponent.provideScreenAnalyticsProvider.get());
      // Because the provider is memoized, repeated injection into the same component returns the
      // same ViewModel.
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      BaseGameScreen_MembersInjector.injectScreenService(
          instance, appComponent.provideScreenActiveServiceProvider.get());
      BaseGameScreen_MembersInjector.injectOnScreenFocusChangeListener(
          instance, dashboardComponentImpl.provideScreenFocusListenerProvider.get());
      // Children of this screen are injected through the dashboard's dispatching injector, not one
      // owned by this subcomponent.
      ChorusRoundCompleteScreen_MembersInjector.injectChildrenInjector(
          instance, dashboardComponentImpl.dispatchingAndroidInjectorOfController());
      ChorusRoundCompleteScreen_MembersInjector.injectRoundsKeeper(
          instance, appComponent.provideChorusRoundsKeeperProvider.get());
      return instance;
    }

    @Override
    public void inject(ChorusRoundCompleteScreen screen) {
      injectChorusRoundCompleteScreen(screen);
    }
  }

  /**
   * Holds the bindings for the voice game complete screen. The view model is cached once per
   * component object.
   */
  private static final class VoiceGameCompleteComponentImpl implements VoiceGameCompleteComponent {
    private final VoiceGameCompleteComponentImpl voiceGameCompleteComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<VoiceGameCompleteContract.ViewModel> provideViewModelProvider;

    private final DashboardComponentImpl dashboardComponentImpl;

    private VoiceGameCompleteComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        VoiceGameCompleteContractResolver voiceGameCompleteContractResolverParam) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
      initialize(voiceGameCompleteContractResolverParam);

    }

    /**
     * Builds a new use case on every call. It reads the config helper provider at the moment of
     * injection, not when this component is created.
     */
    private GetGameStarsRangeUseCase getGameStarsRangeUseCase() {
      return new GetGameStarsRangeUseCase(appComponent.provideConfigHelperProvider.get());
    }

    private void initialize(
        final VoiceGameCompleteContractResolver voiceGameCompleteContractResolverParam) {
      // The view model takes only the resolver and the outer sound player provider.
      this.provideViewModelProvider = DoubleCheck.provider(VoiceGameCompleteContractResolver_ProvideViewModelFactory.create(voiceGameCompleteContractResolverParam, appComponent.provideSoundPlayerProvider));
    }

    @Override
    public void inject(VoiceGameCompleteScreen screen) {
      injectVoiceGameCompleteScreen(screen);
    }

    /**
     * The base-class members are injected first, then the complete-screen fields.
     */
    private VoiceGameCompleteScreen injectVoiceGameCompleteScreen(VoiceGameCompleteScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      VoiceGameCompleteScreen_MembersInjector.injectScreenRouter(instance, new VoiceGameRouter());
      VoiceGameCompleteScreen_MembersInjector.injectAnalyst(instance, dashboardComponentImpl.provideVoiceGameAnalystProvider.get());
      // Each injection gets a new stars-range use case from the method above.
      VoiceGameCompleteScreen_MembersInjector.injectGetGameStarsRangeUseCase(instance, getGameStarsRangeUseCase());
      VoiceGameCompleteScreen_MembersInjector.injectChildrenInjector(instance, dashboardComponentImpl.dispatchingAndroidInjectorOfController());
      return instance;
    }
  }

  /**
   * Holds the per-round bindings for the chorus round. Providers wrapped in DoubleCheck give one
   * cached instance for the life of this component object. A new component object starts with
   * fresh instances.
   */
  private static final class ChorusRoundComponentImpl implements ChorusRoundComponent {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final ChorusRoundComponentImpl chorusRoundComponentImpl = this;

    private Provider<NoteDetectService> provideAudioServiceProvider;

    private Provider<ChorusRoundContract.ViewModel> provideViewModelProvider;

    private Provider<ChorusRoundContract.Presenters> providePresentersProvider;

    private Provider<GetNativeAssetFileUseCase> getNativeAssetFileUseCaseProvider;

    private Provider<GetVideoFiltersUseCase> getVideoFiltersUseCaseProvider;

    private Provider<SaveGameCompletedInDbUseCase> saveGameCompletedInDbUseCaseProvider;

    private Provider<FindUncompletedGamesUseCase> findUncompletedGamesUseCaseProvider;

    private Provider<IsLevelCompletedUseCase> isLevelCompletedUseCaseProvider;

    private Provider<IsLevelUnlockedUseCase> isLevelUnlockedUseCaseProvider;

    private Provider<UnlockLevelUseCase> unlockLevelUseCaseProvider;

    private Provider<CheckAfterGameCompleteUseCase> checkAfterGameCompleteUseCaseProvider;

    private Provider<CompleteChorusWithZeroPointUseCase> completeChorusWithZeroPointUseCaseProvider;

    /**
     * The outer component and the dashboard component must be fully initialized before this runs.
     * initialize() reads their provider fields right away.
     */

    private ChorusRoundComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        ChorusRoundContractResolver chorusRoundContractResolverParam,
        ChorusRoundServices chorusRoundServicesParam) {
      // Both parent references must be assigned before initialize runs, because the provider
      // wiring reads fields of both parents.
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;


      initialize(chorusRoundContractResolverParam, chorusRoundServicesParam);

    }

    private void initialize(final ChorusRoundContractResolver chorusRoundContractResolverParam,
        final ChorusRoundServices chorusRoundServicesParam) {
      // Each provider passed to a factory's create() is read at that moment, so it must already be
      // assigned. Every use-case provider below is built before the providers that take it. Moving
      // a line above its inputs would hand a null provider to the factory.
      this.provideAudioServiceProvider = DoubleCheck.provider(ChorusRoundServices_ProvideAudioServiceFactory.create(chorusRoundServicesParam, appComponent.provideContextProvider));
      this.getNativeAssetFileUseCaseProvider = GetNativeAssetFileUseCase_Factory.create(appComponent.provideContextProvider);
      // This is unscoped, so every get() builds a new use case rather than reusing one.
      this.getVideoFiltersUseCaseProvider = GetVideoFiltersUseCase_Factory.create(appComponent.provideContextProvider);
      // The five database use cases all read the outer Realm provider and are unscoped, so each
      // get() creates a new use case object.
      this.saveGameCompletedInDbUseCaseProvider = SaveGameCompletedInDbUseCase_Factory.create(appComponent.providesRealmProvider);
      this.findUncompletedGamesUseCaseProvider = FindUncompletedGamesUseCase_Factory.create(appComponent.providesRealmProvider);
      this.isLevelCompletedUseCaseProvider = IsLevelCompletedUseCase_Factory.create(appComponent.providesRealmProvider);
      this.isLevelUnlockedUseCaseProvider = IsLevelUnlockedUseCase_Factory.create(appComponent.providesRealmProvider);
      this.unlockLevelUseCaseProvider = UnlockLevelUseCase_Factory.create(appComponent.providesRealmProvider);
      // Unlock check after a game is built from the level use cases above
      this.checkAfterGameCompleteUseCaseProvider = CheckAfterGameCompleteUseCase_Factory.create(findUncompletedGamesUseCaseProvider, isLevelCompletedUseCaseProvider, isLevelUnlockedUseCaseProvider, unlockLevelUseCaseProvider);
      this.completeChorusWithZeroPointUseCaseProvider = CompleteChorusWithZeroPointUseCase_Factory.create(saveGameCompletedInDbUseCaseProvider, checkAfterGameCompleteUseCaseProvider);
      // This is built last because it takes the audio service, the two asset and filter use cases,
      // the zero-point completion use case and several dashboard providers. All of them must be
      // set before this line runs.
      this.provideViewModelProvider = DoubleCheck.provider(ChorusRoundContractResolver_ProvideViewModelFactory.create(chorusRoundContractResolverParam, provideAudioServiceProvider, getNativeAssetFileUseCaseProvider, dashboardComponentImpl.providePermissionServiceProvider, getVideoFiltersUseCaseProvider, appComponent.provideChorusRoundsKeeperProvider, dashboardComponentImpl.provideCountDownHandlerProvider, dashboardComponentImpl.provideGameExitDialogProvider, dashboardComponentImpl.provideGameAnalystProvider, completeChorusWithZeroPointUseCaseProvider, dashboardComponentImpl.provideBackPressHandlerProvider));
      // The presenters depend only on the resolver. They are still cached, so each component
      // object keeps a single presenters instance.
      this.providePresentersProvider = DoubleCheck.provider(ChorusRoundContractResolver_ProvidePresentersFactory.create(chorusRoundContractResolverParam));
    }

    /**
     * Members are set base class first (Screen, BaseView, BaseGameScreen), then the round screen's
     * own fields. Each cast narrows a provider result to the type its injector expects. A binding
     * that yields another type fails with a ClassCastException here, at inject time, not at build
     * time.
     */
    private ChorusRoundScreen injectChorusRoundScreen(ChorusRoundScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      BaseGameScreen_MembersInjector.injectScreenService(instance, appComponent.provideScreenActiveServiceProvider.get());
      BaseGameScreen_MembersInjector.injectOnScreenFocusChangeListener(instance, dashboardComponentImpl.provideScreenFocusListenerProvider.get());
      ChorusRoundScreen_MembersInjector.injectChildrenInjector(instance, dashboardComponentImpl.dispatchingAndroidInjectorOfController());
      // The presenters are taken from this component's provider, not the app or dashboard one.
      // Their lifetime is tied to this subcomponent instance.
      ChorusRoundScreen_MembersInjector.injectPresenters(instance, providePresentersProvider.get());
      ChorusRoundScreen_MembersInjector.injectRoundsKeeper(instance, appComponent.provideChorusRoundsKeeperProvider.get());
      ChorusRoundScreen_MembersInjector.injectVideoProvider(instance, appComponent.provideBackgroundVideoRepositoryProvider.get());
      ChorusRoundScreen_MembersInjector.injectFiltersProvider(instance, appComponent.provideFiltersRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ChorusRoundScreen instance) {
      injectChorusRoundScreen(instance);
    }
  }

  /**
   * Holds the bindings for the voice game start screen. The background player and view model are
   * cached once per component object.
   */
  private static final class VoiceGameStartComponentImpl implements VoiceGameStartComponent {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final VoiceGameStartComponentImpl voiceGameStartComponentImpl = this;

    private Provider<BackgroundPlayer> provideBackgroundPlayerProvider;

    private Provider<VoiceGameStartContract.ViewModel> provideViewModelProvider;

    private VoiceGameStartComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        VoiceGameStartContractResolver voiceGameStartContractResolverParam,
        VoiceGameStartServices voiceGameStartServicesParam) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
      initialize(voiceGameStartContractResolverParam, voiceGameStartServicesParam);

    }

    private void initialize(final VoiceGameStartContractResolver voiceGameStartContractResolverParam,
        final VoiceGameStartServices voiceGameStartServicesParam) {
      // This is cached, so the view model and anything else that asks this component get the same
      // background player.
      this.provideBackgroundPlayerProvider = DoubleCheck.provider(VoiceGameStartServices_ProvideBackgroundPlayerFactory.create(voiceGameStartServicesParam, appComponent.provideContextProvider));
      // The view model is cached, so injecting two start screens through one component object
      // would give them the same view model.
      this.provideViewModelProvider = DoubleCheck.provider(VoiceGameStartContractResolver_ProvideViewModelFactory.create(voiceGameStartContractResolverParam, dashboardComponentImpl.provideGamePreferencesProvider, dashboardComponentImpl.providePermissionServiceProvider, provideBackgroundPlayerProvider, dashboardComponentImpl.provideVoiceGameAnalystProvider));
    }

    @Override
    public void inject(VoiceGameStartScreen screen) {
      injectVoiceGameStartScreen(screen);
    }

    /**
     * The base-class members (screen analytics, view model) are injected first, then the
     * start-screen fields.
     */
    private VoiceGameStartScreen injectVoiceGameStartScreen(VoiceGameStartScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      VoiceGameStartScreen_MembersInjector.injectGamePreferences(instance, dashboardComponentImpl.provideGamePreferencesProvider.get());
      // This is fetched on each injection instead of being cached in this component.
      VoiceGameStartScreen_MembersInjector.injectChildrenInjector(instance, dashboardComponentImpl.dispatchingAndroidInjectorOfController());
      VoiceGameStartScreen_MembersInjector.injectScreenService(instance, appComponent.provideScreenActiveServiceProvider.get());
      VoiceGameStartScreen_MembersInjector.injectOnScreenFocusChangeHandler(instance, dashboardComponentImpl.provideScreenFocusListenerProvider.get());
      // A new router is created on every injection and never shared between screens.
      VoiceGameStartScreen_MembersInjector.injectScreenRouter(instance, new VoiceGameRouter());
      VoiceGameStartScreen_MembersInjector.injectTabBarHandler(instance, dashboardComponentImpl.provideTabBarHandlerProvider.get());
      return instance;
    }
  }

  /**
   * Holds the bindings for the voice game screen. The background player, track player and view
   * model are each cached once per component object.
   */
  private static final class VoiceGameComponentImpl implements VoiceGameComponent {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final VoiceGameComponentImpl voiceGameComponentImpl = this;

    private Provider<BackgroundPlayer> provideBackgroundPlayerProvider;

    private Provider<VoiceGameTrackPlayerService> provideAudioPlayerProvider;

    private Provider<VoiceGameContract.ViewModel> provideViewModelProvider;

    private VoiceGameComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        VoiceGameContractResolver voiceGameContractResolverParam,
        VoiceGameServices voiceGameServicesParam) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
      initialize(voiceGameContractResolverParam, voiceGameServicesParam);

    }

    private void initialize(final VoiceGameContractResolver voiceGameContractResolverParam,
        final VoiceGameServices voiceGameServicesParam) {
      this.provideBackgroundPlayerProvider = DoubleCheck.provider(VoiceGameServices_ProvideBackgroundPlayerFactory.create(voiceGameServicesParam, appComponent.provideContextProvider));
      // This is cached, so the view model holds the same track player for as long as this
      // component lives.
      this.provideAudioPlayerProvider = DoubleCheck.provider(VoiceGameServices_ProvideAudioPlayerFactory.create(voiceGameServicesParam, appComponent.provideContextProvider));
      // The view model takes the two players assigned just above, so this line must stay after
      // them.
      this.provideViewModelProvider = DoubleCheck.provider(VoiceGameContractResolver_ProvideViewModelFactory.create(voiceGameContractResolverParam, dashboardComponentImpl.provideDashboardAudioServiceProvider, dashboardComponentImpl.provideGamePreferencesProvider, provideBackgroundPlayerProvider, provideAudioPlayerProvider, dashboardComponentImpl.provideVoiceGameAnalystProvider));
    }

    @Override
    public void inject(VoiceGameScreen screen) {
      injectVoiceGameScreen(screen);
    }

    /**
     * The base-class members are injected first, then the game-screen fields.
     */
    private VoiceGameScreen injectVoiceGameScreen(VoiceGameScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      VoiceGameScreen_MembersInjector.injectGamePreferences(instance, dashboardComponentImpl.provideGamePreferencesProvider.get());
      VoiceGameScreen_MembersInjector.injectTabBarHandler(instance, dashboardComponentImpl.provideTabBarHandlerProvider.get());
      VoiceGameScreen_MembersInjector.injectChildrenInjector(instance, dashboardComponentImpl.dispatchingAndroidInjectorOfController());
      VoiceGameScreen_MembersInjector.injectScreenService(instance, appComponent.provideScreenActiveServiceProvider.get());
      // Each injected game screen gets its own new router.
      VoiceGameScreen_MembersInjector.injectScreenRouter(instance, new VoiceGameRouter());
      VoiceGameScreen_MembersInjector.injectOnScreenFocusChangeHandler(instance, dashboardComponentImpl.provideScreenFocusListenerProvider.get());
      VoiceGameScreen_MembersInjector.injectBackPressedHandler(instance, dashboardComponentImpl.provideBackPressHandlerProvider.get());
      return instance;
    }
  }

  /**
   * Holds the bindings for the voice game choose screen. Only the view model is cached.
   */
  private static final class VoiceGameChooseComponentImpl implements VoiceGameChooseComponent {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final VoiceGameChooseComponentImpl voiceGameChooseComponentImpl = this;

    private Provider<VoiceGameChooseContract.ViewModel> provideViewModelProvider;

    private VoiceGameChooseComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        VoiceGameChooseContractResolver voiceGameChooseContractResolverParam) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
      initialize(voiceGameChooseContractResolverParam);

    }

    private void initialize(
        final VoiceGameChooseContractResolver voiceGameChooseContractResolverParam) {
      // The repository and analyst come from the dashboard component. Only the view model itself
      // is cached here.
      this.provideViewModelProvider = DoubleCheck.provider(VoiceGameChooseContractResolver_ProvideViewModelFactory.create(voiceGameChooseContractResolverParam, dashboardComponentImpl.provideVoiceGameRepositoryProvider, dashboardComponentImpl.provideVoiceGameAnalystProvider));
    }

    @Override
    public void inject(VoiceGameChooseScreen screen) {
      injectVoiceGameChooseScreen(screen);
    }

    /**
     * The base-class members are injected first, then the choose-screen fields.
     */
    private VoiceGameChooseScreen injectVoiceGameChooseScreen(VoiceGameChooseScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      VoiceGameChooseScreen_MembersInjector.injectGamePreferences(instance, dashboardComponentImpl.provideGamePreferencesProvider.get());
      VoiceGameChooseScreen_MembersInjector.injectChildrenInjector(instance, dashboardComponentImpl.dispatchingAndroidInjectorOfController());
      VoiceGameChooseScreen_MembersInjector.injectScreenService(instance, appComponent.provideScreenActiveServiceProvider.get());
      VoiceGameChooseScreen_MembersInjector.injectOnScreenFocusChangeHandler(instance, dashboardComponentImpl.provideScreenFocusListenerProvider.get());
      // Each injected choose screen gets its own new router.
      VoiceGameChooseScreen_MembersInjector.injectScreenRouter(instance, new VoiceGameRouter());
      VoiceGameChooseScreen_MembersInjector.injectBackPressedHandler(instance, dashboardComponentImpl.provideBackPressHandlerProvider.get());
      VoiceGameChooseScreen_MembersInjector.injectTabBarHandler(instance, dashboardComponentImpl.provideTabBarHandlerProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for the chorus drum screen. Its use-case chain is built here, so it is separate
   * from the chains in the game start and game complete components.
   */
  private static final class ChorusDrumComponentImpl implements ChorusDrumComponent {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final ChorusDrumComponentImpl chorusDrumComponentImpl = this;

    private Provider<SaveGameCompletedInDbUseCase> saveGameCompletedInDbUseCaseProvider;

    private Provider<FindUncompletedGamesUseCase> findUncompletedGamesUseCaseProvider;

    private Provider<IsLevelCompletedUseCase> isLevelCompletedUseCaseProvider;

    private Provider<IsLevelUnlockedUseCase> isLevelUnlockedUseCaseProvider;

    private Provider<UnlockLevelUseCase> unlockLevelUseCaseProvider;

    private Provider<CheckAfterGameCompleteUseCase> checkAfterGameCompleteUseCaseProvider;

    private Provider<CompleteChorusWithZeroPointUseCase> completeChorusWithZeroPointUseCaseProvider;

    private Provider<ChorusDrumContract.ViewModel> provideViewModelProvider;

    private ChorusDrumComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        ChorusDrumContractResolver chorusDrumContractResolverParam) {
      // Parents are assigned before initialize, which reads appComponent and
      // dashboardComponentImpl fields.
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;


      initialize(chorusDrumContractResolverParam);

    }

    /**
     * Order matters. A factory's create takes the Provider objects as they are at that moment, so
     * each provider must be assigned before the line that passes it on. Moving
     * checkAfterGameCompleteUseCaseProvider below completeChorusWithZeroPointUseCaseProvider would
     * hand that factory a null provider.
     */
    private void initialize(final ChorusDrumContractResolver chorusDrumContractResolverParam) {
      // The five realm-backed use-case providers have no DoubleCheck wrapper, so every get()
      // builds a new use case.
      this.saveGameCompletedInDbUseCaseProvider = SaveGameCompletedInDbUseCase_Factory.create(appComponent.providesRealmProvider);
      this.findUncompletedGamesUseCaseProvider = FindUncompletedGamesUseCase_Factory.create(appComponent.providesRealmProvider);
      this.isLevelCompletedUseCaseProvider = IsLevelCompletedUseCase_Factory.create(appComponent.providesRealmProvider);
      this.isLevelUnlockedUseCaseProvider = IsLevelUnlockedUseCase_Factory.create(appComponent.providesRealmProvider);
      this.unlockLevelUseCaseProvider = UnlockLevelUseCase_Factory.create(appComponent.providesRealmProvider);
      this.checkAfterGameCompleteUseCaseProvider = CheckAfterGameCompleteUseCase_Factory.create(findUncompletedGamesUseCaseProvider, isLevelCompletedUseCaseProvider, isLevelUnlockedUseCaseProvider, unlockLevelUseCaseProvider);
      this.completeChorusWithZeroPointUseCaseProvider = CompleteChorusWithZeroPointUseCase_Factory.create(saveGameCompletedInDbUseCaseProvider, checkAfterGameCompleteUseCaseProvider);
      // DoubleCheck makes the view model a single instance per subcomponent. Repeated injections
      // through the same component get the same view model, while a new component gets a new one.
      this.provideViewModelProvider = DoubleCheck.provider(ChorusDrumContractResolver_ProvideViewModelFactory.create(chorusDrumContractResolverParam, appComponent.provideChorusRoundsKeeperProvider, dashboardComponentImpl.provideCountDownHandlerProvider, dashboardComponentImpl.provideGameExitDialogProvider, dashboardComponentImpl.provideGameAnalystProvider, completeChorusWithZeroPointUseCaseProvider, dashboardComponentImpl.provideBackPressHandlerProvider));
    }

    private ChorusDrumScreen injectChorusDrumScreen(ChorusDrumScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      // Same inject order as the other game screens: base class members first, then the drum
      // screen's children injector.
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      BaseGameScreen_MembersInjector.injectScreenService(instance, appComponent.provideScreenActiveServiceProvider.get());
      BaseGameScreen_MembersInjector.injectOnScreenFocusChangeListener(instance, dashboardComponentImpl.provideScreenFocusListenerProvider.get());
      ChorusDrumScreen_MembersInjector.injectChildrenInjector(instance, dashboardComponentImpl.dispatchingAndroidInjectorOfController());
      return instance;
    }

    @Override
    public void inject(ChorusDrumScreen instance) {
      injectChorusDrumScreen(instance);
    }
  }

  /**
   * Subcomponent for the game complete screen. Besides the shared use-case chain, it adds a scoped
   * game value config use case built from the app's config helper and rounds keeper.
   */
  private static final class GameCompleteComponentImpl implements GameCompleteComponent {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final GameCompleteComponentImpl gameCompleteComponentImpl = this;

    private Provider<GetGameValueConfigUseCase> provideGetGameValueConfigUseCaseProvider;

    private Provider<SaveGameCompletedInDbUseCase> saveGameCompletedInDbUseCaseProvider;

    private Provider<FindUncompletedGamesUseCase> findUncompletedGamesUseCaseProvider;

    private Provider<IsLevelCompletedUseCase> isLevelCompletedUseCaseProvider;

    private Provider<IsLevelUnlockedUseCase> isLevelUnlockedUseCaseProvider;

    private Provider<UnlockLevelUseCase> unlockLevelUseCaseProvider;

    private Provider<CheckAfterGameCompleteUseCase> checkAfterGameCompleteUseCaseProvider;

    private Provider<CompleteChorusWithZeroPointUseCase> completeChorusWithZeroPointUseCaseProvider;

    private Provider<GameCompleteContract.ViewModel> provideViewModelProvider;

    private GameCompleteComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        GameCompleteContractResolver gameCompleteContractResolverParam) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;


      initialize(gameCompleteContractResolverParam);

    }

    private void initialize(final GameCompleteContractResolver gameCompleteContractResolverParam) {
      // Wrapped in DoubleCheck, so the config use case is created once per subcomponent and reused
      // by the view model provider below.
      this.provideGetGameValueConfigUseCaseProvider = DoubleCheck.provider(GameCompleteContractResolver_ProvideGetGameValueConfigUseCaseFactory.create(gameCompleteContractResolverParam, appComponent.provideConfigHelperProvider, appComponent.provideChorusRoundsKeeperProvider));
      // Unscoped. The view model receives saveGameCompletedInDbUseCaseProvider and
      // checkAfterGameCompleteUseCaseProvider both directly and again inside
      // completeChorusWithZeroPointUseCaseProvider. Each get() on them yields its own instance.
      this.saveGameCompletedInDbUseCaseProvider = SaveGameCompletedInDbUseCase_Factory.create(appComponent.providesRealmProvider);
      this.findUncompletedGamesUseCaseProvider = FindUncompletedGamesUseCase_Factory.create(appComponent.providesRealmProvider);
      this.isLevelCompletedUseCaseProvider = IsLevelCompletedUseCase_Factory.create(appComponent.providesRealmProvider);
      this.isLevelUnlockedUseCaseProvider = IsLevelUnlockedUseCase_Factory.create(appComponent.providesRealmProvider);
      this.unlockLevelUseCaseProvider = UnlockLevelUseCase_Factory.create(appComponent.providesRealmProvider);
      // Must follow the four unlock-related providers it consumes; see the ordering rule in
      // ChorusDrumComponentImpl.initialize.
      this.checkAfterGameCompleteUseCaseProvider = CheckAfterGameCompleteUseCase_Factory.create(findUncompletedGamesUseCaseProvider, isLevelCompletedUseCaseProvider, isLevelUnlockedUseCaseProvider, unlockLevelUseCaseProvider);
      this.completeChorusWithZeroPointUseCaseProvider = CompleteChorusWithZeroPointUseCase_Factory.create(saveGameCompletedInDbUseCaseProvider, checkAfterGameCompleteUseCaseProvider);
      // Eleven providers in positional order. The argument order has to match the factory's create
      // signature, and several share nearby types, so a swap may still compile while wiring the
      // wrong dependency.
      this.provideViewModelProvider = DoubleCheck.provider(GameCompleteContractResolver_ProvideViewModelFactory.create(gameCompleteContractResolverParam, appComponent.provideSoundPlayerProvider, provideGetGameValueConfigUseCaseProvider, saveGameCompletedInDbUseCaseProvider, checkAfterGameCompleteUseCaseProvider, dashboardComponentImpl.provideGameExitDialogProvider, dashboardComponentImpl.provideGameAnalystProvider, appComponent.provideChorusRoundsKeeperProvider, completeChorusWithZeroPointUseCaseProvider, dashboardComponentImpl.provideBackPressHandlerProvider, dashboardComponentImpl.provideIntroFinishHandlerProvider));
    }

    private GameCompleteScreen injectGameCompleteScreen(GameCompleteScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      BaseGameScreen_MembersInjector.injectScreenService(instance, appComponent.provideScreenActiveServiceProvider.get());
      BaseGameScreen_MembersInjector.injectOnScreenFocusChangeListener(instance, dashboardComponentImpl.provideScreenFocusListenerProvider.get());
      // A new router is created on every injection and is not shared with any other screen.
      GameCompleteScreen_MembersInjector.injectGameStartScreenRouter(instance, new GameStartScreenRouter());
      GameCompleteScreen_MembersInjector.injectChildrenInjector(instance, dashboardComponentImpl.dispatchingAndroidInjectorOfController());
      return instance;
    }

    @Override
    public void inject(GameCompleteScreen instance) {
      injectGameCompleteScreen(instance);
    }
  }

  /**
   * Subcomponent for the game start screen. Its view model additionally depends on the dashboard's
   * permission service.
   */
  private static final class GameStartComponentImpl implements GameStartComponent {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final GameStartComponentImpl gameStartComponentImpl = this;

    private Provider<SaveGameCompletedInDbUseCase> saveGameCompletedInDbUseCaseProvider;

    private Provider<FindUncompletedGamesUseCase> findUncompletedGamesUseCaseProvider;

    private Provider<IsLevelCompletedUseCase> isLevelCompletedUseCaseProvider;

    private Provider<IsLevelUnlockedUseCase> isLevelUnlockedUseCaseProvider;

    private Provider<UnlockLevelUseCase> unlockLevelUseCaseProvider;

    private Provider<CheckAfterGameCompleteUseCase> checkAfterGameCompleteUseCaseProvider;

    private Provider<CompleteChorusWithZeroPointUseCase> completeChorusWithZeroPointUseCaseProvider;

    private Provider<GameStartContract.ViewModel> provideViewModelProvider;

    private GameStartComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        GameStartContractResolver gameStartContractResolverParam) {
      // Parents first, because initialize reads both.
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;


      initialize(gameStartContractResolverParam);

    }

    /**
     * Same dependency order as the other game components. Unlock use cases come first, then the
     * check that combines them, then the zero-point completion that depends on save and check.
     */
    private void initialize(final GameStartContractResolver gameStartContractResolverParam) {
      this.saveGameCompletedInDbUseCaseProvider = SaveGameCompletedInDbUseCase_Factory.create(appComponent.providesRealmProvider);
      this.findUncompletedGamesUseCaseProvider = FindUncompletedGamesUseCase_Factory.create(appComponent.providesRealmProvider);
      this.isLevelCompletedUseCaseProvider = IsLevelCompletedUseCase_Factory.create(appComponent.providesRealmProvider);
      this.isLevelUnlockedUseCaseProvider = IsLevelUnlockedUseCase_Factory.create(appComponent.providesRealmProvider);
      this.unlockLevelUseCaseProvider = UnlockLevelUseCase_Factory.create(appComponent.providesRealmProvider);
      this.checkAfterGameCompleteUseCaseProvider = CheckAfterGameCompleteUseCase_Factory.create(findUncompletedGamesUseCaseProvider, isLevelCompletedUseCaseProvider, isLevelUnlockedUseCaseProvider, unlockLevelUseCaseProvider);
      this.completeChorusWithZeroPointUseCaseProvider = CompleteChorusWithZeroPointUseCase_Factory.create(saveGameCompletedInDbUseCaseProvider, checkAfterGameCompleteUseCaseProvider);
      // Scoped per subcomponent by DoubleCheck, like the other screen view models.
      this.provideViewModelProvider = DoubleCheck.provider(GameStartContractResolver_ProvideViewModelFactory.create(gameStartContractResolverParam, appComponent.provideSoundPlayerProvider, dashboardComponentImpl.providePermissionServiceProvider, appComponent.provideChorusRoundsKeeperProvider, dashboardComponentImpl.provideGameExitDialogProvider, dashboardComponentImpl.provideGameAnalystProvider, completeChorusWithZeroPointUseCaseProvider, dashboardComponentImpl.provideBackPressHandlerProvider));
    }

    private GameStartScreen injectGameStartScreen(GameStartScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      BaseGameScreen_MembersInjector.injectScreenService(instance, appComponent.provideScreenActiveServiceProvider.get());
      BaseGameScreen_MembersInjector.injectOnScreenFocusChangeListener(instance, dashboardComponentImpl.provideScreenFocusListenerProvider.get());
      // Game preferences come from the dashboard component, not the app component. Screens under
      // different dashboard instances may therefore see different preference objects.
      GameStartScreen_MembersInjector.injectGamePreferences(instance, dashboardComponentImpl.provideGamePreferencesProvider.get());
      GameStartScreen_MembersInjector.injectChildrenInjector(instance, dashboardComponentImpl.dispatchingAndroidInjectorOfController());
      return instance;
    }

    @Override
    public void inject(GameStartScreen instance) {
      injectGameStartScreen(instance);
    }
  }

  /**
   * Subcomponent for the suggest screen on the dashboard. Its view model mixes app-level billing
   * and song database bindings with dashboard-level routing, analytics and trial checks.
   */
  private static final class SuggestComponentImpl implements SuggestComponent {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final SuggestComponentImpl suggestComponentImpl = this;

    private Provider<GetSuggestedSongsUseCase> getSuggestedSongsUseCaseProvider;

    private Provider<SuggestContract.ViewModel> providesViewModelProvider;

    private SuggestComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        SuggestContractResolver suggestContractResolverParam) {
      // Parents must be set before initialize, which reads fields of both.
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;


      initialize(suggestContractResolverParam);

    }

    /**
     * Builds a new use case on every call from the app component's Context. Nothing here caches
     * it.
     */
    private GetBlurredDrawableUseCase getBlurredDrawableUseCase() {
      return new GetBlurredDrawableUseCase(appComponent.provideContextProvider.get());
    }

    /**
     * getSuggestedSongsUseCaseProvider is assigned first because the view model factory captures
     * it when create runs.
     */
    private void initialize(final SuggestContractResolver suggestContractResolverParam) {
      this.getSuggestedSongsUseCaseProvider = GetSuggestedSongsUseCase_Factory.create(appComponent.providesSongsDbServiceProvider);
      // The view model is scoped per subcomponent. The song use case provider it receives is
      // unscoped, so each get() inside the view model makes a new use case.
      this.providesViewModelProvider = DoubleCheck.provider(SuggestContractResolver_ProvidesViewModelFactory.create(suggestContractResolverParam, getSuggestedSongsUseCaseProvider, dashboardComponentImpl.provideSongsRoutingProvider, dashboardComponentImpl.providePremiumRouterProvider, appComponent.provideBillingServiceProvider, dashboardComponentImpl.provideDashboardAnalystProvider, dashboardComponentImpl.checkLocalTrialUseCaseProvider));
    }

        /**
         * Returns the instance it was given. Screen analytics come from the root graph, the
         * back-press handler from the dashboard scope, and the view model from this component.
         */
        private SuggestScreen injectSuggestScreen(SuggestScreen instance) {
            Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
            BaseView_MembersInjector.injectViewModel(instance, providesViewModelProvider.get());
            SuggestScreen_MembersInjector.injectGetBlurredDrawableUseCase(instance, getBlurredDrawableUseCase());
            SuggestScreen_MembersInjector.injectBackPressedHandler(instance, dashboardComponentImpl.provideBackPressHandlerProvider.get());
            return instance;
        }

        @Override
        public void inject(SuggestScreen suggestScreen) {
            injectSuggestScreen(suggestScreen);
        }
  }

    /**
     * Child scope for OfflineScreen. Its view model and presenters are wrapped in DoubleCheck, so
     * each OfflineComponentImpl creates them at most once and every screen injected through it
     * receives the same pair.
     */
    private static final class OfflineComponentImpl implements OfflineComponent {
        private final DaggerAppComponent appComponent;

        private final DashboardComponentImpl dashboardComponentImpl;

        private final OfflineComponentImpl offlineComponentImpl = this;

        private Provider<OfflineScreenContract.ViewModel> provideOfflineScreenViewModelProvider;

        private Provider<OfflineScreenContract.Presenters> provideOfflineScreenPresentersProvider;

        private OfflineComponentImpl(
                DaggerAppComponent appComponent,
                DashboardComponentImpl dashboardComponentImpl,
                OfflineContractResolver offlineContractResolver) {
            // Both parents are stored before initialize runs because initialize reads their
            // provider fields; calling it first would throw a NullPointerException.
            this.appComponent = appComponent;
            this.dashboardComponentImpl = dashboardComponentImpl;
            initialize(offlineContractResolver);
        }

        /**
         * Factories keep the Provider objects they are given and call get() later, so every
         * provider passed in must already be assigned. Here all of them come from parents that
         * were fully built first.
         */
        private void initialize(final OfflineContractResolver offlineContractResolver) {
            // The first get() builds the view model from the dashboard's exit-dialog use case and
            // offline router plus the app-wide network accessibility service. Later calls return
            // that same object.
            this.provideOfflineScreenViewModelProvider = DoubleCheck.provider(OfflineContractResolver_ProvideOfflineScreenViewModelFactory.create(offlineContractResolver, dashboardComponentImpl.getExitDialogDataUseCaseProvider, appComponent.provideNetworkAccessibilityServiceProvider, dashboardComponentImpl.provideOfflineRouterProvider));
            this.provideOfflineScreenPresentersProvider = DoubleCheck.provider(OfflineContractResolver_ProvideOfflineScreenPresentersFactory.create(offlineContractResolver, appComponent.provideAnalystProvider, appComponent.provideCrossPromoProvider, appComponent.provideCommonEventPresenterProvider));
        }

        /**
         * Injecting a new screen through the same component, for example after recreation, reuses
         * the cached view model and presenters instead of building new ones.
         */
        private OfflineScreen injectOfflineScreen(OfflineScreen instance) {
            Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
            BaseView_MembersInjector.injectViewModel(instance, provideOfflineScreenViewModelProvider.get());
            OfflineScreen_MembersInjector.injectPresenters(instance, provideOfflineScreenPresentersProvider.get());
            return instance;
        }

        @Override
        public void inject(OfflineScreen offlineScreen) {
            injectOfflineScreen(offlineScreen);
        }
    }

    /**
     * Child scope for FilteredCategoryScreen. Only the model, view model and presenters are
     * cached. The use cases and the converter are unscoped and yield a new instance on every
     * get().
     */
    private static final class FilteredCategoryComponentImpl implements FilteredCategoryComponent {
        private final DaggerAppComponent appComponent;

        private final DashboardComponentImpl dashboardComponentImpl;

        private final FilteredCategoryComponentImpl filteredCategoryComponentImpl = this;

        private Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider;

        private Provider<FilteredCategoryContract.Model> provideModelProvider;

        private Provider<TopSongsUseCase> topSongsUseCaseProvider;

        private Provider<StartPerformanceUseCase> startPerformanceUseCaseProvider;

        private Provider<ConvertToSongbookEntry> convertToSongbookEntryProvider;

        private Provider<FilteredCategoryContract.ViewModel> providesViewModelProvider;

        private Provider<FilteredCategoryContract.Presenters> providePresentersProvider;

        private FilteredCategoryComponentImpl(
                DaggerAppComponent appComponent,
                DashboardComponentImpl dashboardComponentImpl,
                FilteredCategoryContractResolver filteredCategoryContractResolver) {
            // Parents first, for the same reason as in the other components: initialize reads the
            // dashboard's and the root's provider fields.
            this.appComponent = appComponent;
            this.dashboardComponentImpl = dashboardComponentImpl;
            initialize(filteredCategoryContractResolver);
        }

        /**
         * Statement order follows dependencies. Each factory captures the provider fields it
         * receives, so a field passed before its assignment would be captured as null.
         * CheckPremiumUseCase is assigned first because both TopSongsUseCase and
         * StartPerformanceUseCase depend on it.
         */
        private void initialize(final FilteredCategoryContractResolver filteredCategoryContractResolver) {
            this.checkPremiumUseCaseProvider = CheckPremiumUseCase_Factory.create(appComponent.provideBillingServiceProvider, dashboardComponentImpl.provideAutostartLocalTrialUseCaseProvider);
            this.topSongsUseCaseProvider = TopSongsUseCase_Factory.create(checkPremiumUseCaseProvider, appComponent.provideConfigHelperProvider);
            // The model is built once per component, on the first get() of it or of the view model
            // that depends on it.
            this.provideModelProvider = DoubleCheck.provider(FilteredCategoryContractResolver_ProvideModelFactory.create(filteredCategoryContractResolver, appComponent.providesSongsDbServiceProvider, topSongsUseCaseProvider));
            this.startPerformanceUseCaseProvider = StartPerformanceUseCase_Factory.create(dashboardComponentImpl.providePermissionServiceProvider, dashboardComponentImpl.providesUnlockerServiceProvider, checkPremiumUseCaseProvider, dashboardComponentImpl.provideCheckVipSongUseCaseProvider, dashboardComponentImpl.provideDashboardAnalystProvider);
            this.convertToSongbookEntryProvider = ConvertToSongbookEntry_Factory.create(appComponent.provideConfigHelperProvider);
            // Must stay after the model, start-performance and converter providers it takes.
            this.providesViewModelProvider = DoubleCheck.provider(FilteredCategoryContractResolver_ProvidesViewModelFactory.create(filteredCategoryContractResolver, provideModelProvider, startPerformanceUseCaseProvider, dashboardComponentImpl.provideSongsRoutingProvider, dashboardComponentImpl.provideUrlRouterProvider, dashboardComponentImpl.providePremiumRouterProvider, convertToSongbookEntryProvider, appComponent.providePremiumAnalystProvider));
            this.providePresentersProvider = DoubleCheck.provider(FilteredCategoryContractResolver_ProvidePresentersFactory.create(filteredCategoryContractResolver, dashboardComponentImpl.providesUnlockerServiceProvider, dashboardComponentImpl.provideCheckVipSongUseCaseProvider));
        }

        private FilteredCategoryScreen injectFilteredCategoryScreen(FilteredCategoryScreen instance) {
            Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
            BaseView_MembersInjector.injectViewModel(instance, providesViewModelProvider.get());
            FilteredCategoryScreen_MembersInjector.injectPresenters(instance, providePresentersProvider.get());
            return instance;
        }

        @Override
        public void inject(FilteredCategoryScreen filteredCategoryScreen) {
            injectFilteredCategoryScreen(filteredCategoryScreen);
        }
    }

    /**
     * Child scope for PlaybackScreen. MySongsPlaybackComponentImpl repeats the same wiring, but
     * each component instance holds its own cached services. The two screens therefore never share
     * a ShareService, playback service or view model through these fields.
     */
    private static final class PlaybackComponentImpl implements PlaybackComponent {
        private final DaggerAppComponent appComponent;

        private final DashboardComponentImpl dashboardComponentImpl;

        private final PlaybackComponentImpl playbackComponentImpl = this;

        private Provider<PlaybackContract.Model> providesModelProvider;

        private Provider<CheckLocalFileUseCase> provideCheckLocalFileUseCaseProvider;

        private Provider<UploadingAllowedUseCase> provideUploadingAllowedUseCaseProvider;

        private Provider<Single<UploadingNetworkApi>> provideUploadingNetworkApiProvider;

        private Provider<SyncUploadingController> syncUploadingControllerProvider;

        private Provider<ShareService> provideShareServiceProvider;

        private Provider<IRecordPlaybackService> providePlaybackServiceProvider;

        private Provider<BackActionRouter> provideBackRoutingServiceProvider;

        private Provider<PlaybackContract.ViewModel> providesViewModelProvider;

        private Provider<PlaybackContract.Presenters> providesPresentersProvider;

        private PlaybackComponentImpl(
                DaggerAppComponent appComponent,
                DashboardComponentImpl dashboardComponentImpl,
                PlaybackContractResolver playbackContractResolver,
                PlaybackCoordinatorModule playbackCoordinatorModule,
                PlaybackServices playbackServices) {
            // Parents are stored before initialize, which reads dashboardComponentImpl and
            // appComponent providers.
            this.appComponent = appComponent;
            this.dashboardComponentImpl = dashboardComponentImpl;
            initialize(playbackContractResolver, playbackCoordinatorModule, playbackServices);
        }

        /**
         * The order below is a dependency chain, not the field order. The uploading controller
         * needs the three providers before it, and the share service needs the controller. The
         * view model needs the share, playback, back-routing and model providers, so
         * providesModelProvider is assigned late but still ahead of the view model.
         */
        private void initialize(final PlaybackContractResolver playbackContractResolver,
                final PlaybackCoordinatorModule playbackCoordinatorModule,
                final PlaybackServices playbackServices) {
            this.provideCheckLocalFileUseCaseProvider = DoubleCheck.provider(PlaybackServices_ProvideCheckLocalFileUseCaseFactory.create(playbackServices));
            this.provideUploadingAllowedUseCaseProvider = DoubleCheck.provider(PlaybackServices_ProvideUploadingAllowedUseCaseFactory.create(playbackServices, dashboardComponentImpl.uploadingPreferencesServiceProvider, appComponent.provideNetworkAccessibilityServiceProvider));
            this.provideUploadingNetworkApiProvider = DoubleCheck.provider(PlaybackServices_ProvideUploadingNetworkApiFactory.create(playbackServices, appComponent.provideRetrofitProvider));
            // Unscoped, so every get() builds a new SyncUploadingController. The cached share
            // service below is its only consumer in this component.
            this.syncUploadingControllerProvider = SyncUploadingController_Factory.create(appComponent.provideUploadingDbServiceProvider, provideCheckLocalFileUseCaseProvider, provideUploadingAllowedUseCaseProvider, provideUploadingNetworkApiProvider, appComponent.provideClockServiceProvider);
            this.provideShareServiceProvider = DoubleCheck.provider(PlaybackServices_ProvideShareServiceFactory.create(playbackServices, syncUploadingControllerProvider, dashboardComponentImpl.provideShowNoWifiDialogUseCaseProvider));
            // The dashboard's feed playback service goes both into this service and straight into
            // the view model.
            this.providePlaybackServiceProvider = DoubleCheck.provider(PlaybackServices_ProvidePlaybackServiceFactory.create(playbackServices, dashboardComponentImpl.provideFeedPlaybackServiceProvider));
            this.provideBackRoutingServiceProvider = DoubleCheck.provider(PlaybackCoordinatorModule_ProvideBackRoutingServiceFactory.create(playbackCoordinatorModule));
            // Declared first among the fields but assigned here. It only has to precede the view
            // model that takes it.
            this.providesModelProvider = DoubleCheck.provider(PlaybackContractResolver_ProvidesModelFactory.create(playbackContractResolver, dashboardComponentImpl.provideResourcesServiceProvider, appComponent.provideRecordsDbServiceProvider, appComponent.provideFilesServiceProvider));
            this.providesViewModelProvider = DoubleCheck.provider(PlaybackContractResolver_ProvidesViewModelFactory.create(playbackContractResolver, provideShareServiceProvider, dashboardComponentImpl.provideDashboardAudioServiceProvider, providePlaybackServiceProvider, dashboardComponentImpl.provideFeedPlaybackServiceProvider, provideBackRoutingServiceProvider, providesModelProvider, appComponent.provideConfigHelperProvider));
            this.providesPresentersProvider = DoubleCheck.provider(PlaybackContractResolver_ProvidesPresentersFactory.create(playbackContractResolver, appComponent.provideContextProvider));
        }

        /**
         * The view model and presenters are cached, so re-injecting a recreated screen through
         * this component hands it the same objects.
         */
        private PlaybackScreen injectPlaybackScreen(PlaybackScreen instance) {
            Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
            BaseView_MembersInjector.injectViewModel(instance, providesViewModelProvider.get());
            PlaybackScreen_MembersInjector.injectPresenters(instance, providesPresentersProvider.get());
            return instance;
        }

        @Override
        public void inject(PlaybackScreen playbackScreen) {
            injectPlaybackScreen(playbackScreen);
        }
    }

    /**
     * Same graph as PlaybackComponentImpl, built from its own module instances. A change to one
     * initialize usually has to be made in both to keep the two playback screens alike.
     */
    private static final class MySongsPlaybackComponentImpl implements MySongsPlaybackComponent {
        private final DaggerAppComponent appComponent;

        private final DashboardComponentImpl dashboardComponentImpl;

        private final MySongsPlaybackComponentImpl mySongsPlaybackComponentImpl = this;

        private Provider<PlaybackContract.Model> providesModelProvider;

        private Provider<CheckLocalFileUseCase> provideCheckLocalFileUseCaseProvider;

        private Provider<UploadingAllowedUseCase> provideUploadingAllowedUseCaseProvider;

        private Provider<Single<UploadingNetworkApi>> provideUploadingNetworkApiProvider;

        private Provider<SyncUploadingController> syncUploadingControllerProvider;

        private Provider<ShareService> provideShareServiceProvider;

        private Provider<IRecordPlaybackService> providePlaybackServiceProvider;

        private Provider<BackActionRouter> provideBackRoutingServiceProvider;

        private Provider<PlaybackContract.ViewModel> providesViewModelProvider;

        private Provider<PlaybackContract.Presenters> providesPresentersProvider;

        private MySongsPlaybackComponentImpl(
                DaggerAppComponent appComponent,
                DashboardComponentImpl dashboardComponentImpl,
                PlaybackContractResolver playbackContractResolver,
                PlaybackCoordinatorModule playbackCoordinatorModule,
                PlaybackServices playbackServices) {
            // Parents are stored before initialize for the same reason as in
            // PlaybackComponentImpl.
            this.appComponent = appComponent;
            this.dashboardComponentImpl = dashboardComponentImpl;
            initialize(playbackContractResolver, playbackCoordinatorModule, playbackServices);
        }

        private void initialize(final PlaybackContractResolver playbackContractResolver,
                final PlaybackCoordinatorModule playbackCoordinatorModule,
                final PlaybackServices playbackServices) {
            this.provideCheckLocalFileUseCaseProvider = DoubleCheck.provider(PlaybackServices_ProvideCheckLocalFileUseCaseFactory.create(playbackServices));
            this.provideUploadingAllowedUseCaseProvider = DoubleCheck.provider(PlaybackServices_ProvideUploadingAllowedUseCaseFactory.create(playbackServices, dashboardComponentImpl.uploadingPreferencesServiceProvider, appComponent.provideNetworkAccessibilityServiceProvider));
            this.provideUploadingNetworkApiProvider = DoubleCheck.provider(PlaybackServices_ProvideUploadingNetworkApiFactory.create(playbackServices, appComponent.provideRetrofitProvider));
            this.syncUploadingControllerProvider = SyncUploadingController_Factory.create(appComponent.provideUploadingDbServiceProvider, provideCheckLocalFileUseCaseProvider, provideUploadingAllowedUseCaseProvider, provideUploadingNetworkApiProvider, appComponent.provideClockServiceProvider);
            this.provideShareServiceProvider = DoubleCheck.provider(PlaybackServices_ProvideShareServiceFactory.create(playbackServices, syncUploadingControllerProvider, dashboardComponentImpl.provideShowNoWifiDialogUseCaseProvider));
            this.providePlaybackServiceProvider = DoubleCheck.provider(PlaybackServices_ProvidePlaybackServiceFactory.create(playbackServices, dashboardComponentImpl.provideFeedPlaybackServiceProvider));
            this.provideBackRoutingServiceProvider = DoubleCheck.provider(PlaybackCoordinatorModule_ProvideBackRoutingServiceFactory.create(playbackCoordinatorModule));
            this.providesModelProvider = DoubleCheck.provider(PlaybackContractResolver_ProvidesModelFactory.create(playbackContractResolver, dashboardComponentImpl.provideResourcesServiceProvider, appComponent.provideRecordsDbServiceProvider, appComponent.provideFilesServiceProvider));
            this.providesViewModelProvider = DoubleCheck.provider(PlaybackContractResolver_ProvidesViewModelFactory.create(playbackContractResolver, provideShareServiceProvider, dashboardComponentImpl.provideDashboardAudioServiceProvider, providePlaybackServiceProvider, dashboardComponentImpl.provideFeedPlaybackServiceProvider, provideBackRoutingServiceProvider, providesModelProvider, appComponent.provideConfigHelperProvider));
            this.providesPresentersProvider = DoubleCheck.provider(PlaybackContractResolver_ProvidesPresentersFactory.create(playbackContractResolver, appComponent.provideContextProvider));
        }

        /**
         * Presenters are set through PlaybackScreen's injector, so MySongsPlaybackScreen must
         * accept the same presenters member.
         */
        private MySongsPlaybackScreen injectMySongsPlaybackScreen(MySongsPlaybackScreen instance) {
            Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
            BaseView_MembersInjector.injectViewModel(instance, providesViewModelProvider.get());
            PlaybackScreen_MembersInjector.injectPresenters(instance, providesPresentersProvider.get());
            return instance;
        }

        @Override
        public void inject(MySongsPlaybackScreen mySongsPlaybackScreen) {
            injectMySongsPlaybackScreen(mySongsPlaybackScreen);
        }
    }

  // Component for SearchScreen under the dashboard. It wires the search model, view model and
  // adapter from SearchContractResolver, and the speech service from SearchServices.
  private static final class SearchComponentImpl implements SearchComponent {
        private Provider<SearchContract.Model> provideModelProvider;

        private Provider<StartPerformanceUseCase> startPerformanceUseCaseProvider;

        private Provider<ISpeechRecognitionService> provideSpeechRecognitionServiceProvider;

        private Provider<ConvertToSongbookEntry> convertToSongbookEntryProvider;

        private Provider<SearchContract.ViewModel> providesViewModelProvider;

        private Provider<SongListAdapter> provideAdapterProvider;

        private Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider;
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final SearchComponentImpl searchComponentImpl = this;

    private Provider<TopSongsUseCase> topSongsUseCaseProvider;

    /**
     * Both modules are consumed only inside initialize. They are not kept as fields.
     */
    private SearchComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl, SearchServices searchServices,
        SearchContractResolver searchContractResolver) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;

      initialize(searchServices, searchContractResolver);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SearchServices searchServices,
        final SearchContractResolver searchContractResolver) {
      // The order here follows dependencies, not field order. Each factory captures the provider
      // fields as they stand at creation time. If a provider were created before a field it uses
      // is assigned, it would hold null. For that reason checkPremium must come before topSongs
      // and startPerformance, and every input to providesViewModel must be set before it.
      this.checkPremiumUseCaseProvider = CheckPremiumUseCase_Factory.create(appComponent.provideBillingServiceProvider, dashboardComponentImpl.provideAutostartLocalTrialUseCaseProvider);
      // This provider is not wrapped in DoubleCheck, so each get() yields a new TopSongsUseCase
      // with a new CheckPremiumUseCase.
      this.topSongsUseCaseProvider = TopSongsUseCase_Factory.create(checkPremiumUseCaseProvider, appComponent.provideConfigHelperProvider);
      // DoubleCheck keeps one Model per SearchComponentImpl. The view model below receives this
      // same instance.
      this.provideModelProvider = DoubleCheck.provider(SearchContractResolver_ProvideModelFactory.create(searchContractResolver, appComponent.providesSongsDbServiceProvider, topSongsUseCaseProvider));
      // One speech recognition service per component, shared by every view model get() from it.
      this.provideSpeechRecognitionServiceProvider = DoubleCheck.provider(SearchServices_ProvideSpeechRecognitionServiceFactory.create(searchServices));
      this.convertToSongbookEntryProvider = ConvertToSongbookEntry_Factory.create(appComponent.provideConfigHelperProvider);
      // Also unwrapped, so this gets its own CheckPremiumUseCase, separate from the one inside
      // topSongs.
      this.startPerformanceUseCaseProvider = StartPerformanceUseCase_Factory.create(dashboardComponentImpl.providePermissionServiceProvider, dashboardComponentImpl.providesUnlockerServiceProvider, checkPremiumUseCaseProvider, dashboardComponentImpl.provideCheckVipSongUseCaseProvider, dashboardComponentImpl.provideDashboardAnalystProvider);
      // Cached per component. Repeated injections through the same SearchComponentImpl receive the
      // same view model.
      this.providesViewModelProvider = DoubleCheck.provider(SearchContractResolver_ProvidesViewModelFactory.create(searchContractResolver, provideModelProvider, dashboardComponentImpl.providePreferencesServiceProvider, provideSpeechRecognitionServiceProvider, convertToSongbookEntryProvider, startPerformanceUseCaseProvider, dashboardComponentImpl.provideSongsRoutingProvider, dashboardComponentImpl.provideUrlRouterProvider, dashboardComponentImpl.providePremiumRouterProvider, appComponent.providePremiumAnalystProvider, dashboardComponentImpl.provideDashboardAnalystProvider, appComponent.provideDelayedEventsServiceProvider));
      // The adapter is cached per component the same way. It shares the VIP check and unlocker
      // providers with the dashboard level.
      this.provideAdapterProvider = DoubleCheck.provider(SearchContractResolver_ProvideAdapterFactory.create(searchContractResolver, dashboardComponentImpl.provideCheckVipSongUseCaseProvider, dashboardComponentImpl.providesUnlockerServiceProvider));
    }

    @Override
    public void inject(SearchScreen screen) {
      injectSearchScreen(screen);
    }

    /**
     * Screen analytics come from the root. The view model and adapter come from this component's
     * cached providers, so the screen and the adapter see a consistent model.
     */
    private SearchScreen injectSearchScreen(SearchScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, providesViewModelProvider.get());
      SearchScreen_MembersInjector.injectAdapter(instance, provideAdapterProvider.get());
      return instance;
    }
    }

  // Component for a single DashboardScreen. It sits under DashboardComponentImpl, which sits under
  // the root, and it owns the builder providers for the screens that are only reachable from the
  // dashboard.
  private static final class DashboardScreenComponentImpl implements DashboardScreenComponent {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    /**
     * Passed on to the nested builders so that their components can reach this level's providers
     * as well as the two levels above.
     */
    private final DashboardScreenComponentImpl dashboardScreenComponentImpl = this;

    private Provider<SingNGuessComponent.Builder> singNGuessComponentBuilderProvider;

    private Provider<QuizComponent.Builder> quizComponentBuilderProvider;

    private Provider<UnlockLevelComponent.Builder> unlockLevelComponentBuilderProvider;

    private Provider<SongbookComponent.Builder> songbookComponentBuilderProvider;

    private Provider<ProfileComponent.Builder> profileComponentBuilderProvider;

    private Provider<MoreAppsComponent.Builder> moreAppsComponentBuilderProvider;

    private Provider<EmailCreateAccountComponent.Builder> emailCreateAccountComponentBuilderProvider;

    private Provider<EmailLoginComponent.Builder> emailLoginComponentBuilderProvider;

    private Provider<ResetPasswordComponent.Builder> resetPasswordComponentBuilderProvider;

    private Provider<EditProfileComponent.Builder> editProfileComponentBuilderProvider;

    private Provider<UpdateAvatarComponent.Builder> updateAvatarComponentBuilderProvider;

    private Provider<ChangePasswordComponent.Builder> changePasswordComponentBuilderProvider;

    /**
     * The parents are stored before initialize runs because the providers it creates read
     * appComponent and dashboardComponentImpl.
     */
    private DashboardScreenComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl, DashboardScreen dashboardScreen) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;

      initialize(dashboardScreen);

    }

    /**
     * A new injector and a new class map are built on every call. The String-keyed map is always
     * empty, so children are matched only by their concrete class.
     */
    private DispatchingAndroidInjector<Controller> dispatchingAndroidInjectorOfController(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DashboardScreen dashboardScreen) {
      // Every get() returns a new builder, so each child screen that is injected gets its own
      // subcomponent rather than a shared one.
      this.singNGuessComponentBuilderProvider = new Provider<SingNGuessComponent.Builder>() {
        @Override
        public SingNGuessComponent.Builder get() {
          return new SingNGuessComponentBuilder(appComponent, dashboardComponentImpl, dashboardScreenComponentImpl);
        }
      };
      this.quizComponentBuilderProvider = new Provider<QuizComponent.Builder>() {
        @Override
        public QuizComponent.Builder get() {
          return new QuizComponentBuilder(appComponent, dashboardComponentImpl, dashboardScreenComponentImpl);
        }
      };
      this.unlockLevelComponentBuilderProvider = new Provider<UnlockLevelComponent.Builder>() {
        @Override
        public UnlockLevelComponent.Builder get() {
          return new UnlockLevelComponentBuilder(appComponent, dashboardComponentImpl, dashboardScreenComponentImpl);
        }
      };
      this.songbookComponentBuilderProvider = new Provider<SongbookComponent.Builder>() {
        @Override
        public SongbookComponent.Builder get() {
          return new SongbookComponentBuilder(appComponent, dashboardComponentImpl, dashboardScreenComponentImpl);
        }
      };
      this.profileComponentBuilderProvider = new Provider<ProfileComponent.Builder>() {
        @Override
        public ProfileComponent.Builder get() {
          return new ProfileComponentBuilder(appComponent, dashboardComponentImpl, dashboardScreenComponentImpl);
        }
      };
      this.moreAppsComponentBuilderProvider = new Provider<MoreAppsComponent.Builder>() {
        @Override
        public MoreAppsComponent.Builder get() {
          return new MoreAppsComponentBuilder(appComponent, dashboardComponentImpl, dashboardScreenComponentImpl);
        }
      };
      this.emailCreateAccountComponentBuilderProvider = new Provider<EmailCreateAccountComponent.Builder>() {
        @Override
        public EmailCreateAccountComponent.Builder get() {
          return new EmailCreateAccountComponentBuilder(appComponent, dashboardComponentImpl, dashboardScreenComponentImpl);
        }
      };
      this.emailLoginComponentBuilderProvider = new Provider<EmailLoginComponent.Builder>() {
        @Override
        public EmailLoginComponent.Builder get() {
          return new EmailLoginComponentBuilder(appComponent, dashboardComponentImpl, dashboardScreenComponentImpl);
        }
      };
      this.resetPasswordComponentBuilderProvider = new Provider<ResetPasswordComponent.Builder>() {
        @Override
        public ResetPasswordComponent.Builder get() {
          return new ResetPasswordComponentBuilder(appComponent, dashboardComponentImpl, dashboardScreenComponentImpl);
        }
      };
      this.editProfileComponentBuilderProvider = new Provider<EditProfileComponent.Builder>() {
        @Override
        public EditProfileComponent.Builder get() {
          return new EditProfileComponentBuilder(appComponent, dashboardComponentImpl, dashboardScreenComponentImpl);
        }
      };
      this.updateAvatarComponentBuilderProvider = new Provider<UpdateAvatarComponent.Builder>() {
        @Override
        public UpdateAvatarComponent.Builder get() {
          return new UpdateAvatarComponentBuilder(appComponent, dashboardComponentImpl, dashboardScreenComponentImpl);
        }
      };
      this.changePasswordComponentBuilderProvider = new Provider<ChangePasswordComponent.Builder>() {
        @Override
        public ChangePasswordComponent.Builder get() {
          return new ChangePasswordComponentBuilder(appComponent, dashboardComponentImpl, dashboardScreenComponentImpl);
        }
      };
    }

    @Override
    public void inject(DashboardScreen screen) {
      injectDashboardScreen(screen);
    }

    /**
     * Injection order follows the class hierarchy: Screen members first, then BaseView, then
     * DashboardScreen. Each value comes from a get() call made at injection time.
     */
    private DashboardScreen injectDashboardScreen(DashboardScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, dashboardComponentImpl.provideViewModelProvider.get());
      DashboardScreen_MembersInjector.injectTabBarHandler(instance, dashboardComponentImpl.provideTabBarHandlerProvider.get());
      // The children injector is rebuilt for each injection and covers every class in the map
      // below.
      DashboardScreen_MembersInjector.injectChildrenInjector(instance, dispatchingAndroidInjectorOfController());
      DashboardScreen_MembersInjector.injectPresenters(instance, dashboardComponentImpl.providePresentersProvider.get());
      DashboardScreen_MembersInjector.injectConfigHelper(instance, appComponent.provideConfigHelperProvider.get());
      DashboardScreen_MembersInjector.injectBackPressedHandler(instance, dashboardComponentImpl.provideBackPressHandlerProvider.get());
      DashboardScreen_MembersInjector.injectAnalyst(instance, appComponent.provideAnalystProvider.get());
      return instance;
    }

    /**
     * Maps each injectable Activity, Service or Controller class to the provider of its injector
     * factory. It merges three levels: the root (the first 8 entries), the dashboard (the next 16)
     * and this screen (the last 12), for 36 in total. That total matches the size hint of 36. If a
     * class is added at any level, the hint should be raised to match. ImmutableMap rejects
     * duplicate keys when build() is called, so a class can appear only once. The raw Provider
     * casts are there because each field is typed by its own concrete builder, not by
     * AndroidInjector.Factory.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(36).put(OnboardingActivity.class, (Provider) appComponent.onboardingComponentBuilderProvider).put(DashboardActivity.class, (Provider) appComponent.dashboardComponentBuilderProvider).put(PerformanceActivity.class, (Provider) appComponent.performanceComponentBuilderProvider).put(SplashActivity.class, (Provider) appComponent.splashComponentBuilderProvider).put(UpgradeStatusActivity.class, (Provider) appComponent.upgradeStatusComponentBuilderProvider).put(WebActivity.class, (Provider) appComponent.webviewComponentBuilderProvider).put(LocalTrialActivity.class, (Provider) appComponent.localTrialComponentBuilderProvider).put(UploadingService.class, (Provider) appComponent.uploadingServiceSubcomponentFactoryProvider).put(DashboardScreen.class, (Provider) dashboardComponentImpl.dashboardScreenComponentBuilderProvider).put(SearchScreen.class, (Provider) dashboardComponentImpl.searchComponentBuilderProvider).put(PlaybackScreen.class, (Provider) dashboardComponentImpl.playbackComponentBuilderProvider).put(MySongsPlaybackScreen.class, (Provider) dashboardComponentImpl.mySongsPlaybackComponentBuilderProvider).put(FilteredCategoryScreen.class, (Provider) dashboardComponentImpl.filteredCategoryComponentBuilderProvider).put(OfflineScreen.class, (Provider) dashboardComponentImpl.offlineComponentBuilderProvider).put(SuggestScreen.class, (Provider) dashboardComponentImpl.suggestComponentBuilderProvider).put(GameStartScreen.class, (Provider) dashboardComponentImpl.gameStartComponentBuilderProvider).put(GameCompleteScreen.class, (Provider) dashboardComponentImpl.gameCompleteComponentBuilderProvider).put(ChorusDrumScreen.class, (Provider) dashboardComponentImpl.chorusDrumComponentBuilderProvider).put(ChorusRoundScreen.class, (Provider) dashboardComponentImpl.chorusRoundComponentBuilderProvider).put(VoiceGameScreen.class, (Provider) dashboardComponentImpl.voiceGameComponentBuilderProvider).put(VoiceGameStartScreen.class, (Provider) dashboardComponentImpl.voiceGameStartComponentBuilderProvider).put(VoiceGameChooseScreen.class, (Provider) dashboardComponentImpl.voiceGameChooseComponentBuilderProvider).put(VoiceGameCompleteScreen.class, (Provider) dashboardComponentImpl.voiceGameCompleteComponentBuilderProvider).put(ChorusRoundCompleteScreen.class, (Provider) dashboardComponentImpl.chorusRoundCompleteComponentBuilderProvider).put(SingNGuessScreen.class, (Provider) singNGuessComponentBuilderProvider).put(QuizScreen.class, (Provider) quizComponentBuilderProvider).put(UnlockLevelScreen.class, (Provider) unlockLevelComponentBuilderProvider).put(SongbookScreen.class, (Provider) songbookComponentBuilderProvider).put(ProfileScreen.class, (Provider) profileComponentBuilderProvider).put(MoreAppsScreen.class, (Provider) moreAppsComponentBuilderProvider).put(EmailCreateAccountScreen.class, (Provider) emailCreateAccountComponentBuilderProvider).put(EmailLoginScreen.class, (Provider) emailLoginComponentBuilderProvider).put(ResetPasswordScreen.class, (Provider) resetPasswordComponentBuilderProvider).put(EditProfileScreen.class, (Provider) editProfileComponentBuilderProvider).put(UpdateAvatarScreen.class, (Provider) updateAvatarComponentBuilderProvider).put(ChangePasswordScreen.class, (Provider) changePasswordComponentBuilderProvider).build();
    }
  }

  /**
   * Child component for the change-password screen. It reads shared providers from the app,
   * dashboard and dashboard-screen components and owns one view model per instance.
   */
  private static final class ChangePasswordComponentImpl implements ChangePasswordComponent {
    private final ChangePasswordComponentImpl changePasswordComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final DashboardScreenComponentImpl dashboardScreenComponentImpl;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<SignInUseCase> provideSignInUseCaseProvider;

    private Provider<UpdateUserPasswordUseCase> provideUpdateUserPasswordUseCaseProvider;

    private Provider<GetUserAvatarObservableUseCase> getUserAvatarObservableUseCaseProvider;

    private Provider<ChangePasswordContract.ViewModel> provideViewModelProvider;

    /**
     * Each create() call keeps the Provider references it is handed, so the order here matters.
     * provideUserRepositoryProvider must be assigned before the sign-in factory reads it, and
     * every use-case provider must be assigned before the view model factory. Moving a line up
     * would pass a field that is still null into a factory.
     */
    private void initialize(final ChangePasswordContractResolver changePasswordContractResolverParam,
        final ChangePasswordServices changePasswordServicesParam) {
      this.provideUserRepositoryProvider = ChangePasswordServices_ProvideUserRepositoryFactory.create(changePasswordServicesParam);
      // The sign-in use case gets this component's own user repository provider, taken from the
      // services module passed to the constructor. The login-provider map and login-type saver
      // come from the dashboard component.
      this.provideSignInUseCaseProvider = ChangePasswordServices_ProvideSignInUseCaseFactory.create(changePasswordServicesParam, dashboardComponentImpl.mapOfStringAndLoginProvider, appComponent.provideAuthManagerProvider, appComponent.authAnalyticsProvider, dashboardComponentImpl.saveLoginTypeUseCaseProvider, provideUserRepositoryProvider);
      this.provideUpdateUserPasswordUseCaseProvider = ChangePasswordServices_ProvideUpdateUserPasswordUseCaseFactory.create(changePasswordServicesParam, appComponent.provideAuthManagerProvider);
      // Change password uses the observable avatar use case. It reads from the same auth
      // preferences provider the dashboard component exposes to the other profile screens.
      this.getUserAvatarObservableUseCaseProvider = GetUserAvatarObservableUseCase_Factory.create(dashboardComponentImpl.provideAuthPreferencesProvider);
      // DoubleCheck.provider keeps the first view model it builds, so every screen injected
      // through this component instance gets the same ViewModel. The providers feeding it are not
      // wrapped and make a new object on each get(). Removing the wrapper would give each injected
      // screen its own view model.
      this.provideViewModelProvider = DoubleCheck.provider(ChangePasswordContractResolver_ProvideViewModelFactory.create(changePasswordContractResolverParam, appComponent.provideContextProvider, provideSignInUseCaseProvider, appComponent.provideBillingServiceProvider, provideUpdateUserPasswordUseCaseProvider, getUserAvatarObservableUseCaseProvider, appComponent.authAnalyticsProvider));
    }

    private ChangePasswordScreen injectChangePasswordScreen(ChangePasswordScreen instance) {
      // Members are set from the most basic type outward (Screen, BaseView, BaseAuthScreen), then
      // the screen's own fields. The same instance that was passed in is returned.
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      // The first get() on this component builds the view model and its whole dependency chain.
      // Later screens injected through the same component reuse that instance.
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      BaseAuthScreen_MembersInjector.injectBackPressedHandler(instance, dashboardComponentImpl.provideBackPressHandlerProvider.get());
      BaseAuthScreen_MembersInjector.injectExitDialogHandler(instance, dashboardComponentImpl.provideExitDialogHandlerProvider.get());
      BaseAuthScreen_MembersInjector.injectTabBarHandler(instance, dashboardComponentImpl.provideTabBarHandlerProvider.get());
      // A new SetTermsClickableUseCase is created on every injection and is never shared between
      // screens.
      BaseAuthScreen_MembersInjector.injectTermsPresenter(instance, new SetTermsClickableUseCase());
      // Child controllers are injected through the dashboard screen component's dispatching
      // injector, so they see that component's bindings.
      ChangePasswordScreen_MembersInjector.injectChildrenInjector(instance, dashboardScreenComponentImpl.dispatchingAndroidInjectorOfController());
      // A new ProfileImageLoader is created on every injection.
      ChangePasswordScreen_MembersInjector.injectImageLoader(instance, new ProfileImageLoader());
      return instance;
    }

    private ChangePasswordComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        DashboardScreenComponentImpl dashboardScreenComponentImpl,
        ChangePasswordContractResolver changePasswordContractResolverParam,
        ChangePasswordServices changePasswordServicesParam) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
      this.dashboardScreenComponentImpl = dashboardScreenComponentImpl;
      // initialize reads appComponent and dashboardComponentImpl, so those fields must be assigned
      // before this call.
      initialize(changePasswordContractResolverParam, changePasswordServicesParam);
    }

    @Override
    public void inject(ChangePasswordScreen screen) {
      injectChangePasswordScreen(screen);
    }
  }

  /**
   * Child component for the update-avatar screen. It holds one view model per instance, and the
   * screen additionally gets its own avatar use case.
   */
  private static final class UpdateAvatarComponentImpl implements UpdateAvatarComponent {
    private final UpdateAvatarComponentImpl updateAvatarComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final DashboardScreenComponentImpl dashboardScreenComponentImpl;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<SignInUseCase> provideSignInUseCaseProvider;

    private Provider<GetUserAvatarUseCase> getUserAvatarUseCaseProvider;

    private Provider<UpdateAvatarContract.ViewModel> provideViewModelProvider;

    private void initialize(final UpdateAvatarContractResolver updateAvatarContractResolverParam,
        final UpdateAvatarServices updateAvatarServicesParam) {
      this.provideUserRepositoryProvider = UpdateAvatarServices_ProvideUserRepositoryFactory.create(updateAvatarServicesParam);
      this.provideSignInUseCaseProvider = UpdateAvatarServices_ProvideSignInUseCaseFactory.create(updateAvatarServicesParam, dashboardComponentImpl.mapOfStringAndLoginProvider, appComponent.provideAuthManagerProvider, appComponent.authAnalyticsProvider, dashboardComponentImpl.saveLoginTypeUseCaseProvider, provideUserRepositoryProvider);
      // This provider is only handed to the view model factory. The screen's own avatar use case
      // comes from getUserAvatarUseCase() instead.
      this.getUserAvatarUseCaseProvider = GetUserAvatarUseCase_Factory.create(dashboardComponentImpl.provideAuthPreferencesProvider);
      // AvatarRepository_Factory.create() takes no arguments, so the avatar repository depends on
      // nothing from the enclosing components.
      this.provideViewModelProvider = DoubleCheck.provider(UpdateAvatarContractResolver_ProvideViewModelFactory.create(updateAvatarContractResolverParam, appComponent.provideContextProvider, provideSignInUseCaseProvider, appComponent.provideBillingServiceProvider, AvatarRepository_Factory.create(), getUserAvatarUseCaseProvider));
    }

    /**
     * Builds a fresh use case on each call from the dashboard's current auth preferences.
     */
    private GetUserAvatarUseCase getUserAvatarUseCase() {
      return new GetUserAvatarUseCase(dashboardComponentImpl.authPreferences());
    }

    private UpdateAvatarScreen injectUpdateAvatarScreen(UpdateAvatarScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      BaseAuthScreen_MembersInjector.injectBackPressedHandler(instance, dashboardComponentImpl.provideBackPressHandlerProvider.get());
      BaseAuthScreen_MembersInjector.injectExitDialogHandler(instance, dashboardComponentImpl.provideExitDialogHandlerProvider.get());
      BaseAuthScreen_MembersInjector.injectTabBarHandler(instance, dashboardComponentImpl.provideTabBarHandlerProvider.get());
      BaseAuthScreen_MembersInjector.injectTermsPresenter(instance, new SetTermsClickableUseCase());
      UpdateAvatarScreen_MembersInjector.injectChildrenInjector(instance, dashboardScreenComponentImpl.dispatchingAndroidInjectorOfController());
      // This GetUserAvatarUseCase is built directly from authPreferences() and is a separate
      // instance from the one the view model receives through getUserAvatarUseCaseProvider.
      UpdateAvatarScreen_MembersInjector.injectGetAvatarUseCase(instance, getUserAvatarUseCase());
      return instance;
    }

    private UpdateAvatarComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        DashboardScreenComponentImpl dashboardScreenComponentImpl,
        UpdateAvatarContractResolver updateAvatarContractResolverParam,
        UpdateAvatarServices updateAvatarServicesParam) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
      this.dashboardScreenComponentImpl = dashboardScreenComponentImpl;
      initialize(updateAvatarContractResolverParam, updateAvatarServicesParam);
    }

    @Override
    public void inject(UpdateAvatarScreen screen) {
      injectUpdateAvatarScreen(screen);
    }
  }

  /**
   * Child component for the edit-profile screen. It wires name and avatar update use cases and the
   * auth state stream into one view model per instance.
   */
  private static final class EditProfileComponentImpl implements EditProfileComponent {
    private final EditProfileComponentImpl editProfileComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final DashboardScreenComponentImpl dashboardScreenComponentImpl;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<SignInUseCase> provideSignInUseCaseProvider;

    private Provider<AuthStateFlowableUseCase> provideAuthStateFlowableUseCaseProvider;

    private Provider<UpdateUserNameUseCase> provideUpdateUserNameUseCaseProvider;

    private Provider<UpdateUserAvatarUseCase> provideUpdateUserAvatarUseCaseProvider;

    private Provider<GetUserAvatarUseCase> getUserAvatarUseCaseProvider;

    private Provider<EditProfileContract.ViewModel> provideViewModelProvider;

    private void initialize(final EditProfileContractResolver editProfileContractResolverParam,
        final EditProfileServices editProfileServicesParam) {
      this.provideUserRepositoryProvider = EditProfileServices_ProvideUserRepositoryFactory.create(editProfileServicesParam);
      this.provideSignInUseCaseProvider = EditProfileServices_ProvideSignInUseCaseFactory.create(editProfileServicesParam, dashboardComponentImpl.mapOfStringAndLoginProvider, appComponent.provideAuthManagerProvider, appComponent.authAnalyticsProvider, dashboardComponentImpl.saveLoginTypeUseCaseProvider, provideUserRepositoryProvider);
      this.provideAuthStateFlowableUseCaseProvider = EditProfileServices_ProvideAuthStateFlowableUseCaseFactory.create(editProfileServicesParam, appComponent.provideAuthManagerProvider);
      this.provideUpdateUserNameUseCaseProvider = EditProfileServices_ProvideUpdateUserNameUseCaseFactory.create(editProfileServicesParam, appComponent.provideAuthManagerProvider, provideUserRepositoryProvider);
      this.provideUpdateUserAvatarUseCaseProvider = EditProfileServices_ProvideUpdateUserAvatarUseCaseFactory.create(editProfileServicesParam, appComponent.provideAuthManagerProvider, provideUserRepositoryProvider, dashboardComponentImpl.provideAuthPreferencesProvider);
      this.getUserAvatarUseCaseProvider = GetUserAvatarUseCase_Factory.create(dashboardComponentImpl.provideAuthPreferencesProvider);
      // Of the four view models here, this is the only one that also receives the dashboard's
      // login-type use case provider.
      this.provideViewModelProvider = DoubleCheck.provider(EditProfileContractResolver_ProvideViewModelFactory.create(editProfileContractResolverParam, appComponent.provideContextProvider, appComponent.authAnalyticsProvider, provideSignInUseCaseProvider, appComponent.provideBillingServiceProvider, dashboardComponentImpl.getLoginTypeUseCaseProvider, provideAuthStateFlowableUseCaseProvider, provideUpdateUserNameUseCaseProvider, provideUpdateUserAvatarUseCaseProvider, getUserAvatarUseCaseProvider));
    }

    private EditProfileScreen injectEditProfileScreen(EditProfileScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      BaseAuthScreen_MembersInjector.injectBackPressedHandler(instance, dashboardComponentImpl.provideBackPressHandlerProvider.get());
      BaseAuthScreen_MembersInjector.injectExitDialogHandler(instance, dashboardComponentImpl.provideExitDialogHandlerProvider.get());
      BaseAuthScreen_MembersInjector.injectTabBarHandler(instance, dashboardComponentImpl.provideTabBarHandlerProvider.get());
      BaseAuthScreen_MembersInjector.injectTermsPresenter(instance, new SetTermsClickableUseCase());
      EditProfileScreen_MembersInjector.injectChildrenInjector(instance, dashboardScreenComponentImpl.dispatchingAndroidInjectorOfController());
      EditProfileScreen_MembersInjector.injectImageLoader(instance, new ProfileImageLoader());
      return instance;
    }

    private EditProfileComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        DashboardScreenComponentImpl dashboardScreenComponentImpl,
        EditProfileContractResolver editProfileContractResolverParam,
        EditProfileServices editProfileServicesParam) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
      this.dashboardScreenComponentImpl = dashboardScreenComponentImpl;
      initialize(editProfileContractResolverParam, editProfileServicesParam);
    }

    @Override
    public void inject(EditProfileScreen screen) {
      injectEditProfileScreen(screen);
    }
  }

  /**
   * Child component for the reset-password screen. It wires the reset and account-check use cases
   * into one view model per instance.
   */
  private static final class ResetPasswordComponentImpl implements ResetPasswordComponent {
    private final ResetPasswordComponentImpl resetPasswordComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final DashboardScreenComponentImpl dashboardScreenComponentImpl;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<SignInUseCase> provideSignInUseCaseProvider;

    private Provider<ResetPasswordUseCase> provideResetPasswordUseCaseProvider;

    private Provider<CheckAccountExistsUseCase> provideCheckAccountExistsUseCaseProvider;

    private Provider<ResetPasswordContract.ViewModel> provideViewModelProvider;

    private void initialize(final ResetPasswordContractResolver resetPasswordContractResolverParam,
        final ResetPasswordServices resetPasswordServicesParam) {
      this.provideUserRepositoryProvider = ResetPasswordServices_ProvideUserRepositoryFactory.create(resetPasswordServicesParam);
      this.provideSignInUseCaseProvider = ResetPasswordServices_ProvideSignInUseCaseFactory.create(resetPasswordServicesParam, dashboardComponentImpl.mapOfStringAndLoginProvider, appComponent.provideAuthManagerProvider, appComponent.authAnalyticsProvider, dashboardComponentImpl.saveLoginTypeUseCaseProvider, provideUserRepositoryProvider);
      this.provideResetPasswordUseCaseProvider = ResetPasswordServices_ProvideResetPasswordUseCaseFactory.create(resetPasswordServicesParam, appComponent.provideAuthManagerProvider);
      this.provideCheckAccountExistsUseCaseProvider = ResetPasswordServices_ProvideCheckAccountExistsUseCaseFactory.create(resetPasswordServicesParam, appComponent.provideAuthManagerProvider);
      this.provideViewModelProvider = DoubleCheck.provider(ResetPasswordContractResolver_ProvideViewModelFactory.create(resetPasswordContractResolverParam, appComponent.provideContextProvider, provideSignInUseCaseProvider, appComponent.provideBillingServiceProvider, provideResetPasswordUseCaseProvider, provideCheckAccountExistsUseCaseProvider, appComponent.authAnalyticsProvider));
    }

    private ResetPasswordScreen injectResetPasswordScreen(ResetPasswordScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      BaseAuthScreen_MembersInjector.injectBackPressedHandler(instance, dashboardComponentImpl.provideBackPressHandlerProvider.get());
      BaseAuthScreen_MembersInjector.injectExitDialogHandler(instance, dashboardComponentImpl.provideExitDialogHandlerProvider.get());
      BaseAuthScreen_MembersInjector.injectTabBarHandler(instance, dashboardComponentImpl.provideTabBarHandlerProvider.get());
      BaseAuthScreen_MembersInjector.injectTermsPresenter(instance, new SetTermsClickableUseCase());
      // Unlike change-password and edit-profile, this screen gets no image loader.
      ResetPasswordScreen_MembersInjector.injectChildrenInjector(instance, dashboardScreenComponentImpl.dispatchingAndroidInjectorOfController());
      return instance;
    }

    private ResetPasswordComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        DashboardScreenComponentImpl dashboardScreenComponentImpl,
        ResetPasswordContractResolver resetPasswordContractResolverParam,
        ResetPasswordServices resetPasswordServicesParam) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
      this.dashboardScreenComponentImpl = dashboardScreenComponentImpl;
      initialize(resetPasswordContractResolverParam, resetPasswordServicesParam);
    }

    @Override
    public void inject(ResetPasswordScreen screen) {
      injectResetPasswordScreen(screen);
    }
  }

  /**
   * Child component for the email login screen. Each instance holds its own providers, so objects
   * cached here are shared only by screens injected through this same instance.
   */
  private static final class EmailLoginComponentImpl implements EmailLoginComponent {
    private Provider<EmailLoginContract.ViewModel> provideViewModelProvider;

    private Provider<SignInUseCase> provideSignInUseCaseProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private final EmailLoginComponentImpl emailLoginComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final DashboardScreenComponentImpl dashboardScreenComponentImpl;

    /**
     * The resolver and services arguments are not kept as fields. The factories built in
     * initialize hold them, so they must be non-null and ready before construction.
     */
    private EmailLoginComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        DashboardScreenComponentImpl dashboardScreenComponentImpl,
        EmailLoginContractResolver emailLoginContractResolverParam,
        EmailLoginServices emailLoginServicesParam) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
      this.dashboardScreenComponentImpl = dashboardScreenComponentImpl;

      initialize(emailLoginContractResolverParam, emailLoginServicesParam);

    }

    /**
     * Order matters here. Each factory receives the provider fields by value, so a provider has to
     * be assigned before any later factory that takes it. The user repository comes first because
     * sign-in depends on it. If this order were swapped, the sign-in factory would get null.
     */
    private void initialize(final EmailLoginContractResolver emailLoginContractResolverParam,
        final EmailLoginServices emailLoginServicesParam) {
      this.provideUserRepositoryProvider = EmailLoginServices_ProvideUserRepositoryFactory.create(emailLoginServicesParam);

      // This provider is not cached, so every get() builds a new sign-in use case. The parent
      // providers supply the login map, the auth manager, analytics and the save-login-type use
      // case.
      this.provideSignInUseCaseProvider = EmailLoginServices_ProvideSignInUseCaseFactory.create(emailLoginServicesParam, dashboardComponentImpl.mapOfStringAndLoginProvider, appComponent.provideAuthManagerProvider, appComponent.authAnalyticsProvider, dashboardComponentImpl.saveLoginTypeUseCaseProvider, provideUserRepositoryProvider);

      // DoubleCheck caches the first view model it returns. Later screens injected through this
      // component receive that same instance, which outlives a single screen while the component
      // exists.
      this.provideViewModelProvider = DoubleCheck.provider(EmailLoginContractResolver_ProvideViewModelFactory.create(emailLoginContractResolverParam, appComponent.provideContextProvider, provideSignInUseCaseProvider, appComponent.provideBillingServiceProvider));
    }

    /**
     * Dependencies are resolved with get() when injection happens, not when the component is
     * built. Providers from the app and dashboard components are read at that moment.
     */
    private EmailLoginScreen injectEmailLoginScreen(EmailLoginScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      BaseAuthScreen_MembersInjector.injectBackPressedHandler(instance, dashboardComponentImpl.provideBackPressHandlerProvider.get());
      BaseAuthScreen_MembersInjector.injectExitDialogHandler(instance, dashboardComponentImpl.provideExitDialogHandlerProvider.get());
      BaseAuthScreen_MembersInjector.injectTabBarHandler(instance, dashboardComponentImpl.provideTabBarHandlerProvider.get());
      // A new terms use case is created on every injection and is never shared between screens.
      BaseAuthScreen_MembersInjector.injectTermsPresenter(instance, new SetTermsClickableUseCase());
      // Child controllers of this screen are dispatched through the dashboard screen component's
      // injector, so they resolve against that parent graph.
      EmailLoginScreen_MembersInjector.injectChildrenInjector(instance, dashboardScreenComponentImpl.dispatchingAndroidInjectorOfController());
      return instance;
    }

    @Override
    public void inject(EmailLoginScreen emailLoginScreen) {
      injectEmailLoginScreen(emailLoginScreen);
    }
  }

  /**
   * Child component for the create-account screen. It is wired like the login component and adds a
   * check for whether an account already exists.
   */
  private static final class EmailCreateAccountComponentImpl implements EmailCreateAccountComponent {
    private Provider<EmailCreateAccountContract.ViewModel> provideViewModelProvider;

    private Provider<SignInUseCase> provideSignInUseCaseProvider;

    private Provider<CheckAccountExistsUseCase> provideCheckAccountExistsUseCaseProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private final EmailCreateAccountComponentImpl emailCreateAccountComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final DashboardScreenComponentImpl dashboardScreenComponentImpl;

    private EmailCreateAccountComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        DashboardScreenComponentImpl dashboardScreenComponentImpl,
        EmailCreateAccountContractResolver emailCreateAccountContractResolverParam,
        EmailCreateAccountServices emailCreateAccountServicesParam) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
      this.dashboardScreenComponentImpl = dashboardScreenComponentImpl;

      initialize(emailCreateAccountContractResolverParam, emailCreateAccountServicesParam);

    }

    /**
     * The same ordering rule applies as in the login component: the user repository is assigned
     * before sign-in, and both are assigned before the cached view model that takes them.
     */
    private void initialize(
        final EmailCreateAccountContractResolver emailCreateAccountContractResolverParam,
        final EmailCreateAccountServices emailCreateAccountServicesParam) {
      this.provideUserRepositoryProvider = EmailCreateAccountServices_ProvideUserRepositoryFactory.create(emailCreateAccountServicesParam);

      this.provideSignInUseCaseProvider = EmailCreateAccountServices_ProvideSignInUseCaseFactory.create(emailCreateAccountServicesParam, dashboardComponentImpl.mapOfStringAndLoginProvider, appComponent.provideAuthManagerProvider, appComponent.authAnalyticsProvider, dashboardComponentImpl.saveLoginTypeUseCaseProvider, provideUserRepositoryProvider);

      // The existence check needs only these services and the app-wide auth manager.
      this.provideCheckAccountExistsUseCaseProvider = EmailCreateAccountServices_ProvideCheckAccountExistsUseCaseFactory.create(emailCreateAccountServicesParam, appComponent.provideAuthManagerProvider);

      // The view model is cached per component instance. It is the only object here built with the
      // account-exists check.
      this.provideViewModelProvider = DoubleCheck.provider(EmailCreateAccountContractResolver_ProvideViewModelFactory.create(emailCreateAccountContractResolverParam, appComponent.provideContextProvider, provideSignInUseCaseProvider, appComponent.provideBillingServiceProvider, provideCheckAccountExistsUseCaseProvider));
    }

    private EmailCreateAccountScreen injectEmailCreateAccountScreen(
        EmailCreateAccountScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      BaseAuthScreen_MembersInjector.injectBackPressedHandler(instance, dashboardComponentImpl.provideBackPressHandlerProvider.get());
      BaseAuthScreen_MembersInjector.injectExitDialogHandler(instance, dashboardComponentImpl.provideExitDialogHandlerProvider.get());
      BaseAuthScreen_MembersInjector.injectTabBarHandler(instance, dashboardComponentImpl.provideTabBarHandlerProvider.get());
      BaseAuthScreen_MembersInjector.injectTermsPresenter(instance, new SetTermsClickableUseCase());
      EmailCreateAccountScreen_MembersInjector.injectChildrenInjector(instance, dashboardScreenComponentImpl.dispatchingAndroidInjectorOfController());
      return instance;
    }

    @Override
    public void inject(EmailCreateAccountScreen emailCreateAccountScreen) {
      injectEmailCreateAccountScreen(emailCreateAccountScreen);
    }
  }

  /**
   * Child component for the more-apps screen. It has no providers of its own, and every dependency
   * comes from the app component.
   */
  private static final class MoreAppsComponentImpl implements MoreAppsComponent {
    private final MoreAppsComponentImpl moreAppsComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final DashboardScreenComponentImpl dashboardScreenComponentImpl;

    private MoreAppsComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        DashboardScreenComponentImpl dashboardScreenComponentImpl) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
      this.dashboardScreenComponentImpl = dashboardScreenComponentImpl;

    }

    /**
     * Only screen analytics and the config, cross-promo and analyst objects from the app component
     * are set on this screen.
     */
    private MoreAppsScreen injectMoreAppsScreen(MoreAppsScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      MoreAppsScreen_MembersInjector.injectConfigHelper(instance, appComponent.provideConfigHelperProvider.get());
      MoreAppsScreen_MembersInjector.injectCrossPromo(instance, appComponent.provideCrossPromoProvider.get());
      MoreAppsScreen_MembersInjector.injectAnalyst(instance, appComponent.provideAnalystProvider.get());
      return instance;
    }

    @Override
    public void inject(MoreAppsScreen moreAppsScreen) {
      injectMoreAppsScreen(moreAppsScreen);
    }
  }

  /**
   * Child component for the profile screen. Its view model depends on most of the providers below,
   * so that view model is built last.
   */
  private static final class ProfileComponentImpl implements ProfileComponent {
    private Provider<ProfileContract.ViewModel> provideViewModelProvider;

    private Provider<SignInUseCase> provideSignInUseCaseProvider;

    private Provider<AuthStateFlowableUseCase> provideAuthStateFlowableUseCaseProvider;

    private Provider<MaxUnlockedLevelUseCase> maxUnlockedLevelUseCaseProvider;

    private Provider<TotalScoreUseCase> totalScoreUseCaseProvider;

    private Provider<GetUserAvatarObservableUseCase> getUserAvatarObservableUseCaseProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<MySongsModel> provideModelProvider;

    private Provider<CheckLocalFileUseCase> provideCheckLocalFileUseCaseProvider;

    private Provider<UploadingAllowedUseCase> provideUploadingAllowedUseCaseProvider;

    private Provider<Single<UploadingNetworkApi>> provideUploadingNetworkApiProvider;

    private Provider<SyncUploadingController> syncUploadingControllerProvider;

    private Provider<ShareService> provideShareServiceProvider;

    private final ProfileComponentImpl profileComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final DashboardScreenComponentImpl dashboardScreenComponentImpl;

    private ProfileComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        DashboardScreenComponentImpl dashboardScreenComponentImpl,
        ProfileContractResolver profileContractResolverParam,
        ProfileServices profileServicesParam) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
      this.dashboardScreenComponentImpl = dashboardScreenComponentImpl;

      initialize(profileContractResolverParam, profileServicesParam);

    }

    /**
     * Assignment order follows the dependencies. The user repository comes before sign-in. The
     * file check, the uploading permission and the network API come before the sync controller.
     * The sync controller comes before the share service. All of these come before the view model.
     */
    private void initialize(final ProfileContractResolver profileContractResolverParam,
        final ProfileServices profileServicesParam) {
      this.provideUserRepositoryProvider = ProfileServices_ProvideUserRepositoryFactory.create(profileServicesParam);

      this.provideSignInUseCaseProvider = ProfileServices_ProvideSignInUseCaseFactory.create(profileServicesParam, dashboardComponentImpl.mapOfStringAndLoginProvider, appComponent.provideAuthManagerProvider, appComponent.authAnalyticsProvider, dashboardComponentImpl.saveLoginTypeUseCaseProvider, provideUserRepositoryProvider);

      this.provideAuthStateFlowableUseCaseProvider = ProfileServices_ProvideAuthStateFlowableUseCaseFactory.create(profileServicesParam, appComponent.provideAuthManagerProvider);

      // The level and score use cases are both built from the same app-level Realm provider.
      this.maxUnlockedLevelUseCaseProvider = MaxUnlockedLevelUseCase_Factory.create(appComponent.providesRealmProvider);

      this.totalScoreUseCaseProvider = TotalScoreUseCase_Factory.create(appComponent.providesRealmProvider);

      // The avatar use case reads from the dashboard's auth preferences, not from the user
      // repository.
      this.getUserAvatarObservableUseCaseProvider = GetUserAvatarObservableUseCase_Factory.create(dashboardComponentImpl.provideAuthPreferencesProvider);

      // The songs model is cached per component instance and backed by the app's records database
      // and files services.
      this.provideModelProvider = DoubleCheck.provider(ProfileContractResolver_ProvideModelFactory.create(profileContractResolverParam, appComponent.provideRecordsDbServiceProvider, appComponent.provideFilesServiceProvider));

      // This provider is passed both to the sync controller and to the view model. Because it is
      // not cached, each of them gets its own instance.
      this.provideCheckLocalFileUseCaseProvider = ProfileServices_ProvideCheckLocalFileUseCaseFactory.create(profileServicesParam);

      this.provideUploadingAllowedUseCaseProvider = ProfileServices_ProvideUploadingAllowedUseCaseFactory.create(profileServicesParam, dashboardComponentImpl.uploadingPreferencesServiceProvider, appComponent.provideNetworkAccessibilityServiceProvider);

      // The network API is provided wrapped in a Single built from the app's Retrofit provider.
      this.provideUploadingNetworkApiProvider = ProfileServices_ProvideUploadingNetworkApiFactory.create(profileServicesParam, appComponent.provideRetrofitProvider);

      // The sync controller is not cached here, so each get() from the share service factory may
      // build a new one. It combines the uploading database, the file check, the uploading
      // permission, the API and the clock.
      this.syncUploadingControllerProvider = SyncUploadingController_Factory.create(appComponent.provideUploadingDbServiceProvider, provideCheckLocalFileUseCaseProvider, provideUploadingAllowedUseCaseProvider, provideUploadingNetworkApiProvider, appComponent.provideClockServiceProvider);

      // The share service depends on the sync controller and on the dashboard's no-wifi dialog use
      // case. Both must already be assigned at this point.
      this.provideShareServiceProvider = ProfileServices_ProvideShareServiceFactory.create(profileServicesParam, appComponent.provideContextProvider, syncUploadingControllerProvider, dashboardComponentImpl.provideShowNoWifiDialogUseCaseProvider);

      // The view model is cached and takes twelve providers. Changing the parameter order of its
      // factory requires matching this argument list.
      this.provideViewModelProvider = DoubleCheck.provider(ProfileContractResolver_ProvideViewModelFactory.create(profileContractResolverParam, provideSignInUseCaseProvider, appComponent.provideBillingServiceProvider, appComponent.provideContextProvider, provideAuthStateFlowableUseCaseProvider, maxUnlockedLevelUseCaseProvider, totalScoreUseCaseProvider, getUserAvatarObservableUseCaseProvider, provideModelProvider, provideShareServiceProvider, provideCheckLocalFileUseCaseProvider, appComponent.provideConfigHelperProvider));
    }

    /**
     * Analytics, the view model and the auth handlers are set through the shared injectors before
     * the profile-specific members.
     */
    private ProfileScreen injectProfileScreen(ProfileScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      BaseAuthScreen_MembersInjector.injectBackPressedHandler(instance, dashboardComponentImpl.provideBackPressHandlerProvider.get());
      BaseAuthScreen_MembersInjector.injectExitDialogHandler(instance, dashboardComponentImpl.provideExitDialogHandlerProvider.get());
      BaseAuthScreen_MembersInjector.injectTabBarHandler(instance, dashboardComponentImpl.provideTabBarHandlerProvider.get());
      BaseAuthScreen_MembersInjector.injectTermsPresenter(instance, new SetTermsClickableUseCase());
      ProfileScreen_MembersInjector.injectChildrenInjector(instance, dashboardScreenComponentImpl.dispatchingAndroidInjectorOfController());
      ProfileScreen_MembersInjector.injectSettingsHandler(instance, dashboardComponentImpl.provideSettingsHandlerProvider.get());
      // Auth analytics comes from a method on the app component rather than from a provider field.
      ProfileScreen_MembersInjector.injectAuthAnalytics(instance, appComponent.authAnalytics());
      // A new image loader is created on every injection of a profile screen.
      ProfileScreen_MembersInjector.injectImageLoader(instance, new ProfileImageLoader());
      ProfileScreen_MembersInjector.injectConfigHelper(instance, appComponent.provideConfigHelperProvider.get());
      return instance;
    }

    @Override
    public void inject(ProfileScreen profileScreen) {
      injectProfileScreen(profileScreen);
    }
  }

  /**
   * One instance per SongbookScreen. Providers wrapped in DoubleCheck hold a single instance for
   * the lifetime of this component. The bare factories (premium check, top songs, banner click
   * limit) build a new object on every get().
   */
  private static final class SongbookComponentImpl implements SongbookComponent {
    private Provider<CheckBannerClickLimitUseCase> checkBannerClickLimitUseCaseProvider;

    private Provider<SongbookPreferencesService> provideSongbookPreferencesServiceProvider;

    private Provider<SongbookContract.PromoEventHandler> providesPromoEventsHandlerProvider;

    private Provider<SongbookContract.ViewModel> provideViewModelProvider;

    private Provider<SongbookContract.CarouselModel> providesFeaturedModelProvider;

    private Provider<SongbookContract.SongbookModel> providesSongModelProvider;

    private Provider<SongbookContract.Presenters> providesAdaptersProvider;

    private Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider;

    private Provider<FilteredSongsComponent.Builder> filteredSongsComponentBuilderProvider;

    /**
     * Members are set from the base types down (Screen, then BaseView, then SongbookScreen), so by
     * the time the subclass fields are filled the inherited ones are already present. The view
     * model and presenters come from DoubleCheck providers, so repeated injection hands out the
     * same instances.
     */
    private SongbookScreen injectSongbookScreen(SongbookScreen songbookScreen) {
      Screen_MembersInjector.injectScreenAnalytics(songbookScreen, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(songbookScreen, provideViewModelProvider.get());
      // A fresh child injector is built on each injection. This lets Controllers nested under this
      // screen resolve their own components through this one.
      SongbookScreen_MembersInjector.injectChildrenInjector(songbookScreen, dispatchingAndroidInjectorOfController());
      SongbookScreen_MembersInjector.injectPresenters(songbookScreen, providesAdaptersProvider.get());
      SongbookScreen_MembersInjector.injectScrollListener(songbookScreen, dashboardComponentImpl.provideScrollListenerProvider.get());
      SongbookScreen_MembersInjector.injectAnalyst(songbookScreen, appComponent.provideAnalystProvider.get());
      SongbookScreen_MembersInjector.injectSongRouter(songbookScreen, dashboardComponentImpl.provideSongsRoutingProvider.get());
      return songbookScreen;
    }

    @Override
    public void inject(SongbookScreen songbookScreen) {
      injectSongbookScreen(songbookScreen);
    }

    private final DaggerAppComponent appComponent;

    /**
     * This field initializer runs before the constructor body, so it is already set when
     * initialize() builds the anonymous builder provider that captures it.
     */
    private final SongbookComponentImpl songbookComponentImpl = this;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final DashboardScreenComponentImpl dashboardScreenComponentImpl;

    private Provider<TopSongsUseCase> topSongsUseCaseProvider;

    /**
     * The parent references must be assigned before initialize(), because initialize() reads
     * provider fields from appComponent and dashboardComponentImpl.
     */
    private SongbookComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        DashboardScreenComponentImpl dashboardScreenComponentImpl, SongbookServices songbookServices,
        SongbookContractResolver songbookContractResolver, SongbookScreen songbookScreen) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
      this.dashboardScreenComponentImpl = dashboardScreenComponentImpl;

      initialize(songbookServices, songbookContractResolver, songbookScreen);
    }

    /**
     * Statement order matters here. Each factory captures the provider objects it is given at
     * create() time. Moving an assignment below a line that uses it would hand that factory a null
     * field. For example, checkPremiumUseCaseProvider must precede both topSongsUseCaseProvider
     * and provideViewModelProvider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SongbookServices songbookServices,
        final SongbookContractResolver songbookContractResolver,
        final SongbookScreen songbookScreen) {
      // This provider is not wrapped in DoubleCheck, so the songbook model, the view model and
      // FilteredSongsComponentImpl each get their own CheckPremiumUseCase instance when they
      // resolve it.
      this.checkPremiumUseCaseProvider = CheckPremiumUseCase_Factory.create(appComponent.provideBillingServiceProvider, dashboardComponentImpl.provideAutostartLocalTrialUseCaseProvider);
      this.topSongsUseCaseProvider = TopSongsUseCase_Factory.create(checkPremiumUseCaseProvider, appComponent.provideConfigHelperProvider);
      this.providesSongModelProvider = DoubleCheck.provider(SongbookContractResolver_ProvidesSongModelFactory.create(songbookContractResolver, appComponent.providesSongsDbServiceProvider, appComponent.provideConfigHelperProvider, topSongsUseCaseProvider));
      this.providesFeaturedModelProvider = DoubleCheck.provider(SongbookContractResolver_ProvidesFeaturedModelFactory.create(songbookContractResolver, appComponent.provideConfigHelperProvider));
      this.providesPromoEventsHandlerProvider = DoubleCheck.provider(SongbookContractResolver_ProvidesPromoEventsHandlerFactory.create(songbookContractResolver, appComponent.provideConfigHelperProvider));
      // The preferences service is held once per component. It must be set before the banner click
      // limit use case and the view model, which both receive this same provider.
      this.provideSongbookPreferencesServiceProvider = DoubleCheck.provider(SongbookServices_ProvideSongbookPreferencesServiceFactory.create(songbookServices, appComponent.provideContextProvider));
      this.checkBannerClickLimitUseCaseProvider = CheckBannerClickLimitUseCase_Factory.create(provideSongbookPreferencesServiceProvider);
      // The view model is held once per component. Its sixteen dependencies are passed as
      // providers, not as values, so none of them is resolved until the view model itself is first
      // requested.
      this.provideViewModelProvider = DoubleCheck.provider(SongbookContractResolver_ProvideViewModelFactory.create(songbookContractResolver, providesSongModelProvider, dashboardComponentImpl.providePermissionServiceProvider, providesFeaturedModelProvider, appComponent.provideSongsNetworkServiceProvider, appComponent.provideNetworkAccessibilityServiceProvider, providesPromoEventsHandlerProvider, dashboardComponentImpl.provideFilterRouterProvider, dashboardComponentImpl.provideUrlRouterProvider, checkPremiumUseCaseProvider, checkBannerClickLimitUseCaseProvider, provideSongbookPreferencesServiceProvider, dashboardComponentImpl.provideSearchRouterProvider, appComponent.provideCrossPromoProvider, dashboardComponentImpl.provideDashboardAnalystProvider, appComponent.provideDelayedEventsServiceProvider));
      // Each get() returns a new builder, so every FilteredSongsScreen gets its own
      // FilteredSongsComponentImpl. All of them still share this component's single song model.
      this.filteredSongsComponentBuilderProvider = new Provider<FilteredSongsComponent.Builder>() {
        @Override
        public FilteredSongsComponent.Builder get() {
          return new FilteredSongsComponentBuilder(appComponent, dashboardComponentImpl, dashboardScreenComponentImpl, songbookComponentImpl);
        }
      };
      this.providesAdaptersProvider = DoubleCheck.provider(SongbookContractResolver_ProvidesAdaptersFactory.create(songbookContractResolver, appComponent.provideContextProvider));
    }

    /**
     * Entries with class keys come from this component and every ancestor. The string-keyed map is
     * always empty here, so lookup is by class only. A Controller whose class is not listed cannot
     * be injected through this injector.
     */
    private DispatchingAndroidInjector<Controller> dispatchingAndroidInjectorOfController() {
      return DispatchingAndroidInjector_Factory.<Controller>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * 37 entries: 8 from the app component, 16 from the dashboard component, 12 from the dashboard
     * screen component and 1 from this component. ImmutableMap.Builder rejects duplicate keys at
     * build(), so adding the same class twice fails when the map is built. Each provider is cast
     * to the raw Provider type because a Provider of a specific builder type is not a Provider of
     * AndroidInjector.Factory.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(37).put(OnboardingActivity.class, (Provider) appComponent.onboardingComponentBuilderProvider).put(DashboardActivity.class, (Provider) appComponent.dashboardComponentBuilderProvider).put(PerformanceActivity.class, (Provider) appComponent.performanceComponentBuilderProvider).put(SplashActivity.class, (Provider) appComponent.splashComponentBuilderProvider).put(UpgradeStatusActivity.class, (Provider) appComponent.upgradeStatusComponentBuilderProvider).put(WebActivity.class, (Provider) appComponent.webviewComponentBuilderProvider).put(LocalTrialActivity.class, (Provider) appComponent.localTrialComponentBuilderProvider).put(UploadingService.class, (Provider) appComponent.uploadingServiceSubcomponentFactoryProvider).put(DashboardScreen.class, (Provider) dashboardComponentImpl.dashboardScreenComponentBuilderProvider).put(SearchScreen.class, (Provider) dashboardComponentImpl.searchComponentBuilderProvider).put(PlaybackScreen.class, (Provider) dashboardComponentImpl.playbackComponentBuilderProvider).put(MySongsPlaybackScreen.class, (Provider) dashboardComponentImpl.mySongsPlaybackComponentBuilderProvider).put(FilteredCategoryScreen.class, (Provider) dashboardComponentImpl.filteredCategoryComponentBuilderProvider).put(OfflineScreen.class, (Provider) dashboardComponentImpl.offlineComponentBuilderProvider).put(SuggestScreen.class, (Provider) dashboardComponentImpl.suggestComponentBuilderProvider).put(GameStartScreen.class, (Provider) dashboardComponentImpl.gameStartComponentBuilderProvider).put(GameCompleteScreen.class, (Provider) dashboardComponentImpl.gameCompleteComponentBuilderProvider).put(ChorusDrumScreen.class, (Provider) dashboardComponentImpl.chorusDrumComponentBuilderProvider).put(ChorusRoundScreen.class, (Provider) dashboardComponentImpl.chorusRoundComponentBuilderProvider).put(VoiceGameScreen.class, (Provider) dashboardComponentImpl.voiceGameComponentBuilderProvider).put(VoiceGameStartScreen.class, (Provider) dashboardComponentImpl.voiceGameStartComponentBuilderProvider).put(VoiceGameChooseScreen.class, (Provider) dashboardComponentImpl.voiceGameChooseComponentBuilderProvider).put(VoiceGameCompleteScreen.class, (Provider) dashboardComponentImpl.voiceGameCompleteComponentBuilderProvider).put(ChorusRoundCompleteScreen.class, (Provider) dashboardComponentImpl.chorusRoundCompleteComponentBuilderProvider).put(SingNGuessScreen.class, (Provider) dashboardScreenComponentImpl.singNGuessComponentBuilderProvider).put(QuizScreen.class, (Provider) dashboardScreenComponentImpl.quizComponentBuilderProvider).put(UnlockLevelScreen.class, (Provider) dashboardScreenComponentImpl.unlockLevelComponentBuilderProvider).put(SongbookScreen.class, (Provider) dashboardScreenComponentImpl.songbookComponentBuilderProvider).put(ProfileScreen.class, (Provider) dashboardScreenComponentImpl.profileComponentBuilderProvider).put(MoreAppsScreen.class, (Provider) dashboardScreenComponentImpl.moreAppsComponentBuilderProvider).put(EmailCreateAccountScreen.class, (Provider) dashboardScreenComponentImpl.emailCreateAccountComponentBuilderProvider).put(EmailLoginScreen.class, (Provider) dashboardScreenComponentImpl.emailLoginComponentBuilderProvider).put(ResetPasswordScreen.class, (Provider) dashboardScreenComponentImpl.resetPasswordComponentBuilderProvider).put(EditProfileScreen.class, (Provider) dashboardScreenComponentImpl.editProfileComponentBuilderProvider).put(UpdateAvatarScreen.class, (Provider) dashboardScreenComponentImpl.updateAvatarComponentBuilderProvider).put(ChangePasswordScreen.class, (Provider) dashboardScreenComponentImpl.changePasswordComponentBuilderProvider).put(FilteredSongsScreen.class, (Provider) filteredSongsComponentBuilderProvider).build();
    }
  }

  /**
   * Child of SongbookComponentImpl. It reuses the songbook component's scoped song model and its
   * premium check factory, rather than creating its own.
   */
  private static final class FilteredSongsComponentImpl implements FilteredSongsComponent {

    /**
     * As in the songbook screen, inherited members are injected before the screen's own adapter.
     */
    private FilteredSongsScreen injectFilteredSongsScreen(FilteredSongsScreen filteredSongsScreen) {
      Screen_MembersInjector.injectScreenAnalytics(filteredSongsScreen, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(filteredSongsScreen, provideViewModelProvider.get());
      FilteredSongsScreen_MembersInjector.injectAdapter(filteredSongsScreen, provideAdapterProvider.get());
      return filteredSongsScreen;
    }

    @Override
    public void inject(FilteredSongsScreen filteredSongsScreen) {
      injectFilteredSongsScreen(filteredSongsScreen);
    }

    private final DaggerAppComponent appComponent;

    private final SongbookComponentImpl songbookComponentImpl;

    private final FilteredSongsComponentImpl filteredSongsComponentImpl = this;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final DashboardScreenComponentImpl dashboardScreenComponentImpl;

    private Provider<FilteredSongsContract.Model> provideRepoProvider;

    private Provider<StartPerformanceUseCase> startPerformanceUseCaseProvider;

    private Provider<ConvertToSongbookEntry> convertToSongbookEntryProvider;

    private Provider<SongbookListViewModel> provideViewModelProvider;

    private Provider<SongListAdapter> provideAdapterProvider;

    /**
     * The parent references are stored before initialize(), which reads provider fields from
     * songbookComponentImpl and dashboardComponentImpl. This relies on the songbook component
     * having finished its own initialize() first. That holds because this constructor is reached
     * only through a builder created after that initialize() has run.
     */
    private FilteredSongsComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        DashboardScreenComponentImpl dashboardScreenComponentImpl,
        SongbookComponentImpl songbookComponentImpl,
        FilteredSongsContractResolver filteredSongsContractResolver) {
      this.appComponent = appComponent;
      this.songbookComponentImpl = songbookComponentImpl;
      this.dashboardComponentImpl = dashboardComponentImpl;
      this.dashboardScreenComponentImpl = dashboardScreenComponentImpl;

      initialize(filteredSongsContractResolver);
    }

    private void initialize(final FilteredSongsContractResolver filteredSongsContractResolver) {
      // Wraps the songbook component's DoubleCheck song model. Every filtered list opened from the
      // same songbook therefore reads one shared model instance.
      this.provideRepoProvider = DoubleCheck.provider(FilteredSongsContractResolver_ProvideRepoFactory.create(filteredSongsContractResolver, songbookComponentImpl.providesSongModelProvider));
      // This use case is created anew on each get(). The view model captures this provider when it
      // is first built, and because the view model is held once, its dependencies are resolved
      // only once per component.
      this.startPerformanceUseCaseProvider = StartPerformanceUseCase_Factory.create(dashboardComponentImpl.providePermissionServiceProvider, dashboardComponentImpl.providesUnlockerServiceProvider, songbookComponentImpl.checkPremiumUseCaseProvider, dashboardComponentImpl.provideCheckVipSongUseCaseProvider, dashboardComponentImpl.provideDashboardAnalystProvider);
      this.convertToSongbookEntryProvider = ConvertToSongbookEntry_Factory.create(appComponent.provideConfigHelperProvider);
      // The repo provider and the use case provider must be assigned above this line, because this
      // factory captures them at create() time.
      this.provideViewModelProvider = DoubleCheck.provider(FilteredSongsContractResolver_ProvideViewModelFactory.create(filteredSongsContractResolver, provideRepoProvider, startPerformanceUseCaseProvider, dashboardComponentImpl.provideSongsRoutingProvider, dashboardComponentImpl.provideUrlRouterProvider, dashboardComponentImpl.providePremiumRouterProvider, convertToSongbookEntryProvider, appComponent.providePremiumAnalystProvider));
      // Shares the dashboard component's VIP song check and unlocker service providers with the
      // performance use case above.
      this.provideAdapterProvider = DoubleCheck.provider(FilteredSongsContractResolver_ProvideAdapterFactory.create(filteredSongsContractResolver, dashboardComponentImpl.provideCheckVipSongUseCaseProvider, dashboardComponentImpl.providesUnlockerServiceProvider));
    }
  }

  /**
   * Subgraph for UnlockLevelScreen. It reads app-wide providers from the root and game-wide
   * providers (analyst, exit dialog, back press, focus listener) from the dashboard component
   * passed in.
   */
  private static final class UnlockLevelComponentImpl implements UnlockLevelComponent {

    private Provider<CheckAfterGameCompleteUseCase> checkAfterGameCompleteUseCaseProvider;

    private Provider<IsLevelUnlockedUseCase> isLevelUnlockedUseCaseProvider;

    private Provider<IsLevelCompletedUseCase> isLevelCompletedUseCaseProvider;

    private Provider<CompleteChorusWithZeroPointUseCase> completeChorusWithZeroPointUseCaseProvider;

    private Provider<FindUncompletedGamesUseCase> findUncompletedGamesUseCaseProvider;
    private final UnlockLevelComponentImpl unlockLevelComponentImpl = this;

    private Provider<SaveGameCompletedInDbUseCase> saveGameCompletedInDbUseCaseProvider;

    private Provider<UnlockLevelUseCase> unlockLevelUseCaseProvider;

    private Provider<UnlockLevelContract.ViewModel> provideViewModelProvider;

    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final DashboardScreenComponentImpl dashboardScreenComponentImpl;

    private UnlockLevelComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        DashboardScreenComponentImpl dashboardScreenComponentImpl,
        UnlockLevelContractResolver unlockLevelContractResolverParam) {
      // The parent references must be assigned before initialize runs, because initialize reads
      // providers from appComponent and dashboardComponentImpl and would hit null otherwise.
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
      this.dashboardScreenComponentImpl = dashboardScreenComponentImpl;
      initialize(unlockLevelContractResolverParam);

    }

    private void initialize(final UnlockLevelContractResolver unlockLevelContractResolverParam) {
      // The use-case providers here are not wrapped in DoubleCheck, so every get() builds a fresh
      // use case over the shared Realm provider.
      this.findUncompletedGamesUseCaseProvider = FindUncompletedGamesUseCase_Factory.create(appComponent.providesRealmProvider);
      this.saveGameCompletedInDbUseCaseProvider = SaveGameCompletedInDbUseCase_Factory.create(appComponent.providesRealmProvider);
      this.isLevelCompletedUseCaseProvider = IsLevelCompletedUseCase_Factory.create(appComponent.providesRealmProvider);
      this.isLevelUnlockedUseCaseProvider = IsLevelUnlockedUseCase_Factory.create(appComponent.providesRealmProvider);
      this.unlockLevelUseCaseProvider = UnlockLevelUseCase_Factory.create(appComponent.providesRealmProvider);
      // Composite use case built from the four unlock-related providers above. All four must
      // already be set.
      this.checkAfterGameCompleteUseCaseProvider = CheckAfterGameCompleteUseCase_Factory.create(findUncompletedGamesUseCaseProvider, isLevelCompletedUseCaseProvider, isLevelUnlockedUseCaseProvider, unlockLevelUseCaseProvider);
      this.completeChorusWithZeroPointUseCaseProvider = CompleteChorusWithZeroPointUseCase_Factory.create(saveGameCompletedInDbUseCaseProvider, checkAfterGameCompleteUseCaseProvider);
      // DoubleCheck memoizes the first result. Every get() on this component, and so every screen
      // injected through it, receives the same ViewModel instance.
      this.provideViewModelProvider = DoubleCheck.provider(UnlockLevelContractResolver_ProvideViewModelFactory.create(unlockLevelContractResolverParam, appComponent.provideSoundPlayerProvider, findUncompletedGamesUseCaseProvider, dashboardComponentImpl.provideGameAnalystProvider, dashboardComponentImpl.provideGameExitDialogProvider, completeChorusWithZeroPointUseCaseProvider, dashboardComponentImpl.provideBackPressHandlerProvider));
    }

    /**
     * Fields are filled in supertype order: Screen, then BaseView, then BaseGameScreen, then
     * UnlockLevelScreen's own. Each value is resolved at the moment it is injected, and the passed
     * instance is returned unchanged.
     */
    private UnlockLevelScreen injectUnlockLevelScreen(UnlockLevelScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      BaseGameScreen_MembersInjector.injectScreenService(instance, appComponent.provideScreenActiveServiceProvider.get());
      BaseGameScreen_MembersInjector.injectOnScreenFocusChangeListener(instance, dashboardComponentImpl.provideScreenFocusListenerProvider.get());
      // A new router object is created on every injection and is never shared between screens.
      UnlockLevelScreen_MembersInjector.injectGameStartScreenRouter(instance, new GameStartScreenRouter());
      UnlockLevelScreen_MembersInjector.injectSingNGuessAnalyst(instance, dashboardComponentImpl.provideGameAnalystProvider.get());
      // Gives the screen an injector for its child controllers, taken from the enclosing dashboard
      // screen component.
      UnlockLevelScreen_MembersInjector.injectChildrenInjector(instance, dashboardScreenComponentImpl.dispatchingAndroidInjectorOfController());
      return instance;
    }

    @Override
    public void inject(UnlockLevelScreen screen) {
      // The return value of the helper is discarded, because the caller already holds the screen.
      injectUnlockLevelScreen(screen);
    }

  }

  /**
   * Subgraph for QuizScreen. Its use-case wiring matches the unlock component, but it keeps
   * separate provider objects, so nothing is shared between the two subgraphs except the root and
   * dashboard providers.
   */
  private static final class QuizComponentImpl implements QuizComponent {
    private final QuizComponentImpl quizComponentImpl = this;

    private Provider<SaveGameCompletedInDbUseCase> saveGameCompletedInDbUseCaseProvider;

    private Provider<FindUncompletedGamesUseCase> findUncompletedGamesUseCaseProvider;

    private Provider<UnlockLevelUseCase> unlockLevelUseCaseProvider;

    private Provider<IsLevelCompletedUseCase> isLevelCompletedUseCaseProvider;

    private Provider<IsLevelUnlockedUseCase> isLevelUnlockedUseCaseProvider;

    private Provider<CheckAfterGameCompleteUseCase> checkAfterGameCompleteUseCaseProvider;

    private Provider<CompleteChorusWithZeroPointUseCase> completeChorusWithZeroPointUseCaseProvider;

    private Provider<QuizContract.ViewModel> provideViewModelProvider;

    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final DashboardScreenComponentImpl dashboardScreenComponentImpl;

    private QuizComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        DashboardScreenComponentImpl dashboardScreenComponentImpl,
        QuizContractResolver quizContractResolverParam) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
      this.dashboardScreenComponentImpl = dashboardScreenComponentImpl;
      initialize(quizContractResolverParam);

    }

    private void initialize(final QuizContractResolver quizContractResolverParam) {
      this.saveGameCompletedInDbUseCaseProvider = SaveGameCompletedInDbUseCase_Factory.create(appComponent.providesRealmProvider);
      this.findUncompletedGamesUseCaseProvider = FindUncompletedGamesUseCase_Factory.create(appComponent.providesRealmProvider);
      this.unlockLevelUseCaseProvider = UnlockLevelUseCase_Factory.create(appComponent.providesRealmProvider);
      this.isLevelCompletedUseCaseProvider = IsLevelCompletedUseCase_Factory.create(appComponent.providesRealmProvider);
      this.isLevelUnlockedUseCaseProvider = IsLevelUnlockedUseCase_Factory.create(appComponent.providesRealmProvider);
      this.checkAfterGameCompleteUseCaseProvider = CheckAfterGameCompleteUseCase_Factory.create(findUncompletedGamesUseCaseProvider, isLevelCompletedUseCaseProvider, isLevelUnlockedUseCaseProvider, unlockLevelUseCaseProvider);
      this.completeChorusWithZeroPointUseCaseProvider = CompleteChorusWithZeroPointUseCase_Factory.create(saveGameCompletedInDbUseCaseProvider, checkAfterGameCompleteUseCaseProvider);
      this.provideViewModelProvider = DoubleCheck.provider(QuizContractResolver_ProvideViewModelFactory.create(quizContractResolverParam, appComponent.provideSoundPlayerProvider, appComponent.provideVibrationServiceProvider, dashboardComponentImpl.provideGameExitDialogProvider, dashboardComponentImpl.provideGameAnalystProvider, completeChorusWithZeroPointUseCaseProvider, dashboardComponentImpl.provideBackPressHandlerProvider));
    }

    /**
     * QuizScreen gets no router or analyst of its own. Only the child injector is added on top of
     * the base-class fields.
     */
    private QuizScreen injectQuizScreen(QuizScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      BaseGameScreen_MembersInjector.injectScreenService(instance, appComponent.provideScreenActiveServiceProvider.get());
      BaseGameScreen_MembersInjector.injectOnScreenFocusChangeListener(instance, dashboardComponentImpl.provideScreenFocusListenerProvider.get());
      QuizScreen_MembersInjector.injectChildrenInjector(instance, dashboardScreenComponentImpl.dispatchingAndroidInjectorOfController());
      return instance;
    }

    @Override
    public void inject(QuizScreen screen) {
      injectQuizScreen(screen);
    }
  }

  /**
   * Subgraph for SingNGuessScreen. It loads the game map config rather than handling unlock or
   * completion.
   */
  private static final class SingNGuessComponentImpl implements SingNGuessComponent {
    private final SingNGuessComponentImpl singNGuessComponentImpl = this;

    private Provider<ParseGameMapConfigUseCase> parseGameMapConfigUseCaseProvider;

    private Provider<GetFromDbGameMapConfigUseCase> getFromDbGameMapConfigUseCaseProvider;

    private Provider<SaveGameMapConfigInDbUseCase> saveGameMapConfigInDbUseCaseProvider;

    private Provider<CheckVersionAndGetGameMapConfigUseCase> checkVersionAndGetGameMapConfigUseCaseProvider;

    private Provider<SingNGuessContract.ViewModel> provideViewModelProvider;

    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final DashboardScreenComponentImpl dashboardScreenComponentImpl;

    private SingNGuessComponentImpl(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        DashboardScreenComponentImpl dashboardScreenComponentImpl,
        SingNGuessContractResolver singNGuessContractResolverParam) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
      this.dashboardScreenComponentImpl = dashboardScreenComponentImpl;
      initialize(singNGuessContractResolverParam);

    }

    private void initialize(final SingNGuessContractResolver singNGuessContractResolverParam) {
      // The only provider here that needs Context. The other two use the shared Realm provider.
      this.parseGameMapConfigUseCaseProvider = ParseGameMapConfigUseCase_Factory.create(appComponent.provideContextProvider, appComponent.provideConfigHelperProvider);
      this.getFromDbGameMapConfigUseCaseProvider = GetFromDbGameMapConfigUseCase_Factory.create(appComponent.providesRealmProvider);
      this.saveGameMapConfigInDbUseCaseProvider = SaveGameMapConfigInDbUseCase_Factory.create(appComponent.providesRealmProvider);
      this.checkVersionAndGetGameMapConfigUseCaseProvider = CheckVersionAndGetGameMapConfigUseCase_Factory.create(parseGameMapConfigUseCaseProvider, getFromDbGameMapConfigUseCaseProvider, saveGameMapConfigInDbUseCaseProvider);
      // Memoized, so one ViewModel per component instance.
      this.provideViewModelProvider = DoubleCheck.provider(SingNGuessContractResolver_ProvideViewModelFactory.create(singNGuessContractResolverParam, checkVersionAndGetGameMapConfigUseCaseProvider, appComponent.provideConfigHelperProvider));
    }

    /**
     * No BaseGameScreen injector runs here. The screen service and focus handler are set through
     * SingNGuessScreen's own injector instead, after the preferences and child injector.
     */
    private SingNGuessScreen injectSingNGuessScreen(SingNGuessScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      SingNGuessScreen_MembersInjector.injectGamePreferences(instance, dashboardComponentImpl.provideGamePreferencesProvider.get());
      SingNGuessScreen_MembersInjector.injectChildrenInjector(instance, dashboardScreenComponentImpl.dispatchingAndroidInjectorOfController());
      SingNGuessScreen_MembersInjector.injectScreenService(instance, appComponent.provideScreenActiveServiceProvider.get());
      SingNGuessScreen_MembersInjector.injectOnScreenFocusChangeHandler(instance, dashboardComponentImpl.provideScreenFocusListenerProvider.get());
      // A fresh router is created per injection, as in the unlock component.
      SingNGuessScreen_MembersInjector.injectGameStartScreenRouter(instance, new GameStartScreenRouter());
      SingNGuessScreen_MembersInjector.injectSingNGuessAnalyst(instance, dashboardComponentImpl.provideGameAnalystProvider.get());
      return instance;
    }

    @Override
    public void inject(SingNGuessScreen screen) {
      injectSingNGuessScreen(screen);
    }
  }

  /**
   * Onboarding subgraph. Its helper methods construct new objects on every call instead of caching
   * them.
   */
  private static final class OnboardingComponentImpl implements OnboardingComponent {
    private final OnboardingComponentImpl onboardingComponentImpl = this;

    private Provider<CustomPromosInterceptor> customPromosInterceptorProvider;

    private Provider<RateUsInterceptor> rateUsInterceptorProvider;

    private Provider<RateUsWithNativeInterceptor> rateUsWithNativeInterceptorProvider;

    private Provider<IPermissionService> providePermissionServiceProvider;

    private Provider<LocalTrialPreferenceService> localTrialPreferenceServiceProvider;

    private Provider<GetTrialPriceUseCase> getTrialPriceUseCaseProvider;

    private Provider<CanShowSubscriptionPromoUseCase> canShowSubscriptionPromoUseCaseProvider;

    private Provider<GetNoTrialPriceUseCase> getNoTrialPriceUseCaseProvider;

    private Provider<CheckLocalTrialUseCase> checkLocalTrialUseCaseProvider;

    private Provider<ShowLocalTrialDialogUseCase> provideAutostartLocalTrialUseCaseProvider;

    private Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider;

    private Provider<PromoInterceptorsHelper> provideAdsHelperProvider;

    private Provider<PremiumComponentType1.Builder> premiumComponentType1BuilderProvider;

    private Provider<PremiumComponentType2.Builder> premiumComponentType2BuilderProvider;

    private Provider<PremiumComponentType3.Builder> premiumComponentType3BuilderProvider;

    private Provider<PremiumComponentType4.Builder> premiumComponentType4BuilderProvider;

    private Provider<PremiumComponentType5.Builder> premiumComponentType5BuilderProvider;

    private final DaggerAppComponent appComponent;

    /**
     * Builds a new CheckPremiumUseCase on each call, using the current billing service and
     * local-trial use case.
     */
    private CheckPremiumUseCase checkPremiumUseCase() {
      return new CheckPremiumUseCase(appComponent.provideBillingServiceProvider.get(), provideAutostartLocalTrialUseCaseProvider.get());
    }

    /**
     * Both injectors built here use the same class-keyed factory map and an empty string-keyed
     * map. Each call returns a new injector.
     */
    private DispatchingAndroidInjector<Controller> dispatchingAndroidInjectorOfController() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Same map contents as the Controller variant. Only the generic type differs.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private GetNoTrialPriceUseCase getNoTrialPriceUseCase() {
      return new GetNoTrialPriceUseCase(appComponent.provideBillingServiceProvider.get());
    }

    /**
     * Each call also builds a new purchase model and a new local-trial preference service through
     * the helper calls.
     */
    private GetPremiumModelUseCase getPremiumModelUseCase() {
      return new GetPremiumModelUseCase(appComponent.provideConfigHelperProvider.get(), localTrialPreferenceService(), karaokePurchaseModel());
    }

    /**
     * Creates a new GetPremiumModelUseCase on every call, so the result carries no state from
     * earlier calls.
     */
    private GetPremiumScreenUseCase getPremiumScreenUseCase() {
      return new GetPremiumScreenUseCase(getPremiumModelUseCase(), appComponent.provideConfigHelperProvider.get());
    }

    private GetTrialPriceUseCase getTrialPriceUseCase() {
      return new GetTrialPriceUseCase(appComponent.provideBillingServiceProvider.get());
    }

    private OnboardingComponentImpl(DaggerAppComponent appComponent,
        OnboardingServices onboardingServicesParam) {
      // Must be assigned before initialize runs, because every factory created there reads
      // providers from appComponent.
      this.appComponent = appComponent;

      initialize(onboardingServicesParam);
    }

    /**
     * Builds a new instance on every call. It does not go through
     * localTrialPreferenceServiceProvider.
     */
    private LocalTrialPreferenceService localTrialPreferenceService() {
      return new LocalTrialPreferenceService(appComponent.provideContextProvider.get());
    }

    /**
     * Builds a new purchase model on every call. Only the billing service comes from the root
     * component.
     */
    private KaraokePurchaseModel karaokePurchaseModel() {
      return new KaraokePurchaseModel(appComponent.provideBillingServiceProvider.get(), getTrialPriceUseCase(), getNoTrialPriceUseCase(), checkPremiumUseCase());
    }

    /**
     * The order of assignments matters. Each factory stores the Provider object it is given, so a
     * provider field must be set before any later line passes it in. Here 161 needs 158 to 160,
     * 164 needs 162 and 163, 165 needs 164, and 199 needs 196. Reordering would hand a null
     * provider to a factory and fail only later, on first get().
     */
    private void initialize(final OnboardingServices onboardingServicesParam) {
      this.rateUsInterceptorProvider = RateUsInterceptor_Factory.create(appComponent.provideConfigHelperProvider, appComponent.provideAnalystProvider, appComponent.provideContactSupportUseCaseProvider);
      this.canShowSubscriptionPromoUseCaseProvider = CanShowSubscriptionPromoUseCase_Factory.create(appComponent.provideOnboardingPreferencesServiceProvider);
      this.rateUsWithNativeInterceptorProvider = RateUsWithNativeInterceptor_Factory.create(appComponent.provideAnalystProvider, appComponent.provideContactSupportUseCaseProvider);
      this.customPromosInterceptorProvider = CustomPromosInterceptor_Factory.create(appComponent.provideAnalystProvider, appComponent.provideBillingServiceProvider, canShowSubscriptionPromoUseCaseProvider, rateUsWithNativeInterceptorProvider, rateUsInterceptorProvider);
      // Wrapped in DoubleCheck, so one permission service exists per onboarding component. The
      // local trial check, the autostart use case and the activity all share it.
      this.providePermissionServiceProvider = DoubleCheck.provider(BaseServicesModule_ProvidePermissionServiceFactory.create(onboardingServicesParam));
      // Unscoped, so each get() creates a new LocalTrialPreferenceService.
      this.localTrialPreferenceServiceProvider = LocalTrialPreferenceService_Factory.create(appComponent.provideContextProvider);
      this.checkLocalTrialUseCaseProvider = CheckLocalTrialUseCase_Factory.create(appComponent.provideContextProvider, appComponent.provideConfigHelperProvider, appComponent.providePreferenceServiceProvider, providePermissionServiceProvider, appComponent.provideBillingServiceProvider, localTrialPreferenceServiceProvider);
      // Scoped to this component. The interceptor and local trial providers it receives are
      // unscoped, so the helper gets fresh instances of those when it asks for them.
      this.provideAdsHelperProvider = DoubleCheck.provider(ActivityAdsModule_ProvideAdsHelperFactory.create(onboardingServicesParam, appComponent.provideNetworkAccessibilityServiceProvider, appComponent.provideConfigHelperProvider, appComponent.provideBillingServiceProvider, rateUsInterceptorProvider, customPromosInterceptorProvider, checkLocalTrialUseCaseProvider));
      // The premium screen builders capture onboardingComponentImpl, which the field initializer
      // has already set to this before the constructor body runs. Each get() returns a new
      // builder, so screens never share builder state.
      this.premiumComponentType1BuilderProvider = new Provider<PremiumComponentType1.Builder>() {
        @Override
        public PremiumComponentType1.Builder get() {
          return new cgkptd_PremiumComponentType1Builder(appComponent, onboardingComponentImpl);
        }
      };
      this.premiumComponentType2BuilderProvider = new Provider<PremiumComponentType2.Builder>() {
        @Override
        public PremiumComponentType2.Builder get() {
          return new cgkptd_PremiumComponentType2Builder(appComponent, onboardingComponentImpl);
        }
      };
      this.premiumComponentType3BuilderProvider = new Provider<PremiumComponentType3.Builder>() {
        @Override
        public PremiumComponentType3.Builder get() {
          return new cgkptd_PremiumComponentType3Builder(appComponent, onboardingComponentImpl);
        }
      };
      this.premiumComponentType4BuilderProvider = new Provider<PremiumComponentType4.Builder>() {
        @Override
        public PremiumComponentType4.Builder get() {
          return new cgkptd_PremiumComponentType4Builder(appComponent, onboardingComponentImpl);
        }
      };
      this.premiumComponentType5BuilderProvider = new Provider<PremiumComponentType5.Builder>() {
        @Override
        public PremiumComponentType5.Builder get() {
          return new cgkptd_PremiumComponentType5Builder(appComponent, onboardingComponentImpl);
        }
      };
      // Scoped, so checkPremiumUseCaseProvider below and any other consumer see the same
      // ShowLocalTrialDialogUseCase within this component.
      this.provideAutostartLocalTrialUseCaseProvider = DoubleCheck.provider(BaseServicesModule_ProvideAutostartLocalTrialUseCaseFactory.create(onboardingServicesParam, appComponent.provideConfigHelperProvider, appComponent.providePreferenceServiceProvider, localTrialPreferenceServiceProvider, providePermissionServiceProvider, appComponent.provideLocalTrialAnalyticsProvider, appComponent.provideBillingServiceProvider, appComponent.provideContextProvider));
      this.getNoTrialPriceUseCaseProvider = GetNoTrialPriceUseCase_Factory.create(appComponent.provideBillingServiceProvider);
      this.getTrialPriceUseCaseProvider = GetTrialPriceUseCase_Factory.create(appComponent.provideBillingServiceProvider);
      this.checkPremiumUseCaseProvider = CheckPremiumUseCase_Factory.create(appComponent.provideBillingServiceProvider, provideAutostartLocalTrialUseCaseProvider);
    }

    /**
     * Members are injected in class-hierarchy order: KaraokeActivity fields first, then
     * BasePurchaseActivity, then OnboardingActivity. The same instance is returned. Scoped
     * providers give the same object on repeated calls, while the others create new ones.
     */
    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      KaraokeActivity_MembersInjector.injectAppPreferencesService(instance, appComponent.providePreferenceServiceProvider.get());
      KaraokeActivity_MembersInjector.injectInterceptorsHelper(instance, provideAdsHelperProvider.get());
      KaraokeActivity_MembersInjector.injectScreenService(instance, appComponent.provideScreenActiveServiceProvider.get());
      // Both dispatching injectors are built from this component, so they include the premium
      // screen entries that the root alone does not have.
      KaraokeActivity_MembersInjector.injectControllerInjector(instance, dispatchingAndroidInjectorOfController());
      KaraokeActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BasePurchaseActivity_MembersInjector.injectBillingService(instance, appComponent.provideBillingServiceProvider.get());
      BasePurchaseActivity_MembersInjector.injectPremiumAnalytics(instance, appComponent.providePremiumAnalystProvider.get());
      OnboardingActivity_MembersInjector.injectPermissions(instance, providePermissionServiceProvider.get());
      OnboardingActivity_MembersInjector.injectDatabase(instance, appComponent.providesSongsDbServiceProvider.get());
      OnboardingActivity_MembersInjector.injectGetPremiumScreenUseCase(instance, getPremiumScreenUseCase());
      OnboardingActivity_MembersInjector.injectCommonEventsPresenter(instance, appComponent.provideCommonEventPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(OnboardingActivity activity) {
      // Every onboarding activity instance goes through the same member injection. Calling this
      // twice on one activity overwrites its fields, and the scoped ones get the same objects
      // again.
      injectOnboardingActivity(activity);
    }

    // Maps each injectable class to the provider of its subcomponent factory.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The expected size of 13 matches the 13 put calls; adding a binding without raising it only
      // costs a resize. The raw Provider casts are needed because Java generics are invariant:
      // Provider<X.Builder> is not a Provider<AndroidInjector.Factory<?>>. The first eight entries
      // come from the root, and the five premium screens come from this component. build() throws
      // if a class is put twice.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(13).put(OnboardingActivity.class, (Provider) appComponent.onboardingComponentBuilderProvider).put(DashboardActivity.class, (Provider) appComponent.dashboardComponentBuilderProvider).put(PerformanceActivity.class, (Provider) appComponent.performanceComponentBuilderProvider).put(SplashActivity.class, (Provider) appComponent.splashComponentBuilderProvider).put(UpgradeStatusActivity.class, (Provider) appComponent.upgradeStatusComponentBuilderProvider).put(WebActivity.class, (Provider) appComponent.webviewComponentBuilderProvider).put(LocalTrialActivity.class, (Provider) appComponent.localTrialComponentBuilderProvider).put(UploadingService.class, (Provider) appComponent.uploadingServiceSubcomponentFactoryProvider).put(PremiumScreenType1.class, (Provider) premiumComponentType1BuilderProvider).put(PremiumScreenType2.class, (Provider) premiumComponentType2BuilderProvider).put(PremiumScreenType3.class, (Provider) premiumComponentType3BuilderProvider).put(PremiumScreenType4.class, (Provider) premiumComponentType4BuilderProvider).put(PremiumScreenType5.class, (Provider) premiumComponentType5BuilderProvider).build();
    }
  }

  /**
   * Premium screen type 5 subcomponent, nested under the onboarding component. It keeps references
   * to both parents so it can read root and onboarding bindings.
   */
  private static final class cgkptd_PremiumComponentType5Impl implements PremiumComponentType5 {
    private final DaggerAppComponent appComponent;

    private final OnboardingComponentImpl onboardingComponentImpl;

    private final cgkptd_PremiumComponentType5Impl cgkptd_PremiumComponentType5Impl = this;

    /**
     * Both String providers have the same type, and only the field names tell them apart. Swapping
     * them would still compile and would silently exchange promo and source screen names.
     */
    private Provider<String> providePromoNameProvider;

    private Provider<String> provideSourceScreenNameProvider;

    private Provider<PremiumContractType5.ViewModel> provideViewModelProvider;

    private Provider<OnboardingAnalyticsContract> provideOnboardingAnalystProvider;

    private Provider<GetExitDialogDataUseCase> getExitDialogDataUseCaseProvider;

    private Provider<OpenWebLinkUserCase> openWebLinkUserCaseProvider;

    private Provider<GetPurchaseNameWithTimeoutUseCase> getPurchaseNameWithTimeoutUseCaseProvider;

    /**
     * Declared as PurchaseModel, the interface type, so the concrete model behind it can change
     * without touching consumers.
     */
    private Provider<PurchaseModel> provideModelProvider;

    private Provider<PremiumContractType5.Presenters> providePresentersProvider;

    private Provider<SkipPremiumRouter> provideSkipPremiumRouterProvider;

    private Provider<TrackOnboardingPassUseCase> trackOnboardingPassUseCaseProvider;

    private Provider<GetOnboardingCloseButtonDelayMsUseCase> getOnboardingCloseButtonDelayMsUseCaseProvider;

    private Provider<BackNavigationRouter> provideBackNavigationRoutingProvider;

    /**
     * Both parent references are stored before initialize runs because initialize reads provider
     * fields through them. If this order were reversed, the first dereference of appComponent
     * would throw a NullPointerException.
     */
    private cgkptd_PremiumComponentType5Impl(DaggerAppComponent appComponent,
        OnboardingComponentImpl onboardingComponentImpl,
        PremiumContractResolverType5 premiumContractResolverType5,
        PremiumCoordinatorModule premiumCoordinatorModule, PremiumServicesType5 premiumServicesType5) {
      this.appComponent = appComponent;
      this.onboardingComponentImpl = onboardingComponentImpl;

      initialize(premiumContractResolverType5, premiumCoordinatorModule, premiumServicesType5);

    }

    private void initialize(final PremiumContractResolverType5 premiumContractResolverType5,
        final PremiumCoordinatorModule premiumCoordinatorModule,
        PremiumServicesType5 premiumServicesType5) {
      // DoubleCheck memoizes per component instance: the first get() builds the model and later
      // calls return that same object. Price and premium-status use cases come from the enclosing
      // onboarding component, so this component only works beneath one.
      this.provideModelProvider = DoubleCheck.provider(PremiumContractResolverType5_ProvideModelFactory.create(premiumContractResolverType5, appComponent.provideBillingServiceProvider, onboardingComponentImpl.getNoTrialPriceUseCaseProvider, onboardingComponentImpl.getTrialPriceUseCaseProvider, onboardingComponentImpl.checkPremiumUseCaseProvider));
      // Both routers are memoized, so the view model and the presenters see one router object for
      // the life of this component.
      this.provideBackNavigationRoutingProvider = DoubleCheck.provider(PremiumCoordinatorModule_ProvideBackNavigationRoutingFactory.create(premiumCoordinatorModule));
      this.provideSkipPremiumRouterProvider = DoubleCheck.provider(PremiumCoordinatorModule_ProvideSkipPremiumRouterFactory.create(premiumCoordinatorModule));
      // The use cases and the two String bindings below are not wrapped. Every get() on them runs
      // the factory again and returns a fresh object.
      this.getPurchaseNameWithTimeoutUseCaseProvider = GetPurchaseNameWithTimeoutUseCase_Factory.create(appComponent.provideBillingServiceProvider, appComponent.provideNetworkAccessibilityServiceProvider);
      this.trackOnboardingPassUseCaseProvider = TrackOnboardingPassUseCase_Factory.create(appComponent.provideBillingServiceProvider, appComponent.provideCommonEventPresenterProvider);
      this.provideSourceScreenNameProvider = PremiumContractResolverType5_ProvideSourceScreenNameFactory.create(premiumContractResolverType5);
      this.providePromoNameProvider = PremiumContractResolverType5_ProvidePromoNameFactory.create(premiumContractResolverType5);
      this.getExitDialogDataUseCaseProvider = GetExitDialogDataUseCase_Factory.create(appComponent.provideConfigHelperProvider, appComponent.provideAnalystProvider);
      // Memoized so the onboarding analyst handed to the view model stays the same across gets
      // within this component.
      this.provideOnboardingAnalystProvider = DoubleCheck.provider(PremiumServicesType5_ProvideOnboardingAnalystFactory.create(premiumServicesType5, appComponent.provideCommonEventPresenterProvider, appComponent.provideAnalystProvider));
      this.getOnboardingCloseButtonDelayMsUseCaseProvider = GetOnboardingCloseButtonDelayMsUseCase_Factory.create(appComponent.provideConfigHelperProvider);
      // The view model is memoized per component. Every screen injected through the same component
      // instance receives the same view model. The argument order must match the factory's create
      // signature exactly; providers of equal type, such as the two String ones, can be swapped
      // without a compile error.
      this.provideViewModelProvider = DoubleCheck.provider(PremiumContractResolverType5_ProvideViewModelFactory.create(premiumContractResolverType5, provideModelProvider, provideBackNavigationRoutingProvider, provideSkipPremiumRouterProvider, getPurchaseNameWithTimeoutUseCaseProvider, appComponent.provideBillingServiceProvider, appComponent.provideOnboardingPreferencesServiceProvider, appComponent.providePremiumAnalystProvider, trackOnboardingPassUseCaseProvider, provideSourceScreenNameProvider, providePromoNameProvider, getExitDialogDataUseCaseProvider, provideOnboardingAnalystProvider, appComponent.provideVibrationServiceProvider, appComponent.provideSoundPlayerProvider, getOnboardingCloseButtonDelayMsUseCaseProvider));
      this.openWebLinkUserCaseProvider = OpenWebLinkUserCase_Factory.create(appComponent.provideContextProvider);
      // Takes openWebLinkUserCaseProvider, which is why that field is assigned on the line above.
      this.providePresentersProvider = DoubleCheck.provider(PremiumContractResolverType5_ProvidePresentersFactory.create(premiumContractResolverType5, appComponent.provideBillingServiceProvider, openWebLinkUserCaseProvider, appComponent.provideAnalystProvider, appComponent.provideCrossPromoProvider, appComponent.provideCommonEventPresenterProvider));
    }

    @Override
    public void inject(PremiumScreenType5 screen) {
      // All work is delegated to the private injector, which returns the same instance it was
      // given.
      injectPremiumScreenType5(screen);
    }

    /**
     * Members are set from the base types down: screen analytics, then the view model, then this
     * screen's own fields. The casts narrow what the app-level providers return. A binding of
     * another type fails here with ClassCastException at injection time, not at build time.
     */
    private PremiumScreenType5 injectPremiumScreenType5(PremiumScreenType5 instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      // Returns the memoized view model, so injecting a second screen from this component reuses
      // the first one's view model.
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      PremiumScreenType5_MembersInjector.injectPresenters(instance, providePresentersProvider.get());
      PremiumScreenType5_MembersInjector.injectConfigHelper(instance, appComponent.provideConfigHelperProvider.get());
      PremiumScreenType5_MembersInjector.injectApplicationStartPreferencesService(instance, appComponent.provideOnboardingPreferencesServiceProvider.get());
      return instance;
    }
  }

  /**
   * Wiring for PremiumScreenType4. It mirrors the Type5 component except for its resolver and
   * services modules. Changes to shared bindings usually need making in all three components.
   */
  private static final class cgkptd_PremiumComponentType4Impl implements PremiumComponentType4 {
    private final OnboardingComponentImpl onboardingComponentImpl;

    private final DaggerAppComponent appComponent;

    private final cgkptd_PremiumComponentType4Impl cgkptd_PremiumComponentType4Impl = this;

    private Provider<BackNavigationRouter> provideBackNavigationRoutingProvider;

    private Provider<SkipPremiumRouter> provideSkipPremiumRouterProvider;

    private Provider<GetPurchaseNameWithTimeoutUseCase> getPurchaseNameWithTimeoutUseCaseProvider;

    private Provider<TrackOnboardingPassUseCase> trackOnboardingPassUseCaseProvider;

    private Provider<String> provideSourceScreenNameProvider;

    private Provider<String> providePromoNameProvider;

    private Provider<GetExitDialogDataUseCase> getExitDialogDataUseCaseProvider;

    private Provider<OnboardingAnalyticsContract> provideOnboardingAnalystProvider;

    private Provider<PurchaseModel> provideModelProvider;

    private Provider<GetOnboardingCloseButtonDelayMsUseCase> getOnboardingCloseButtonDelayMsUseCaseProvider;

    private Provider<PremiumContractType4.ViewModel> provideViewModelProvider;

    private Provider<OpenWebLinkUserCase> openWebLinkUserCaseProvider;

    private Provider<PremiumContractType4.Presenters> providePresentersProvider;

    private cgkptd_PremiumComponentType4Impl(DaggerAppComponent appComponent,
        OnboardingComponentImpl onboardingComponentImpl,
        com.dradario.karaoke.premium.type4.di.PremiumContractResolverType4 premiumContractResolverType4,
        PremiumCoordinatorModule premiumCoordinatorModule, PremiumServicesType4 premiumServicesType4) {
      this.appComponent = appComponent;
      this.onboardingComponentImpl = onboardingComponentImpl;

      initialize(premiumContractResolverType4, premiumCoordinatorModule, premiumServicesType4);

    }

    /**
     * The same ordering rule as the Type5 initialize applies: every provider must be assigned
     * before a later line passes it on.
     */
    private void initialize(final com.dradario.karaoke.premium.type4.di.PremiumContractResolverType4 premiumContractResolverType4,
        final PremiumCoordinatorModule premiumCoordinatorModule,
        PremiumServicesType4 premiumServicesType4) {
      // Uses the type4 package's factories throughout. Mixing in a type5 factory would still
      // compile wherever the signatures line up, but it would build the other screen's contract
      // objects.
      this.provideModelProvider = DoubleCheck.provider(com.dradario.karaoke.premium.type4.di.PremiumContractResolverType4_ProvideModelFactory.create(premiumContractResolverType4, appComponent.provideBillingServiceProvider, onboardingComponentImpl.getNoTrialPriceUseCaseProvider, onboardingComponentImpl.getTrialPriceUseCaseProvider, onboardingComponentImpl.checkPremiumUseCaseProvider));
      this.provideBackNavigationRoutingProvider = DoubleCheck.provider(PremiumCoordinatorModule_ProvideBackNavigationRoutingFactory.create(premiumCoordinatorModule));
      this.provideSkipPremiumRouterProvider = DoubleCheck.provider(PremiumCoordinatorModule_ProvideSkipPremiumRouterFactory.create(premiumCoordinatorModule));
      this.getPurchaseNameWithTimeoutUseCaseProvider = GetPurchaseNameWithTimeoutUseCase_Factory.create(appComponent.provideBillingServiceProvider, appComponent.provideNetworkAccessibilityServiceProvider);
      this.trackOnboardingPassUseCaseProvider = TrackOnboardingPassUseCase_Factory.create(appComponent.provideBillingServiceProvider, appComponent.provideCommonEventPresenterProvider);
      this.provideSourceScreenNameProvider = com.dradario.karaoke.premium.type4.di.PremiumContractResolverType4_ProvideSourceScreenNameFactory.create(premiumContractResolverType4);
      this.providePromoNameProvider = com.dradario.karaoke.premium.type4.di.PremiumContractResolverType4_ProvidePromoNameFactory.create(premiumContractResolverType4);
      this.getExitDialogDataUseCaseProvider = GetExitDialogDataUseCase_Factory.create(appComponent.provideConfigHelperProvider, appComponent.provideAnalystProvider);
      // The onboarding analyst comes from PremiumServicesType4, so analytics for this screen
      // differ from Type5's only through that module.
      this.provideOnboardingAnalystProvider = DoubleCheck.provider(PremiumServicesType4_ProvideOnboardingAnalystFactory.create(premiumServicesType4, appComponent.provideCommonEventPresenterProvider, appComponent.provideAnalystProvider));
      this.getOnboardingCloseButtonDelayMsUseCaseProvider = GetOnboardingCloseButtonDelayMsUseCase_Factory.create(appComponent.provideConfigHelperProvider);
      this.provideViewModelProvider = DoubleCheck.provider(com.dradario.karaoke.premium.type4.di.PremiumContractResolverType4_ProvideViewModelFactory.create(premiumContractResolverType4, provideModelProvider, provideBackNavigationRoutingProvider, provideSkipPremiumRouterProvider, getPurchaseNameWithTimeoutUseCaseProvider, appComponent.provideBillingServiceProvider, appComponent.provideOnboardingPreferencesServiceProvider, appComponent.providePremiumAnalystProvider, trackOnboardingPassUseCaseProvider, provideSourceScreenNameProvider, providePromoNameProvider, getExitDialogDataUseCaseProvider, provideOnboardingAnalystProvider, appComponent.provideVibrationServiceProvider, appComponent.provideSoundPlayerProvider, getOnboardingCloseButtonDelayMsUseCaseProvider));
      this.openWebLinkUserCaseProvider = OpenWebLinkUserCase_Factory.create(appComponent.provideContextProvider);
      this.providePresentersProvider = DoubleCheck.provider(com.dradario.karaoke.premium.type4.di.PremiumContractResolverType4_ProvidePresentersFactory.create(premiumContractResolverType4, appComponent.provideBillingServiceProvider, openWebLinkUserCaseProvider, appComponent.provideAnalystProvider, appComponent.provideCrossPromoProvider, appComponent.provideCommonEventPresenterProvider));
    }

    @Override
    public void inject(PremiumScreenType4 screen) {
      injectPremiumScreenType4(screen);
    }

    /**
     * The base-type members are injected in the same order as for Type5. The view model and
     * presenters are memoized per component.
     */
    private PremiumScreenType4 injectPremiumScreenType4(PremiumScreenType4 instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      PremiumScreenType4_MembersInjector.injectPresenters(instance, providePresentersProvider.get());
      PremiumScreenType4_MembersInjector.injectConfigHelper(instance, appComponent.provideConfigHelperProvider.get());
      PremiumScreenType4_MembersInjector.injectApplicationStartPreferencesService(instance, appComponent.provideOnboardingPreferencesServiceProvider.get());
      return instance;
    }
  }

  /**
   * Wiring for PremiumContractType3. Its contract objects come from PremiumContractResolverType3
   * and its analyst from PremiumServicesType3.
   */
  private static final class cgkptd_PremiumComponentType3Impl implements PremiumComponentType3 {
    private final OnboardingComponentImpl onboardingComponentImpl;

    private final DaggerAppComponent appComponent;

    private final cgkptd_PremiumComponentType3Impl cgkptd_PremiumComponentType3Impl = this;

    private Provider<BackNavigationRouter> provideBackNavigationRoutingProvider;

    private Provider<SkipPremiumRouter> provideSkipPremiumRouterProvider;

    private Provider<GetPurchaseNameWithTimeoutUseCase> getPurchaseNameWithTimeoutUseCaseProvider;

    private Provider<TrackOnboardingPassUseCase> trackOnboardingPassUseCaseProvider;

    private Provider<String> provideSourceScreenNameProvider;

    private Provider<String> providePromoNameProvider;

    private Provider<GetExitDialogDataUseCase> getExitDialogDataUseCaseProvider;

    private Provider<OnboardingAnalyticsContract> provideOnboardingAnalystProvider;

    private Provider<PurchaseModel> provideModelProvider;

    private Provider<GetOnboardingCloseButtonDelayMsUseCase> getOnboardingCloseButtonDelayMsUseCaseProvider;

    private Provider<PremiumContractType3.ViewModel> provideViewModelProvider;

    private Provider<OpenWebLinkUserCase> openWebLinkUserCaseProvider;

    private Provider<PremiumContractType3.Presenters> providePresentersProvider;

    private void initialize(final PremiumContractResolverType3 premiumContractResolverType3,
        final PremiumCoordinatorModule premiumCoordinatorModule,
        PremiumServicesType3 premiumServicesType3) {
      this.provideModelProvider = DoubleCheck.provider(PremiumContractResolverType3_ProvideModelFactory.create(premiumContractResolverType3, appComponent.provideBillingServiceProvider, onboardingComponentImpl.getNoTrialPriceUseCaseProvider, onboardingComponentImpl.getTrialPriceUseCaseProvider, onboardingComponentImpl.checkPremiumUseCaseProvider));
      this.provideBackNavigationRoutingProvider = DoubleCheck.provider(PremiumCoordinatorModule_ProvideBackNavigationRoutingFactory.create(premiumCoordinatorModule));
      this.provideSkipPremiumRouterProvider = DoubleCheck.provider(PremiumCoordinatorModule_ProvideSkipPremiumRouterFactory.create(premiumCoordinatorModule));
      this.getPurchaseNameWithTimeoutUseCaseProvider = GetPurchaseNameWithTimeoutUseCase_Factory.create(appComponent.provideBillingServiceProvider, appComponent.provideNetworkAccessibilityServiceProvider);
      this.trackOnboardingPassUseCaseProvider = TrackOnboardingPassUseCase_Factory.create(appComponent.provideBillingServiceProvider, appComponent.provideCommonEventPresenterProvider);
      this.provideSourceScreenNameProvider = PremiumContractResolverType3_ProvideSourceScreenNameFactory.create(premiumContractResolverType3);
      this.providePromoNameProvider = PremiumContractResolverType3_ProvidePromoNameFactory.create(premiumContractResolverType3);
      this.getExitDialogDataUseCaseProvider = GetExitDialogDataUseCase_Factory.create(appComponent.provideConfigHelperProvider, appComponent.provideAnalystProvider);
      // Memoized like the other two components' analysts, so one analyst serves this component's
      // view model.
      this.provideOnboardingAnalystProvider = DoubleCheck.provider(PremiumServicesType3_ProvideOnboardingAnalystFactory.create(premiumServicesType3, appComponent.provideCommonEventPresenterProvider, appComponent.provideAnalystProvider));
      this.getOnboardingCloseButtonDelayMsUseCaseProvider = GetOnboardingCloseButtonDelayMsUseCase_Factory.create(appComponent.provideConfigHelperProvider);
      // This component memoizes its own view model. It is not shared with the Type4 or Type5
      // components even when they sit under the same onboarding component.
      this.provideViewModelProvider = DoubleCheck.provider(PremiumContractResolverType3_ProvideViewModelFactory.create(premiumContractResolverType3, provideModelProvider, provideBackNavigationRoutingProvider, provideSkipPremiumRouterProvider, getPurchaseNameWithTimeoutUseCaseProvider, appComponent.provideBillingServiceProvider, appComponent.provideOnboardingPreferencesServiceProvider, appComponent.providePremiumAnalystProvider, trackOnboardingPassUseCaseProvider, provideSourceScreenNameProvider, providePromoNameProvider, getExitDialogDataUseCaseProvider, provideOnboardingAnalystProvider, appComponent.provideVibrationServiceProvider, appComponent.provideSoundPlayerProvider, getOnboardingCloseButtonDelayMsUseCaseProvider));
      this.openWebLinkUserCaseProvider = OpenWebLinkUserCase_Factory.create(appComponent.provideContextProvider);
      this.providePresentersProvider = DoubleCheck.provider(PremiumContractResolverType3_ProvidePresentersFactory.create(premiumContractResolverType3, appComponent.provideBillingServiceProvider, openWebLinkUserCaseProvider, appComponent.provideAnalystProvider, appComponent.provideCrossPromoProvider, appComponent.provideCommonEventPresenterProvider));
    }

    private cgkptd_PremiumComponentType3Impl(DaggerAppComponent appComponent,
        OnboardingComponentImpl onboardingComponentImpl,
        PremiumContractResolverType3 premiumContractResolverType3Param,
        PremiumCoordinatorModule premiumCoordinatorModuleParam,
        PremiumServicesType3 premiumServicesType3Param) {
      this.appComponent = appComponent;
      this.onboardingComponentImpl = onboardingComponentImpl;
      initialize(premiumContractResolverType3Param, premiumCoordinatorModuleParam, premiumServicesType3Param);

    }

    @Override
    public void inject(PremiumScreenType3 instance) {
      injectPremiumScreenType3(instance);
    }

    private PremiumScreenType3 injectPremiumScreenType3(PremiumScreenType3 instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      PremiumScreenType3_MembersInjector.injectPresenters(instance, providePresentersProvider.get());
      PremiumScreenType3_MembersInjector.injectConfigHelper(instance, appComponent.provideConfigHelperProvider.get());
      PremiumScreenType3_MembersInjector.injectApplicationStartPreferencesService(instance, appComponent.provideOnboardingPreferencesServiceProvider.get());
      return instance;
    }
  }

  /**
   * Premium screen type1 graph, a child of the onboarding component. It reads billing, price and
   * premium check providers from both parents. It also builds its own memoized model, routers,
   * analytics, ViewModel and Presenters from the three modules passed in.
   */
  private static final class cgkptd_PremiumComponentType1Impl implements PremiumComponentType1 {
    private Provider<PremiumContractType1.Presenters> providePresentersProvider;

    private Provider<OpenWebLinkUserCase> openWebLinkUserCaseProvider;

    private Provider<BackNavigationRouter> provideBackNavigationRoutingProvider;

    private Provider<SkipPremiumRouter> provideSkipPremiumRouterProvider;

    private Provider<PurchaseModel> provideModelProvider;

    private Provider<GetPurchaseNameWithTimeoutUseCase> getPurchaseNameWithTimeoutUseCaseProvider;

    private Provider<TrackOnboardingPassUseCase> trackOnboardingPassUseCaseProvider;

    private Provider<String> provideSourceScreenNameProvider;

    private Provider<String> providePromoNameProvider;

    private Provider<GetExitDialogDataUseCase> getExitDialogDataUseCaseProvider;

    private Provider<OnboardingAnalyticsContract> provideOnboardingAnalystProvider;

    private Provider<GetOnboardingCloseButtonDelayMsUseCase> getOnboardingCloseButtonDelayMsUseCaseProvider;

    private Provider<PremiumContractType1.ViewModel> provideViewModelProvider;

    private final DaggerAppComponent appComponent;

    private final cgkptd_PremiumComponentType1Impl cgkptd_PremiumComponentType1Impl = this;

    private final OnboardingComponentImpl onboardingComponentImpl;

    private cgkptd_PremiumComponentType1Impl(DaggerAppComponent appComponent,
        OnboardingComponentImpl onboardingComponentImpl, PremiumContractResolver premiumContractResolverParam,
        PremiumCoordinatorModule premiumCoordinatorModuleParam,
        PremiumServicesType1 premiumServicesType1Param) {
      // Both outer references are assigned before initialize() runs because initialize() reads
      // provider fields from each of them. Reordering these lines would dereference null.
      this.appComponent = appComponent;
      this.onboardingComponentImpl = onboardingComponentImpl;
      initialize(premiumContractResolverParam, premiumCoordinatorModuleParam, premiumServicesType1Param);

    }

    /**
     * Wires the providers without creating any objects. Objects are built lazily on the first
     * get() during injection.
     */
    private void initialize(final PremiumContractResolver premiumContractResolverParam,
        final PremiumCoordinatorModule premiumCoordinatorModuleParam,
        final PremiumServicesType1 premiumServicesType1Param) {
      // Each DoubleCheck.provider memoizes its first result, so this component hands the same
      // PurchaseModel to every consumer for its lifetime. Another instance of this component
      // builds its own.
      this.provideModelProvider = DoubleCheck.provider(PremiumContractResolver_ProvideModelFactory.create(premiumContractResolverParam, appComponent.provideBillingServiceProvider, onboardingComponentImpl.getNoTrialPriceUseCaseProvider, onboardingComponentImpl.getTrialPriceUseCaseProvider, onboardingComponentImpl.checkPremiumUseCaseProvider));
      this.provideBackNavigationRoutingProvider = DoubleCheck.provider(PremiumCoordinatorModule_ProvideBackNavigationRoutingFactory.create(premiumCoordinatorModuleParam));
      this.provideSkipPremiumRouterProvider = DoubleCheck.provider(PremiumCoordinatorModule_ProvideSkipPremiumRouterFactory.create(premiumCoordinatorModuleParam));
      // Unscoped factories such as this one create a fresh use case on every get(). Only the
      // memoized ViewModel around them keeps them to a single instance.
      this.getPurchaseNameWithTimeoutUseCaseProvider = GetPurchaseNameWithTimeoutUseCase_Factory.create(appComponent.provideBillingServiceProvider, appComponent.provideNetworkAccessibilityServiceProvider);
      this.trackOnboardingPassUseCaseProvider = TrackOnboardingPassUseCase_Factory.create(appComponent.provideBillingServiceProvider, appComponent.provideCommonEventPresenterProvider);
      // Source screen and promo names come from the resolver supplied when the component was
      // built, so each screen instance can carry its own values.
      this.provideSourceScreenNameProvider = PremiumContractResolver_ProvideSourceScreenNameFactory.create(premiumContractResolverParam);
      this.providePromoNameProvider = PremiumContractResolver_ProvidePromoNameFactory.create(premiumContractResolverParam);
      this.getExitDialogDataUseCaseProvider = GetExitDialogDataUseCase_Factory.create(appComponent.provideConfigHelperProvider, appComponent.provideAnalystProvider);
      this.provideOnboardingAnalystProvider = DoubleCheck.provider(PremiumServicesType1_ProvideOnboardingAnalystFactory.create(premiumServicesType1Param, appComponent.provideCommonEventPresenterProvider, appComponent.provideAnalystProvider));
      this.getOnboardingCloseButtonDelayMsUseCaseProvider = GetOnboardingCloseButtonDelayMsUseCase_Factory.create(appComponent.provideConfigHelperProvider);
      this.provideViewModelProvider = DoubleCheck.provider(PremiumContractResolver_ProvideViewModelFactory.create(premiumContractResolverParam, provideModelProvider, provideBackNavigationRoutingProvider, provideSkipPremiumRouterProvider, getPurchaseNameWithTimeoutUseCaseProvider, appComponent.provideBillingServiceProvider, appComponent.provideOnboardingPreferencesServiceProvider, appComponent.providePremiumAnalystProvider, trackOnboardingPassUseCaseProvider, provideSourceScreenNameProvider, providePromoNameProvider, getExitDialogDataUseCaseProvider, provideOnboardingAnalystProvider, appComponent.provideVibrationServiceProvider, appComponent.provideSoundPlayerProvider, getOnboardingCloseButtonDelayMsUseCaseProvider));
      this.openWebLinkUserCaseProvider = OpenWebLinkUserCase_Factory.create(appComponent.provideContextProvider);
      this.providePresentersProvider = DoubleCheck.provider(PremiumContractResolver_ProvidePresentersFactory.create(premiumContractResolverParam, appComponent.provideBillingServiceProvider, openWebLinkUserCaseProvider, appComponent.provideAnalystProvider, appComponent.provideCrossPromoProvider, appComponent.provideCommonEventPresenterProvider));
    }

    @Override
    public void inject(PremiumScreenType1 instance) {
      injectPremiumScreenType1(instance);
    }

    /**
     * Fills the screen's fields from this component's graph. Calling it twice on one component
     * hands back the same ViewModel and Presenters, since both come from memoized providers.
     */
    private PremiumScreenType1 injectPremiumScreenType1(PremiumScreenType1 instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      PremiumScreenType1_MembersInjector.injectPresenters(instance, providePresentersProvider.get());
      PremiumScreenType1_MembersInjector.injectConfigHelper(instance, appComponent.provideConfigHelperProvider.get());
      PremiumScreenType1_MembersInjector.injectApplicationStartPreferencesService(instance, appComponent.provideOnboardingPreferencesServiceProvider.get());
      // Type1 alone gets the local trial preference service, taken from the enclosing onboarding
      // component instead of the app component.
      PremiumScreenType1_MembersInjector.injectLocalTrialPreferenceService(instance, onboardingComponentImpl.localTrialPreferenceService());
      return instance;
    }
  }

  /**
   * Same wiring as the type1 component, but it is bound to the type2 contract, its resolver and
   * PremiumServicesType2.
   */
  private static final class cgkptd_PremiumComponentType2Impl implements PremiumComponentType2 {
    private Provider<PremiumContractType2.Presenters> providePresentersProvider;

    private Provider<OpenWebLinkUserCase> openWebLinkUserCaseProvider;

    private Provider<BackNavigationRouter> provideBackNavigationRoutingProvider;

    private Provider<SkipPremiumRouter> provideSkipPremiumRouterProvider;

    private Provider<PurchaseModel> provideModelProvider;

    private Provider<GetPurchaseNameWithTimeoutUseCase> getPurchaseNameWithTimeoutUseCaseProvider;

    private Provider<TrackOnboardingPassUseCase> trackOnboardingPassUseCaseProvider;

    private Provider<String> provideSourceScreenNameProvider;

    private Provider<String> providePromoNameProvider;

    private Provider<GetExitDialogDataUseCase> getExitDialogDataUseCaseProvider;

    private Provider<OnboardingAnalyticsContract> provideOnboardingAnalystProvider;

    private Provider<GetOnboardingCloseButtonDelayMsUseCase> getOnboardingCloseButtonDelayMsUseCaseProvider;

    private Provider<PremiumContractType2.ViewModel> provideViewModelProvider;

    private final DaggerAppComponent appComponent;

    private final cgkptd_PremiumComponentType2Impl cgkptd_PremiumComponentType2Impl = this;

    private final OnboardingComponentImpl onboardingComponentImpl;

    private cgkptd_PremiumComponentType2Impl(DaggerAppComponent appComponent,
        OnboardingComponentImpl onboardingComponentImpl,
        com.dradario.karaoke.premium.type2.di.PremiumContractResolverType2 premiumContractResolverType2Param,
        PremiumCoordinatorModule premiumCoordinatorModuleParam,
        PremiumServicesType2 premiumServicesType2Param) {
      this.appComponent = appComponent;
      this.onboardingComponentImpl = onboardingComponentImpl;
      initialize(premiumContractResolverType2Param, premiumCoordinatorModuleParam, premiumServicesType2Param);

    }

    private void initialize(final com.dradario.karaoke.premium.type2.di.PremiumContractResolverType2 premiumContractResolverType2Param,
        final PremiumCoordinatorModule premiumCoordinatorModuleParam,
        final PremiumServicesType2 premiumServicesType2Param) {
      this.provideModelProvider = DoubleCheck.provider(com.dradario.karaoke.premium.type2.di.PremiumContractResolverType2_ProvideModelFactory.create(premiumContractResolverType2Param, appComponent.provideBillingServiceProvider, onboardingComponentImpl.getNoTrialPriceUseCaseProvider, onboardingComponentImpl.getTrialPriceUseCaseProvider, onboardingComponentImpl.checkPremiumUseCaseProvider));
      this.provideBackNavigationRoutingProvider = DoubleCheck.provider(PremiumCoordinatorModule_ProvideBackNavigationRoutingFactory.create(premiumCoordinatorModuleParam));
      this.provideSkipPremiumRouterProvider = DoubleCheck.provider(PremiumCoordinatorModule_ProvideSkipPremiumRouterFactory.create(premiumCoordinatorModuleParam));
      this.getPurchaseNameWithTimeoutUseCaseProvider = GetPurchaseNameWithTimeoutUseCase_Factory.create(appComponent.provideBillingServiceProvider, appComponent.provideNetworkAccessibilityServiceProvider);
      this.trackOnboardingPassUseCaseProvider = TrackOnboardingPassUseCase_Factory.create(appComponent.provideBillingServiceProvider, appComponent.provideCommonEventPresenterProvider);
      this.provideSourceScreenNameProvider = com.dradario.karaoke.premium.type2.di.PremiumContractResolverType2_ProvideSourceScreenNameFactory.create(premiumContractResolverType2Param);
      this.providePromoNameProvider = com.dradario.karaoke.premium.type2.di.PremiumContractResolverType2_ProvidePromoNameFactory.create(premiumContractResolverType2Param);
      this.getExitDialogDataUseCaseProvider = GetExitDialogDataUseCase_Factory.create(appComponent.provideConfigHelperProvider, appComponent.provideAnalystProvider);
      this.provideOnboardingAnalystProvider = DoubleCheck.provider(PremiumServicesType2_ProvideOnboardingAnalystFactory.create(premiumServicesType2Param, appComponent.provideCommonEventPresenterProvider, appComponent.provideAnalystProvider));
      this.getOnboardingCloseButtonDelayMsUseCaseProvider = GetOnboardingCloseButtonDelayMsUseCase_Factory.create(appComponent.provideConfigHelperProvider);
      this.provideViewModelProvider = DoubleCheck.provider(com.dradario.karaoke.premium.type2.di.PremiumContractResolverType2_ProvideViewModelFactory.create(premiumContractResolverType2Param, provideModelProvider, provideBackNavigationRoutingProvider, provideSkipPremiumRouterProvider, getPurchaseNameWithTimeoutUseCaseProvider, appComponent.provideBillingServiceProvider, appComponent.provideOnboardingPreferencesServiceProvider, appComponent.providePremiumAnalystProvider, trackOnboardingPassUseCaseProvider, provideSourceScreenNameProvider, providePromoNameProvider, getExitDialogDataUseCaseProvider, provideOnboardingAnalystProvider, appComponent.provideVibrationServiceProvider, appComponent.provideSoundPlayerProvider, getOnboardingCloseButtonDelayMsUseCaseProvider));
      this.openWebLinkUserCaseProvider = OpenWebLinkUserCase_Factory.create(appComponent.provideContextProvider);
      this.providePresentersProvider = DoubleCheck.provider(com.dradario.karaoke.premium.type2.di.PremiumContractResolverType2_ProvidePresentersFactory.create(premiumContractResolverType2Param, appComponent.provideBillingServiceProvider, openWebLinkUserCaseProvider, appComponent.provideAnalystProvider, appComponent.provideCrossPromoProvider, appComponent.provideCommonEventPresenterProvider));
    }

    @Override
    public void inject(PremiumScreenType2 instance) {
      injectPremiumScreenType2(instance);
    }

    /**
     * Same steps as the type1 injector minus the local trial preference service, so that field is
     * not set by this method.
     */
    private PremiumScreenType2 injectPremiumScreenType2(PremiumScreenType2 instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      PremiumScreenType2_MembersInjector.injectPresenters(instance, providePresentersProvider.get());
      PremiumScreenType2_MembersInjector.injectConfigHelper(instance, appComponent.provideConfigHelperProvider.get());
      PremiumScreenType2_MembersInjector.injectApplicationStartPreferencesService(instance, appComponent.provideOnboardingPreferencesServiceProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the local trial component. services() has to be called before build().
   */
  private static final class LocalTrialComponentBuilder extends LocalTrialComponent.Builder {
    private final DaggerAppComponent appComponent;

    private BaseServicesModule baseServicesModule;

    private LocalTrialComponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocalTrialComponent build() {
      // Throws IllegalStateException when services() was never called. Only one module is held,
      // and a second services() call replaces it.
      Preconditions.checkBuilderRequirement(baseServicesModule, BaseServicesModule.class);
      return new LocalTrialComponentImpl(appComponent, baseServicesModule);
    }

    @Override
    public void services(BaseServicesModule baseServicesModule) {
      // Rejects null at set time, so the failure points at the caller and not at build().
      this.baseServicesModule = Preconditions.checkNotNull(baseServicesModule);
    }
  }

  /**
   * Builder for the local trial start component, a child of a given LocalTrialComponentImpl. The
   * contract resolver is optional and the coordinator module is required.
   */
  private static final class cgkpld2_LocalTrialStartComponentBuilder extends LocalTrialStartComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final LocalTrialComponentImpl localTrialComponentImpl;

    private LocalTrialStartContractResolver localTrialStartContractResolver;

    private LocalTrialStartCoordinatorModule localTrialStartCoordinatorModule;

    private cgkpld2_LocalTrialStartComponentBuilder(DaggerAppComponent appComponent,
        LocalTrialComponentImpl localTrialComponentImpl) {
      this.appComponent = appComponent;
      this.localTrialComponentImpl = localTrialComponentImpl;
    }

    @Override
    public LocalTrialStartComponent build() {
      // A missing resolver is filled in with a new default instance, so contractResolver() may be
      // skipped.
      if (localTrialStartContractResolver == null) {
        this.localTrialStartContractResolver = new LocalTrialStartContractResolver();
      }
      // No default exists for the coordinator module, so a missing one throws
      // IllegalStateException here.
      Preconditions.checkBuilderRequirement(localTrialStartCoordinatorModule, LocalTrialStartCoordinatorModule.class);
      return new cgkpld2_LocalTrialStartComponentImpl(appComponent, localTrialComponentImpl, localTrialStartContractResolver, localTrialStartCoordinatorModule);
    }

    @Override
    public cgkpld2_LocalTrialStartComponentBuilder contractResolver(
        LocalTrialStartContractResolver localTrialStartContractResolver) {
      // Null is rejected at once. Otherwise a null would be silently replaced by the default in
      // build().
      this.localTrialStartContractResolver = Preconditions.checkNotNull(localTrialStartContractResolver);
      return this;
    }

    @Override
    public cgkpld2_LocalTrialStartComponentBuilder coordinatorModule(
        LocalTrialStartCoordinatorModule localTrialStartCoordinatorModule) {
      this.localTrialStartCoordinatorModule = Preconditions.checkNotNull(localTrialStartCoordinatorModule);
      return this;
    }
  }

  /**
   * Builds one uploading subcomponent per UploadingService instance handed in.
   */
  private static final class UploadingServiceSubcomponentFactory implements ServiceBinder_UploadingService.UploadingServiceSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private UploadingServiceSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceBinder_UploadingService.UploadingServiceSubcomponent create(UploadingService instance) {
      // A null service throws NullPointerException before any subcomponent is created.
      Preconditions.checkNotNull(instance);
      // A new UploadingModule is made on every call, so no module state is shared between
      // services.
      return new UploadingServiceSubcomponentImpl(appComponent, new UploadingModule(), instance);
    }
  }

  /**
   * Builder for the web view child. It needs only the base services module and has no defaults.
   */
  private static final class WebviewComponentBuilder extends WebviewComponent.Builder {
    private final DaggerAppComponent appComponent;

    private BaseServicesModule baseServicesModule;

    private WebviewComponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Unlike the other builders, this setter returns void, so calls cannot be chained. Calling it
     * again replaces the stored module.
     */
    @Override
    public void services(BaseServicesModule services) {
      // A null argument fails here with a NullPointerException rather than later in build().
      this.baseServicesModule = Preconditions.checkNotNull(services);
    }

    @Override
    public WebviewComponent build() {
      // If services() was never called, this throws an IllegalStateException naming
      // BaseServicesModule, and no component is created.
      Preconditions.checkBuilderRequirement(baseServicesModule, BaseServicesModule.class);
      return new WebviewComponentImpl(appComponent, baseServicesModule);
    }
  }

  /**
   * The five premium builders and the local trial and special offer builders all take the
   * UpgradeStatusComponentImpl built here as their parent.
   */
  private static final class UpgradeStatusComponentBuilder extends UpgradeStatusComponent.Builder {
    private final DaggerAppComponent appComponent;

    private BaseServicesModule baseServicesModule;

    private UpgradeStatusComponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UpgradeStatusComponentBuilder services(BaseServicesModule services) {
      this.baseServicesModule = Preconditions.checkNotNull(services);
      return this;
    }

    @Override
    public UpgradeStatusComponent build() {
      Preconditions.checkBuilderRequirement(baseServicesModule, BaseServicesModule.class);
      return new UpgradeStatusComponentImpl(appComponent, baseServicesModule);
    }
  }

  /**
   * Creates a premium type-1 child under an upgrade status component. The coordinator and resolver
   * are required; services are optional.
   */
  private static final class cgkptd2_PremiumComponentType1Builder extends PremiumComponentType1.Builder {
    private final DaggerAppComponent appComponent;

    private final UpgradeStatusComponentImpl upgradeStatusComponentImpl;

    private PremiumCoordinatorModule premiumCoordinatorModule;

    private PremiumContractResolver premiumContractResolver;

    private PremiumServicesType1 premiumServicesType1;

    private cgkptd2_PremiumComponentType1Builder(DaggerAppComponent appComponent,
        UpgradeStatusComponentImpl upgradeStatusComponentImpl) {
      this.appComponent = appComponent;
      this.upgradeStatusComponentImpl = upgradeStatusComponentImpl;
    }

    @Override
    public cgkptd2_PremiumComponentType1Builder coordinator(PremiumCoordinatorModule coordinator) {
      this.premiumCoordinatorModule = Preconditions.checkNotNull(coordinator);
      return this;
    }

    @Override
    public cgkptd2_PremiumComponentType1Builder resolver(PremiumContractResolver resolver) {
      this.premiumContractResolver = Preconditions.checkNotNull(resolver);
      return this;
    }

    @Override
    public cgkptd2_PremiumComponentType1Builder services(PremiumServicesType1 services) {
      this.premiumServicesType1 = Preconditions.checkNotNull(services);
      return this;
    }

    /**
     * The last value set for each field wins. A builder may be reused, and each build() creates a
     * new component.
     */
    @Override
    public PremiumComponentType1 build() {
      // If services were never supplied, a no-arg instance is created. It is stored on the
      // builder, so even if the checks below throw, a later build() on the same builder reuses it.
      if (premiumServicesType1 == null) {
        this.premiumServicesType1 = new PremiumServicesType1();
      }
      // The resolver is checked before the coordinator. When both are missing, the exception names
      // the resolver.
      Preconditions.checkBuilderRequirement(premiumContractResolver, PremiumContractResolver.class);
      Preconditions.checkBuilderRequirement(premiumCoordinatorModule, PremiumCoordinatorModule.class);
      return new cgkptd2_PremiumComponentType1Impl(appComponent, upgradeStatusComponentImpl, premiumContractResolver, premiumCoordinatorModule, premiumServicesType1);
    }
  }

  private static final class cgkptd2_PremiumComponentType2Builder extends PremiumComponentType2.Builder {
    private final DaggerAppComponent appComponent;

    private final UpgradeStatusComponentImpl upgradeStatusComponentImpl;

    private PremiumCoordinatorModule premiumCoordinatorModule;

    private com.dradario.karaoke.premium.type2.di.PremiumContractResolverType2 premiumContractResolverType2;

    private PremiumServicesType2 premiumServicesType2;

    private cgkptd2_PremiumComponentType2Builder(DaggerAppComponent appComponent,
        UpgradeStatusComponentImpl upgradeStatusComponentImpl) {
      this.appComponent = appComponent;
      this.upgradeStatusComponentImpl = upgradeStatusComponentImpl;
    }

    @Override
    public cgkptd2_PremiumComponentType2Builder coordinator(PremiumCoordinatorModule coordinator) {
      this.premiumCoordinatorModule = Preconditions.checkNotNull(coordinator);
      return this;
    }

    @Override
    public cgkptd2_PremiumComponentType2Builder resolver(com.dradario.karaoke.premium.type2.di.PremiumContractResolverType2 resolver) {
      this.premiumContractResolverType2 = Preconditions.checkNotNull(resolver);
      return this;
    }

    @Override
    public cgkptd2_PremiumComponentType2Builder services(PremiumServicesType2 services) {
      this.premiumServicesType2 = Preconditions.checkNotNull(services);
      return this;
    }

    @Override
    public PremiumComponentType2 build() {
      if (premiumServicesType2 == null) {
        this.premiumServicesType2 = new PremiumServicesType2();
      }
      Preconditions.checkBuilderRequirement(premiumContractResolverType2, com.dradario.karaoke.premium.type2.di.PremiumContractResolverType2.class);
      Preconditions.checkBuilderRequirement(premiumCoordinatorModule, PremiumCoordinatorModule.class);
      return new cgkptd2_PremiumComponentType2Impl(appComponent, upgradeStatusComponentImpl, premiumContractResolverType2, premiumCoordinatorModule, premiumServicesType2);
    }
  }

  private static final class cgkptd2_PremiumComponentType3Builder extends PremiumComponentType3.Builder {
    private final DaggerAppComponent appComponent;

    private final UpgradeStatusComponentImpl upgradeStatusComponentImpl;

    private PremiumCoordinatorModule premiumCoordinatorModule;

    private PremiumContractResolverType3 premiumContractResolverType3;

    private PremiumServicesType3 premiumServicesType3;

    private cgkptd2_PremiumComponentType3Builder(DaggerAppComponent appComponent,
        UpgradeStatusComponentImpl upgradeStatusComponentImpl) {
      this.appComponent = appComponent;
      this.upgradeStatusComponentImpl = upgradeStatusComponentImpl;
    }

    @Override
    public cgkptd2_PremiumComponentType3Builder coordinator(PremiumCoordinatorModule coordinator) {
      this.premiumCoordinatorModule = Preconditions.checkNotNull(coordinator);
      return this;
    }

    @Override
    public cgkptd2_PremiumComponentType3Builder resolver(PremiumContractResolverType3 resolver) {
      this.premiumContractResolverType3 = Preconditions.checkNotNull(resolver);
      return this;
    }

    @Override
    public cgkptd2_PremiumComponentType3Builder services(PremiumServicesType3 services) {
      this.premiumServicesType3 = Preconditions.checkNotNull(services);
      return this;
    }

    @Override
    public PremiumComponentType3 build() {
      if (premiumServicesType3 == null) {
        this.premiumServicesType3 = new PremiumServicesType3();
      }
      Preconditions.checkBuilderRequirement(premiumContractResolverType3, PremiumContractResolverType3.class);
      Preconditions.checkBuilderRequirement(premiumCoordinatorModule, PremiumCoordinatorModule.class);
      return new cgkptd2_PremiumComponentType3Impl(appComponent, upgradeStatusComponentImpl, premiumContractResolverType3, premiumCoordinatorModule, premiumServicesType3);
    }
  }

  private static final class cgkptd2_PremiumComponentType4Builder extends PremiumComponentType4.Builder {
    private final DaggerAppComponent appComponent;

    private final UpgradeStatusComponentImpl upgradeStatusComponentImpl;

    private PremiumCoordinatorModule premiumCoordinatorModule;

    private com.dradario.karaoke.premium.type4.di.PremiumContractResolverType4 premiumContractResolverType4;

    private PremiumServicesType4 premiumServicesType4;

    private cgkptd2_PremiumComponentType4Builder(DaggerAppComponent appComponent,
        UpgradeStatusComponentImpl upgradeStatusComponentImpl) {
      this.appComponent = appComponent;
      this.upgradeStatusComponentImpl = upgradeStatusComponentImpl;
    }

    @Override
    public cgkptd2_PremiumComponentType4Builder coordinator(PremiumCoordinatorModule coordinator) {
      this.premiumCoordinatorModule = Preconditions.checkNotNull(coordinator);
      return this;
    }

    @Override
    public cgkptd2_PremiumComponentType4Builder resolver(com.dradario.karaoke.premium.type4.di.PremiumContractResolverType4 resolver) {
      this.premiumContractResolverType4 = Preconditions.checkNotNull(resolver);
      return this;
    }

    @Override
    public cgkptd2_PremiumComponentType4Builder services(PremiumServicesType4 services) {
      this.premiumServicesType4 = Preconditions.checkNotNull(services);
      return this;
    }

    @Override
    public PremiumComponentType4 build() {
      if (premiumServicesType4 == null) {
        this.premiumServicesType4 = new PremiumServicesType4();
      }
      Preconditions.checkBuilderRequirement(premiumContractResolverType4, com.dradario.karaoke.premium.type4.di.PremiumContractResolverType4.class);
      Preconditions.checkBuilderRequirement(premiumCoordinatorModule, PremiumCoordinatorModule.class);
      return new cgkptd2_PremiumComponentType4Impl(appComponent, upgradeStatusComponentImpl, premiumContractResolverType4, premiumCoordinatorModule, premiumServicesType4);
    }
  }

  private static final class cgkptd2_PremiumComponentType5Builder extends PremiumComponentType5.Builder {
    private final DaggerAppComponent appComponent;

    private final UpgradeStatusComponentImpl upgradeStatusComponentImpl;

    private PremiumCoordinatorModule premiumCoordinatorModule;

    private PremiumContractResolverType5 premiumContractResolverType5;

    private PremiumServicesType5 premiumServicesType5;

    private cgkptd2_PremiumComponentType5Builder(DaggerAppComponent appComponent,
        UpgradeStatusComponentImpl upgradeStatusComponentImpl) {
      this.appComponent = appComponent;
      this.upgradeStatusComponentImpl = upgradeStatusComponentImpl;
    }

    @Override
    public cgkptd2_PremiumComponentType5Builder coordinator(PremiumCoordinatorModule coordinator) {
      this.premiumCoordinatorModule = Preconditions.checkNotNull(coordinator);
      return this;
    }

    @Override
    public cgkptd2_PremiumComponentType5Builder resolver(PremiumContractResolverType5 resolver) {
      this.premiumContractResolverType5 = Preconditions.checkNotNull(resolver);
      return this;
    }

    @Override
    public cgkptd2_PremiumComponentType5Builder services(PremiumServicesType5 services) {
      this.premiumServicesType5 = Preconditions.checkNotNull(services);
      return this;
    }

    @Override
    public PremiumComponentType5 build() {
      if (premiumServicesType5 == null) {
        this.premiumServicesType5 = new PremiumServicesType5();
      }
      Preconditions.checkBuilderRequirement(premiumContractResolverType5, PremiumContractResolverType5.class);
      Preconditions.checkBuilderRequirement(premiumCoordinatorModule, PremiumCoordinatorModule.class);
      return new cgkptd2_PremiumComponentType5Impl(appComponent, upgradeStatusComponentImpl, premiumContractResolverType5, premiumCoordinatorModule, premiumServicesType5);
    }
  }

  /**
   * The resolver is optional and defaults to a no-arg instance. The coordinator module is
   * required.
   */
  private static final class cgkpld_LocalTrialStartComponentBuilder extends LocalTrialStartComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final UpgradeStatusComponentImpl upgradeStatusComponentImpl;

    private LocalTrialStartCoordinatorModule localTrialStartCoordinatorModule;

    private LocalTrialStartContractResolver localTrialStartContractResolver;

    private cgkpld_LocalTrialStartComponentBuilder(DaggerAppComponent appComponent,
        UpgradeStatusComponentImpl upgradeStatusComponentImpl) {
      this.appComponent = appComponent;
      this.upgradeStatusComponentImpl = upgradeStatusComponentImpl;
    }

    @Override
    public cgkpld_LocalTrialStartComponentBuilder contractResolver(
        LocalTrialStartContractResolver contractResolver) {
      this.localTrialStartContractResolver = Preconditions.checkNotNull(contractResolver);
      return this;
    }

    @Override
    public cgkpld_LocalTrialStartComponentBuilder coordinatorModule(
        LocalTrialStartCoordinatorModule coordinatorModule) {
      this.localTrialStartCoordinatorModule = Preconditions.checkNotNull(coordinatorModule);
      return this;
    }

    @Override
    public LocalTrialStartComponent build() {
      // The default resolver is written back to the builder before the coordinator check, so it
      // stays set even if build() throws.
      if (localTrialStartContractResolver == null) {
        this.localTrialStartContractResolver = new LocalTrialStartContractResolver();
      }
      Preconditions.checkBuilderRequirement(localTrialStartCoordinatorModule, LocalTrialStartCoordinatorModule.class);
      return new cgkpld_LocalTrialStartComponentImpl(appComponent, upgradeStatusComponentImpl, localTrialStartContractResolver, localTrialStartCoordinatorModule);
    }
  }

  /**
   * Only the resolver reaches the built component. The coordinator and services setters accept
   * values but do not keep them.
   */
  private static final class SpecialOfferComponentBuilder extends SpecialOfferComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final UpgradeStatusComponentImpl upgradeStatusComponentImpl;

    private SpecialOfferContractReslover specialOfferContractReslover;

    private SpecialOfferComponentBuilder(DaggerAppComponent appComponent,
        UpgradeStatusComponentImpl upgradeStatusComponentImpl) {
      this.appComponent = appComponent;
      this.upgradeStatusComponentImpl = upgradeStatusComponentImpl;
    }

    /**
     * The argument is only null-checked and then dropped. Passing a coordinator here has no effect
     * on the built component, but passing null still throws.
     */
    @Override
    @Deprecated
    public SpecialOfferComponentBuilder coordinator(PremiumCoordinatorModule coordinator) {
      Preconditions.checkNotNull(coordinator);
      return this;
    }

    @Override
    public SpecialOfferComponentBuilder resolver(SpecialOfferContractReslover resolver) {
      this.specialOfferContractReslover = Preconditions.checkNotNull(resolver);
      return this;
    }

    /**
     * The same applies here: the services argument is null-checked and then discarded.
     */
    @Override
    @Deprecated
    public SpecialOfferComponentBuilder services(SpecialOfferServices services) {
      Preconditions.checkNotNull(services);
      return this;
    }

    @Override
    public SpecialOfferComponent build() {
      Preconditions.checkBuilderRequirement(specialOfferContractReslover, SpecialOfferContractReslover.class);
      return new SpecialOfferComponentImpl(appComponent, upgradeStatusComponentImpl, specialOfferContractReslover);
    }
  }

  /**
   * All three inputs are required here. There are no defaults, and a missing one fails build()
   * with the first unset type named, in the order coordinator, services, resolver.
   */
  private static final class SplashComponentBuilder extends SplashComponent.Builder {
    private final DaggerAppComponent appComponent;

    private SplashCoordinatorModule splashCoordinatorModule;

    private SplashServices splashServices;

    private SplashContractResolver splashContractResolver;

    private SplashComponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SplashComponentBuilder coordinator(SplashCoordinatorModule coordinator) {
      this.splashCoordinatorModule = Preconditions.checkNotNull(coordinator);
      return this;
    }

    @Override
    public SplashComponentBuilder services(SplashServices services) {
      this.splashServices = Preconditions.checkNotNull(services);
      return this;
    }

    @Override
    public SplashComponentBuilder contractResolver(SplashContractResolver contractResolver) {
      this.splashContractResolver = Preconditions.checkNotNull(contractResolver);
      return this;
    }

    @Override
    public SplashComponent build() {
      Preconditions.checkBuilderRequirement(splashCoordinatorModule, SplashCoordinatorModule.class);
      Preconditions.checkBuilderRequirement(splashServices, SplashServices.class);
      Preconditions.checkBuilderRequirement(splashContractResolver, SplashContractResolver.class);
      // A new WarmUpServices is created on every build(). Callers cannot supply one, so two splash
      // components never share it.
      return new SplashComponentImpl(appComponent, splashServices, new WarmUpServices(), splashContractResolver, splashCoordinatorModule);
    }
  }

  /**
   * Result, upload and completion builders hang off a PerformanceComponentImpl parent rather than
   * the upgrade status one.
   */
  private static final class ResultComponentBuilder extends ResultComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final PerformanceComponentImpl performanceComponentImpl;

    private ResultContractResolver resultContractResolver;

    private ResultCoordinatorModule resultCoordinatorModule;

    private ResultComponentBuilder(DaggerAppComponent appComponent,
        PerformanceComponentImpl performanceComponentImpl) {
      this.appComponent = appComponent;
      this.performanceComponentImpl = performanceComponentImpl;
    }

    /**
     * The services argument is null-checked and dropped. Only the resolver and coordinator reach
     * ResultComponentImpl.
     */
    @Override
    @Deprecated
    public ResultComponentBuilder services(ResultServices services) {
      Preconditions.checkNotNull(services);
      return this;
    }

    @Override
    public ResultComponentBuilder contractResolver(ResultContractResolver contractResolver) {
      this.resultContractResolver = Preconditions.checkNotNull(contractResolver);
      return this;
    }

    @Override
    public ResultComponentBuilder coordinator(ResultCoordinatorModule coordinator) {
      this.resultCoordinatorModule = Preconditions.checkNotNull(coordinator);
      return this;
    }

    @Override
    public ResultComponent build() {
      // A missing resolver is replaced by a no-arg instance. This happens before the coordinator
      // check, so the instance stays on the builder even if build() throws.
      if (resultContractResolver == null) {
        this.resultContractResolver = new ResultContractResolver();
      }
      Preconditions.checkBuilderRequirement(resultCoordinatorModule, ResultCoordinatorModule.class);
      return new ResultComponentImpl(appComponent, performanceComponentImpl, resultContractResolver, resultCoordinatorModule);
    }
  }

  private static final class UploadComponentBuilder extends UploadComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final PerformanceComponentImpl performanceComponentImpl;

    private UploadContractResolver uploadContractResolver;

    private UploadCoordinatorModule uploadCoordinatorModule;

    private UploadComponentBuilder(DaggerAppComponent appComponent,
        PerformanceComponentImpl performanceComponentImpl) {
      this.appComponent = appComponent;
      this.performanceComponentImpl = performanceComponentImpl;
    }

    /**
     * The services argument is discarded after the null check, just as in the result builder.
     */
    @Override
    @Deprecated
    public UploadComponentBuilder services(UploadServices services) {
      Preconditions.checkNotNull(services);
      return this;
    }

    @Override
    public UploadComponentBuilder contractResolver(UploadContractResolver contractResolver) {
      this.uploadContractResolver = Preconditions.checkNotNull(contractResolver);
      return this;
    }

    @Override
    public UploadComponentBuilder coordinator(UploadCoordinatorModule coordinator) {
      this.uploadCoordinatorModule = Preconditions.checkNotNull(coordinator);
      return this;
    }

    @Override
    public UploadComponent build() {
      // A missing resolver defaults to a no-arg instance and is kept on the builder. The
      // coordinator remains required.
      if (uploadContractResolver == null) {
        this.uploadContractResolver = new UploadContractResolver();
      }
      Preconditions.checkBuilderRequirement(uploadCoordinatorModule, UploadCoordinatorModule.class);
      return new UploadComponentImpl(appComponent, performanceComponentImpl, uploadContractResolver, uploadCoordinatorModule);
    }
  }

  /**
   * Its build() requires services, resolver and coordinator, all with no defaults. Each has its
   * own setter in this builder.
   */
  private static final class CompletionComponentBuilder extends CompletionComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final PerformanceComponentImpl performanceComponentImpl;

    private CompletionContractResolver completionContractResolver;

    private CompletionCoordinatorModule completionCoordinatorModule;

    private CompletionServices completionServices;

    private CompletionComponentBuilder(DaggerAppComponent appComponent,
        PerformanceComponentImpl performanceComponentImpl) {
      this.appComponent = appComponent;
      this.performanceComponentImpl = performanceComponentImpl;
    }

    @Override
    public CompletionComponentBuilder contractResolver(CompletionContractResolver contractResolver) {
      this.completionContractResolver = Preconditions.checkNotNull(contractResolver);
      return this;
    }

    @Override
    public CompletionComponent build() {
      // The checks run in the order services, resolver, coordinator. The exception names the first
      // one that is still null.
      Preconditions.checkBuilderRequirement(completionServices, CompletionServices.class);
      Preconditions.checkBuilderRequirement(completionContractResolver, CompletionContractResolver.class);
      Preconditions.checkBuilderRequirement(completionCoordinatorModule, CompletionCoordinatorModule.class);
      return new CompletionComponentImpl(appComponent, performanceComponentImpl, completionContractResolver, completionCoordinatorModule, completionServices);
    }

    @Override
    public CompletionComponentBuilder coordinator(CompletionCoordinatorModule module) {
      // Null is rejected with NullPointerException at call time. A later call replaces the earlier
      // value.
      this.completionCoordinatorModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public CompletionComponentBuilder services(CompletionServices services) {
      // Null is rejected with NullPointerException at call time. A later call replaces the earlier
      // value.
      this.completionServices = Preconditions.checkNotNull(services);
      return this;
    }
  }

  /**
   * Child of the performance component. It keeps both the root and that parent so the built
   * component can reach bindings from either one.
   */
  private static final class RecordingLandscapeComponentBuilder extends RecordingLandscapeComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final PerformanceComponentImpl performanceComponentImpl;

    private RecordingLandscapeContractResolver recordingLandscapeContractResolver;

    private RecordingCoordinatorModule recordingCoordinatorModule;

    private RecordingLandscapeServices recordingLandscapeServices;

    /**
     * The constructor is private, so only this class creates these builders, always with a
     * non-null parent.
     */
    private RecordingLandscapeComponentBuilder(DaggerAppComponent appComponent,
        PerformanceComponentImpl performanceComponentImpl) {
      this.appComponent = appComponent;
      this.performanceComponentImpl = performanceComponentImpl;
    }

    @Override
    public RecordingLandscapeComponentBuilder contractResolver(
        RecordingLandscapeContractResolver recordingLandscapeContractResolver) {
      // Null is rejected here rather than deferred to build(). Repeated calls overwrite, so the
      // last value wins.
      this.recordingLandscapeContractResolver = Preconditions.checkNotNull(recordingLandscapeContractResolver);
      return this;
    }

    @Override
    public RecordingLandscapeComponentBuilder coordinator(
        RecordingCoordinatorModule recordingCoordinatorModule) {
      this.recordingCoordinatorModule = Preconditions.checkNotNull(recordingCoordinatorModule);
      return this;
    }

    @Override
    public RecordingLandscapeComponentBuilder services(
        RecordingLandscapeServices recordingLandscapeServices) {
      this.recordingLandscapeServices = Preconditions.checkNotNull(recordingLandscapeServices);
      return this;
    }

    @Override
    public RecordingLandscapeComponent build() {
      Preconditions.checkBuilderRequirement(recordingLandscapeContractResolver, RecordingLandscapeContractResolver.class);
      Preconditions.checkBuilderRequirement(recordingCoordinatorModule, RecordingCoordinatorModule.class);
      Preconditions.checkBuilderRequirement(recordingLandscapeServices, RecordingLandscapeServices.class);
      // build() throws IllegalStateException if any of the three inputs was never set, so all
      // three setters must run first. The constructor takes services before the coordinator
      // module, which is not the setter order, so check the argument order when editing this call.
      return new RecordingLandscapeComponentImpl(appComponent, performanceComponentImpl, recordingLandscapeContractResolver, recordingLandscapeServices, recordingCoordinatorModule);
    }
  }

  /**
   * Portrait counterpart of the landscape builder, with the same three required inputs and the
   * same parent.
   */
  private static final class RecordingComponentBuilder extends RecordingComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final PerformanceComponentImpl performanceComponentImpl;

    private RecordingContractResolver recordingContractResolver;

    private RecordingCoordinatorModule recordingCoordinatorModule;

    private RecordingServices recordingServices;

    private RecordingComponentBuilder(DaggerAppComponent appComponent,
        PerformanceComponentImpl performanceComponentImpl) {
      this.appComponent = appComponent;
      this.performanceComponentImpl = performanceComponentImpl;
    }

    @Override
    public RecordingComponentBuilder contractResolver(
        RecordingContractResolver recordingContractResolver) {
      this.recordingContractResolver = Preconditions.checkNotNull(recordingContractResolver);
      return this;
    }

    @Override
    public RecordingComponentBuilder coordinator(
        RecordingCoordinatorModule recordingCoordinatorModule) {
      this.recordingCoordinatorModule = Preconditions.checkNotNull(recordingCoordinatorModule);
      return this;
    }

    @Override
    public RecordingComponentBuilder services(RecordingServices recordingServices) {
      this.recordingServices = Preconditions.checkNotNull(recordingServices);
      return this;
    }

    @Override
    public RecordingComponent build() {
      Preconditions.checkBuilderRequirement(recordingContractResolver, RecordingContractResolver.class);
      Preconditions.checkBuilderRequirement(recordingCoordinatorModule, RecordingCoordinatorModule.class);
      Preconditions.checkBuilderRequirement(recordingServices, RecordingServices.class);
      // The same rule applies: all three inputs are required. The constructor takes services
      // before the coordinator, unlike the setter order.
      return new RecordingComponentImpl(appComponent, performanceComponentImpl, recordingContractResolver, recordingServices, recordingCoordinatorModule);
    }
  }

  /**
   * Camera setup needs only a resolver and a coordinator module. Both are required.
   */
  private static final class CameraSetupComponentBuilder extends CameraSetupComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final PerformanceComponentImpl performanceComponentImpl;

    private CameraSetupContractResolver cameraSetupContractResolver;

    private CameraSetupCoordinatorModule cameraSetupCoordinatorModule;

    private CameraSetupComponentBuilder(DaggerAppComponent appComponent,
        PerformanceComponentImpl performanceComponentImpl) {
      this.appComponent = appComponent;
      this.performanceComponentImpl = performanceComponentImpl;
    }

    @Override
    public CameraSetupComponentBuilder contractResolver(
        CameraSetupContractResolver cameraSetupContractResolver) {
      this.cameraSetupContractResolver = Preconditions.checkNotNull(cameraSetupContractResolver);
      return this;
    }

    @Override
    public CameraSetupComponentBuilder coordinator(
        CameraSetupCoordinatorModule cameraSetupCoordinatorModule) {
      this.cameraSetupCoordinatorModule = Preconditions.checkNotNull(cameraSetupCoordinatorModule);
      return this;
    }

    @Override
    public CameraSetupComponent build() {
      // Both the resolver and the coordinator module are required. A missing one makes build()
      // throw IllegalStateException instead of creating a default.
      Preconditions.checkBuilderRequirement(cameraSetupContractResolver, CameraSetupContractResolver.class);
      Preconditions.checkBuilderRequirement(cameraSetupCoordinatorModule, CameraSetupCoordinatorModule.class);
      return new CameraSetupComponentImpl(appComponent, performanceComponentImpl, cameraSetupContractResolver, cameraSetupCoordinatorModule);
    }
  }

  /**
   * Its only required input is the services. The resulting PerformanceComponentImpl is the parent
   * passed into the recording and camera setup builders.
   */
  private static final class PerformanceComponentBuilder extends PerformanceComponent.Builder {
    private final DaggerAppComponent appComponent;

    private PerformanceServices performanceServices;

    private PerformanceComponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PerformanceComponentBuilder services(PerformanceServices performanceServices) {
      this.performanceServices = Preconditions.checkNotNull(performanceServices);
      return this;
    }

    @Override
    public PerformanceComponent build() {
      // Services are required. Without them build() throws IllegalStateException. Every component
      // built here shares this root appComponent.
      Preconditions.checkBuilderRequirement(performanceServices, PerformanceServices.class);
      return new PerformanceComponentImpl(appComponent, performanceServices);
    }
  }

  /**
   * The dashboard children below take a parent DashboardComponentImpl and treat their inputs as
   * optional defaults rather than hard requirements.
   */
  private static final class ChorusRoundCompleteComponentBuilder extends ChorusRoundCompleteComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private ChorusRoundCompleteContractResolver chorusRoundCompleteContractResolver;

    private ChorusRoundCompleteComponentBuilder(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
    }

    @Override
    public ChorusRoundCompleteComponentBuilder resolver(
        ChorusRoundCompleteContractResolver chorusRoundCompleteContractResolver) {
      // Null is rejected immediately. Leaving the setter uncalled is allowed, because build()
      // supplies a default.
      this.chorusRoundCompleteContractResolver = Preconditions.checkNotNull(chorusRoundCompleteContractResolver);
      return this;
    }

    @Deprecated
    @Override
    public ChorusRoundCompleteComponentBuilder services(
        ChorusRoundCompleteServices chorusRoundCompleteServices) {
      // The argument is only checked for null and then dropped. Nothing passed to this deprecated
      // setter reaches the built component, which is created from the resolver alone.
      Preconditions.checkNotNull(chorusRoundCompleteServices);
      return this;
    }

    @Override
    public ChorusRoundCompleteComponent build() {
      if (chorusRoundCompleteContractResolver == null) {
        // The resolver is optional and falls back to a no-arg instance. The default is stored in
        // the field, so a second build() on this builder reuses that same resolver instance.
        this.chorusRoundCompleteContractResolver = new ChorusRoundCompleteContractResolver();
      }
      return new ChorusRoundCompleteComponentImpl(appComponent, dashboardComponentImpl, chorusRoundCompleteContractResolver);
    }
  }

  private static final class VoiceGameCompleteComponentBuilder extends VoiceGameCompleteComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private VoiceGameCompleteContractResolver voiceGameCompleteContractResolver;

    private VoiceGameCompleteComponentBuilder(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
    }

    @Override
    public VoiceGameCompleteComponentBuilder resolver(
        VoiceGameCompleteContractResolver voiceGameCompleteContractResolver) {
      this.voiceGameCompleteContractResolver = Preconditions.checkNotNull(voiceGameCompleteContractResolver);
      return this;
    }

    @Deprecated
    @Override
    public VoiceGameCompleteComponentBuilder services(
        VoiceGameCompleteServices voiceGameCompleteServices) {
      // The argument is checked for null and discarded. The completed component never sees it.
      Preconditions.checkNotNull(voiceGameCompleteServices);
      return this;
    }

    @Override
    public VoiceGameCompleteComponent build() {
      // The resolver is optional. When unset, a no-arg instance is created and stored, so later
      // builds reuse it.
      if (voiceGameCompleteContractResolver == null) {
        this.voiceGameCompleteContractResolver = new VoiceGameCompleteContractResolver();
      }
      return new VoiceGameCompleteComponentImpl(appComponent, dashboardComponentImpl, voiceGameCompleteContractResolver);
    }
  }

  private static final class VoiceGameChooseComponentBuilder extends VoiceGameChooseComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private VoiceGameChooseContractResolver voiceGameChooseContractResolver;

    private VoiceGameChooseComponentBuilder(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
    }

    @Override
    public VoiceGameChooseComponentBuilder resolver(
        VoiceGameChooseContractResolver voiceGameChooseContractResolver) {
      this.voiceGameChooseContractResolver = Preconditions.checkNotNull(voiceGameChooseContractResolver);
      return this;
    }

    @Deprecated
    @Override
    public VoiceGameChooseComponentBuilder services(
        VoiceGameChooseServices voiceGameChooseServices) {
      // The argument is checked for null and discarded. The component is built from the resolver
      // only.
      Preconditions.checkNotNull(voiceGameChooseServices);
      return this;
    }

    @Override
    public VoiceGameChooseComponent build() {
      // The resolver is optional. When unset, a no-arg instance is created and stored, so later
      // builds reuse it.
      if (voiceGameChooseContractResolver == null) {
        this.voiceGameChooseContractResolver = new VoiceGameChooseContractResolver();
      }
      return new VoiceGameChooseComponentImpl(appComponent, dashboardComponentImpl, voiceGameChooseContractResolver);
    }
  }

  private static final class VoiceGameStartComponentBuilder extends VoiceGameStartComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private VoiceGameStartContractResolver voiceGameStartContractResolver;

    private VoiceGameStartServices voiceGameStartServices;

    private VoiceGameStartComponentBuilder(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
    }

    @Override
    public VoiceGameStartComponentBuilder resolver(
        VoiceGameStartContractResolver voiceGameStartContractResolver) {
      this.voiceGameStartContractResolver = Preconditions.checkNotNull(voiceGameStartContractResolver);
      return this;
    }

    @Override
    public VoiceGameStartComponentBuilder services(VoiceGameStartServices voiceGameStartServices) {
      // A non-null value here overrides the default that build() would otherwise create.
      this.voiceGameStartServices = Preconditions.checkNotNull(voiceGameStartServices);
      return this;
    }

    @Override
    public VoiceGameStartComponent build() {
      // Both inputs are optional. Each missing one is created with its no-arg constructor and kept
      // in the field, so repeated build() calls share these defaults.
      if (voiceGameStartContractResolver == null) {
        this.voiceGameStartContractResolver = new VoiceGameStartContractResolver();
      }
      if (voiceGameStartServices == null) {
        this.voiceGameStartServices = new VoiceGameStartServices();
      }
      return new VoiceGameStartComponentImpl(appComponent, dashboardComponentImpl, voiceGameStartContractResolver, voiceGameStartServices);
    }
  }

  private static final class VoiceGameComponentBuilder extends VoiceGameComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private VoiceGameContractResolver voiceGameContractResolver;

    private VoiceGameServices voiceGameServices;

    private VoiceGameComponentBuilder(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
    }

    @Override
    public VoiceGameComponentBuilder resolver(
        VoiceGameContractResolver voiceGameContractResolver) {
      this.voiceGameContractResolver = Preconditions.checkNotNull(voiceGameContractResolver);
      return this;
    }

    @Override
    public VoiceGameComponentBuilder services(VoiceGameServices voiceGameServices) {
      // A non-null value here overrides the default that build() would otherwise create.
      this.voiceGameServices = Preconditions.checkNotNull(voiceGameServices);
      return this;
    }

    @Override
    public VoiceGameComponent build() {
      // Both inputs are optional here too. Defaults are created once and kept, so later build()
      // calls get the same instances.
      if (voiceGameContractResolver == null) {
        this.voiceGameContractResolver = new VoiceGameContractResolver();
      }
      if (voiceGameServices == null) {
        this.voiceGameServices = new VoiceGameServices();
      }
      return new VoiceGameComponentImpl(appComponent, dashboardComponentImpl, voiceGameContractResolver, voiceGameServices);
    }
  }

  private static final class ChorusRoundComponentBuilder extends ChorusRoundComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private ChorusRoundContractResolver chorusRoundContractResolver;

    private ChorusRoundServices chorusRoundServices;

    private ChorusRoundComponentBuilder(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
    }

    @Override
    public ChorusRoundComponentBuilder resolver(
        ChorusRoundContractResolver chorusRoundContractResolver) {
      this.chorusRoundContractResolver = Preconditions.checkNotNull(chorusRoundContractResolver);
      return this;
    }

    @Override
    public ChorusRoundComponentBuilder services(ChorusRoundServices chorusRoundServices) {
      // A non-null value here overrides the default that build() would otherwise create.
      this.chorusRoundServices = Preconditions.checkNotNull(chorusRoundServices);
      return this;
    }

    @Override
    public ChorusRoundComponent build() {
      // Both inputs are optional. Defaults come from the no-arg constructors and are kept for any
      // later build() call.
      if (chorusRoundContractResolver == null) {
        this.chorusRoundContractResolver = new ChorusRoundContractResolver();
      }
      if (chorusRoundServices == null) {
        this.chorusRoundServices = new ChorusRoundServices();
      }
      return new ChorusRoundComponentImpl(appComponent, dashboardComponentImpl, chorusRoundContractResolver, chorusRoundServices);
    }
  }

  private static final class ChorusDrumComponentBuilder extends ChorusDrumComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private ChorusDrumContractResolver chorusDrumContractResolver;

    private ChorusDrumComponentBuilder(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
    }

    @Override
    public ChorusDrumComponentBuilder resolver(
        ChorusDrumContractResolver chorusDrumContractResolver) {
      this.chorusDrumContractResolver = Preconditions.checkNotNull(chorusDrumContractResolver);
      return this;
    }

    @Deprecated
    @Override
    public ChorusDrumComponentBuilder services(ChorusDrumServices chorusDrumServices) {
      // The argument is checked for null and discarded. A non-null value is still required, or
      // this throws NullPointerException.
      Preconditions.checkNotNull(chorusDrumServices);
      return this;
    }

    @Override
    public ChorusDrumComponent build() {
      // The resolver is optional. The default is created only when none was set and is then reused
      // by later builds from this builder.
      if (chorusDrumContractResolver == null) {
        this.chorusDrumContractResolver = new ChorusDrumContractResolver();
      }
      return new ChorusDrumComponentImpl(appComponent, dashboardComponentImpl, chorusDrumContractResolver);
    }
  }

  private static final class GameCompleteComponentBuilder extends GameCompleteComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private GameCompleteContractResolver gameCompleteContractResolver;

    private GameCompleteComponentBuilder(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
    }

    @Override
    public GameCompleteComponentBuilder resolver(
        GameCompleteContractResolver gameCompleteContractResolver) {
      this.gameCompleteContractResolver = Preconditions.checkNotNull(gameCompleteContractResolver);
      return this;
    }

    @Deprecated
    @Override
    public GameCompleteComponentBuilder services(GameCompleteServices gameCompleteServices) {
      // The argument is checked for null and discarded, so it has no effect on the built
      // component.
      Preconditions.checkNotNull(gameCompleteServices);
      return this;
    }

    @Override
    public GameCompleteComponent build() {
      // The resolver is optional. The default is created only when none was set and is then reused
      // by later builds from this builder.
      if (gameCompleteContractResolver == null) {
        this.gameCompleteContractResolver = new GameCompleteContractResolver();
      }
      return new GameCompleteComponentImpl(appComponent, dashboardComponentImpl, gameCompleteContractResolver);
    }
  }

  private static final class GameStartComponentBuilder extends GameStartComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private GameStartContractResolver gameStartContractResolver;

    private GameStartComponentBuilder(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
    }

    @Override
    public GameStartComponentBuilder resolver(GameStartContractResolver gameStartContractResolver) {
      this.gameStartContractResolver = Preconditions.checkNotNull(gameStartContractResolver);
      return this;
    }

    @Deprecated
    @Override
    public GameStartComponentBuilder services(GameStartServices gameStartServices) {
      // The argument is checked for null and discarded, so it has no effect on the built
      // component.
      Preconditions.checkNotNull(gameStartServices);
      return this;
    }

    @Override
    public GameStartComponent build() {
      // The resolver is optional. The default is created only when none was set and is then reused
      // by later builds from this builder.
      if (gameStartContractResolver == null) {
        this.gameStartContractResolver = new GameStartContractResolver();
      }
      return new GameStartComponentImpl(appComponent, dashboardComponentImpl, gameStartContractResolver);
    }
  }

  private static final class SuggestComponentBuilder extends SuggestComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private SuggestContractResolver suggestContractResolver;

    private SuggestComponentBuilder(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
    }

    @Override
    public SuggestComponentBuilder contractResolver(
        SuggestContractResolver suggestContractResolver) {
      this.suggestContractResolver = Preconditions.checkNotNull(suggestContractResolver);
      return this;
    }

    @Override
    public SuggestComponent build() {
      // The resolver is optional, as in the dashboard game builders, although the setter here is
      // named contractResolver rather than resolver.
      if (suggestContractResolver == null) {
        this.suggestContractResolver = new SuggestContractResolver();
      }
      return new SuggestComponentImpl(appComponent, dashboardComponentImpl, suggestContractResolver);
    }
  }

    /**
     * Builds OfflineComponent under an existing DashboardComponentImpl. The resolver has no
     * default, so it must be set before build().
     */
    private static final class OfflineComponentBuilder extends OfflineComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private OfflineContractResolver offlineContractResolver;

    /**
     * Binds the builder to the root and the dashboard parent, as the other dashboard child
     * builders do.
     */
    private OfflineComponentBuilder(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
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

    @Override
    public FilteredSongsComponentBuilder resolver(FilteredSongsContractResolver resolver) {
      // Null is rejected here with NullPointerException, at the call rather than later.
      this.filteredSongsContractResolver = Preconditions.checkNotNull(resolver);
      return this;
    }
    }

  /**
   * Sits below both the dashboard and the dashboard-screen components and keeps references to
   * both, plus the root, for the component it builds.
   */
  private static final class SongbookComponentBuilder extends SongbookComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final DashboardScreenComponentImpl dashboardScreenComponentImpl;

    private SongbookScreen seedInstance;

    private SongbookComponentBuilder(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        DashboardScreenComponentImpl dashboardScreenComponentImpl) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
      this.dashboardScreenComponentImpl = dashboardScreenComponentImpl;
    }

    @Override
    public SongbookComponent build() {
      // Without seedInstance() this throws IllegalStateException; the screen is the one input the
      // caller must provide.
      Preconditions.checkBuilderRequirement(seedInstance, SongbookScreen.class);
      // Services and resolver cannot be supplied from outside and are new on every build. Two
      // builds give two distinct SongbookServices instances.
      return new SongbookComponentImpl(appComponent, dashboardComponentImpl,
          dashboardScreenComponentImpl, new SongbookServices(), new SongbookContractResolver(), seedInstance);
    }

    @Override
    public void seedInstance(SongbookScreen screen) {
      // A null screen fails here with NullPointerException. The later requirement check only
      // catches a setter that was never called.
      this.seedInstance = Preconditions.checkNotNull(screen);
    }
  }

  /**
   * Nested under the dashboard screen. The resolver is optional and defaults to a new instance in
   * build().
   */
  private static final class UnlockLevelComponentBuilder extends UnlockLevelComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final DashboardScreenComponentImpl dashboardScreenComponentImpl;

    private UnlockLevelContractResolver unlockLevelContractResolver;

    private UnlockLevelComponentBuilder(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        DashboardScreenComponentImpl dashboardScreenComponentImpl) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
      this.dashboardScreenComponentImpl = dashboardScreenComponentImpl;
    }

    @Override
    public UnlockLevelComponent build() {
      // The default is written back into the field, so calling build() twice on one builder hands
      // the same resolver instance to both components. A resolver passed through resolver() is
      // shared the same way.
      if (unlockLevelContractResolver == null) {
        this.unlockLevelContractResolver = new UnlockLevelContractResolver();
      }
      return new UnlockLevelComponentImpl(appComponent, dashboardComponentImpl, dashboardScreenComponentImpl, unlockLevelContractResolver);
    }

    @Override
    public UnlockLevelComponentBuilder resolver(UnlockLevelContractResolver resolver) {
      this.unlockLevelContractResolver = Preconditions.checkNotNull(resolver);
      return this;
    }

    @Deprecated
    @Override
    public UnlockLevelComponentBuilder services(UnlockLevelServices services) {
      Preconditions.checkNotNull(services);
      return this;
    }
  }

  /**
   * Same shape as the unlock-level builder: three parent references and an optional resolver.
   */
  private static final class QuizComponentBuilder extends QuizComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final DashboardScreenComponentImpl dashboardScreenComponentImpl;

    private QuizContractResolver quizContractResolver;

    private QuizComponentBuilder(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        DashboardScreenComponentImpl dashboardScreenComponentImpl) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
      this.dashboardScreenComponentImpl = dashboardScreenComponentImpl;
    }

    @Override
    public QuizComponent build() {
      // Same default rule as the other game builders: the stored instance is reused by every later
      // build() on this builder.
      if (quizContractResolver == null) {
        this.quizContractResolver = new QuizContractResolver();
      }
      return new QuizComponentImpl(appComponent, dashboardComponentImpl, dashboardScreenComponentImpl, quizContractResolver);
    }

    @Override
    public QuizComponentBuilder resolver(QuizContractResolver resolver) {
      this.quizContractResolver = Preconditions.checkNotNull(resolver);
      return this;
    }

    @Deprecated
    @Override
    public QuizComponentBuilder services(QuizServices services) {
      Preconditions.checkNotNull(services);
      return this;
    }
  }

  /**
   * Same shape as the quiz builder, for the sing-and-guess component.
   */
  private static final class SingNGuessComponentBuilder extends SingNGuessComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private final DashboardScreenComponentImpl dashboardScreenComponentImpl;

    private SingNGuessContractResolver singNGuessContractResolver;

    private SingNGuessComponentBuilder(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl,
        DashboardScreenComponentImpl dashboardScreenComponentImpl) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
      this.dashboardScreenComponentImpl = dashboardScreenComponentImpl;
    }

    @Override
    public SingNGuessComponent build() {
      // Created once per builder and then kept, so repeated builds share one resolver.
      if (singNGuessContractResolver == null) {
        this.singNGuessContractResolver = new SingNGuessContractResolver();
      }
      return new SingNGuessComponentImpl(appComponent, dashboardComponentImpl, dashboardScreenComponentImpl, singNGuessContractResolver);
    }

    @Override
    public SingNGuessComponentBuilder resolver(SingNGuessContractResolver resolver) {
      this.singNGuessContractResolver = Preconditions.checkNotNull(resolver);
      return this;
    }

    @Deprecated
    @Override
    public SingNGuessComponentBuilder services(SingNGuessServices services) {
      Preconditions.checkNotNull(services);
      return this;
    }
  }

  /**
   * Holds the root and dashboard components so the screen component can be created beneath them;
   * the screen itself is mandatory.
   */
  private static final class DashboardScreenComponentBuilder extends DashboardScreenComponent.Builder {
    private final DaggerAppComponent appComponent;

    private final DashboardComponentImpl dashboardComponentImpl;

    private DashboardScreen seedInstance;

    private DashboardScreenComponentBuilder(DaggerAppComponent appComponent,
        DashboardComponentImpl dashboardComponentImpl) {
      this.appComponent = appComponent;
      this.dashboardComponentImpl = dashboardComponentImpl;
    }

    @Override
    public DashboardScreenComponent build() {
      // Throws IllegalStateException if no DashboardScreen was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, DashboardScreen.class);
      return new DashboardScreenComponentImpl(appComponent, dashboardComponentImpl, seedInstance);
    }

    @Override
    public void seedInstance(DashboardScreen screen) {
      // Rejects null at once, so build() only has to detect the case where no screen was given.
      this.seedInstance = Preconditions.checkNotNull(screen);
    }
  }

  /**
   * All four inputs are required. Setters replace any earlier value, so the last call before
   * build() wins.
   */
  private static final class DashboardComponentBuilder extends DashboardComponent.Builder {
    private final DaggerAppComponent appComponent;

    private DashboardCoordinatorModule dashboardCoordinatorModule;

    private DashboardServices dashboardServices;

    private DashboardContractResolver dashboardContractResolver;

    private SettingsContractResolver settingsContractResolver;

    private DashboardComponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DashboardComponent build() {
      // Checks run top to bottom and the first unset input throws. For example, with neither
      // coordinator nor services set, the error names DashboardCoordinatorModule.
      Preconditions.checkBuilderRequirement(dashboardCoordinatorModule, DashboardCoordinatorModule.class);
      Preconditions.checkBuilderRequirement(dashboardServices, DashboardServices.class);
      Preconditions.checkBuilderRequirement(dashboardContractResolver, DashboardContractResolver.class);
      Preconditions.checkBuilderRequirement(settingsContractResolver, SettingsContractResolver.class);
      // DashboardHierarchyModule has no setter. Each build() makes a new one, so two dashboard
      // components never share it.
      return new DashboardComponentImpl(appComponent, dashboardCoordinatorModule, dashboardServices, dashboardContractResolver, new DashboardHierarchyModule(), settingsContractResolver);
    }

    @Override
    public DashboardComponentBuilder contractResolver(DashboardContractResolver resolver) {
      this.dashboardContractResolver = Preconditions.checkNotNull(resolver);
      return this;
    }

    @Override
    public DashboardComponentBuilder coordinator(DashboardCoordinatorModule module) {
      this.dashboardCoordinatorModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public DashboardComponentBuilder services(DashboardServices services) {
      this.dashboardServices = Preconditions.checkNotNull(services);
      return this;
    }

    @Override
    public DashboardComponentBuilder settingsContractResolver(SettingsContractResolver resolver) {
      this.settingsContractResolver = Preconditions.checkNotNull(resolver);
      return this;
    }
  }

  /**
   * Builds beneath the onboarding component, whose reference is fixed at construction. Only
   * services may be left unset.
   */
  private static final class cgkptd_PremiumComponentType5Builder extends PremiumComponentType5.Builder {
    private final DaggerAppComponent appComponent;

    private final OnboardingComponentImpl onboardingComponentImpl;

    private PremiumContractResolverType5 premiumContractResolverType5;

    private PremiumCoordinatorModule premiumCoordinatorModule;

    private PremiumServicesType5 premiumServicesType5;

    private cgkptd_PremiumComponentType5Builder(DaggerAppComponent appComponent,
        OnboardingComponentImpl onboardingComponentImpl) {
      this.appComponent = appComponent;
      this.onboardingComponentImpl = onboardingComponentImpl;
    }

    @Override
    public PremiumComponentType5 build() {
      // The default is stored before the required checks run. If a check then throws, the default
      // stays in the field and a later build() reuses it.
      if (premiumServicesType5 == null) {
        this.premiumServicesType5 = new PremiumServicesType5();
      }
      Preconditions.checkBuilderRequirement(premiumContractResolverType5, PremiumContractResolverType5.class);
      Preconditions.checkBuilderRequirement(premiumCoordinatorModule, PremiumCoordinatorModule.class);
      return new cgkptd_PremiumComponentType5Impl(appComponent, onboardingComponentImpl, premiumContractResolverType5, premiumCoordinatorModule, premiumServicesType5);
    }

    @Override
    public cgkptd_PremiumComponentType5Builder coordinator(PremiumCoordinatorModule module) {
      this.premiumCoordinatorModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public cgkptd_PremiumComponentType5Builder resolver(PremiumContractResolverType5 type) {
      this.premiumContractResolverType5 = Preconditions.checkNotNull(type);
      return this;
    }

    @Override
    public cgkptd_PremiumComponentType5Builder services(PremiumServicesType5 type) {
      this.premiumServicesType5 = Preconditions.checkNotNull(type);
      return this;
    }
  }

  private static final class cgkptd_PremiumComponentType4Builder extends PremiumComponentType4.Builder {
    private final DaggerAppComponent appComponent;

    private final OnboardingComponentImpl onboardingComponentImpl;

    private com.dradario.karaoke.premium.type4.di.PremiumContractResolverType4 premiumContractResolverType4;

    private PremiumCoordinatorModule premiumCoordinatorModule;

    private PremiumServicesType4 premiumServicesType4;

    private cgkptd_PremiumComponentType4Builder(DaggerAppComponent appComponent,
        OnboardingComponentImpl onboardingComponentImpl) {
      this.appComponent = appComponent;
      this.onboardingComponentImpl = onboardingComponentImpl;
    }

    @Override
    public PremiumComponentType4 build() {
      // Services are optional. Only the resolver and coordinator must be set, or build() throws
      // IllegalStateException naming the missing class.
      if (premiumServicesType4 == null) {
        this.premiumServicesType4 = new PremiumServicesType4();
      }
      Preconditions.checkBuilderRequirement(premiumContractResolverType4, com.dradario.karaoke.premium.type4.di.PremiumContractResolverType4.class);
      Preconditions.checkBuilderRequirement(premiumCoordinatorModule, PremiumCoordinatorModule.class);
      return new cgkptd_PremiumComponentType4Impl(appComponent, onboardingComponentImpl, premiumContractResolverType4, premiumCoordinatorModule, premiumServicesType4);
    }

    @Override
    public cgkptd_PremiumComponentType4Builder coordinator(PremiumCoordinatorModule module) {
      this.premiumCoordinatorModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public cgkptd_PremiumComponentType4Builder resolver(com.dradario.karaoke.premium.type4.di.PremiumContractResolverType4 type) {
      this.premiumContractResolverType4 = Preconditions.checkNotNull(type);
      return this;
    }

    @Override
    public cgkptd_PremiumComponentType4Builder services(PremiumServicesType4 type) {
      this.premiumServicesType4 = Preconditions.checkNotNull(type);
      return this;
    }
  }

  private static final class cgkptd_PremiumComponentType3Builder extends PremiumComponentType3.Builder {
    private final DaggerAppComponent appComponent;

    private final OnboardingComponentImpl onboardingComponentImpl;

    private PremiumContractResolverType3 premiumContractResolverType3;

    private PremiumCoordinatorModule premiumCoordinatorModule;

    private PremiumServicesType3 premiumServicesType3;

    private cgkptd_PremiumComponentType3Builder(DaggerAppComponent appComponent,
        OnboardingComponentImpl onboardingComponentImpl) {
      this.appComponent = appComponent;
      this.onboardingComponentImpl = onboardingComponentImpl;
    }

    @Override
    public PremiumComponentType3 build() {
      // Same pattern as the other premium builders: services default here, while resolver and
      // coordinator are mandatory.
      if (premiumServicesType3 == null) {
        this.premiumServicesType3 = new PremiumServicesType3();
      }
      Preconditions.checkBuilderRequirement(premiumContractResolverType3, PremiumContractResolverType3.class);
      Preconditions.checkBuilderRequirement(premiumCoordinatorModule, PremiumCoordinatorModule.class);
      return new cgkptd_PremiumComponentType3Impl(appComponent, onboardingComponentImpl, premiumContractResolverType3, premiumCoordinatorModule, premiumServicesType3);
    }

    @Override
    public cgkptd_PremiumComponentType3Builder coordinator(PremiumCoordinatorModule module) {
      this.premiumCoordinatorModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public cgkptd_PremiumComponentType3Builder resolver(PremiumContractResolverType3 type) {
      this.premiumContractResolverType3 = Preconditions.checkNotNull(type);
      return this;
    }

    @Override
    public cgkptd_PremiumComponentType3Builder services(PremiumServicesType3 type) {
      this.premiumServicesType3 = Preconditions.checkNotNull(type);
      return this;
    }
  }

  private static final class cgkptd_PremiumComponentType2Builder extends PremiumComponentType2.Builder {
    private final DaggerAppComponent appComponent;

    private final OnboardingComponentImpl onboardingComponentImpl;

    private com.dradario.karaoke.premium.type2.di.PremiumContractResolverType2 premiumContractResolverType2;

    private PremiumCoordinatorModule premiumCoordinatorModule;

    private PremiumServicesType2 premiumServicesType2;

    private cgkptd_PremiumComponentType2Builder(DaggerAppComponent appComponent,
        OnboardingComponentImpl onboardingComponentImpl) {
      this.appComponent = appComponent;
      this.onboardingComponentImpl = onboardingComponentImpl;
    }

    @Override
    public PremiumComponentType2 build() {
      // Services default here if never set; resolver and coordinator must still be supplied.
      if (premiumServicesType2 == null) {
        this.premiumServicesType2 = new PremiumServicesType2();
      }
      Preconditions.checkBuilderRequirement(premiumContractResolverType2, com.dradario.karaoke.premium.type2.di.PremiumContractResolverType2.class);
      Preconditions.checkBuilderRequirement(premiumCoordinatorModule, PremiumCoordinatorModule.class);
      return new cgkptd_PremiumComponentType2Impl(appComponent, onboardingComponentImpl, premiumContractResolverType2, premiumCoordinatorModule, premiumServicesType2);
    }

    @Override
    public cgkptd_PremiumComponentType2Builder coordinator(PremiumCoordinatorModule module) {
      this.premiumCoordinatorModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public cgkptd_PremiumComponentType2Builder resolver(com.dradario.karaoke.premium.type2.di.PremiumContractResolverType2 type) {
      this.premiumContractResolverType2 = Preconditions.checkNotNull(type);
      return this;
    }

    @Override
    public cgkptd_PremiumComponentType2Builder services(PremiumServicesType2 type) {
      this.premiumServicesType2 = Preconditions.checkNotNull(type);
      return this;
    }
  }

  private static final class cgkptd_PremiumComponentType1Builder extends PremiumComponentType1.Builder {
    private final DaggerAppComponent appComponent;

    private final OnboardingComponentImpl onboardingComponentImpl;

    private PremiumContractResolver premiumContractResolver;

    private PremiumCoordinatorModule premiumCoordinatorModule;

    private PremiumServicesType1 premiumServicesType1;

    private cgkptd_PremiumComponentType1Builder(DaggerAppComponent appComponent,
        OnboardingComponentImpl onboardingComponentImpl) {
      this.appComponent = appComponent;
      this.onboardingComponentImpl = onboardingComponentImpl;
    }

    @Override
    public PremiumComponentType1 build() {
      // The default services instance is kept on the builder, so it is shared across repeated
      // builds.
      if (premiumServicesType1 == null) {
        this.premiumServicesType1 = new PremiumServicesType1();
      }
      Preconditions.checkBuilderRequirement(premiumContractResolver, PremiumContractResolver.class);
      Preconditions.checkBuilderRequirement(premiumCoordinatorModule, PremiumCoordinatorModule.class);
      return new cgkptd_PremiumComponentType1Impl(appComponent, onboardingComponentImpl, premiumContractResolver, premiumCoordinatorModule, premiumServicesType1);
    }

    @Override
    public cgkptd_PremiumComponentType1Builder coordinator(PremiumCoordinatorModule module) {
      this.premiumCoordinatorModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public cgkptd_PremiumComponentType1Builder resolver(PremiumContractResolver resolver) {
      this.premiumContractResolver = Preconditions.checkNotNull(resolver);
      return this;
    }

    @Override
    public cgkptd_PremiumComponentType1Builder services(PremiumServicesType1 type) {
      this.premiumServicesType1 = Preconditions.checkNotNull(type);
      return this;
    }
  }

  /**
   * Child of the root only; its premium builders take this component as their parent.
   */
  private static final class OnboardingComponentBuilder extends OnboardingComponent.Builder {
    private final DaggerAppComponent appComponent;

    private OnboardingServices onboardingServices;

    private OnboardingComponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OnboardingComponent build() {
      // Services are the only required input; build() throws IllegalStateException if they were
      // never set.
      Preconditions.checkBuilderRequirement(onboardingServices, OnboardingServices.class);
      return new OnboardingComponentImpl(appComponent, onboardingServices);
    }

    @Deprecated
    @Override
    public OnboardingComponentBuilder coordinator(OnboardingCoordinatorModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public OnboardingComponentBuilder services(OnboardingServices services) {
      this.onboardingServices = Preconditions.checkNotNull(services);
      return this;
    }
  }

  /**
   * Root builder. Both the application and the config observable must be set before build().
   */
  private static final class Builder implements AppComponent.Builder {
    private KaraokeApp application;

    private Observable<AppParamsFeature> configObs;

    @Override
    public AppComponent build() {
      // The application is checked first, so when both inputs are missing the error names
      // KaraokeApp.
      Preconditions.checkBuilderRequirement(application, KaraokeApp.class);
      Preconditions.checkBuilderRequirement(configObs, Observable.class);
      // Every build() makes fresh module instances. Two root components from two builds share
      // nothing except the application and the config observable that were passed in.
      return new DaggerAppComponent(new AuthServices(), new AppModule(), new DatabaseModule(), new NetworkModule(), new AppServices(), application, configObs);
    }

    @Override
    public DaggerAppComponent.Builder application(KaraokeApp app) {
      // Null fails immediately with NullPointerException, not as a missing requirement at build().
      this.application = Preconditions.checkNotNull(app);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder configObs(Observable<AppParamsFeature> configObs) {
      // Null is refused at the setter. The IllegalStateException in build() therefore means
      // configObs() was never called.
      this.configObs = Preconditions.checkNotNull(configObs);
      return this;
    }
  }
}
