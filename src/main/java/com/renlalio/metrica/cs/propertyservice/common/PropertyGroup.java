/*
 * Models the three property groups, user, admin and internal, as shared constants each identified
 * by a short code. Two convert factories map a stored code or a group name back to one of the
 * constants. toString turns a constant back into its name, so convert(group.toString()) returns
 * the same group for all three. Equality and hash code use only the code.
 */
package com.renlalio.metrica.cs.propertyservice.common;

import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.io.Serializable;

public class PropertyGroup implements Serializable {

    // Constants ===================================================================================

    private static final short USER_GROUP_CODE = 0;
    /**
     * The codes are compile-time constants, which lets them serve as case labels in the switches
     * below; changing one changes both what convert accepts and what toString prints.
     */
    private static final short ADMIN_GROUP_CODE = 1;
    private static final short INTERNAL_GROUP_CODE = 2;

    private static final String USER_GROUP_STRING = "USER";
    private static final String ADMIN_GROUP_STRING = "ADMIN";
    private static final String INTERNAL_GROUP_STRING = "INTERNAL";

    public static final PropertyGroup USER =
        new PropertyGroup( USER_GROUP_CODE );

    public static final PropertyGroup ADMIN =
        new PropertyGroup( ADMIN_GROUP_CODE );

    public static final PropertyGroup INTERNAL =
        new PropertyGroup( INTERNAL_GROUP_CODE );


    // Public Static Methods =======================================================================

    /**
     * Factory method used to construct a PropertyGroup instance from a short
     * @throws MetricaSystemException if the short does not name a group
     */
    public final static PropertyGroup convert(
        final short propertyGroupShort)
        throws MetricaSystemException  {

        // No case matches a code outside 0 to 2, so convert((short) 3) drops to the exception with
        // "Unable to convert short [3] to a property group".
        switch ( propertyGroupShort ) {

            case ( USER_GROUP_CODE ):
                return USER;
            case( ADMIN_GROUP_CODE ):
                return ADMIN;
            case( INTERNAL_GROUP_CODE ):
                return INTERNAL;
        }

        throw new MetricaSystemException(
            "Unable to convert short ["
            + propertyGroupShort + "] to a property group" );
    }

    /**
     * Factory method used to construct a PropertyGroup instance from a String.
     * @throws MetricaSystemException if the String does not name a group
     */
    public final static PropertyGroup convert(
        final String propertyGroupString )
        throws MetricaSystemException {

        // Checked first so that a null name fails with a NullPointerException naming the
        // parameter, rather than at toUpperCase.
        ParameterChecker.ensureParameterNotNull(
            propertyGroupString, "propertyGroupString" );

        // Upper-casing makes the match case-insensitive, so "admin", "Admin" and "ADMIN" all
        // return ADMIN; the exception message still quotes the string as given.
        final String propertyGroupStringInCAPS = propertyGroupString.toUpperCase();

        if ( propertyGroupStringInCAPS.equals( USER_GROUP_STRING ) ) {

            return USER;

        } else if ( propertyGroupStringInCAPS.equals( INTERNAL_GROUP_STRING ) ) {

            return INTERNAL;

        } else if ( propertyGroupStringInCAPS.equals( ADMIN_GROUP_STRING ) ) {

            return ADMIN;
        }

        throw new MetricaSystemException(
            "Unable to convert String [" + propertyGroupString + "] to a property group");
    }


    // Instance Variables ==========================================================================

    private final short _code;

    // Constructor =================================================================================

    private PropertyGroup( final short code ) {
        _code = code;
    }


    // Public Methods ==============================================================================

    public short getCode() {
        return _code;
    }

    public boolean equals( final Object object ) {
        if ( object == null ) {
            return false;
        }

        if ( !( object instanceof PropertyGroup ) ) {
            return false;
        }

        if ( object == this ) {
            return true;
        } else {
            final PropertyGroup propertyGroup = (PropertyGroup) object;
            // Compares codes, so two instances with the same code are equal even when they are not
            // the same object.
            return propertyGroup.getCode() == _code;
        }
    }

    public int hashCode() {
        final short ARBITRARY_NUMBER = 17;
        final int ODD_PRIME_NUMBER = 37;
        int result = ARBITRARY_NUMBER;
        // 37 * 17 = 629 plus the code, giving 629 for USER, 630 for ADMIN and 631 for INTERNAL.
        result = ODD_PRIME_NUMBER * result + _code;
        return result;
    }

    public String toString() {
        String string_return = "";

        switch ( _code ) {
            case ( USER_GROUP_CODE ):
                string_return = USER_GROUP_STRING;
                break;
            case( ADMIN_GROUP_CODE ):
                string_return =  ADMIN_GROUP_STRING;
                break;
            case( INTERNAL_GROUP_CODE ):
                string_return =  INTERNAL_GROUP_STRING;
                break;
            // A code outside 0 to 2 yields text such as "Unknown Group(5)", which convert(String)
            // would reject.
            default:
                string_return = "Unknown Group(" + Short.toString( _code ) + ")";
                break;
        }

        return string_return;
    }
}
