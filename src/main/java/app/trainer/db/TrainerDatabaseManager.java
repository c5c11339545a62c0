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

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Executor;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds a process-wide database and context in static fields; the instance only sets the context.
 */
public class TrainerDatabaseManager {

    public static TrainerDatabaseManager instance;
    public HashMap<Integer, FeedProfile> feedProfiles;
    public static MemberDatabase database;
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;


    /**
     * Not synchronized; two threads calling first at once can each build a database.
     */
    public static TrainerDatabaseManager getInstance(Context context){
        if(instance == null){
            instance = new TrainerDatabaseManager(context);
            d.v.f_2.c_2 migrations = new d.v.f_2.c_2();
            d.v.f_2.b journalMode = d.v.f_2.b.TRUNCATE;
            d.v.f_2.b writeAheadLogging = d.v.f_2.b.WRITE_AHEAD_LOGGING;
            // Checked after the instance was already assigned, so a null context leaves a
            // half-built instance behind.
            if (context == null) {
                throw new IllegalArgumentException("Cannot provide null context for the database.");
            }
            Executor ioExecutor = d.c.a.a.a.d_5;
            d.x.a.f.c_2 openHelperFactory = new d.x.a.f.c_2();
            // The database file name fixes where data lives; changing it starts from an empty
            // store.
            d.v.a configuration = new d.v.a(context, "cymeno_trainer_app", openHelperFactory, migrations, null, true,
                    journalMode, ioExecutor, ioExecutor, false, false, true, null);
            // locate the generated database implementation by name
            String packageName = MemberDatabase.class.getPackage().getName();
            String canonicalName = MemberDatabase.class.getCanonicalName();
            boolean walEnabled = true;
            // Builds the implementation name from the class name, e.g. outer class Db in pkg gives
            // pkg.Db_Impl, nested A.B gives A_B_Impl.
            String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                    .replace('.', '_') + "_Impl";
            Object impl;
            try {
                impl = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName).newInstance();
            } catch (ClassNotFoundException exception) {
                throw new RuntimeException("cannot find implementation for " + MemberDatabase.class.getCanonicalName()
                        + ". " + implName + " does not exist");
            } catch (IllegalAccessException exception) {
                throw new RuntimeException("Cannot access the constructor" + MemberDatabase.class.getCanonicalName());
            } catch (InstantiationException exception) {
                throw new RuntimeException("Failed to create an instance of " + MemberDatabase.class.getCanonicalName());
            }
            d.v.f_2 roomDatabase = (d.v.f_2) impl;
            d.x.a.c_2 openHelper = roomDatabase.c = roomDatabase.f(configuration);
            // WAL stays on only when the configured journal mode is write-ahead logging; this
            // configuration passes TRUNCATE, so it ends up off.
            if (configuration.f != writeAheadLogging) {
                walEnabled = false;
            }
            ((d.x.a.f.b) openHelper).a_4.setWriteAheadLoggingEnabled(walEnabled);
            roomDatabase.g = null;
            roomDatabase.b = configuration.g;
            new ArrayDeque<>();
            roomDatabase.e = configuration.e;
            roomDatabase.f = walEnabled;
            // The static database is set only here, so other methods fail until getInstance has
            // run once.
            database = (MemberDatabase) roomDatabase;
        }
        return instance;
    }

    /**
     * Overwrites the static context on every construction.
     */
    public TrainerDatabaseManager(Context context){
        appContext = context;
    }

    /**
     * Clears session, stored feed id and all tables on the io scheduler, then restarts at login on
     * the main thread.
     */
    public void clearAllTables2(){
        h.c.q.a clearAction = new h.c.q.a() {
            @Override
            public void run() throws Exception {
                // clear the user session and the stored last feed id
                UserSession.clearUser(appContext.getApplicationContext());

                SharedPreferences.Editor editor = appContext.getApplicationContext().getSharedPreferences("trainer_shared_pref", Context.MODE_PRIVATE).edit();
                editor.remove("last_feed_id");
                editor.apply();

                // Tables are cleared last, after the session and preference are removed.
                database.d();
            }
        };
        h.c.r.e.a.a completable = new h.c.r.e.a.a(clearAction);
        h.c.j_2 ioScheduler = Schedulers.io();
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        h.c.j_2 mainThreadScheduler = AndroidSchedulers.mainThread();
        h.c.q.a onComplete = new h.c.q.a() {

            @Override
            public void run() throws Exception {
                Log.d("db", "--- clearAllTables(): run() ---");

                Intent intent = new Intent(appContext, LoginActivity.class);
                ((Activity) appContext).finishAffinity();
                appContext.startActivity(intent);
            }
        };
        h.c.q.d_2 onError = new h.c.q.d_2() {
            @Override
            public void d(Object o) throws Exception {
                Throwable throwable = (Throwable) o;
                Log.d("db", "--- clearAllTables(): accept(Throwable throwable) ----");
                Log.d("db", "throwable.getMessage(): " + throwable.getMessage());
            }
        };
        // Errors are only logged; the login screen is shown only on success.
        h.c.r.d.d_2 observer = new h.c.r.d.d_2(onError, onComplete);
        try {
            // deliver the result on the main thread
            h.c.r.e.a.b observeOnObserver = new h.c.r.e.a.b(observer, mainThreadScheduler);
            try {
                // run the clearing on the io scheduler
                h.c.r.e.a.c_2 subscribeOnObserver = new h.c.r.e.a.c_2(observeOnObserver, completable);
                observeOnObserver.c(subscribeOnObserver);
                h.c.o.b disposable = ioScheduler.b(subscribeOnObserver);
                // Links the scheduled work to the subscription so disposing it cancels the
                // clearing.
                h.c.r.a.b.j(subscribeOnObserver.d, disposable);
            } catch (NullPointerException exception) {
                throw exception;
            } catch (Throwable throwable) {
                e.t.a.a.k_2.q(throwable);
                h.c.t.a.J(throwable);
                // Non-null-pointer failures are rewrapped as NullPointerException with the cause
                // attached, so callers see only that type.
                NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                wrapped.initCause(throwable);
                throw wrapped;
            }
        } catch (NullPointerException exception) {
            throw exception;
        } catch (Throwable throwable) {
            e.t.a.a.k_2.q(throwable);
            h.c.t.a.J(throwable);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            wrapped.initCause(throwable);
            throw wrapped;
        }
    }

    /**
     * Returns the highest Feed id, or 0 when the table is empty.
     */
    public long getLatestFeedId(){
        TrainerDaoImpl dao = (TrainerDaoImpl) database.getMemberDao();
        d.v.h_2 query = d.v.h_2.f("select id from Feed order by id desc limit 1", 0);
        dao.__db.b();
        Cursor cursor = d.v.k.a.a(dao.__db, query, false);
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
            // The query is released together with the cursor, on both paths.
            query.j();
        }
    }
}
