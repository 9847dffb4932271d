/*
 * Wraps any value with its display text and always reports it as present, even when the value is
 * null.
 */
package com.renlalio.metrica.reporting.uiweb.util.table.data;

/** Contains raw data. */
public class SimpleRawData extends AbstractSimpleData {
  public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

  /** factory method */
  static public SimpleRawData getInstance(Object value, String rep) {
    return new SimpleRawData(value, rep);
  }

  private Object data;

  private SimpleRawData(Object value, String rep) {
    super(rep);
    this.data = value;
  }

  public Object   getValue() { return data; }

  public boolean getPresence() { return true; }
}
