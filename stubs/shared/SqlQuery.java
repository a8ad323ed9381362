// Stand-in for the Room library's query, reached only by dead BackgroundTask code; compile only.
package shared;

public final class SqlQuery {
    public final String sql;

    public SqlQuery(String sql) {
        this.sql = sql;
    }
}
