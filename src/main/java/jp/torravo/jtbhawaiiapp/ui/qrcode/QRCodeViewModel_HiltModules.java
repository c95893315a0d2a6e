/*
 * Adds QRCodeViewModel to Hilt's view model registry. BindsModule maps its class-name string to
 * the instance as a ViewModel, and KeyModule contributes that same string to a set of keys.
 */
package jp.torravo.jtbhawaiiapp.ui.qrcode;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QRCodeViewModel_HiltModules {
  private QRCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Must match the string KeyModule.provide returns, because both entries name the same view
     * model.
     */
    @Binds
    @IntoMap
    @StringKey("jp.torravo.jtbhawaiiapp.ui.qrcode.QRCodeViewModel")
    public abstract ViewModel binds(QRCodeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "jp.torravo.jtbhawaiiapp.ui.qrcode.QRCodeViewModel";
    }
  }
}
