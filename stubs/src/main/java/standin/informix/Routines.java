// Stand-in for the Informix server's stored routines and user types, as the Informix driver stand-in hands them on: CREATE FUNCTION|PROCEDURE ... END FUNCTION|PROCEDURE is kept in the table sysprocedures, DROP removes it, EXECUTE FUNCTION|PROCEDURE runs its body's SQL statements in order with its parameters bound, DEFINE and LET giving it variables and RETURN its result (SPL control flow is not rebuilt: a body holding it is refused); a column or routine result of the type utime is read as the class the type map names.
package standin.informix;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;
import java.sql.Types;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.h2.tools.SimpleResultSet;

final class Routines {
    /** The server's user types: type name to the SQLData class that reads and writes it. */
    private static final Map<String, String> TYPES = Map.of("UTIME", "com.renlalio.metrica.dbcore.util.udt.UTimeImpl");

    static final Pattern CREATE = Pattern.compile("(?is)^\\s*CREATE\\s+(?:DBA\\s+)?(FUNCTION|PROCEDURE)\\s+([\\w.]+)\\s*\\((.*)$");

    static final Pattern DROP = Pattern.compile("(?is)^\\s*DROP\\s+(FUNCTION|PROCEDURE)\\s+([\\w.]+)\\s*(?:\\(.*\\))?\\s*;?\\s*$");

    static final Pattern EXECUTE = Pattern.compile("(?is)^\\s*EXECUTE\\s+(FUNCTION|PROCEDURE)\\s+([\\w.]+)\\s*\\((.*)\\)\\s*;?\\s*$");

    static final Pattern STATISTICS_ROUTINE = Pattern.compile("(?is)^\\s*UPDATE\\s+STATISTICS\\b.*\\bFOR\\s+(?:SPECIFIC\\s+)?(?:FUNCTION|PROCEDURE|ROUTINE)\\s+([\\w.]+).*$");

    private static final Pattern END = Pattern.compile("(?is)\\bEND\\s+(FUNCTION|PROCEDURE)\\s*;?\\s*(?:DOCUMENT\\b.*|WITH\\s+LISTING\\b.*)?$");

    private static final Pattern CONTROL_FLOW = Pattern.compile(
            "(?is)^(IF|ELIF|ELSE|END|FOR|FOREACH|WHILE|LOOP|ON|CALL|SYSTEM|RAISE|BEGIN|CONTINUE|EXIT|GOTO|TRACE)\\b.*");

    private static final Pattern DEFINE = Pattern.compile("(?is)^DEFINE\\s+(.*?)\\s+\\S+$");

    private static final Pattern LET = Pattern.compile("(?is)^LET\\s+([\\w\\s,]+?)\\s*=(.*)$");

    private static final Pattern RETURN = Pattern.compile("(?is)^RETURN\\b\\s*(.*)$");

    private static final Pattern RETURNS = Pattern.compile("(?is)^\\s*(?:RETURNING|RETURNS)\\s+([^;]*);(.*)$");

    /** A quoted string, or a word that may name a parameter or variable. */
    private static final Pattern WORD = Pattern.compile("'(?:[^']|'')*'|\\b\\w+\\b");

    /** Session settings of the server that H2 has no counterpart for: taken and ignored. */
    private static final Pattern SESSION_SETTING = Pattern.compile("(?is)^SET\\s+(PDQPRIORITY|EXPLAIN|OPTIMIZATION|ISOLATION|LOCK\\s+MODE)\\b.*");

    private static final Map<String, String> COLUMN_TYPES = new ConcurrentHashMap<>();

    private Routines() {
    }

    private static void catalog(Connection h2) throws SQLException {
        try (PreparedStatement ps = h2.prepareStatement(
                "CREATE TABLE IF NOT EXISTS sysprocedures (procname VARCHAR(128) PRIMARY KEY, isproc BOOLEAN, routine CLOB)")) {
            ps.execute();
        }
    }

