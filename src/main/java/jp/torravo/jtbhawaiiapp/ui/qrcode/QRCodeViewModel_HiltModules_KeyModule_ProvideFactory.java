/*
 * Serves the QRCodeViewModel key string as a Factory. Both get and the static provide return
 * KeyModule.provide's value after a null check.
 */
package jp.torravo.jtbhawaiiapp.ui.qrcode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QRCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QRCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so every caller shares this one instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null. It returns a constant here, so the check passes.
    return Preconditions.checkNotNullFromProvides(QRCodeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is built only when this holder class is first loaded, on the first create call.
   */
  private static final class InstanceHolder {
    private static final QRCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QRCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
