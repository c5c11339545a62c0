package com.cymeno.treadmill.trainer.db;

import app.trainer.db.TrainerDao;

import d.v.f_2;

/**
 * Room database holding the Feed and WeightScaleBluethoothInfo tables; the DAO is reached through
 * getMemberDao.
 */
public abstract class MemberDatabase extends f_2 {

    public abstract TrainerDao getMemberDao();
}
