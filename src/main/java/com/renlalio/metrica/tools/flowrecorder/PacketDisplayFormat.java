package com.renlalio.metrica.tools.flowrecorder;

/**
 * Holds one of the FORMAT_ constants. setFormat accepts any int, and a value outside 0 to 4 makes
 * every is-method return false.
 */
public class PacketDisplayFormat
{
    //
    // constants
    //

    public static final int FORMAT_ASCII = 0;
    public static final int FORMAT_BIN   = 1;
    public static final int FORMAT_OCT   = 2;
    public static final int FORMAT_DEC   = 3;
    public static final int FORMAT_HEX   = 4;

    //
    // members
    //

    private int format = FORMAT_ASCII;

    //
    // implementation
    //

    public PacketDisplayFormat()
    {
        format = FORMAT_ASCII;
    }

    public final int getFormat()
    {
        return format;
    }

    public final void setFormat( int format )
    {
        this.format = format;
    }

    public final boolean isASCII()
    {
        return format == FORMAT_ASCII;
    }

    public final boolean isBIN()
    {
        return format == FORMAT_BIN;
    }

    public final boolean isOCT()
    {
        return format == FORMAT_OCT;
    }

    public final boolean isDEC()
    {
        return format == FORMAT_DEC;
    }

    public final boolean isHEX()
    {
        return format == FORMAT_HEX;
    }

}
