/*
 * Base of the log column comparators; holds the direction sign that sorting flips or resets.
 */
package com.renlalio.metrica.troy.log;

import java.util.Comparator;

abstract class LogComparator implements Comparator {

    protected int dir = 1;
    
    public void toggle() {
        dir *= -1;
    }
    
    public void reset() {
        dir = 1;
    }
    
    public boolean isAscending() {
        return dir == 1;
    }
    
    public boolean equals(Object o) {
        // Any two instances of the same subclass count as equal, whatever their direction.
        return (o.getClass() == getClass());
    }

}
