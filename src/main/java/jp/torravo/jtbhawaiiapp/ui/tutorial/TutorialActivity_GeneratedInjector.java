/*
 * Hook through which the dependency graph fills a TutorialActivity's injected members.
 */
package jp.torravo.jtbhawaiiapp.ui.tutorial;

public interface TutorialActivity_GeneratedInjector {
  void injectTutorialActivity(TutorialActivity tutorialActivity);
}
