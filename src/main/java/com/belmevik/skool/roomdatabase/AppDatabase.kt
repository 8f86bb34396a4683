/*
 * Room database over the quiz question and global config entities, handed out as one lazily built
 * instance through getInstance. The lock makes concurrent first calls build it only once, and
 * later calls return the cached object.
 */
package com.belmevik.skool.roomdatabase

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(
    entities = [QuestionListWithSelectedAns::class, GlobalConfigModel::class],
    version = 2
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun taskDao(): TaskDao

    companion object {
        private val sLock = Any()
        private var INSTANCE: AppDatabase? = null

        /**
         * Registered so an existing version-1 file opens at version 2 with its rows kept, since no
         * schema changes are needed.
         */
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // No schema changes between version 1 and 2
            }
        }

        fun getInstance(context: Context): AppDatabase {
            synchronized(sLock) {
                if (INSTANCE == null) {
                    // The application context keeps the cached instance from holding on to a
                    // shorter-lived context.
                    INSTANCE = Room.databaseBuilder(
                        context.applicationContext,
                        AppDatabase::class.java,
                        "Sample.db"
                    )
                        .addMigrations(MIGRATION_1_2)
                        .build()
                }
                return INSTANCE!!
            }
        }
    }
}
