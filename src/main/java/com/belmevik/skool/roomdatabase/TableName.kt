/*
 * Table names for the quiz question and global config entities.
 */
package com.belmevik.skool.roomdatabase

object TableName {

    var TABLE_NAME = "quizQuestion"
    var TABLE_NAME_GLOBAL_CONFIG = "globalConfig"
}
