/*
 * Hilt component contract for injecting the members of a LoginActivity.
 */
package jp.torravo.jtbhawaiiapp.ui.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
