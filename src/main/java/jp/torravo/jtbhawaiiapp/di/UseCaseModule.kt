/*
 * Builds UserDataUseCase from the user data repository and a ConnectionChecker; both come from
 * unscoped providers, so each use case receives its own new instances of them.
 */
package jp.torravo.jtbhawaiiapp.di

import dagger.hilt.InstallIn
import dagger.Provides
import dagger.hilt.components.SingletonComponent

import jp.torravo.jtbhawaiiapp.repository.login.UserDataRepository
import jp.torravo.jtbhawaiiapp.usecase.UserDataUseCase
import jp.torravo.jtbhawaiiapp.util.ConnectionChecker

@dagger.Module
@InstallIn(SingletonComponent::class)
object UseCaseModule {

    @Provides
    fun provideUserDataUseCase(
        userDataRepository: UserDataRepository,
        connectionChecker: ConnectionChecker
    ) = UserDataUseCase(userDataRepository, connectionChecker)

}
