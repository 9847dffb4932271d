package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

/**
 * Abstracts out a client facing item such as a parameter or style.
 * There is a facing and hidden value.
 *
 */
public interface RLSClientFacingItem
{

    /**
     * Returns the facing or readable version of a parameter or style.
     *
     * @return the facing string.
     */
    public String getFacingString();

    /**
     * Returns the hidden or internal version of a parameter or style.
     *
     * @return the hidden string.
     */
    public String getHiddenString();

} // interface
