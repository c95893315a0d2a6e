/*
 * Hook through which the dependency graph fills a QRCodeActivity's injected members.
 */
package jp.torravo.jtbhawaiiapp.ui.qrcode;

public interface QRCodeActivity_GeneratedInjector {
  void injectQRCodeActivity(QRCodeActivity qrCodeActivity);
}
