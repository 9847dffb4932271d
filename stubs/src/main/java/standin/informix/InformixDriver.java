// Stand-in for the Informix database server: a JDBC driver for URLs "jdbc:informix-h2:<H2 URL without jdbc:h2:>" that rewrites the Informix statements H2 does not take and hands every statement to H2.
package standin.informix;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.ResultSet;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.h2.api.ErrorCode;
import org.h2.engine.Mode;

/**
 * Rewrites, before H2 sees them:
 * <ul>
 * <li>{@code SELECT UNIQUE} to {@code SELECT DISTINCT};</li>
 * <li>{@code SELECT FIRST n ...} to {@code SELECT ... FETCH FIRST n ROWS ONLY};</li>
 * <li>{@code UPDATE STATISTICS [LOW|MEDIUM|HIGH] FOR TABLE t} to {@code ANALYZE TABLE t}, and any
 * other {@code UPDATE STATISTICS} to {@code ANALYZE};</li>
 * <li>a double-quoted string compared with a value ({@code severity != "Clear"}) to a single-quoted one:
 * without DELIMIDENT, Informix takes double quotes as string quotes; so is a double-quoted string that is a
 * function's only argument, as in {@code LOWER("x")}.</li>
 * <li>Oracle's catalogue of the user's columns, {@code user_tab_columns} ({@code table_name}, {@code column_name},
 * {@code column_id}), to the columns of the current schema in H2's {@code INFORMATION_SCHEMA};</li>
 * <li>the target's alias before the columns of a {@code MERGE}'s {@code INSERT} (Oracle takes it, H2 does not);</li>
 * <li>a parameter in the select list of a {@code MERGE}'s {@code USING (SELECT ...)} to one of type {@code VARCHAR}:
 * Oracle types it by the value bound, H2 needs the source's column types when it prepares the statement.</li>
 * </ul>
 * The stored routine statements ({@code CREATE|DROP FUNCTION|PROCEDURE}, {@code EXECUTE FUNCTION|PROCEDURE},
 * {@code UPDATE STATISTICS FOR SPECIFIC FUNCTION}) are run by {@link Routines}; a user type value
 * ({@code SQLData}) is set as the value it writes, and read back as its class from a column of its type.
 * Every other statement reaches H2 as it is.
 * <p>
 * A statement that H2 refuses to prepare fails when it is run, as with the Oracle driver, which hands
 * a statement to its server only then: a program may prepare one that it never runs.
 * <p>
 * The URL's {@code INIT} (the schema scripts and their seed rows) runs only on the connection that
 * makes the database: an Informix database is created once, and its rows are the users' from then on.
 * <p>
 * The URL's {@code MODE=Oracle} serves the Oracle SQL of the parts that one database holds too ({@code seq.nextval},
 * {@code SYSDATE}, a {@code DATE} with its time, a column named by its alias), but an empty string stays one, as
 * in Informix, where Oracle, and H2's Oracle mode with it, would make it NULL. DriverManager loads this driver in
 * every JVM that opens a database, so that holds whatever URL opens the program's database.
 */
public final class InformixDriver implements Driver {
    public static final String PREFIX = "jdbc:informix-h2:";

    private static final long LOCK_WAIT = 60000;

    private static final Pattern UNIQUE = Pattern.compile("(?i)\\bSELECT\\s+UNIQUE\\b");

    private static final Pattern FIRST = Pattern.compile("(?is)^\\s*SELECT\\s+FIRST\\s+(\\d+)\\s+(.*?)\\s*;?\\s*$");

    private static final Pattern STATISTICS_TABLE = Pattern.compile("(?is)^\\s*UPDATE\\s+STATISTICS\\b.*?\\bFOR\\s+TABLE\\s+([\\w.]+).*$");

    private static final Pattern STATISTICS = Pattern.compile("(?is)^\\s*UPDATE\\s+STATISTICS\\b.*$");

    private static final Pattern INIT = Pattern.compile("(?i);INIT=(?:[^;\\\\]|\\\\.)*");

    private static final Pattern AUTO_SERVER = Pattern.compile("(?i);AUTO_SERVER=TRUE\\b");

    private static final Pattern QUOTED_VALUE = Pattern.compile("(=|<>|<|>)\\s*\"([^\"']*)\"");

    private static final Pattern QUOTED_ARGUMENT = Pattern.compile("\\(\\s*\"([^\"']*)\"\\s*\\)");

    private static final Pattern USER_TAB_COLUMNS = Pattern.compile("(?i)\\buser_tab_columns\\b");

    private static final String COLUMNS = "(SELECT table_name, column_name, ordinal_position AS column_id"
            + " FROM information_schema.columns WHERE table_schema = CURRENT_SCHEMA)";

    private static final Pattern MERGE_INSERT = Pattern.compile("(?i)\\bWHEN\\s+NOT\\s+MATCHED\\s+THEN\\s+INSERT\\s*\\(([^)]*)\\)");

    private static final Pattern MERGE_SOURCE = Pattern.compile("(?is)\\bUSING\\s*\\(\\s*SELECT\\b(.*?)\\bFROM\\b");

