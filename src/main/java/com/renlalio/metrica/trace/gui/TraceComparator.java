/*
 * Base for the trace sort comparators: dir starts at -1, toggle flips its sign, and isAscending is
 * true while it is -1.
 */
package com.renlalio.metrica.trace.gui;

import java.util.Comparator;

abstract class TraceComparator implements Comparator {
    protected int dir = -1;
    
    public void toggle() {
        dir *= -1;
    }
    
    public void reset() {
        dir = -1;
    }
    
    public boolean isAscending() {
        return (dir==-1);
    }
    
    public boolean equals(Object obj) {
        return obj.getClass() == this.getClass();
    }
}
