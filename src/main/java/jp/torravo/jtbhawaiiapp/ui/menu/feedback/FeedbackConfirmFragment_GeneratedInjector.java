/*
 * Declares one method that takes a FeedbackConfirmFragment so its dependencies can be set.
 */
package jp.torravo.jtbhawaiiapp.ui.menu.feedback;

public interface FeedbackConfirmFragment_GeneratedInjector {
  void injectFeedbackConfirmFragment(FeedbackConfirmFragment feedbackConfirmFragment);
}
