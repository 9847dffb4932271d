/*
 * Wraps one RpRlReportDefinition reference as a CORBA Streamable so it can be passed as an out or
 * inout value.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

/**
 * RpRlReportDefinitionHolder.java
 */
public final class RpRlReportDefinitionHolder implements org.omg.CORBA.portable.Streamable {

  public RpRlReportDefinition value;

  public RpRlReportDefinitionHolder() {
  }

  public RpRlReportDefinitionHolder(RpRlReportDefinition initialValue) {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream is) {
    // Reading, writing and the type code are all delegated to RpRlReportDefinitionHelper, which
    // narrows the object read from the stream.
    value = RpRlReportDefinitionHelper.read(is);
  }

  public org.omg.CORBA.TypeCode _type() {
    return com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinitionHelper.type();
  }

  public void _write(org.omg.CORBA.portable.OutputStream os) {
    RpRlReportDefinitionHelper.write(os,value);
  }
} // class RpRlReportDefinitionHolder
