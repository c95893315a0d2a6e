/*
 * Supplies the app-wide Room database and its call history DAO to the Hilt singleton graph. The
 * DAO provider takes the database from the provider above it, so both share one database instance
 * per application.
 */
package jp.torravo.jtbhawaiiapp.di

import android.content.Context

import androidx.room.Room

import dagger.hilt.InstallIn
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import jp.torravo.jtbhawaiiapp.infra.persistence.db.AppDatabase
import jp.torravo.jtbhawaiiapp.infra.persistence.db.dao.CallHistoryDao

@dagger.Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Singleton
    @Provides
    fun provideAppDatabase(
        @ApplicationContext context: Context
    ): AppDatabase {
        // The name string sets the database file, so renaming it opens a fresh, empty database.
        return Room.databaseBuilder(context, AppDatabase::class.java, "JTBHawaiiApp-database").build()
    }

    @Singleton
    @Provides
    fun provideCallHistoryDao(
        database: AppDatabase
    ): CallHistoryDao = database.callHistoryDao()

}
