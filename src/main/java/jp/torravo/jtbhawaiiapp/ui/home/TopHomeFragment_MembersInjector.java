/*
 * Fills two fields of an existing TopHomeFragment, a connection checker and an assisted factory
 * for TopHomeViewModel. injectMembers resolves each provider once per call, checker first, and
 * hands each value to its static setter; the setters can also be called alone.
 */
package jp.torravo.jtbhawaiiapp.ui.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.util.ConnectionChecker;

public final class TopHomeFragment_MembersInjector implements MembersInjector<TopHomeFragment> {
  private final Provider<ConnectionChecker> connectionCheckerProvider;

  private final Provider<TopHomeViewModel.ViewModelAssistedFactory> assitedFactoryProvider;

  public TopHomeFragment_MembersInjector(Provider<ConnectionChecker> connectionCheckerProvider,
      Provider<TopHomeViewModel.ViewModelAssistedFactory> assitedFactoryProvider) {
    this.connectionCheckerProvider = connectionCheckerProvider;
    this.assitedFactoryProvider = assitedFactoryProvider;
  }

  public static MembersInjector<TopHomeFragment> create(
      Provider<ConnectionChecker> connectionCheckerProvider,
      Provider<TopHomeViewModel.ViewModelAssistedFactory> assitedFactoryProvider) {
    return new TopHomeFragment_MembersInjector(connectionCheckerProvider, assitedFactoryProvider);
  }

  @Override
  public void injectMembers(TopHomeFragment instance) {
    injectConnectionChecker(instance, connectionCheckerProvider.get());
    // The factory object is injected rather than a view model, so the view model can be built
    // later with its runtime argument.
    injectAssitedFactory(instance, assitedFactoryProvider.get());
  }

  public static void injectConnectionChecker(TopHomeFragment instance,
      ConnectionChecker connectionChecker) {
    instance.connectionChecker = connectionChecker;
  }

  public static void injectAssitedFactory(TopHomeFragment instance,
      TopHomeViewModel.ViewModelAssistedFactory assitedFactory) {
    // Field and setter names keep the spelling assitedFactory; renaming one side alone breaks this
    // assignment.
    instance.assitedFactory = assitedFactory;
  }
}
