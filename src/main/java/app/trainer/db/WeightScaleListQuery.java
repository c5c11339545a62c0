/*
 * Runs a prepared Room query and returns each row as a new WeightScaleBluethoothInfo, in cursor
 * order. The query must return the columns name, model, mac and id, or call throws before any row
 * is read. The cursor is closed on every path, and the query stays bound for further calls until
 * this object is finalized.
 */
package app.trainer.db;

import android.database.Cursor;

import com.cymeno.treadmill.trainer.model.WeightScaleBluethoothInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public class WeightScaleListQuery implements Callable {
    public final TrainerDaoImpl dao;
    public final RoomSQLiteQuery roomQuery;

    public WeightScaleListQuery(TrainerDaoImpl dao, RoomSQLiteQuery roomQuery) {
        this.dao = dao;
        this.roomQuery = roomQuery;
    }

    @Override
    public Object call() throws Exception {
        Cursor _cursor = DBUtil.query(dao.__db, roomQuery, false);

        List result;

        try {
            int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfModel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "model");
            int _cursorIndexOfMac = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
            int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Pre-sized to the row count; zero rows give an empty list rather than null.
            List<WeightScaleBluethoothInfo> _result = new ArrayList(_cursor.getCount());
            while (true) {
                if (!_cursor.moveToNext()) {
                    break;
                }
                // Every row gets a fresh object filled through setters, so no two list entries
                // share state.
                WeightScaleBluethoothInfo _item = new WeightScaleBluethoothInfo();
                _item.setName(_cursor.getString(_cursorIndexOfName));
                _item.setModel(_cursor.getString(_cursorIndexOfModel));
                _item.setMac(_cursor.getString(_cursorIndexOfMac));
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _result.add(_item);
            }
            result = _result;
        } finally {
            _cursor.close();
        }

        return result;
    }

    @Override
    public void finalize() {
        // Returns the query to Room's pool only at finalization, so call may run it many times
        // before then.
        roomQuery.release();
    }
}