    /** A routine: its parameter names, its result types and its body's statements. */
    private static final class Routine {
        final String name;
        final boolean procedure;
        final List<String> parameters = new ArrayList<>();
        final List<String> returning = new ArrayList<>();
        final List<String> body;

        Routine(String text) throws SQLException {
            Matcher m = CREATE.matcher(text);
            if (!m.matches())
                throw new SQLException("Not a routine: " + text);
            procedure = m.group(1).equalsIgnoreCase("PROCEDURE");
            name = m.group(2).toLowerCase(Locale.ROOT);
            String rest = m.group(3);
            int close = closing(rest);
            for (String parameter : split(rest.substring(0, close), ',')) {
                String[] words = parameter.trim().split("\\s+", 2);
                if (words[0].isEmpty())
                    continue;
                parameters.add(words[0]);
            }
            rest = rest.substring(close + 1);
            Matcher end = END.matcher(rest);
            if (!end.find())
                throw new SQLException("Routine " + name + " has no END " + m.group(1).toUpperCase(Locale.ROOT));
            rest = rest.substring(0, end.start());
            Matcher returns = RETURNS.matcher(rest);
            if (returns.matches()) {
                for (String type : split(returns.group(1), ','))
                    returning.add(type.trim().split("\\s+")[0]);
                rest = returns.group(2);
            }
            body = new ArrayList<>();
            for (String statement : split(rest, ';'))
                if (!statement.isBlank())
                    body.add(statement.trim());
            for (int i = 0; i < body.size(); i++) {
                if (CONTROL_FLOW.matcher(body.get(i)).matches())
                    throw new SQLException("Routine " + name + ": its body holds SPL control flow ("
                            + body.get(i).split("\\s+")[0].toUpperCase(Locale.ROOT) + "), which this server does not run", "IX000", -9999);
                if (RETURN.matcher(body.get(i)).matches() && i != body.size() - 1)
                    throw new SQLException("Routine " + name + ": RETURN is only taken as its last statement", "IX000", -9999);
            }
        }
    }

