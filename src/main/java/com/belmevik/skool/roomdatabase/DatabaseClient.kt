/*
 * Singleton that builds its own Room database in a file named differently from the one
 * AppDatabase.getInstance opens, and exposes it through a getter and setter.
 */
package com.belmevik.skool.roomdatabase

import android.content.Context
import androidx.room.Room

class DatabaseClient private constructor(private val mCtx:Context) {

    private var appDatabase: AppDatabase? = null

    fun getAppDatabase(): AppDatabase? {
        return appDatabase
    }

    fun setAppDatabase(appDatabase: AppDatabase?) {
        this.appDatabase = appDatabase
    }

    companion object {
        private var mInstance: DatabaseClient? = null

        @Synchronized
        fun getInstance(mCtx: Context): DatabaseClient {
            if (mInstance == null) {
                // The context from the first call is kept for the life of the process; later calls
                // ignore their argument.
                mInstance = DatabaseClient(mCtx)
            }
            return mInstance as DatabaseClient
        }
    }

    init {

        //Creating the Room database

        try {
            appDatabase = Room.databaseBuilder(mCtx, AppDatabase::class.java, "MyToDos").build()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

    }
}
