/*
 * Declares the single method a component uses to inject dependencies into a HawaiiApplication
 * instance; SingletonC below implements it.
 */
package jp.torravo.jtbhawaiiapp;

public interface HawaiiApplication_GeneratedInjector {
  void injectHawaiiApplication(HawaiiApplication hawaiiApplication);
}
