/*
 * Stand-in for the Informix SERIAL column, which H2 lacks: Informix gives the next serial number to a
 * row inserted with 0 (or no value) in its SERIAL column. Put on an H2 table as a BEFORE INSERT
 * trigger, this does the same for the table's first column, taking the numbers from the sequence
 * named <table>_SERIAL. The schema script (db/metrica.sql) creates both.
 */
package standin.informix;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.h2.api.Trigger;

public class SerialTrigger implements Trigger {

  private String _nextValue;

  public void init(Connection conn, String schemaName, String triggerName, String tableName,
      boolean before, int type) {
    _nextValue = "SELECT NEXT VALUE FOR \"" + schemaName + "\".\"" + tableName + "_SERIAL\"";
  }

  public void fire(Connection conn, Object[] oldRow, Object[] newRow) throws SQLException {
    if (newRow[0] == null || ((Number) newRow[0]).longValue() == 0) {
      try (Statement stm = conn.createStatement(); ResultSet rs = stm.executeQuery(_nextValue)) {
        rs.next();
        newRow[0] = rs.getObject(1);
      }
    }
  }
}
