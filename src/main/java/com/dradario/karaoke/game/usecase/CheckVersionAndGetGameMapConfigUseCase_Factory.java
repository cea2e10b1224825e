/*
 * Builds CheckVersionAndGetGameMapConfigUseCase objects from three providers: one for
 * ParseGameMapConfigUseCase, one for GetFromDbGameMapConfigUseCase and one for
 * SaveGameMapConfigInDbUseCase. get() pulls a value from every provider on each call and passes
 * the three to the use case constructor. newInstance takes ready-made values and skips the
 * providers entirely.
 */
package com.dradario.karaoke.game.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckVersionAndGetGameMapConfigUseCase_Factory implements Factory<CheckVersionAndGetGameMapConfigUseCase> {
  /**
   * The three providers map one-to-one, in this order, onto the constructor's parameters. Their
   * own factories build two of them from a Realm and the parser from a Context and a ConfigHelper.
   */
  private final Provider<ParseGameMapConfigUseCase> parseGameMapConfigUseCaseProvider;

  private final Provider<GetFromDbGameMapConfigUseCase> getFromDbGameMapConfigUseCaseProvider;

  private final Provider<SaveGameMapConfigInDbUseCase> saveGameMapConfigInDbUseCaseProvider;

  public CheckVersionAndGetGameMapConfigUseCase_Factory(
      Provider<ParseGameMapConfigUseCase> parseGameMapConfigUseCaseProvider, 
      Provider<GetFromDbGameMapConfigUseCase> getFromDbGameMapConfigUseCaseProvider, 
      Provider<SaveGameMapConfigInDbUseCase> saveGameMapConfigInDbUseCaseProvider) {  
    this.parseGameMapConfigUseCaseProvider = parseGameMapConfigUseCaseProvider;
    this.getFromDbGameMapConfigUseCaseProvider = getFromDbGameMapConfigUseCaseProvider;
    this.saveGameMapConfigInDbUseCaseProvider = saveGameMapConfigInDbUseCaseProvider;
  }

  @Override
  public CheckVersionAndGetGameMapConfigUseCase get() {  
    return new CheckVersionAndGetGameMapConfigUseCase(parseGameMapConfigUseCaseProvider.get(), getFromDbGameMapConfigUseCaseProvider.get(), saveGameMapConfigInDbUseCaseProvider.get());
  }

  /**
   * Static wrapper around the constructor, so callers can build the factory without naming its
   * constructor.
   */
  public static CheckVersionAndGetGameMapConfigUseCase_Factory create(
      Provider<ParseGameMapConfigUseCase> parseGameMapConfigUseCaseProvider, 
      Provider<GetFromDbGameMapConfigUseCase> getFromDbGameMapConfigUseCaseProvider, 
      Provider<SaveGameMapConfigInDbUseCase> saveGameMapConfigInDbUseCaseProvider) {  
    return new CheckVersionAndGetGameMapConfigUseCase_Factory(parseGameMapConfigUseCaseProvider, getFromDbGameMapConfigUseCaseProvider, saveGameMapConfigInDbUseCaseProvider);
  }

  /** Proxies {@link CheckVersionAndGetGameMapConfigUseCase#CheckVersionAndGetGameMapConfigUseCase(ParseGameMapConfigUseCase, GetFromDbGameMapConfigUseCase, SaveGameMapConfigInDbUseCase)}. */
  public static CheckVersionAndGetGameMapConfigUseCase newInstance(
      ParseGameMapConfigUseCase parseGameMapConfigUseCase,
      GetFromDbGameMapConfigUseCase getFromDbGameMapConfigUseCase,
      SaveGameMapConfigInDbUseCase saveGameMapConfigInDbUseCase) {  
    return new CheckVersionAndGetGameMapConfigUseCase(parseGameMapConfigUseCase, getFromDbGameMapConfigUseCase, saveGameMapConfigInDbUseCase);
  }
}
