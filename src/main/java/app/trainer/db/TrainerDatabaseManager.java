/*
 * Builds the app's Room database on first use and offers two operations on it: wiping user data
 * and reading the newest feed id. getInstance must run before anything reads the static database
 * field, which the insert, query and enrichment helpers in this package use. The context stored by
 * the constructor is later used for SharedPreferences and to launch the login screen.
 * clearAllTables2 runs asynchronously, while getLatestFeedId queries on the calling thread.
 */
package app.trainer.db;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.util.Log;

import app.trainer.util.UserSession;

import com.cymeno.treadmill.trainer.activity.LoginActivity;
import com.cymeno.treadmill.trainer.db.MemberDatabase;
import com.cymeno.treadmill.trainer.model.feed.FeedProfile;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Executor;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class TrainerDatabaseManager {

    public static TrainerDatabaseManager instance;
    /**
     * Profiles keyed by user id; FeedProfileEnricher reads the entry for each feed's userId from
     * here.
     */
    public HashMap<Integer, FeedProfile> feedProfiles;
    /**
     * Assigned by getInstance and read statically by the helpers, so every manager object shares
     * the same database.
     */
    public static MemberDatabase database;
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;


    public static TrainerDatabaseManager getInstance(Context context){
        // Later calls return the existing instance and ignore their context argument.
        if(instance == null){
            instance = new TrainerDatabaseManager(context);
            RoomDatabase.MigrationContainer migrations = new RoomDatabase.MigrationContainer();
            RoomDatabase.JournalMode journalMode = RoomDatabase.JournalMode.TRUNCATE;
            RoomDatabase.JournalMode writeAheadLogging = RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING;
            if (context == null) {
                throw new IllegalArgumentException("Cannot provide null context for the database.");
            }
            Executor ioExecutor = ArchTaskExecutor.getIOThreadExecutor();
            FrameworkSQLiteOpenHelperFactory openHelperFactory = new FrameworkSQLiteOpenHelperFactory();
            // The same IO executor serves both query and transaction work, and the true after the
            // null callback list allows queries on the main thread, which getLatestFeedId relies
            // on when called there.
            DatabaseConfiguration configuration = new DatabaseConfiguration(context, "cymeno_trainer_app", openHelperFactory, migrations, null, true,
                    journalMode, ioExecutor, ioExecutor, false, false, true, null);
            // locate the generated database implementation by name
            String packageName = MemberDatabase.class.getPackage().getName();
            String canonicalName = MemberDatabase.class.getCanonicalName();
            boolean walEnabled = true;
            // Room's generated class sits in the same package and is named after the class with
            // dots replaced by underscores plus _Impl; a top-level Outer gives Outer_Impl, and a
            // nested Outer.Inner gives Outer_Inner_Impl.
            String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                    .replace('.', '_') + "_Impl";
            Object impl;
            try {
                // newInstance calls the generated class's no-argument constructor; each reflective
                // failure is rethrown as an unchecked RuntimeException.
                impl = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName).newInstance();
            } catch (ClassNotFoundException exception) {
                throw new RuntimeException("cannot find implementation for " + MemberDatabase.class.getCanonicalName()
                        + ". " + implName + " does not exist");
            } catch (IllegalAccessException exception) {
                throw new RuntimeException("Cannot access the constructor" + MemberDatabase.class.getCanonicalName());
            } catch (InstantiationException exception) {
                throw new RuntimeException("Failed to create an instance of " + MemberDatabase.class.getCanonicalName());
            }
            RoomDatabase roomDatabase = (RoomDatabase) impl;
            // init must come before getOpenHelper, because the generated implementation creates
            // its open helper from this configuration.
            roomDatabase.init(configuration);
            // The configuration was built with TRUNCATE, so this branch always runs and
            // write-ahead logging is turned off.
            if (configuration.journalMode != writeAheadLogging) {
                walEnabled = false;
            }
            roomDatabase.getOpenHelper().setWriteAheadLoggingEnabled(walEnabled);
            database = (MemberDatabase) roomDatabase;
        }
        return instance;
    }

    public TrainerDatabaseManager(Context context){
        appContext = context;
    }

    public void clearAllTables2(){
        Action clearAction = new Action() {
            @Override
            public void run() throws Exception {
                // clear the user session and the stored last feed id
                UserSession.clearUser(appContext.getApplicationContext());

                SharedPreferences.Editor editor = appContext.getApplicationContext().getSharedPreferences("trainer_shared_pref", Context.MODE_PRIVATE).edit();
                editor.remove("last_feed_id");
                // apply writes to disk asynchronously, but the in-memory preferences already lack
                // last_feed_id when it returns.
                editor.apply();

                // Room refuses clearAllTables on the main thread, which is why this action is
                // subscribed on the io scheduler.
                database.clearAllTables();
            }
        };
        Completable completable = Completable.fromAction(clearAction);
        Scheduler ioScheduler = Schedulers.io();
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        Scheduler mainThreadScheduler = AndroidSchedulers.mainThread();
        Action onComplete = new Action() {

            @Override
            public void run() throws Exception {
                Log.d("db", "--- clearAllTables(): run() ---");

                Context startContext = appContext.getApplicationContext();
                Intent intent = new Intent(startContext, LoginActivity.class);
                // NEW_TASK is needed to start an activity from the application context, and
                // CLEAR_TASK drops the existing task so back navigation cannot return to the
                // screens shown before clearing.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // finishAffinity is called only when the stored context is an Activity that is not
                // already finishing; with an application context, the intent flags alone clear the
                // task.
                if (appContext instanceof Activity && !((Activity) appContext).isFinishing()) {
                    ((Activity) appContext).finishAffinity();
                }
                startContext.startActivity(intent);
            }
        };
        Consumer onError = new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                Throwable throwable = (Throwable) o;
                Log.d("db", "--- clearAllTables(): accept(Throwable throwable) ----");
                Log.d("db", "throwable.getMessage(): " + throwable.getMessage());
            }
        };
        // Errors are only logged; the login screen is shown only on success.
        // run the clearing on the io scheduler, deliver the result on the main thread
        completable.subscribeOn(ioScheduler).observeOn(mainThreadScheduler).subscribe(onComplete, onError);
    }

    public long getLatestFeedId(){
        TrainerDaoImpl dao = (TrainerDaoImpl) database.getMemberDao();
        // Sorting by id descending and keeping one row selects the largest id in Feed.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select id from Feed order by id desc limit 1", 0);
        dao.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(dao.__db, query, false);
        try {
            // An empty Feed table has no first row, so the result is 0; with ids 3, 9 and 5 the
            // result is 9.
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
            // Releasing in finally returns the acquired query to Room's pool even if reading
            // fails.
            query.release();
        }
    }
}
