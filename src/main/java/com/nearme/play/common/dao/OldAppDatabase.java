/*
 * Declares a Room database type with no DAO getters or members.
 */
package com.nearme.play.common.dao;

import androidx.room.RoomDatabase;

public abstract class OldAppDatabase extends RoomDatabase {

}
