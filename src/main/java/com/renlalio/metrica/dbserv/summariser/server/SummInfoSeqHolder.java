package com.renlalio.metrica.dbserv.summariser.server;

/**
* Holder class for : SummInfoSeq
*/
public final class SummInfoSeqHolder 
   implements org.omg.CORBA.portable.Streamable  {
    /**
     * Stays null until assigned; SummInfoSeqHelper.write fails on a null array and refuses null
     * elements.
     */
    public SummInfo[] value;

    /**
    * No-arg Constructor
    * Default initialisationof holders is to default to null
    */
    public SummInfoSeqHolder() {}

    /**
    * Constructor with initial data
    */
    public SummInfoSeqHolder(SummInfo[] initialValue) { value = initialValue; }

    /**
    * Read stream
    * @param i the stream to read data from
    */
    public void _read(org.omg.CORBA.portable.InputStream i)
    {
      // Replaces any earlier array with a freshly allocated one.
      value = SummInfoSeqHelper.read(i);
    }

    /**
    * Write stream
    * @param o the stream to write data to
    */
    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
      SummInfoSeqHelper.write(o,value);
    }

    /**
    * Return the corresponding TypeCode of this instance.
    */
    public org.omg.CORBA.TypeCode _type()
    { return SummInfoSeqHelper.type(); }
}
