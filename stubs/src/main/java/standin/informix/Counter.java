/*
 * Stand-in for the Informix user type "counter" of the self-reporting tables and its routines
 * new_counter, setvalue and addvalue, which H2 lacks. The schema script declares them as H2 functions
 * (CREATE ALIAS ... FOR 'standin.informix.Counter.<method>'); a counter value is kept as text, its
 * base type and counter type followed by one value per time span (epoch seconds):
 *   <base type> <counter type> [<start>-<end>=<value> ...]
 * base type: short, integer, int8, real or double (the number kind of the values); counter type:
 * accumulation (values added to a span are summed).
 */
package standin.informix;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Counter {

  private Counter() {
  }

  /** new_counter(base type, counter type): a counter with no values yet. */
  public static String newCounter(String baseType, String counterType) throws SQLException {
    number(baseType, "0");
    if (!"accumulation".equals(counterType))
      throw new SQLException("counter type '" + counterType + "' is not served by the Informix stand-in");
    return baseType + " " + counterType;
  }

  /** setvalue(counter, start, end, value): the counter with value as the value of the span start..end. */
  public static String setValue(String counter, long start, long end, String value) throws SQLException {
    return put(counter, start, end, value, false);
  }

  /** addvalue(counter, start, end, value): the counter with value added to the span start..end. */
  public static String addValue(String counter, long start, long end, String value) throws SQLException {
    return put(counter, start, end, value, true);
  }

  private static String put(String counter, long start, long end, String value, boolean add) throws SQLException {
    String[] c = counter == null ? new String[0] : counter.trim().split(" ");
    if (c.length < 2)
      throw new SQLException("not a counter: " + counter);
    String baseType = c[0];
    Map<String, Number> spans = new LinkedHashMap<>();
    for (int i = 2; i < c.length; i++) {
      int eq = c[i].indexOf('=');
      spans.put(c[i].substring(0, eq), number(baseType, c[i].substring(eq + 1)));
    }
    String span = start + "-" + end;
    Number v = number(baseType, value);
    Number old = spans.get(span);
    spans.put(span, add && old != null ? sum(baseType, old, v) : v);
    StringBuilder text = new StringBuilder(baseType).append(' ').append(c[1]);
    for (Map.Entry<String, Number> e : spans.entrySet())
      text.append(' ').append(e.getKey()).append('=').append(e.getValue());
    return text.toString();
  }

  private static Number number(String baseType, String value) throws SQLException {
    BigDecimal v;
    try {
      v = new BigDecimal(value.trim());
    } catch (RuntimeException e) {
      throw new SQLException("not a number: " + value);
    }
    switch (baseType) {
      case "short":
        return v.shortValue();
      case "integer":
        return v.intValue();
      case "int8":
        return v.longValue();
      case "real":
        return v.floatValue();
      case "double":
        return v.doubleValue();
      default:
        throw new SQLException("counter base type '" + baseType + "' is unknown");
    }
  }

  private static Number sum(String baseType, Number a, Number b) {
    switch (baseType) {
      case "short":
        return (short) (a.shortValue() + b.shortValue());
      case "integer":
        return a.intValue() + b.intValue();
      case "int8":
        return a.longValue() + b.longValue();
      case "real":
        return a.floatValue() + b.floatValue();
      default:
        return a.doubleValue() + b.doubleValue();
    }
  }
}
