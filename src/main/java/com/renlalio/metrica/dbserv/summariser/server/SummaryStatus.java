/*
 * Carries five independent boolean flags describing a summary's run state across CORBA as a plain
 * IDL struct. Nothing ties the flags together, so any combination can be built and sent, including
 * several set at once or all false. SummaryStatusHelper fixes their wire order.
 */
package com.renlalio.metrica.dbserv.summariser.server;

public final class SummaryStatus
    implements org.omg.CORBA.portable.IDLEntity
{
    public boolean queued;

    public boolean executing;

    public boolean completedSuccessful;

    public boolean completedFailed;

    public boolean retry;

    /**
     * Leaves every flag false.
     */
    public SummaryStatus ()
    {
    } // ctor

    public SummaryStatus (boolean _queued,
                          boolean _executing,
                          boolean _completedSuccessful,
                          boolean _completedFailed,
                          boolean _retry)
    {
        queued = _queued;
        executing = _executing;
        completedSuccessful = _completedSuccessful;
        completedFailed = _completedFailed;
        retry = _retry;
    } // ctor

    /**
     * Prints each flag on its own line; a status with only queued set shows queued=true and the
     * other four as false.
     */
    public String toString ()
    {

        StringBuffer sb = new StringBuffer ("struct com.renlalio.metrica.dbserv.summariser.server.SummaryStatus {");

        sb.append ("\n");
        sb.append ("boolean queued=");
        sb.append (queued);
        sb.append (",\n");

        sb.append ("boolean executing=");
        sb.append (executing);
        sb.append (",\n");

        sb.append ("boolean completedSuccessful=");
        sb.append (completedSuccessful);
        sb.append (",\n");

        sb.append ("boolean completedFailed=");
        sb.append (completedFailed);
        sb.append (",\n");

        sb.append ("boolean retry=");
        sb.append (retry);
        sb.append ("\n");
        sb.append ("}");
        return sb.toString ();
    } // to_string

    public boolean equals (Object obj)
    {
        if (this == obj)
            return true;

        if (obj == null)
            return false;

        // An object of any other class, like null above, is never equal.
        if (obj instanceof SummaryStatus)
        {
            SummaryStatus tobj = (SummaryStatus) obj;

            // Every flag is ANDed into res, so a single mismatch, such as retry true against
            // false, makes the result false even when the other four agree.
            boolean res = true;

            res = ((queued == tobj.queued) && res);

            res = ((executing == tobj.executing) && res);

            res = ((completedSuccessful == tobj.completedSuccessful) && res);

            res = ((completedFailed == tobj.completedFailed) && res);

            res = ((retry == tobj.retry) && res);

            return res;
        }
        else
            return false;

    } // equals
} // class SummaryStatus
