package com.renlalio.metrica.cs.selfreportingservice.server;

/**
*	Holder class for : SampleMeasureNotificationIDLType
*/
public final class SampleMeasureNotificationIDLTypeHolder
	implements org.omg.CORBA.portable.Streamable

{

    //  Instance variables
    /**
     * public field for data
     */
    public SampleMeasureNotificationIDLType value;

    /**
     * SampleMeasureNotificationIDLTypeHolder constructor
     */
    public SampleMeasureNotificationIDLTypeHolder()
    { 
    }

    /**
     * SampleMeasureNotificationIDLTypeHolder constructor
     */
    public SampleMeasureNotificationIDLTypeHolder(SampleMeasureNotificationIDLType initial)
    {
        // Keeps the given reference. No copy is made.
        value = initial;
    }

    //  Instance methods
    /**
     * Extracts data from buffer
     */
    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        // Replaces value with a newly read instance, including a new characteristic array.
        value = SampleMeasureNotificationIDLTypeHelper.read(in);
    }

    /**
     * Inserts data into buffer
     */
    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        // value must be non-null, and so must its characteristic list.
        SampleMeasureNotificationIDLTypeHelper.write(out, value);
    }

    /**
     * Returns the TypeCode of the holder
     */
    public org.omg.CORBA.TypeCode _type()
    {
        // Delegates so holder and helper report the same struct TypeCode.
        return SampleMeasureNotificationIDLTypeHelper.type();
    }
}
