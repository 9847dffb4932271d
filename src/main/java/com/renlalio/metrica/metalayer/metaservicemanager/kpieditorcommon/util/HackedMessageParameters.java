/*
 * Wraps log message parameters so that percent characters become tildes: the String constructor
 * swaps each '%' for '~' before the parent receives the text, and toString applies the same swap
 * to whatever the parent renders, while the other constructors pass values through unchanged.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util;

import com.renlalio.metrica.cs.logservice.LogMessageParameters;

/**
 * HackedMessageParameters replaces all percent characters with tildes in logged messages.
 */
public class HackedMessageParameters extends LogMessageParameters
{
    public HackedMessageParameters()
    {
        super();
    }

    public HackedMessageParameters(boolean arg1)
    {
        super(arg1);
    }

    public HackedMessageParameters(byte arg1)
    {
        super(arg1);
    }

    public HackedMessageParameters(char arg1)
    {
        super(arg1);
    }

    public HackedMessageParameters(double arg1)
    {
        super(arg1);
    }

    public HackedMessageParameters(float arg1)
    {
        super(arg1);
    }

    public HackedMessageParameters(int arg1)
    {
        super(arg1);
    }

    public HackedMessageParameters(long arg1)
    {
        super(arg1);
    }

    public HackedMessageParameters(short arg1)
    {
        super(arg1);
    }

    public HackedMessageParameters(String arg1)
    {
        // A null argument throws NullPointerException because replace runs before super is
        // reached; for example, "50%" is stored as "50~".
        super(arg1.replace('%', '~'));
    }

    public String toString()
    {
        return super.toString().replace('%', '~');
    }
}
