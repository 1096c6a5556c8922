/*
 * Room data access for the notes table: reads the newest two notes for Home, all drafts and all
 * saved notes, and inserts, updates or deletes one note at a time.
 */
package com.jalsavan.voicenotes.datalayers.roomdatabase

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

/**
 * Newest first everywhere: a note's id grows with each insert.
 */
@Dao
interface NotesDAO {
    /**
     * Returns fewer than two rows when the table holds fewer notes.
     */
    @Query("SELECT * FROM notes ORDER BY id DESC LIMIT 2")
    fun getOnlyLastTwoNotes(): List<ListOfNotesModel>

    @get:Query("SELECT * FROM notes WHERE isDrafted = 1 ORDER BY id DESC")
    val draftsFromTheTable: List<ListOfNotesModel>

    @get:Query("SELECT * FROM notes WHERE isDrafted = 0 ORDER BY id DESC")
    val savedNotesFromTable: List<ListOfNotesModel>

    @Insert
    fun insert(note: ListOfNotesModel): Long

    @Update
    fun update(note: ListOfNotesModel)

    @Delete
    fun delete(note: ListOfNotesModel)
}
