package com.jalsavan.voicenotes.datalayers.roomdatabase

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "notes" )
data class ListOfNotesModel(
    var date: String,
    var description: String,
    var title: String,
    var isDrafted: Boolean,
    var backGroundColor:Int,
    var textColor:Int,
    var fontSize:Float,
    var fontStyle:Int,
    var titleColor:Int,
    @PrimaryKey(autoGenerate = true) var id: Int? = null,
) {
    /**
     * It sits outside the primary constructor, so equals, hashCode, toString and copy ignore it.
     */
    var isSelected: Boolean = false
}
