/*
 * Builds a CheckAfterGameCompleteUseCase from four collaborators: the lookup for games not yet
 * completed, the level-completed check, the level-unlocked check and the unlock action. The
 * providers are stored at construction and read only when get() runs, so the dependencies are
 * resolved lazily, on each get() call. newInstance holds the single constructor call, which both
 * get() and outside callers use.
 */
package com.dradario.karaoke.game.usecase.unlock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckAfterGameCompleteUseCase_Factory implements Factory<CheckAfterGameCompleteUseCase> {
  private final Provider<FindUncompletedGamesUseCase> findUncompletedGamesUseCaseProvider;

  private final Provider<IsLevelCompletedUseCase> isLevelCompletedUseCaseProvider;

  private final Provider<IsLevelUnlockedUseCase> isLevelUnlockedUseCaseProvider;

  private final Provider<UnlockLevelUseCase> unlockLevelUseCaseProvider;

  public CheckAfterGameCompleteUseCase_Factory(
      Provider<FindUncompletedGamesUseCase> findUncompletedGamesUseCaseProvider,
      Provider<IsLevelCompletedUseCase> isLevelCompletedUseCaseProvider,
      Provider<IsLevelUnlockedUseCase> isLevelUnlockedUseCaseProvider,
      Provider<UnlockLevelUseCase> unlockLevelUseCaseProvider) {
    this.findUncompletedGamesUseCaseProvider = findUncompletedGamesUseCaseProvider;
    this.isLevelCompletedUseCaseProvider = isLevelCompletedUseCaseProvider;
    this.isLevelUnlockedUseCaseProvider = isLevelUnlockedUseCaseProvider;
    this.unlockLevelUseCaseProvider = unlockLevelUseCaseProvider;
  }

  @Override
  public CheckAfterGameCompleteUseCase get() {
    // Each call asks all four providers in constructor order and builds a new use case; whether
    // the dependencies themselves are shared depends on how those providers are scoped.
    return newInstance(findUncompletedGamesUseCaseProvider.get(), isLevelCompletedUseCaseProvider.get(), isLevelUnlockedUseCaseProvider.get(), unlockLevelUseCaseProvider.get());
  }

  public static CheckAfterGameCompleteUseCase_Factory create(
      Provider<FindUncompletedGamesUseCase> findUncompletedGamesUseCaseProvider,
      Provider<IsLevelCompletedUseCase> isLevelCompletedUseCaseProvider,
      Provider<IsLevelUnlockedUseCase> isLevelUnlockedUseCaseProvider,
      Provider<UnlockLevelUseCase> unlockLevelUseCaseProvider) {
    // create only stores the providers; nothing is resolved until get().
    return new CheckAfterGameCompleteUseCase_Factory(findUncompletedGamesUseCaseProvider, isLevelCompletedUseCaseProvider, isLevelUnlockedUseCaseProvider, unlockLevelUseCaseProvider);
  }

  public static CheckAfterGameCompleteUseCase newInstance(
      FindUncompletedGamesUseCase findUncompletedGamesUseCase,
      IsLevelCompletedUseCase isLevelCompletedUseCase, IsLevelUnlockedUseCase isLevelUnlockedUseCase,
      UnlockLevelUseCase unlockLevelUseCase) {
    // Argument order must match the use case constructor; the four parameters have distinct types,
    // so swapping two of them fails to compile.
    return new CheckAfterGameCompleteUseCase(findUncompletedGamesUseCase, isLevelCompletedUseCase, isLevelUnlockedUseCase, unlockLevelUseCase);
  }
}
