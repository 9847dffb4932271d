// Stand-in for VisiBroker's com.inprise.vbroker.CORBA.Any: the extra Any members generated helpers call; GlassFish Anys are never this type, so helpers take their standard-stream path.
package com.inprise.vbroker.CORBA;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public abstract class Any extends org.omg.CORBA.Any {
    public abstract void insert_Abstract(java.lang.Object value, TypeCode type);

    public abstract java.lang.Object extract_Abstract();

    public abstract void extract_Streamable(Streamable holder);

    public abstract void insert_enum(int value, TypeCode type);

    public abstract int extract_enum(TypeCode type);
}
