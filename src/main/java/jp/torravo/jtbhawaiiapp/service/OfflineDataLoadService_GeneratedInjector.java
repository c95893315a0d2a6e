/*
 * Declares the single hook through which a component injects OfflineDataLoadService.
 */
package jp.torravo.jtbhawaiiapp.service;

public interface OfflineDataLoadService_GeneratedInjector {
  void injectOfflineDataLoadService(OfflineDataLoadService offlineDataLoadService);
}
