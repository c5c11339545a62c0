/*
 * Reads every row of a prepared Room query into a list of Feed objects and returns it from call,
 * for use as a background or reactive read. Column positions are resolved by name once, each row
 * is copied field by field into a new Feed, and the cursor is closed before the list is returned.
 * The query object lives as long as this callable and can be run again on each call.
 */
package app.trainer.db;

import android.database.Cursor;

import com.cymeno.treadmill.trainer.model.feed.Feed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public class FeedListReader implements Callable {
    public final TrainerDaoImpl dao;
    public final RoomSQLiteQuery roomQuery;

    public FeedListReader(TrainerDaoImpl dao, RoomSQLiteQuery roomQuery) {
        this.dao = dao;
        this.roomQuery = roomQuery;
    }

    @Override
    public Object call() throws Exception {
        // Passing false leaves the cursor uncopied, so values are read directly from the database
        // cursor while the loop runs.
        Cursor _cursor = DBUtil.query(dao.__db, roomQuery, false);
        List<Feed> result;
        try {
            // Any of the nineteen names missing from the query result makes getColumnIndexOrThrow
            // throw IllegalArgumentException here, before the list is built.
            int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfProfilePic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "profilePic");
            int _cursorIndexOfGender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            int _cursorIndexOfCalories = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
            int _cursorIndexOfAvgHeartRate = androidx.room.util.CursorUtil
                    .getColumnIndexOrThrow(_cursor, "avgHeartRate");
            int _cursorIndexOfHeartRateZone1 = androidx.room.util.CursorUtil
                    .getColumnIndexOrThrow(_cursor, "heartRateZone1");
            int _cursorIndexOfHeartRateZone2 = androidx.room.util.CursorUtil
                    .getColumnIndexOrThrow(_cursor, "heartRateZone2");
            int _cursorIndexOfHeartRateZone3 = androidx.room.util.CursorUtil
                    .getColumnIndexOrThrow(_cursor, "heartRateZone3");
            int _cursorIndexOfWorkoutDate = androidx.room.util.CursorUtil
                    .getColumnIndexOrThrow(_cursor, "workoutDate");
            int _cursorIndexOfWorkoutName = androidx.room.util.CursorUtil
                    .getColumnIndexOrThrow(_cursor, "workout_name");
            int _cursorIndexOfWorkoutIcon = androidx.room.util.CursorUtil
                    .getColumnIndexOrThrow(_cursor, "workout_icon");
            int _cursorIndexOfHeartRateZone4 = androidx.room.util.CursorUtil
                    .getColumnIndexOrThrow(_cursor, "heartRateZone4");
            int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            int _cursorIndexOfWorkoutType = androidx.room.util.CursorUtil
                    .getColumnIndexOrThrow(_cursor, "workoutType");
            int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            int _cursorIndexOfWorkoutId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "workoutId");
            int _cursorIndexOfIsForPersonalTraining = androidx.room.util.CursorUtil
                    .getColumnIndexOrThrow(_cursor, "isForPersonalTraining");
            // The initial capacity equals the row count; an empty table yields an empty list.
            List<Feed> _result = new ArrayList<Feed>(_cursor.getCount());
            // Each pass advances one row and stops once moveToNext reports there is no further
            // row; for three rows the body runs three times.
            while (_cursor.moveToNext()) {
                final String _tmpName = _cursor.getString(_cursorIndexOfName);
                final int _tmpId = _cursor.getInt(_cursorIndexOfId);
                final double _tmpCalories = _cursor.getDouble(_cursorIndexOfCalories);
                final float _tmpAvgHeartRate = _cursor.getFloat(_cursorIndexOfAvgHeartRate);
                final float _tmpHeartRateZone1 = _cursor.getFloat(_cursorIndexOfHeartRateZone1);
                final float _tmpHeartRateZone2 = _cursor.getFloat(_cursorIndexOfHeartRateZone2);
                final float _tmpHeartRateZone3 = _cursor.getFloat(_cursorIndexOfHeartRateZone3);
                final String _tmpWorkoutDate = _cursor.getString(_cursorIndexOfWorkoutDate);
                final String _tmpWorkout_name = _cursor.getString(_cursorIndexOfWorkoutName);
                final String _tmpWorkout_icon = _cursor.getString(_cursorIndexOfWorkoutIcon);
                final float _tmpHeartRateZone4 = _cursor.getFloat(_cursorIndexOfHeartRateZone4);
                final int _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                final int _tmpWorkoutType = _cursor.getInt(_cursorIndexOfWorkoutType);
                final int _tmpTime = _cursor.getInt(_cursorIndexOfTime);
                final int _tmpWorkoutId = _cursor.getInt(_cursorIndexOfWorkoutId);
                final int _tmpIsForPersonalTraining = _cursor
                        .getInt(_cursorIndexOfIsForPersonalTraining);
                // Arguments follow the Feed constructor's order, not the column order: calories
                // comes first and name thirteenth.
                final Feed _item = new Feed(_tmpCalories, _tmpAvgHeartRate, _tmpHeartRateZone1,
                        _tmpHeartRateZone2, _tmpHeartRateZone3, _tmpWorkoutDate, _tmpHeartRateZone4,
                        _tmpUserId, _tmpWorkoutType, _tmpId, _tmpTime, _tmpWorkoutId, _tmpName,
                        _tmpWorkout_name, _tmpWorkout_icon, _tmpIsForPersonalTraining);
                // These three fields are outside the constructor and must be set separately, or
                // they keep whatever default Feed gives them.
                _item.setProfilePic(_cursor.getString(_cursorIndexOfProfilePic));
                _item.setGender(_cursor.getInt(_cursorIndexOfGender));
                _item.setCreated(_cursor.getString(_cursorIndexOfCreated));
                _result.add(_item);
            }
            result = _result;
        } finally {
            // Closing in finally releases the cursor even when a column read or the constructor
            // throws.
            _cursor.close();
        }

        // The list is returned only after the cursor has been closed.
        return result;
    }

    @Override
    public void finalize() {
        // Runs at finalization and returns the query to Room's pool; until then, call may run it
        // any number of times.
        roomQuery.release();
    }
}