    /** Index of the ")" that closes the "(" already read. */
    private static int closing(String s) throws SQLException {
        int depth = 0;
        boolean quoted = false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\'')
                quoted = !quoted;
            else if (!quoted && c == '(')
                depth++;
            else if (!quoted && c == ')' && depth-- == 0)
                return i;
        }
        throw new SQLException("Unbalanced parentheses: " + s);
    }

    /** The parts of s between the separators that stand outside quotes and parentheses. */
    private static List<String> split(String s, char separator) {
        List<String> parts = new ArrayList<>();
        int depth = 0, start = 0;
        boolean quoted = false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\'')
                quoted = !quoted;
            else if (!quoted && c == '(')
                depth++;
            else if (!quoted && c == ')')
                depth--;
            else if (!quoted && depth == 0 && c == separator) {
                parts.add(s.substring(start, i));
                start = i + 1;
            }
        }
        parts.add(s.substring(start));
        return parts;
    }

    /** CREATE FUNCTION|PROCEDURE: the routine is checked and kept. */
    static void create(Connection h2, String text) throws SQLException {
        Routine routine = new Routine(text);
        catalog(h2);
        try (PreparedStatement ps = h2.prepareStatement("SELECT COUNT(*) FROM sysprocedures WHERE procname = ?")) {
            ps.setString(1, routine.name);
            try (ResultSet rs = ps.executeQuery()) {
                rs.next();
                if (rs.getInt(1) > 0)
                    throw new SQLException("Routine (" + routine.name + ") already exists in database.", "IX000", -673);
            }
        }
        try (PreparedStatement ps = h2.prepareStatement("INSERT INTO sysprocedures (procname, isproc, routine) VALUES (?, ?, ?)")) {
            ps.setString(1, routine.name);
            ps.setBoolean(2, routine.procedure);
            ps.setString(3, text);
            ps.executeUpdate();
        }
    }

    /** DROP FUNCTION|PROCEDURE: the routine is removed; an unknown one is refused. */
    static void drop(Connection h2, String name) throws SQLException {
        catalog(h2);
        try (PreparedStatement ps = h2.prepareStatement("DELETE FROM sysprocedures WHERE procname = ?")) {
            ps.setString(1, name.toLowerCase(Locale.ROOT));
            if (ps.executeUpdate() == 0)
                throw new SQLException("Routine (" + name + ") can not be resolved.", "IX000", -674);
        }
    }

    private static Routine find(Connection h2, String name) throws SQLException {
        catalog(h2);
        try (PreparedStatement ps = h2.prepareStatement("SELECT routine FROM sysprocedures WHERE procname = ?")) {
            ps.setString(1, name.toLowerCase(Locale.ROOT));
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.next())
                    throw new SQLException("Routine (" + name + ") can not be resolved.", "IX000", -674);
                return new Routine(rs.getString(1));
            }
        }
    }

    /** UPDATE STATISTICS FOR [SPECIFIC] FUNCTION f: the routine must exist; nothing else is kept. */
    static void statistics(Connection h2, String name) throws SQLException {
        find(h2, name);
    }

    /**
     * EXECUTE FUNCTION|PROCEDURE f(args): the body's statements run in order with the parameters
     * bound; a function's last statement RETURN gives its one result row.
     */
    static ResultSet execute(Connection h2, String name, String arguments, Object[] values) throws SQLException {
        Routine routine = find(h2, name);
        List<String> args = arguments.isBlank() ? List.of() : split(arguments, ',');
        if (args.size() != routine.parameters.size())
            throw new SQLException("Routine (" + name + ") can not be resolved: " + args.size() + " arguments for "
                    + routine.parameters.size() + " parameters.", "IX000", -674);
        // each argument is a "?" (the next value given) or an SQL expression, evaluated once
        Object[] bound = new Object[args.size()];
        int next = 1;
        for (int i = 0; i < args.size(); i++) {
            String arg = args.get(i).trim();
            if (arg.equals("?")) {
                bound[i] = values[next++];
            } else {
                try (PreparedStatement ps = h2.prepareStatement("SELECT " + InformixDriver.rewrite(arg)); ResultSet rs = ps.executeQuery()) {
                    rs.next();
                    bound[i] = rs.getObject(1);
                }
            }
        }
        Map<String, Object> scope = new LinkedHashMap<>();
        for (int i = 0; i < bound.length; i++)
            scope.put(routine.parameters.get(i).toLowerCase(Locale.ROOT), bound[i]);
        SimpleResultSet result = null;
        for (String statement : routine.body) {
            Matcher define = DEFINE.matcher(statement);
            if (define.matches()) {
                for (String variable : split(define.group(1), ','))
                    scope.put(variable.trim().toLowerCase(Locale.ROOT), null);
                continue;
            }
            if (SESSION_SETTING.matcher(statement).matches())
                continue;
            Matcher ret = RETURN.matcher(statement);
            Matcher let = LET.matcher(statement);
            List<Object> order = new ArrayList<>();
            boolean isReturn = ret.matches(), isLet = !isReturn && let.matches();
            String sql = isReturn ? "SELECT " + ret.group(1) : isLet ? "SELECT " + let.group(2) : statement;
            sql = InformixDriver.rewrite(bind(sql, scope, order));
            try (PreparedStatement ps = h2.prepareStatement(sql)) {
                for (int i = 0; i < order.size(); i++)
                    ps.setObject(i + 1, order.get(i));
                if (isLet) {
                    try (ResultSet rs = ps.executeQuery()) {
                        rs.next();
                        List<String> variables = split(let.group(1), ',');
                        for (int i = 0; i < variables.size(); i++)
                            scope.put(variables.get(i).trim().toLowerCase(Locale.ROOT), rs.getObject(i + 1));
                    }
                    continue;
                }
                if (!isReturn) {
                    ps.execute();
                    continue;
                }
                if (ret.group(1).isBlank())
                    break;
                try (ResultSet rs = ps.executeQuery()) {
                    rs.next();
                    result = new SimpleResultSet();
                    int columns = rs.getMetaData().getColumnCount();
                    Object[] row = new Object[columns];
                    for (int i = 1; i <= columns; i++) {
                        String type = i <= routine.returning.size() ? routine.returning.get(i - 1) : "";
                        row[i - 1] = read(type, rs.getObject(i));
                        result.addColumn("C" + i, row[i - 1] instanceof SQLData ? Types.JAVA_OBJECT : rs.getMetaData().getColumnType(i), 0, 0);
                    }
                    result.addRow(row);
                }
            }
        }
        if (result == null && !routine.procedure)
            throw new SQLException("Function (" + name + ") returned no value.", "IX000", -686);
        return result;
    }

    /** sql with each parameter or variable name outside quotes turned into "?"; order gets their values in place order. */
    private static String bind(String sql, Map<String, Object> scope, List<Object> order) throws SQLException {
        StringBuilder out = new StringBuilder();
        Matcher word = WORD.matcher(sql);
        int last = 0;
        while (word.find()) {
            out.append(sql, last, word.start());
            String token = word.group().toLowerCase(Locale.ROOT);
            if (token.startsWith("'") || !scope.containsKey(token)) {
                out.append(word.group());
            } else {
                Object value = scope.get(token);
                out.append('?');
                order.add(value instanceof SQLData ? write((SQLData) value) : value);
            }
            last = word.end();
        }
        return out.append(sql.substring(last)).toString();
    }

    /** The value a user type writes (its one attribute). */
    static Object write(SQLData value) throws SQLException {
        Object[] written = new Object[1];
        SQLOutput output = (SQLOutput) Proxy.newProxyInstance(Routines.class.getClassLoader(), new Class<?>[] {SQLOutput.class},
                (proxy, method, args) -> {
                    if (method.getName().startsWith("write") && args != null && written[0] == null)
                        written[0] = args[0];
                    return null;
                });
        value.writeSQL(output);
        return written[0];
    }

    /** value as the class of the user type named, or as it is for another type. */
    static Object read(String type, Object value) throws SQLException {
        String className = TYPES.get(type.toUpperCase(Locale.ROOT));
        if (className == null || value == null)
            return value;
        try {
            SQLData data = (SQLData) Class.forName(className).getDeclaredConstructor().newInstance();
            SQLInput input = (SQLInput) Proxy.newProxyInstance(Routines.class.getClassLoader(), new Class<?>[] {SQLInput.class},
                    (proxy, method, args) -> {
                        switch (method.getName()) {
                        case "readInt": return ((Number) value).intValue();
                        case "readLong": return ((Number) value).longValue();
                        case "wasNull": return false;
                        default: return value;
                        }
                    });
            data.readSQL(input, type.toLowerCase(Locale.ROOT));
            return data;
        } catch (ReflectiveOperationException e) {
            throw new SQLException("No class for the type " + type, e);
        }
    }

    /** The user type of a result column (its H2 domain), or "". */
    static String columnType(Connection h2, ResultSetMetaData md, int column) throws SQLException {
        String table = md.getTableName(column);
        if (table == null || table.isEmpty())
            return "";
        String key = md.getSchemaName(column) + "." + table + "." + md.getColumnName(column);
        String type = COLUMN_TYPES.get(key);
        if (type == null) {
            try (PreparedStatement ps = h2.prepareStatement("SELECT DOMAIN_NAME FROM INFORMATION_SCHEMA.COLUMNS"
                    + " WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ? AND COLUMN_NAME = ?")) {
                ps.setString(1, md.getSchemaName(column));
                ps.setString(2, table);
                ps.setString(3, md.getColumnName(column));
                try (ResultSet rs = ps.executeQuery()) {
                    type = rs.next() && rs.getString(1) != null ? rs.getString(1) : "";
                }
            }
            COLUMN_TYPES.put(key, type);
        }
        return type;
    }
}
