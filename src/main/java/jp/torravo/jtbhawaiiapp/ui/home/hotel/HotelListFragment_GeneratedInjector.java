/*
 * Declares one method for injecting dependencies into a given HotelListFragment.
 */
package jp.torravo.jtbhawaiiapp.ui.home.hotel;

public interface HotelListFragment_GeneratedInjector {
  void injectHotelListFragment(HotelListFragment hotelListFragment);
}
