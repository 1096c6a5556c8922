/*
 * Room database at schema version 1 whose only table holds ListOfNotesModel rows, reached through
 * NotesDAO. A lazily built singleton is shared across the process.
 */
package com.jalsavan.voicenotes.datalayers.roomdatabase

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [ListOfNotesModel::class] , version = 1 , exportSchema = false)
abstract class NotesDatabase: RoomDatabase() {

    abstract fun notesDAO(): NotesDAO

    companion object {
        private const val DB_NAME ="notes_db"
        private var instance: NotesDatabase? = null

        /**
         * Synchronized so that two threads calling at once cannot both build a database.
         */
        @Synchronized
        fun getInstance(context: Context):NotesDatabase{
            if (instance == null){
                // Uses the application context so that no activity is held by the singleton, and
                // allows DAO calls on the main thread, where Room otherwise throws
                // IllegalStateException.
                instance = Room.databaseBuilder(context.applicationContext,
                    NotesDatabase::class.java, DB_NAME)
                    .allowMainThreadQueries().build()
            }
            return instance!!
        }
    }
}
