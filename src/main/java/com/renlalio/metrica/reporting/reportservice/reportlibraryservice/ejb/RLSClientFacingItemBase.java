package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.io.Serializable;

/**
 * Abstracts out facing and hidden value functionality.
 *
 */
/* package */
abstract class RLSClientFacingItemBase implements RLSClientFacingItem, Serializable
{
    protected String facing;
    protected String hidden;

    /**
     * Leaves facing and hidden null until a subclass assigns them.
     */
    protected RLSClientFacingItemBase()
    {
        // package private constructor, can't be instantiated outside this package
    } // protected constructor


    /**
     * Sets both the facing and hidden string to the same value.
     *
     * @param facingAndHidden
     */
    public RLSClientFacingItemBase(String facingAndHidden)
    {
        // Both getters then return the same value. For example, "sales" is returned as both the
        // facing and the hidden string.
        this.hidden = facingAndHidden;
        this.facing = facingAndHidden;
    } // public constructor

    // comments inherited
    public String getFacingString()
    {
        return facing;
    } // public method

    // comments inherited
    public String getHiddenString()
    {
        return hidden;
    } //public method
} // abstract class
