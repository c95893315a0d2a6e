/*
 * Declares the method a Dagger component implements to inject a RouteSectionDetailMapFragment.
 */
package jp.torravo.jtbhawaiiapp.ui.map.route;

public interface RouteSectionDetailMapFragment_GeneratedInjector {
  void injectRouteSectionDetailMapFragment(
      RouteSectionDetailMapFragment routeSectionDetailMapFragment);
}
