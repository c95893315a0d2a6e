/*
 * Builds FreeWordSearchViewModel instances for Dagger. The static create wraps a repository
 * provider in a factory. Then get resolves the ContentsMapRepository and hands it to newInstance,
 * which calls the constructor.
 */
package jp.torravo.jtbhawaiiapp.ui.map.freeword;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.repository.map.ContentsMapRepository;

public final class FreeWordSearchViewModel_Factory implements Factory<FreeWordSearchViewModel> {
  private final Provider<ContentsMapRepository> repositoryProvider;

  public FreeWordSearchViewModel_Factory(Provider<ContentsMapRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FreeWordSearchViewModel get() {
    // Each get call constructs a new ViewModel. Whether the repository is shared depends on the
    // provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static FreeWordSearchViewModel_Factory create(
      Provider<ContentsMapRepository> repositoryProvider) {
    return new FreeWordSearchViewModel_Factory(repositoryProvider);
  }

  public static FreeWordSearchViewModel newInstance(ContentsMapRepository repository) {
    return new FreeWordSearchViewModel(repository);
  }
}
