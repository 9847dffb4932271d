package com.renlalio.metrica.dbserv.summariser.server;

/**
* Holder class for : SummariserManage
*/
public final class SummariserManageHolder 
   implements org.omg.CORBA.portable.Streamable  {
    /**
     * Carries a SummariserManage reference for out or inout arguments; it stays null until
     * assigned or read.
     */
    public SummariserManage value;

    /**
    * No-arg Constructor
    * Default initialisationof holders is to default to null
    */
    public SummariserManageHolder() {}

    /**
    * Constructor with initial data
    */
    public SummariserManageHolder(SummariserManage initialValue) { value = initialValue; }

    /**
    * Read stream
    * @param i the stream to read data from
    */
    public void _read(org.omg.CORBA.portable.InputStream i)
    {
      value = SummariserManageHelper.read(i);
    }

    /**
    * Write stream
    * @param o the stream to write data to
    */
    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
      // A null value is written as a nil object reference rather than rejected.
      SummariserManageHelper.write(o,value);
    }

    /**
    * Return the corresponding TypeCode of this instance.
    */
    public org.omg.CORBA.TypeCode _type()
    { return SummariserManageHelper.type(); }
}
