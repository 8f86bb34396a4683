/*
 * Room entity with only an integer primary key column.
 */
package com.belmevik.skool.roomdatabase

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Row of the global-config table (TableName.TABLE_NAME_GLOBAL_CONFIG); nothing reads or writes it yet.
 */
@Entity(tableName = "globalConfig")
class GlobalConfigModel {
    @PrimaryKey
    var id: Int = 0
}
