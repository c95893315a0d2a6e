/*
 * Declares the single method through which Hilt injects dependencies into a BusStopsListFragment.
 */
package jp.torravo.jtbhawaiiapp.ui.map.busstop;

public interface BusStopsListFragment_GeneratedInjector {
  void injectBusStopsListFragment(BusStopsListFragment busStopsListFragment);
}
