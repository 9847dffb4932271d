package com.renlalio.metrica.dbserv.summariser.server;

/**
* Helper class for : SummInfoSeq
*/
public final class SummInfoSeqHelper
{
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;

    private static org.omg.CORBA.ORB _orb() { return org.omg.CORBA.ORB.init(); }

    /**
    * Read data
    * @param is the stream to read data from 
    */
    public static SummInfo[] read(org.omg.CORBA.portable.InputStream is) {


        // The wire form is a 32-bit element count followed by each element in order; a negative
        // count makes the array allocation throw.
        int len_ = is.read_long();
        SummInfo[] array_ = new SummInfo[len_];
        for (int i0 = 0; i0 < len_; i0++) {
            array_[i0]= SummInfoHelper.read(is);
        }
        return array_;
    }

    /**
    * Write data
    * @param os the stream to write data to
    * @param a the array to write
    */
    public static void write(org.omg.CORBA.portable.OutputStream os, SummInfo[] a) {

        // Must mirror read: count first, then elements. A null array throws NullPointerException
        // here.
        os.write_long(a.length);
        for(int i0 = 0; i0 < a.length; i0++) {
          // A null element is refused with BAD_PARAM instead of being written.
          if (a[i0] == null)
            throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
          SummInfoHelper.write(os,a[i0]);
        }
    }

    /**
    * Insert data from array
    * @param a the Array to initialise the data
    */
    public static void insert(org.omg.CORBA.Any any, SummInfo[] a) {

        any.type(type());
        any.insert_Streamable(new SummInfoSeqHolder(a));
    }
    /**
    * Extract data returning array
    * @param any the Any to extract data from
    */
    public static SummInfo[] extract(org.omg.CORBA.Any any) {
      // A VisiBroker Any hands the held value straight back through a holder; any other Any is
      // decoded from its input stream.
      if (any instanceof com.inprise.vbroker.CORBA.Any) {
        SummInfoSeqHolder holder = new SummInfoSeqHolder();
        ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(holder);
        return holder.value;
      }
      else {
        return read(any.create_input_stream());
       }
    }

    /**
    * Return the corresponding TypeCode of the array
    */
    public static org.omg.CORBA.TypeCode type() {

        // The TypeCode is built once and cached. The second check inside the lock stops two
        // threads from both building it. The lock is the TypeCode class object, which other
        // helpers also lock on.
        if (_type == null) {
          synchronized(typeCodeClass == null ? (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")) : typeCodeClass) {
        if (_type == null) {
            // Unbounded sequence (bound 0) of SummInfo, wrapped in an alias that carries the
            // SummInfoSeq repository id.
            org.omg.CORBA.TypeCode _tc = _orb().create_sequence_tc(0, com.renlalio.metrica.dbserv.summariser.server.SummInfoHelper.type());
            _type = _orb().create_alias_tc(com.renlalio.metrica.dbserv.summariser.server.SummInfoSeqHelper.id(),"SummInfoSeq",_tc);
          }
        }
        }
        return _type;
    }

    /**
    * Return the corresponding type id 
    */
    public static String id() { 
        return "IDL:com/renlalio/metrica/dbserv/summariser/server/SummInfoSeq:1.0"; 
    }

    static java.lang.Class loadClass(java.lang.String className) {
        try {
           return java.lang.Class.forName(className);
        } catch(java.lang.ClassNotFoundException e) { 
           throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    static java.lang.Class typeCodeClass;
}
