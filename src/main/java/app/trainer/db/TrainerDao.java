/*
 * Marker type with no methods; callers cast it to TrainerDaoImpl to reach the database and the
 * adapters.
 */
package app.trainer.db;

public interface TrainerDao {
}
