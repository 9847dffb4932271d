package com.renlalio.metrica.reportdesigner.gui.util;

/**
 * Constants used in conjunction with TableLayout.  Provides all these
 * contstants in one place, to make the resultant GUI easier to read.
 */
public interface TableLayoutConstants 
{
    /** Align to the left. */
    public static final int LEFT = 0;
    /** Align to the top. */
    public static final int TOP = 0;
    /** Align to the centre. */
    public static final int CENTER = 1;
    /** Use all available space. */
    public static final int FULL = 2;
    /** Align to the bottom. */
    public static final int BOTTOM = 3;
    /** Align to the right. */
    public static final int RIGHT = 3;
        
    /** Allocate all available space, except that allocated for other components. */
    public static final double FILL = -1;
    /** Allocate the component in as small a space as possible. */
    public static final double PREFERRED = -2;
    /** Allocate the minimum amount of space to a component. */
    public static final double MINIMUM = -3;
   
    /** A representation of the maximum and minimum alignments we can recognise. */
    public static final int MIN_ALIGN = 0;
    /**
     * Valid alignments run from 0 to 3. LEFT and TOP share 0, RIGHT and BOTTOM share 3, and CENTER
     * and FULL fall in between.
     */
    public static final int MAX_ALIGN = 3;
}
