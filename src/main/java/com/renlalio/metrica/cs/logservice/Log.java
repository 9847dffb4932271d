package com.renlalio.metrica.cs.logservice;

/**
 * Level codes for Logger.log(int, ...). Each equals the code of the LogLevel of the same name,
 * since Logger maps the int back through LogLevel.getLogLevelFromShort.
 */
public final class Log
{
    public static final int AUDIT   = 1;
    public static final int FATAL   = 2;
    public static final int ERROR   = 3;
    public static final int WARNING = 4;
    public static final int INFO    = 5;
    public static final int DEBUG   = 6;

    private Log()
    {
    }
}
