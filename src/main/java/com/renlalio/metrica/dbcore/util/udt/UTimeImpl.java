package com.renlalio.metrica.dbcore.util.udt;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;
import java.util.Date;

/**
 * The database user type utime: a point in time held as whole seconds since 1 January 1970 UTC.
 * It is passed to and read from the database as the SQL user type "utime" (one integer).
 */
public class UTimeImpl implements SQLData, Serializable {

    private int seconds;

    public UTimeImpl() {
    }

    public UTimeImpl(Integer seconds) {
        this.seconds = seconds.intValue();
    }

    /** The seconds since 1 January 1970 UTC that the value holds. */
    public static Integer toInteger(UTimeImpl utime) {
        return Integer.valueOf(utime.seconds);
    }

    /** The value as an element whose value is the java.util.Date of the time. */
    public Element getElement() {
        return new Element(new Date(seconds * 1000L));
    }

    public String getSQLTypeName() {
        return "utime";
    }

    public void readSQL(SQLInput stream, String typeName) throws SQLException {
        seconds = stream.readInt();
    }

    public void writeSQL(SQLOutput stream) throws SQLException {
        stream.writeInt(seconds);
    }

    public String toString() {
        return String.valueOf(seconds);
    }

    /** One element of the type: its value. */
    public static class Element implements Serializable {

        private final Object value;

        Element(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}
