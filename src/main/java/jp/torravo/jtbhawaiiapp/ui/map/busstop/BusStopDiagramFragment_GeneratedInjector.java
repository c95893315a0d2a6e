/*
 * Declares the single method through which Hilt injects dependencies into a
 * BusStopDiagramFragment.
 */
package jp.torravo.jtbhawaiiapp.ui.map.busstop;

public interface BusStopDiagramFragment_GeneratedInjector {
  void injectBusStopDiagramFragment(BusStopDiagramFragment busStopDiagramFragment);
}
