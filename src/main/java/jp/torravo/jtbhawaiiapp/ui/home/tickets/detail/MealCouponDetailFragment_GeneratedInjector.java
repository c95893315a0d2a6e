/*
 * Declares the hook through which Dagger injects a MealCouponDetailFragment's members.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.detail;

public interface MealCouponDetailFragment_GeneratedInjector {
  void injectMealCouponDetailFragment(MealCouponDetailFragment mealCouponDetailFragment);
}
