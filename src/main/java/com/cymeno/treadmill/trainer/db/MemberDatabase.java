/*
 * Room database base type whose single abstract accessor supplies the trainer DAO.
 */
package com.cymeno.treadmill.trainer.db;

import app.trainer.db.TrainerDao;

import androidx.room.RoomDatabase;

public abstract class MemberDatabase extends RoomDatabase {

    public abstract TrainerDao getMemberDao();
}
