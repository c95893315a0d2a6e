/*
 * Supplies QRCodeViewModel instances. get takes a UserDataUseCase from the stored provider and
 * hands it to newInstance, which calls the constructor.
 */
package jp.torravo.jtbhawaiiapp.ui.qrcode;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.usecase.UserDataUseCase;

public final class QRCodeViewModel_Factory implements Factory<QRCodeViewModel> {
  /**
   * Read on every get call, so each view model receives whatever instance the provider returns at
   * that moment.
   */
  private final Provider<UserDataUseCase> useCaseProvider;

  public QRCodeViewModel_Factory(Provider<UserDataUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public QRCodeViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static QRCodeViewModel_Factory create(Provider<UserDataUseCase> useCaseProvider) {
    return new QRCodeViewModel_Factory(useCaseProvider);
  }

  public static QRCodeViewModel newInstance(UserDataUseCase useCase) {
    return new QRCodeViewModel(useCase);
  }
}