    static {
        Mode.getInstance("Oracle").treatEmptyStringsAsNull = false;
        try {
            DriverManager.registerDriver(new InformixDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** The statement as H2 takes it. */
    public static String rewrite(String sql) {
        if (sql == null)
            return null;
        Matcher m = STATISTICS_TABLE.matcher(sql);
        if (m.matches())
            return "ANALYZE TABLE " + m.group(1);
        if (STATISTICS.matcher(sql).matches())
            return "ANALYZE";
        sql = UNIQUE.matcher(sql).replaceAll("SELECT DISTINCT");
        sql = QUOTED_VALUE.matcher(sql).replaceAll("$1'$2'");
        sql = QUOTED_ARGUMENT.matcher(sql).replaceAll("('$1')");
        sql = USER_TAB_COLUMNS.matcher(sql).replaceAll(COLUMNS);
        m = MERGE_INSERT.matcher(sql);
        if (m.find())
            sql = sql.substring(0, m.start(1)) + m.group(1).replaceAll("\\w+\\.(\\w+)", "$1") + sql.substring(m.end(1));
        m = MERGE_SOURCE.matcher(sql);
        if (m.find())
            sql = sql.substring(0, m.start(1)) + m.group(1).replace("?", "CAST(? AS VARCHAR)") + sql.substring(m.end(1));
        m = FIRST.matcher(sql);
        if (m.matches())
            return "SELECT " + m.group(2) + " FETCH FIRST " + m.group(1) + " ROWS ONLY";
        return sql;
    }

    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(PREFIX);
    }

    /**
     * Programs that start together, or one just after another has ended, race for the H2 database's lock file, and
     * H2 refuses each loser at once ("Lock file recently modified", open in another program whose server is not up
     * yet, or, with AUTO_SERVER, "Connection is broken" when the program whose server it reached has just ended); an
     * Informix server lets every program in, so a refused connection is tried again for up to LOCK_WAIT ms. A server
     * URL that cannot be reached still fails at once.
     */
    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url))
            return null;
        long end = System.currentTimeMillis() + LOCK_WAIT;
        while (true) {
            try {
                return (Connection) wrap(open("jdbc:h2:" + url.substring(PREFIX.length()), info), Connection.class);
            } catch (SQLException e) {
                int code = e.getErrorCode();
                boolean lockRace = code == ErrorCode.ERROR_OPENING_DATABASE_1 || code == ErrorCode.DATABASE_ALREADY_OPEN_1
                        || code == ErrorCode.CONNECTION_BROKEN_1 && AUTO_SERVER.matcher(url).find();
                if (!lockRace || System.currentTimeMillis() > end)
                    throw e;
            }
            try {
                Thread.sleep(250);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new SQLException("Interrupted while the database was locked", e);
            }
        }
    }

    private static Connection open(String h2Url, Properties info) throws SQLException {
        Matcher init = INIT.matcher(h2Url);
        if (init.find()) {
            try {
                return DriverManager.getConnection(init.replaceFirst("") + ";IFEXISTS=TRUE", info);
            } catch (SQLException e) {
                if (e.getErrorCode() != ErrorCode.DATABASE_NOT_FOUND_WITH_IF_EXISTS_1)
                    throw e;
            }
        }
        return DriverManager.getConnection(h2Url, info);
    }

    /** A proxy over a Connection or Statement that rewrites each SQL text it is handed. */
    private static Object wrap(Object target, Class<?> type) {
        return wrap(target, type, null);
    }

    private static Object wrap(Object target, Class<?> type, Connection h2Connection) {
        Connection h2 = h2Connection != null ? h2Connection : (Connection) target;
        InvocationHandler handler = (proxy, method, args) -> {
            String name = method.getName();
            if (args != null && args.length > 0 && args[0] instanceof String && method.getParameterTypes()[0] == String.class
                    && !name.equals("nativeSQL") && !name.startsWith("set") && !name.startsWith("get")
                    && !name.equals("unwrap") && !name.equals("isWrapperFor")) {
                String sql = (String) args[0];
                if (isRoutineStatement(sql)) {
                    if (name.startsWith("prepare"))
                        return routineStatement(h2, sql, (Connection) proxy);
                    ResultSet result = runRoutineStatement(h2, sql, new Object[1]);
                    return name.equals("executeQuery") ? result : name.equals("execute") ? (Object) (result != null) : (Object) 0;
                }
                args[0] = rewrite(sql);
            }
            if (name.equals("setObject") && args != null && args.length >= 2 && args[1] instanceof SQLData)
                args[1] = Routines.write((SQLData) args[1]);
            Object result;
            try {
                result = method.invoke(target, args);
            } catch (InvocationTargetException e) {
                if (method.getName().startsWith("prepare") && e.getTargetException() instanceof SQLException)
                    return refused(method.getReturnType(), (SQLException) e.getTargetException());
                throw e.getTargetException();
            }
            Class<?> returned = method.getReturnType();
            if (result != null && Statement.class.isAssignableFrom(returned) && returned.isInterface())
                return wrap(result, returned, h2);
            if (result != null && returned == ResultSet.class)
                return userTypes((ResultSet) result, h2);
            return result;
        };
        return Proxy.newProxyInstance(InformixDriver.class.getClassLoader(), new Class<?>[] {type}, handler);
    }

    private static boolean isRoutineStatement(String sql) {
        return Routines.CREATE.matcher(sql).matches() || Routines.DROP.matcher(sql).matches()
                || Routines.EXECUTE.matcher(sql).matches() || Routines.STATISTICS_ROUTINE.matcher(sql).matches();
    }

    /** Runs a routine statement; values[i] is the value of its i-th "?". The result of EXECUTE FUNCTION, or null. */
    private static ResultSet runRoutineStatement(Connection h2, String sql, Object[] values) throws SQLException {
        Matcher m = Routines.EXECUTE.matcher(sql);
        if (m.matches())
            return Routines.execute(h2, m.group(2), m.group(3), values);
        m = Routines.DROP.matcher(sql);
        if (m.matches())
            Routines.drop(h2, m.group(2));
        else if ((m = Routines.STATISTICS_ROUTINE.matcher(sql)).matches())
            Routines.statistics(h2, m.group(1));
        else
            Routines.create(h2, sql);
        return null;
    }

    /** A prepared routine statement: keeps the values set and runs the statement on execute. */
    private static CallableStatement routineStatement(Connection h2, String sql, Connection connection) {
        List<Object> values = new ArrayList<>();
        ResultSet[] result = new ResultSet[1];
        InvocationHandler handler = (proxy, method, args) -> {
            String name = method.getName();
            if (name.startsWith("set") && args != null && args.length >= 2 && args[0] instanceof Integer) {
                int index = (Integer) args[0];
                while (values.size() <= index)
                    values.add(null);
                values.set(index, name.equals("setNull") ? null : args[1]);
                return null;
            }
            switch (name) {
            case "clearParameters": values.clear(); return null;
            case "execute": result[0] = runRoutineStatement(h2, sql, values.toArray()); return result[0] != null;
            case "executeQuery":
                result[0] = runRoutineStatement(h2, sql, values.toArray());
                if (result[0] == null)
                    throw new SQLException("The statement returned no result: " + sql);
                return result[0];
            case "executeUpdate": runRoutineStatement(h2, sql, values.toArray()); return 0;
            case "getResultSet": return result[0];
            case "getUpdateCount": return -1;
            case "getMoreResults": return false;
            case "getConnection": return connection;
            case "isClosed": case "isPoolable": case "isCloseOnCompletion": case "isWrapperFor": return false;
            case "getQueryTimeout": case "getFetchSize": case "getMaxRows": case "getMaxFieldSize": return 0;
            case "toString": return sql;
            case "hashCode": return System.identityHashCode(proxy);
            case "equals": return proxy == args[0];
            default:
                if (method.getReturnType() == void.class || name.equals("getWarnings"))
                    return null;
                throw new SQLFeatureNotSupportedException(name + " on a routine statement");
            }
        };
        return (CallableStatement) Proxy.newProxyInstance(InformixDriver.class.getClassLoader(), new Class<?>[] {CallableStatement.class}, handler);
    }

    /** A result whose columns of a user type (an H2 domain named in the type map) give that type's class on getObject. */
    private static ResultSet userTypes(ResultSet target, Connection h2) {
        InvocationHandler handler = (proxy, method, args) -> {
            Object result;
            try {
                result = method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            if (method.getName().equals("getObject") && args.length == 1 && result instanceof Number) {
                int column = args[0] instanceof Integer ? (Integer) args[0] : target.findColumn((String) args[0]);
                return Routines.read(Routines.columnType(h2, target.getMetaData(), column), result);
            }
            return result;
        };
        return (ResultSet) Proxy.newProxyInstance(InformixDriver.class.getClassLoader(), new Class<?>[] {ResultSet.class}, handler);
    }

    /** A statement H2 refused to prepare: it takes its parameters and fails with H2's refusal when run. */
    private static Object refused(Class<?> type, SQLException refusal) {
        InvocationHandler handler = (proxy, method, args) -> {
            String name = method.getName();
            if (name.startsWith("execute") || name.equals("addBatch") || name.endsWith("MetaData"))
                throw new SQLException(refusal.getMessage(), refusal.getSQLState(), refusal.getErrorCode(), refusal);
            Class<?> returned = method.getReturnType();
            if (returned == boolean.class)
                return Boolean.FALSE;
            if (returned == int.class)
                return Integer.valueOf(0);
            return returned == long.class ? (Object) Long.valueOf(0) : null;
        };
        return Proxy.newProxyInstance(InformixDriver.class.getClassLoader(), new Class<?>[] {type}, handler);
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    public int getMajorVersion() {
        return 1;
    }

    public int getMinorVersion() {
        return 0;
    }

    public boolean jdbcCompliant() {
        return false;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
