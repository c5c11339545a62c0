package app.trainer.db;

import com.cymeno.treadmill.trainer.model.WeightScaleBluethoothInfo;
import com.cymeno.treadmill.trainer.model.feed.Feed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Binds Feed and weight-scale rows to prepared inserts; both adapters are built once here and
 * reused by the insert tasks.
 */
final public class TrainerDaoImpl implements  TrainerDao {
    public final d.v.f_2 __db;
    public final d.v.b __insertAdapterOfFeed;
    public final d.v.b __insertAdapterOfWeightScaleBluethoothInfo;

    /**
     * The same database object is handed to both adapters so their statements run against one
     * connection.
     */
    public TrainerDaoImpl(d.v.f_2 database) {

        this.__db = database;
        this.__insertAdapterOfFeed = new d.v.b(database) {
            @Override
            public String c() {
                // Column order here fixes the bind indexes below; adding or moving a column means
                // renumbering every bind. OR REPLACE overwrites a row with the same key.
                return "INSERT OR REPLACE INTO `Feed`(`name`,`profilePic`,`gender`,`id`,`created`,`calories`,`avgHeartRate`,`heartRateZone1`,`heartRateZone2`,`heartRateZone3`,`workoutDate`,`workout_name`,`workout_icon`,`heartRateZone4`,`userId`,`workoutType`,`time`,`workoutId`,`isForPersonalTraining`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Strings bind as SQL NULL when absent; numeric getters are bound directly, so they
            // are never NULL.
            @Override
            public void e(d.x.a.f.e_2 statement, Object o) {
                Feed entity = (Feed) o;
                if (entity.getName() == null) {
                    statement.c.bindNull(1);
                } else {
                    statement.c.bindString(1, entity.getName());
                }
                if (entity.getProfilePic() == null) {
                    statement.c.bindNull(2);
                } else {
                    statement.c.bindString(2, entity.getProfilePic());
                }
                // Indexes 3 and 4 follow the column list: gender, then id.
                statement.c.bindLong(3, entity.getGender());
                statement.c.bindLong(4, entity.getId());
                if (entity.getCreated() == null) {
                    statement.c.bindNull(5);
                } else {
                    statement.c.bindString(5, entity.getCreated());
                }
                statement.c.bindDouble(6, entity.getCalories());
                statement.c.bindDouble(7, entity.getAvgHeartRate());
                statement.c.bindDouble(8, entity.getHeartRateZone1());
                statement.c.bindDouble(9, entity.getHeartRateZone2());
                statement.c.bindDouble(10, entity.getHeartRateZone3());
                if (entity.getWorkoutDate() == null) {
                    statement.c.bindNull(11);
                } else {
                    statement.c.bindString(11, entity.getWorkoutDate());
                }
                if (entity.getWorkout_name() == null) {
                    statement.c.bindNull(12);
                } else {
                    statement.c.bindString(12, entity.getWorkout_name());
                }
                if (entity.getWorkout_icon() == null) {
                    statement.c.bindNull(13);
                } else {
                    statement.c.bindString(13, entity.getWorkout_icon());
                }
                // heartRateZone4 sits at index 14, after workout_icon, not next to the other
                // zones.
                statement.c.bindDouble(14, entity.getHeartRateZone4());
                statement.c.bindLong(15, entity.getUserId());
                statement.c.bindLong(16, entity.getWorkoutType());
                statement.c.bindLong(17, entity.getTime());
                statement.c.bindLong(18, entity.getWorkoutId());
                statement.c.bindLong(19, entity.getIsForPersonalTraining());
            }
        };
        this.__insertAdapterOfWeightScaleBluethoothInfo = new d.v.b(database) {
            @Override
            public String c() {
                // nullif(?, 0) turns an id of 0 into NULL, so an unsaved entity with id 0 lets the
                // database assign the key. ABORT fails on a duplicate instead of replacing it.
                return "INSERT OR ABORT INTO `WeightScaleBluethoothInfo`(`name`,`model`,`mac`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void e(d.x.a.f.e_2 statement, Object o) {
                WeightScaleBluethoothInfo entity = (WeightScaleBluethoothInfo) o;
                if (entity.getName() == null) {
                    statement.c.bindNull(1);
                } else {
                    statement.c.bindString(1, entity.getName());
                }
                if (entity.getModel() == null) {
                    statement.c.bindNull(2);
                } else {
                    statement.c.bindString(2, entity.getModel());
                }
                if (entity.getMac() == null) {
                    statement.c.bindNull(3);
                } else {
                    statement.c.bindString(3, entity.getMac());
                }
                // Bound as a long; an id of 0 becomes NULL through the nullif above.
                statement.c.bindLong(4, entity.getId());
            }
        };
        new AtomicBoolean(false);
    }
}
