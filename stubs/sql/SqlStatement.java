// Stand-in for the SQLite support library's statement, reached only by dead BackgroundTask code; compile
// only.
package sql;

import android.database.sqlite.SQLiteStatement;

public class SqlStatement {
    public final SQLiteStatement statement;

    public SqlStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void execute() {
        statement.execute();
    }
}
