/*
 * Fills the callHistoryUseCase field of an existing RejectedIncomingCallService from a Provider.
 * injectMembers resolves the provider once per call and passes the value to the static setter,
 * which can also be used directly when a CallHistoryUseCase is already available.
 */
package jp.torravo.jtbhawaiiapp.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.usecase.CallHistoryUseCase;

public final class RejectedIncomingCallService_MembersInjector implements MembersInjector<RejectedIncomingCallService> {
  private final Provider<CallHistoryUseCase> callHistoryUseCaseProvider;

  public RejectedIncomingCallService_MembersInjector(
      Provider<CallHistoryUseCase> callHistoryUseCaseProvider) {
    this.callHistoryUseCaseProvider = callHistoryUseCaseProvider;
  }

  public static MembersInjector<RejectedIncomingCallService> create(
      Provider<CallHistoryUseCase> callHistoryUseCaseProvider) {
    return new RejectedIncomingCallService_MembersInjector(callHistoryUseCaseProvider);
  }

  @Override
  public void injectMembers(RejectedIncomingCallService instance) {
    injectCallHistoryUseCase(instance, callHistoryUseCaseProvider.get());
  }

  public static void injectCallHistoryUseCase(RejectedIncomingCallService instance,
      CallHistoryUseCase callHistoryUseCase) {
    // Assigned directly, so the field must be accessible from this package.
    instance.callHistoryUseCase = callHistoryUseCase;
  }
}
