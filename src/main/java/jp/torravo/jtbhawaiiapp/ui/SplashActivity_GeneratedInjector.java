/*
 * Declares the single hook through which a component injects SplashActivity.
 */
package jp.torravo.jtbhawaiiapp.ui;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
