package app.trainer.db;

import com.cymeno.treadmill.trainer.model.WeightScaleBluethoothInfo;
import io.reactivex.functions.Action;

/**
 * Inserts one weight-scale entry inside a transaction.
 */
public class WeightScaleInsertTask implements Action {
    public final WeightScaleBluethoothInfo info;

    public WeightScaleInsertTask(TrainerDatabaseManager manager, WeightScaleBluethoothInfo info) {
        this.info = info;
    }

    @Override
    public void run() throws Exception {
       TrainerDao dao = TrainerDatabaseManager.database.getMemberDao();
       WeightScaleBluethoothInfo info = this.info;
       TrainerDaoImpl daoImpl = (TrainerDaoImpl) dao;
       daoImpl.__db.b();
       daoImpl.__db.c();
       try {
           d.v.b adapter = daoImpl.__insertAdapterOfWeightScaleBluethoothInfo;
           d.x.a.f.e_2 statement = adapter.a();
           try {
               adapter.e(statement, info);
               // A duplicate key aborts and the exception propagates, so the transaction is not
               // marked successful.
               statement.d.executeInsert();
           } catch (Throwable throwable) {
               adapter.d(statement);
               throw throwable;
           }
           // Marks the shared statement free again only when it is the adapter's cached one.
           if (statement == adapter.c) {
               adapter.a.set(false);
           }
           daoImpl.__db.j();
       } finally {
           // Always ends the transaction; without the success mark above it rolls back.
           daoImpl.__db.g();
       }
    }


}
