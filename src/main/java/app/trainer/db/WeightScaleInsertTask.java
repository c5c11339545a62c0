/*
 * Inserts the single weight-scale record it was built with, inside a transaction, through the OR
 * ABORT adapter. A conflict makes the insert throw; the transaction is then rolled back and the
 * exception leaves run, so a wrapping Completable would report an error.
 */
package app.trainer.db;

import com.cymeno.treadmill.trainer.model.WeightScaleBluethoothInfo;
import io.reactivex.functions.Action;

import androidx.room.EntityInsertionAdapter;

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
       daoImpl.__db.assertNotSuspendingTransaction();
       daoImpl.__db.beginTransaction();
       try {
           EntityInsertionAdapter adapter = daoImpl.__insertAdapterOfWeightScaleBluethoothInfo;
           adapter.insert(info);
           daoImpl.__db.setTransactionSuccessful();
       } finally {
           // Without the success mark, ending the transaction discards the attempted insert.
           daoImpl.__db.endTransaction();
       }
    }


}
