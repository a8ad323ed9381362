// Stand-in for the Room library's invalidation tracker, reached only by dead BackgroundTask code; compile
// only.
package storage;

import android.database.Cursor;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import shared.SqlQuery;
import sql.SqlDatabase;
import sql.SqlStatement;

public class TableTracker {
    public Database database;
    public SqlStatement cleanupStatement;
    public boolean initialized;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean();
    public final Set<Map.Entry<Object, TableObserverWrapper>> observers = new LinkedHashMap<Object, TableObserverWrapper>().entrySet();

    /**
     * Only returns the flag, unlike Room, whose tracker gives false for a closed database and
     * first opens it to initialize.
     */
    public boolean ensureInitialized() {
        return initialized;
    }

    public static class Database {
        public final ReadWriteLock readWriteLock = new ReentrantReadWriteLock();
        public OpenHelper helper;

        public OpenHelper openHelper() {
            return helper;
        }

        public Cursor query(SqlQuery query) {
            return helper.writableDatabase().query(query.sql);
        }
    }

    public interface OpenHelper {
        SqlDatabase writableDatabase();
    }
}
