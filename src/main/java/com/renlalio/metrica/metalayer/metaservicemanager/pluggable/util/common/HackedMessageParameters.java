package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.common;

import com.renlalio.metrica.cs.logservice.LogMessageParameters;

/**
 *
 * This extension of LogMessageParamaters modifies all derived strings
 * so multi-line messages can be parsed by LogService.
 *
 */
public class HackedMessageParameters extends LogMessageParameters {

      /**
       * Wrapper for the LogMessageParameters, which associates input variables with a log message.
       *
       */
    public HackedMessageParameters()
    {
        super();
    }

    /**
     * Non-String parameters pass through unchanged. Only String values are rewritten to replace
     * '%'.
     */
    public HackedMessageParameters(boolean parameter)
    {
        super(parameter);
    }

    public HackedMessageParameters(int parameter)
    {
        super(parameter);
    }

    public HackedMessageParameters(String parameter)
    {
        // parameter must not be null. Example: "50% done" becomes "50~ done", so the log service
        // does not read a value as a placeholder.
        super(parameter.replace('%','~'));

    }

    public HackedMessageParameters(short parameter)
    {
        super(parameter);
    }

    public HackedMessageParameters(byte parameter)
    {
        super(parameter);
    }

    public HackedMessageParameters(char parameter)
    {
        super(parameter);
    }

    public HackedMessageParameters(long parameter)
    {
        super(parameter);
    }

    public HackedMessageParameters(double parameter)
    {
        super(parameter);
    }

    public HackedMessageParameters(float parameter)
    {
        super(parameter);
    }

    /**
     * Overwritten method that replaces all '%' chars with '~'.
     * @return the result of the superclass add.
     */
    public LogMessageParameters add(String parameter)
    {
        // Applies the same rewrite to each added value; the result of the superclass add is
        // returned unchanged.
        return super.add(parameter.replace('%', '~'));
    }

    /**
     * Creates a string representation of the log message parameters,
     * replacing all '%' with '~'.
     *
     * @return The string representation of all log parameters.
     */
    public String toString()
    {
        // Rewrites the combined text as well, in case the superclass output contains '%'.
        return super.toString().replace('%','~');
    }

}
