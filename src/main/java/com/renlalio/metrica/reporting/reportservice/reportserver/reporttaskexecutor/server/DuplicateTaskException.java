package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server;

import org.omg.CORBA.UserException;

/**
 * This exception is thrown when attempting to add a new scheduled task
 * which has the same id as an existing task.
 *
 */
public final class DuplicateTaskException
        extends UserException {
    /**
     * Written and read by the helper; it may be null.
     */
    public String reason;

    /**
     * Constructor of exception for system unmarshal.
     */
    public DuplicateTaskException() {
        // Used when unmarshalling. The message is the repository ID alone, and reason stays null
        // until it is set.
        super(DuplicateTaskExceptionHelper.id());
    }

    /**
     * Constructor for DuplicateTaskException
     * @param _reason constructor argument
     */
    public DuplicateTaskException(String _reason) {
        this();
        reason = _reason;
    }

    /**
     * Constructor for DuplicateTaskException
     * @param s exception detail
     * @param _reason constructor argument
     */
    public DuplicateTaskException(String s, String _reason) {
        // The message is the repository ID, then a space, then s.
        super(DuplicateTaskExceptionHelper.id() + " " + s);
        reason = _reason;
    }

    public String toString()
    {
        StringBuffer strstr = new StringBuffer("exception com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.DuplicateTaskException {");
        strstr.append( "\n" );
        strstr.append( "java.lang.String reason=" );
            // A null reason prints as null without quotes.
            strstr.append( reason != null ? ("\""+reason+"\"") : null );
        strstr.append( "\n" );
        strstr.append( "}" );
        return strstr.toString();
    }
    /**
     * Only reason is compared. Two null reasons are equal, and the message is ignored.
     */
    public boolean equals(Object obj)
    {
        if ( this == obj )
            return true;
        else if ( obj == null)
            return false;
        else if ( obj instanceof DuplicateTaskException )
        {
            DuplicateTaskException that = (DuplicateTaskException) obj;
            int eqCount = 1;
            boolean result = true;

            result = result && ((this.reason == that.reason )|| ( this.reason != null && that.reason != null && this.reason.equals( that.reason ) ));
            
            return result;
        }
        else
            return false;
    }
} // class DuplicateTaskException
