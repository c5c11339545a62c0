package app.trainer.db;

import java.util.List;
import io.reactivex.observers.DisposableSingleObserver;

/**
 * Inserts all given Feeds in one transaction, replacing rows with the same key.
 */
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
        daoImpl.__db.b();
        daoImpl.__db.c();
        try {
            d.v.b adapter = daoImpl.__insertAdapterOfFeed;
            d.x.a.f.e_2 statement = adapter.a();
            try {
                // A failure on any item rolls back the whole batch, since the success mark is
                // skipped.
                for (Object entity : entities) {
                    adapter.e(statement, entity);
                    statement.d.executeInsert();
                }
            } finally {
                // The statement is released whether or not the loop throws.
                adapter.d(statement);
            }
            daoImpl.__db.j();
        } finally {
            daoImpl.__db.g();
        }
    }

    @Override
    public void onError(Throwable e) {

    }
}
