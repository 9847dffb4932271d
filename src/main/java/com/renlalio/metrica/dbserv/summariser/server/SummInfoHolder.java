package com.renlalio.metrica.dbserv.summariser.server;

/**
* Holder class for : SummInfo
*/
public final class SummInfoHolder 
   implements org.omg.CORBA.portable.Streamable  {
    /**
     * Carries a SummInfo for out or inout arguments; it stays null until a constructor or _read
     * sets it.
     */
    public SummInfo value;

    /**
    * No-arg Constructor
    * Default initialisationof holders is to default to null
    */
    public SummInfoHolder() {}

    /**
    * Constructor with initial data
    */
    public SummInfoHolder(SummInfo initialValue) { value = initialValue; }

    /**
    * Read stream
    * @param i the stream to read data from
    */
    public void _read(org.omg.CORBA.portable.InputStream i)
    {
      // Replaces any earlier value with the one decoded from the stream.
      value = SummInfoHelper.read(i);
    }

    /**
    * Write stream
    * @param o the stream to write data to
    */
    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
      SummInfoHelper.write(o,value);
    }

    /**
    * Return the corresponding TypeCode of this instance.
    */
    public org.omg.CORBA.TypeCode _type()
    { return SummInfoHelper.type(); }
}
