/*
 * Declares the single hook through which a component injects RejectedIncomingCallService.
 */
package jp.torravo.jtbhawaiiapp.service;

public interface RejectedIncomingCallService_GeneratedInjector {
  void injectRejectedIncomingCallService(RejectedIncomingCallService rejectedIncomingCallService);
}
