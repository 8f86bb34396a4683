/*
 * Declares an interface in the global config package that has no members.
 */
package com.belmevik.skool.roomdatabase.globalconfig

interface GlobalConfigDao {

}
