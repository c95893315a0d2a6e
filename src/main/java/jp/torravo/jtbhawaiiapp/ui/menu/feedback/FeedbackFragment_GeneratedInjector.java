/*
 * Declares one method that takes a FeedbackFragment so its dependencies can be set.
 */
package jp.torravo.jtbhawaiiapp.ui.menu.feedback;

public interface FeedbackFragment_GeneratedInjector {
  void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}
