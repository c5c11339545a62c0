/*
 * Holds the Room database and two prepared insert adapters: one writes Feed rows and the other
 * writes weight-scale Bluetooth records. Other classes in this package cast the DAO and use these
 * public fields directly. Each adapter supplies its SQL through createQuery and fills the
 * placeholders for one entity through bind, and Room runs that pair for each entity inserted. The
 * Feed statement replaces an existing row on conflict, while the weight-scale statement aborts.
 */
package app.trainer.db;

import com.cymeno.treadmill.trainer.model.WeightScaleBluethoothInfo;
import com.cymeno.treadmill.trainer.model.feed.Feed;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

final public class TrainerDaoImpl implements  TrainerDao {
    /**
     * The query callables and insert helpers call transaction and query methods on this shared
     * database through this field.
     */
    public final RoomDatabase __db;
    public final EntityInsertionAdapter __insertAdapterOfFeed;
    public final EntityInsertionAdapter __insertAdapterOfWeightScaleBluethoothInfo;

    public TrainerDaoImpl(RoomDatabase database) {

        this.__db = database;
        this.__insertAdapterOfFeed = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // The column list fixes the bind indexes below, from 1 for name to 19 for
                // isForPersonalTraining, so adding a column means changing both lists and every
                // later index. OR REPLACE deletes any row that conflicts on a unique key, so
                // inserting a feed with an existing id overwrites that row.
                return "INSERT OR REPLACE INTO `Feed`(`name`,`profilePic`,`gender`,`id`,`created`,`calories`,`avgHeartRate`,`heartRateZone1`,`heartRateZone2`,`heartRateZone3`,`workoutDate`,`workout_name`,`workout_icon`,`heartRateZone4`,`userId`,`workoutType`,`time`,`workoutId`,`isForPersonalTraining`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                Feed entity = (Feed) o;
                // Nullable strings are bound as NULL explicitly, since bindString rejects null;
                // numeric fields are always bound.
                if (entity.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getName());
                }
                if (entity.getProfilePic() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getProfilePic());
                }
                // Int fields bind as 64-bit longs and float fields as doubles; the read side
                // narrows them back with getInt and getFloat.
                statement.bindLong(3, entity.getGender());
                statement.bindLong(4, entity.getId());
                if (entity.getCreated() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getCreated());
                }
                statement.bindDouble(6, entity.getCalories());
                statement.bindDouble(7, entity.getAvgHeartRate());
                statement.bindDouble(8, entity.getHeartRateZone1());
                statement.bindDouble(9, entity.getHeartRateZone2());
                statement.bindDouble(10, entity.getHeartRateZone3());
                if (entity.getWorkoutDate() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getWorkoutDate());
                }
                if (entity.getWorkout_name() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getWorkout_name());
                }
                if (entity.getWorkout_icon() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getWorkout_icon());
                }
                statement.bindDouble(14, entity.getHeartRateZone4());
                statement.bindLong(15, entity.getUserId());
                statement.bindLong(16, entity.getWorkoutType());
                statement.bindLong(17, entity.getTime());
                statement.bindLong(18, entity.getWorkoutId());
                statement.bindLong(19, entity.getIsForPersonalTraining());
            }
        };
        this.__insertAdapterOfWeightScaleBluethoothInfo = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict fail with an exception instead of replacing
                // a row. nullif(?, 0) stores NULL when the bound id is 0 and stores any other id
                // as given: getId() 0 writes NULL, while 7 writes 7.
                return "INSERT OR ABORT INTO `WeightScaleBluethoothInfo`(`name`,`model`,`mac`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                WeightScaleBluethoothInfo entity = (WeightScaleBluethoothInfo) o;
                if (entity.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getName());
                }
                if (entity.getModel() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getModel());
                }
                if (entity.getMac() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getMac());
                }
                // Bound as a plain long; the nullif in the SQL, not this code, turns 0 into NULL.
                statement.bindLong(4, entity.getId());
            }
        };
        new AtomicBoolean(false);
    }
}
