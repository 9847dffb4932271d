/*
 * Wraps a SummControlData array as a Streamable so it can be carried in an Any. Reading, writing
 * and reporting its TypeCode all go through SummaryControlDataListSeqHelper.
 */
package com.renlalio.metrica.dbserv.summariser.server;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class SummaryControlDataListSeqHolder implements Streamable {
  public SummControlData value[];

  public SummaryControlDataListSeqHolder() {
  }

  public SummaryControlDataListSeqHolder(SummControlData[] initial) {
    // Stores the array passed in rather than a copy of it.
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    value = SummaryControlDataListSeqHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    SummaryControlDataListSeqHelper.write(out, value);
  }

  public TypeCode _type() {
    return SummaryControlDataListSeqHelper.type();
  }
}
