/*
 * Supplies a CallHistoryDao by taking an AppDatabase from its provider and passing it to
 * DatabaseModule.INSTANCE.provideCallHistoryDao, then checking the result for null.
 */
package jp.torravo.jtbhawaiiapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.infra.persistence.db.AppDatabase;
import jp.torravo.jtbhawaiiapp.infra.persistence.db.dao.CallHistoryDao;

public final class DatabaseModule_ProvideCallHistoryDaoFactory implements Factory<CallHistoryDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideCallHistoryDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CallHistoryDao get() {
    // Each call reads the database provider again and asks the module anew. Nothing is cached in
    // this factory.
    return provideCallHistoryDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideCallHistoryDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideCallHistoryDaoFactory(databaseProvider);
  }

  public static CallHistoryDao provideCallHistoryDao(AppDatabase database) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so
    // callers never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCallHistoryDao(database));
  }
}
