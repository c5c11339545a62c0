/*
 * Runs a prepared Room query and maps each result row to a Feed, so call can back a background or
 * reactive read. call opens a cursor on the DAO's database, looks up every column index once and
 * then walks the rows. The query must select all nineteen Feed columns under these names. The
 * query object is not released by call, so repeated calls rerun the same bound query.
 */
package app.trainer.db;

import android.database.Cursor;

import com.cymeno.treadmill.trainer.model.feed.Feed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public class FeedListQuery implements Callable {
    public final TrainerDaoImpl dao;
    public final RoomSQLiteQuery roomQuery;

    public FeedListQuery(TrainerDaoImpl dao, RoomSQLiteQuery roomQuery) {
        this.dao = dao;
        this.roomQuery = roomQuery;
    }

    @Override
    public Object call() throws Exception {
        // The false argument tells DBUtil not to copy the cursor into memory, so rows are read
        // straight from the database cursor.
        Cursor _cursor = DBUtil.query(dao.__db, roomQuery, false);
        List result;
        try {
            // Column indexes are resolved by name once, before the loop; getColumnIndexOrThrow
            // throws IllegalArgumentException if the result lacks a column, so a query missing any
            // Feed column fails here before any row is read.
            int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfProfilePic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "profilePic");
            int _cursorIndexOfGender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            int _cursorIndexOfCalories = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
            int _cursorIndexOfAvgHeartRate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeartRate");
            int _cursorIndexOfHeartRateZone1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "heartRateZone1");
            int _cursorIndexOfHeartRateZone2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "heartRateZone2");
            int _cursorIndexOfHeartRateZone3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "heartRateZone3");
            int _cursorIndexOfWorkoutDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "workoutDate");
            int _cursorIndexOfWorkoutName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "workout_name");
            int _cursorIndexOfWorkoutIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "workout_icon");
            int _cursorIndexOfHeartRateZone4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "heartRateZone4");
            int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            int _cursorIndexOfWorkoutType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "workoutType");
            int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            int _cursorIndexOfWorkoutId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "workoutId");
            int _cursorIndexOfIsForPersonalTraining = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isForPersonalTraining");
            // Sized to the row count, so adding every row never grows the list; zero rows give an
            // empty list, not null.
            List<Feed> _result = new ArrayList(_cursor.getCount());
            while (true) {
                // The cursor starts before the first row, so the first moveToNext lands on row
                // one, and false after the last row ends the loop.
                if (!_cursor.moveToNext()) {
                    break;
                }
                String _tmpName = _cursor.getString(_cursorIndexOfName);
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                double _tmpCalories = _cursor.getDouble(_cursorIndexOfCalories);
                float _tmpAvgHeartRate = _cursor.getFloat(_cursorIndexOfAvgHeartRate);
                float _tmpHeartRateZone1 = _cursor.getFloat(_cursorIndexOfHeartRateZone1);
                float _tmpHeartRateZone2 = _cursor.getFloat(_cursorIndexOfHeartRateZone2);
                float _tmpHeartRateZone3 = _cursor.getFloat(_cursorIndexOfHeartRateZone3);
                String _tmpWorkoutDate = _cursor.getString(_cursorIndexOfWorkoutDate);
                String _tmpWorkout_name = _cursor.getString(_cursorIndexOfWorkoutName);
                String _tmpWorkout_icon = _cursor.getString(_cursorIndexOfWorkoutIcon);
                float _tmpHeartRateZone4 = _cursor.getFloat(_cursorIndexOfHeartRateZone4);
                int _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                int _tmpWorkoutType = _cursor.getInt(_cursorIndexOfWorkoutType);
                int _tmpTime = _cursor.getInt(_cursorIndexOfTime);
                int _tmpWorkoutId = _cursor.getInt(_cursorIndexOfWorkoutId);
                int _tmpIsForPersonalTraining = _cursor.getInt(_cursorIndexOfIsForPersonalTraining);
                // The constructor takes sixteen values in its own order, which differs from the
                // column order; profilePic, gender and created are not constructor arguments and
                // are set right after.
                Feed _item = new Feed(_tmpCalories, _tmpAvgHeartRate, _tmpHeartRateZone1, _tmpHeartRateZone2, _tmpHeartRateZone3, _tmpWorkoutDate, _tmpHeartRateZone4, _tmpUserId, _tmpWorkoutType, _tmpId, _tmpTime, _tmpWorkoutId, _tmpName, _tmpWorkout_name, _tmpWorkout_icon, _tmpIsForPersonalTraining);
                _item.setProfilePic(_cursor.getString(_cursorIndexOfProfilePic));
                _item.setGender(_cursor.getInt(_cursorIndexOfGender));
                _item.setCreated(_cursor.getString(_cursorIndexOfCreated));
                _result.add(_item);
            }
            result = _result;

            // Returning inside try still runs the finally block, so the cursor is closed both on a
            // normal return and when reading throws.
            return result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Returns the query to Room's shared pool only when the garbage collector finalizes this
        // callable; the query must not be used after that.
        roomQuery.release();
    }
}
