package com.renlalio.metrica.tools.flowrecorder;

import java.util.Comparator;

abstract class DataComparator implements Comparator
{
    //
    // members
    //

    protected int col = -1;
    /**
     * The value -1 counts as ascending. toggle flips the sign that subclasses multiply compare
     * results by.
     */
    protected int dir = -1;

    //
    // implementation
    //

    public DataComparator( int col )
    {
        this.col = col;
    }

    public void toggle()
    {
        dir *= -1;
    }
    public void reset()
    {
        dir = -1;
    }

    public boolean isAscending()
    {
        return dir == -1;
    }

    /**
     * Any two comparators of the same class are equal, whatever their column or direction.
     */
    public boolean equals( Object obj )
    {
        return obj.getClass() == getClass();
    }

}
