/*
 * Creates PhoneDetailViewModel, whose constructor takes no arguments. The factory therefore holds
 * no providers, and create returns one lazily built instance from InstanceHolder.
 */
package jp.torravo.jtbhawaiiapp.ui.home.phone.detail;

import dagger.internal.Factory;

public final class PhoneDetailViewModel_Factory implements Factory<PhoneDetailViewModel> {
  @Override
  public PhoneDetailViewModel get() {
    // Each call builds a new view model, even though the factory itself is shared.
    return newInstance();
  }

  public static PhoneDetailViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhoneDetailViewModel newInstance() {
    return new PhoneDetailViewModel();
  }

  private static final class InstanceHolder {
    private static final PhoneDetailViewModel_Factory INSTANCE = new PhoneDetailViewModel_Factory();
  }
}
