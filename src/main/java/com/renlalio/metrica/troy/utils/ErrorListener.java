package com.renlalio.metrica.troy.utils;

/**
 * Told of each ErrorException as it is constructed, whether thrown or not.
 */
public interface ErrorListener extends java.util.EventListener {
    public void error(ErrorException e);
}
