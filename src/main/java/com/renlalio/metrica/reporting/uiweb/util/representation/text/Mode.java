package com.renlalio.metrica.reporting.uiweb.util.representation.text;

import com.renlalio.metrica.reporting.uiweb.util.EnumeratedType;

/**
* The rendering modes of text:
*
*   1. a text rendering mode (the default)
*   2. a link rendering mode, which shows utimes as long values
*/
public class Mode extends EnumeratedType
{
    public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

    public static final String TYPE = "Mode";
    public static final String MODE_TEXT = "text";
    public static final String MODE_LINK = "link";
    public static final Mode TEXT = new Mode(MODE_TEXT, false);
    /**
     * Only TEXT converts utime parameters to dates in ParameterFragment. LINK leaves them as the
     * raw numbers.
     */
    public static final Mode LINK = new Mode(MODE_LINK, true);

    /*
    *  the default is text mode
    */
    public static final Mode DEFAULT = Mode.TEXT;

   /*
   * indicates whether utimes are shown as long values in this mode
   */
    private boolean utimeAsLong;



    private Mode(String type, boolean utimeAsLong)
    {
        super(TYPE, type);
        this.utimeAsLong = utimeAsLong;
    }


    public boolean showUtimeAsLong()
    {
        return this.utimeAsLong;
    }

  /*
  * Returns the mode with the given name, or the default mode
  */
    public static Mode getInstance(String type)
    {
        Mode m = (Mode)getInstance(TYPE, type);

        // Unknown or null names give TEXT rather than null, so callers never need a null check.
        return null == m ? Mode.DEFAULT : m;
    }
}
