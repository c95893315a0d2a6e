/*
 * Declares the method a Dagger component implements to inject a RouteSearchFragment.
 */
package jp.torravo.jtbhawaiiapp.ui.map.route;

public interface RouteSearchFragment_GeneratedInjector {
  void injectRouteSearchFragment(RouteSearchFragment routeSearchFragment);
}
