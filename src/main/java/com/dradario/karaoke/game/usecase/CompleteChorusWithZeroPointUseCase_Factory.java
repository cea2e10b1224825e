/*
 * Creates CompleteChorusWithZeroPointUseCase objects by combining a SaveGameCompletedInDbUseCase
 * with a CheckAfterGameCompleteUseCase from the unlock subpackage. get() asks both providers anew
 * each time, while newInstance accepts the two values directly.
 */
package com.dradario.karaoke.game.usecase;

import com.dradario.karaoke.game.usecase.unlock.CheckAfterGameCompleteUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CompleteChorusWithZeroPointUseCase_Factory implements Factory<CompleteChorusWithZeroPointUseCase> {
  /**
   * Argument order matters: the save use case goes first and the check use case second, matching
   * the constructor.
   */
  private final Provider<SaveGameCompletedInDbUseCase> saveGameCompletedInDbUseCaseProvider;

  private final Provider<CheckAfterGameCompleteUseCase> checkAfterGameCompleteUseCaseProvider;

  public CompleteChorusWithZeroPointUseCase_Factory(
      Provider<SaveGameCompletedInDbUseCase> saveGameCompletedInDbUseCaseProvider, 
      Provider<CheckAfterGameCompleteUseCase> checkAfterGameCompleteUseCaseProvider) {  
    this.saveGameCompletedInDbUseCaseProvider = saveGameCompletedInDbUseCaseProvider;
    this.checkAfterGameCompleteUseCaseProvider = checkAfterGameCompleteUseCaseProvider;
  }

  @Override
  public CompleteChorusWithZeroPointUseCase get() {  
    return new CompleteChorusWithZeroPointUseCase(saveGameCompletedInDbUseCaseProvider.get(), checkAfterGameCompleteUseCaseProvider.get());
  }

  public static CompleteChorusWithZeroPointUseCase_Factory create(
      Provider<SaveGameCompletedInDbUseCase> saveGameCompletedInDbUseCaseProvider, 
      Provider<CheckAfterGameCompleteUseCase> checkAfterGameCompleteUseCaseProvider) {  
    return new CompleteChorusWithZeroPointUseCase_Factory(saveGameCompletedInDbUseCaseProvider, checkAfterGameCompleteUseCaseProvider);
  }

  /** Proxies {@link CompleteChorusWithZeroPointUseCase#CompleteChorusWithZeroPointUseCase(SaveGameCompletedInDbUseCase, CheckAfterGameCompleteUseCase)}. */
  public static CompleteChorusWithZeroPointUseCase newInstance(
      SaveGameCompletedInDbUseCase saveGameCompletedInDbUseCase,
      CheckAfterGameCompleteUseCase checkAfterGameCompleteUseCase) {  
    return new CompleteChorusWithZeroPointUseCase(saveGameCompletedInDbUseCase, checkAfterGameCompleteUseCase);
  }
}
