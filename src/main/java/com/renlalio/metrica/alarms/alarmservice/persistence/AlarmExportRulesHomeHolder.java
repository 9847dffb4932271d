package com.renlalio.metrica.alarms.alarmservice.persistence;

/**
 * Holder class for AlarmExportRulesHome
 */
public final class AlarmExportRulesHomeHolder implements org.omg.CORBA.portable.Streamable {
    // ------------------------------------------------------------------------
    // Public instance data members
    // ------------------------------------------------------------------------
    public AlarmExportRulesHome value;

    // ------------------------------------------------------------------------
    // Constructors
    // ------------------------------------------------------------------------
    public AlarmExportRulesHomeHolder() {
    }

    /**
     * The no-argument constructor leaves value null until _read fills it.
     */
    public AlarmExportRulesHomeHolder(AlarmExportRulesHome _v) {
        value = _v;
    }

    // ------------------------------------------------------------------------
    // Streamable interface
    // ------------------------------------------------------------------------

    /**
     * Reads data from <code>_in</code> and stores it in instance.
     *
     * @param _in the <code>InputStream</code> containing the marshalled data
     */
    public void _read(org.omg.CORBA.portable.InputStream _in) {
        // Replaces value with the reference read from the stream. The read narrows unchecked, so
        // the remote type is not verified.
        value = AlarmExportRulesHomeHelper.read(_in);
    }

    /**
     * Writes data from instance to <code>_out</code>.
     *
     * @param _out the <code>OutputStream</code> representing the data stream
     */
    public void _write(org.omg.CORBA.portable.OutputStream _out) {
        // Writes whatever value currently holds.
        AlarmExportRulesHomeHelper.write(_out, value);
    }

    /**
     * Returns the <code>TypeCode</code> that represents the type of the
     * value stored in the object.
     *
     * @return the <code>TypeCode</code> object for the type of the value
     * stored in the object
     */
    public org.omg.CORBA.TypeCode _type() {
        // Shares the helper's single cached TypeCode.
        return AlarmExportRulesHomeHelper.type();
    }
}
