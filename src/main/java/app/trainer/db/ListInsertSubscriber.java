/*
 * Once the observed Single succeeds, writes the list supplied at construction into the Feed table
 * in one transaction, ignoring the emitted value. Rows go through the Feed adapter's INSERT OR
 * REPLACE statement, so a row whose key already exists is overwritten.
 */
package app.trainer.db;

import java.util.List;

import androidx.room.EntityInsertionAdapter;
import io.reactivex.observers.DisposableSingleObserver;

public class ListInsertSubscriber extends DisposableSingleObserver {
    public final List items;

    public ListInsertSubscriber(TrainerDatabaseManager manager, List items) {
        this.items = items;
    }

    @Override
    public void onSuccess(Object o) {
        TrainerDao dao = TrainerDatabaseManager.database.getMemberDao();
        Iterable entities = items;
        TrainerDaoImpl daoImpl = (TrainerDaoImpl) dao;
        daoImpl.__db.assertNotSuspendingTransaction();
        daoImpl.__db.beginTransaction();
        try {
            EntityInsertionAdapter adapter = daoImpl.__insertAdapterOfFeed;
            adapter.insert(entities);
            daoImpl.__db.setTransactionSuccessful();
        } finally {
            // Without setTransactionSuccessful, endTransaction rolls the batch back, so an
            // exception on any row leaves none of the rows inserted.
            daoImpl.__db.endTransaction();
        }
    }

    @Override
    public void onError(Throwable e) {

    }
}
