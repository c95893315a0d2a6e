/*
 * Declares the single hook through which a component injects MyFirebaseMessagingService.
 */
package jp.torravo.jtbhawaiiapp.service;

public interface MyFirebaseMessagingService_GeneratedInjector {
  void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService);
}
