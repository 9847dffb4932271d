package com.renlalio.metrica.poller.utils;

import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import java.io.UnsupportedEncodingException;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Static helpers only; the constructor below blocks instances.
 */
public class SnmpUtils
{
    private SnmpUtils()
    {
        // Throwing here stops instances even when the private constructor is reached by
        // reflection.
        throw new Error("Should not create an SnmpUtils class");
    }

    /**
     * Debug method to dump details of an PDU
     *
     * @param pdu incoming PDU
     *
     */
    public static final void dumpPDU(SnmpPDU pdu)
    {
        int count = 0;

        System.out.println("PDU error: " + pdu.getError());
        System.out.println("Error index = " + pdu.getErrindex());

        // getVariableBindings returns a raw Vector, so this cast is unchecked and each element is
        // assumed to be an SnmpVarBind.
        Vector<SnmpVarBind> binds = (Vector<SnmpVarBind>)pdu.getVariableBindings();

        for (SnmpVarBind bind : binds)
        {
            count++;
            System.out.println("Variable " + count + " = '" + bind + "'");
        }

        return;
    }    

    /**
     * Compares two ip address strings.
     *
     * @param ip1 First ip address in string format
     * @param ip2 Second ip address in string format
     * @param numParts number of parts to compare; 0 compares all parts when both have the same number
     * @return negative if first string is less than second;
     *          0 if equal
     *          positive if first is greater than second
     * @throws IllegalArgumentException if a part of one of the ip address strings is too long
     */
    public final static int compareIpStrings( String ip1, String ip2, int numParts ) throws IllegalArgumentException
    {
        // Cater for shorter ip addresses
        String padding[] = {"", "00", "0", "", ""};

        StringTokenizer toke1 = new StringTokenizer( ip1, "./: " );
        StringTokenizer toke2 = new StringTokenizer( ip2, "./: " );

        String s1 = null;
        String s2 = null;

        int counter = 0;

        // When numParts is 0 and the part counts differ, numParts stays 0, the loop never runs and
        // the result is 0.
        if( numParts == 0 )
        {
            if( toke1.countTokens() == toke2.countTokens() )
            {
                numParts = toke1.countTokens();
            }
        }

        // Since IP address' can be shorter, the loop needs to be determined by the parts of the second string compared
        while( counter < numParts && ( toke2.hasMoreTokens() ) )
        {
            // ip1 must have at least as many parts as are compared, or nextToken throws
            // NoSuchElementException, which is not caught here.
            s1 = toke1.nextToken();
            s2 = toke2.nextToken();

            try
            {
                // If string length < 3, pad beginning of string
                s1 = padding[s1.length()] + s1;
                // The padding index is the part length: "9" becomes "009" and "10" becomes "010",
                // so a string compare matches a numeric compare. Four-character parts get no
                // padding, and five or more overflow the array.
                s2 = padding[s2.length()] + s2;
            }
            catch( ArrayIndexOutOfBoundsException ex )
            {
                //  String too long
                throw new IllegalArgumentException("Incorrect format for IP address - (" + s1 + "/" + s2 + ")");
            }

            if( !s1.equals( s2 ) )
            {
                // This is the String compareTo result, so it can be any negative or positive
                // value, not just -1 or 1.
                return( s1.compareTo( s2 ) );
            }

            counter++;
        }

        //  We get here if the all preceeding numbers were identical
        return( 0 );
    }

    /**
     * Compares two ip address strings.
     *
     * @param ip1 First ip address in string format
     * @param ip2 Second ip address in string format
     * @return negative if first string is less than second;
     *          0 if equal
     *          positive if first is greater than second
     * @throws IllegalArgumentException if a part of one of the ip address strings is too long
     */
    public final static int compareIpStrings( String ip1, String ip2 ) throws IllegalArgumentException
    {
        // Cater for shorter ip addresses
        String padding[] = {"", "00", "0", "", ""};

        StringTokenizer toke1 = new StringTokenizer( ip1, "./: " );
        StringTokenizer toke2 = new StringTokenizer( ip2, "./: " );

        String s1 = null;
        String s2 = null;

        int counter = 0;
        int numParts = toke1.countTokens();

        // Since IP address' can be shorter, the loop needs to be determined by the parts of the second string compared
        while( ( counter < numParts ) && ( toke2.hasMoreTokens() ) )
        {
            s1 = toke1.nextToken();
            s2 = toke2.nextToken();

            try
            {
                // If string length < 3, pad beginning of string
                s1 = padding[s1.length()] + s1;
                s2 = padding[s2.length()] + s2;
            }
            catch( ArrayIndexOutOfBoundsException ex )
            {
                //  String too long
                throw new IllegalArgumentException("Incorrect format for IP address - (" + s1 + "/" + s2 + ")");
            }

            if( !s1.equals( s2 ) )
            {
                return( s1.compareTo( s2 ) );
            }

            counter++;
        }

        //  We get here if the all preceeding numbers were identical
        return( 0 );
    }

    /**
     * Compares two ip address strings.
     *
     * @param ip1 First ip address in string format
     * @param ip2 Second ip address in string format
     * @return -1 if first string is less than second;
     *          0 if equal
     *          1 is first is greater than second
     * @throws IllegalArgumentException if the strings have a different number of parts or a part is not a number
     */
    public final static int compareIpAddressStrings( String ip1, String ip2 ) throws IllegalArgumentException
    {

            StringTokenizer toke1 = new StringTokenizer( ip1, "./: " );
            StringTokenizer toke2 = new StringTokenizer( ip2, "./: " );

            String s1 = null;
            String s2 = null;

            try
            {
                    // This exception is caught below and thrown again with the same message.
                    if(toke1.countTokens() != toke2.countTokens())
                            throw new IllegalArgumentException("Incorrect format for the ip Strings (" + ip1 + "/" + ip2 + ")");

                    while(toke1.hasMoreTokens())
                    {
                            s1 = toke1.nextToken();
                            s2 = toke2.nextToken();

                            // Parts are compared as decimal numbers, so no padding is needed; a
                            // part that is not a decimal int raises NumberFormatException, which
                            // is reported as an IllegalArgumentException.
                            if( Integer.parseInt(s1) < Integer.parseInt(s2))
                                    return(-1);
                            if( Integer.parseInt(s1) > Integer.parseInt(s2))
                                    return(1);
                    }

                    return(0);
            }

            catch( Exception ex )
            {
                    throw new IllegalArgumentException("Incorrect format for the ip Strings (" + ip1 + "/" + ip2 + ")");
            }
    }

    /**
     * Takes the supplied string and converts it to a string of hex values.
     * Each byte of the string is represented by a hex value.
     * The numbers are separated by the separator character.
     *
     * @param inString the string to convert to hex values.
     * @param separator the character to use as a separator.
     * @return a string of hex values representing the string.
     */
    public static String toHexString(String inString, char separator)
    {
        byte[] inArray = null;
        StringBuffer buffer = new StringBuffer();

        // get an array of bytes from the string
        try
        {
            // ISO8859_1 maps each char 0-255 to exactly one byte; chars above 255 become '?'.
            // Every JVM supports this charset, so the fallback below is not expected to run.
            inArray = inString.getBytes("ISO8859_1");
        }
        catch (UnsupportedEncodingException ex)
        {
            // this should never happen
            inArray = inString.getBytes();
        }

        // go through the byte array encoding each byte as
        // a hex number
        for (int i=0; i<inArray.length; i++)
        {
            // The mask stops sign extension: byte 0xE9 would give "ffffffe9" without it and gives
            // "e9" with it.
            String value = Integer.toHexString(inArray[i] & 0x0FF);

            // add the separator
            if (i>0)
            {
                buffer.append(separator);
            }

            // add the actual byte (a byte can be represented in 2 hex digits
            if (value.length() == 1)
            {
                // Keeps every byte at two digits, so "A\n" with ':' gives "41:0a". An empty string
                // gives "".
                buffer.append("0" + value);
            }

            else
            {
                buffer.append(value);
            }
        }

        return buffer.toString();
    }

    /**
     * Takes the supplied string and converts it to a string of dec values.
     * Each byte of the string is represented by a dec value.
     * The numbers are separated by the separator character.
     *
     * @param inString the string to convert to dec values.
     * @param separator the character to use as a separator.
     * @return a string of dec values representing the string.
     */
    public static String toDecString(String inString, char separator)
    {
        byte[] inArray = null;
        StringBuffer buffer = new StringBuffer();

        // get an array of bytes from the string
        try
        {
            inArray = inString.getBytes("ISO8859_1");
        }
        catch (UnsupportedEncodingException ex)
        {
            // this should never happen
            inArray = inString.getBytes();
        }

        // go through the byte array encoding each byte as
        // a dec number
        for (int i=0; i<inArray.length; i++)
        {
            // The mask keeps bytes unsigned: 0xE9 gives 233 rather than -23.
            int value = inArray[i] & 0x0FF;

            // add the separator
            if (i>0)
            {
                buffer.append(separator);
            }

            buffer.append(Integer.toString(value));
        }

        return buffer.toString();
    }

    /**
     * Takes the supplied string and converts it to a string of binary values.
     * Each byte of the string is represented by 8 binary digits.
     * The numbers are separated by the separator character.
     *
     * @param inString the string to convert to binary values.
     * @param separator the character to use as a separator.
     * @return a string of binary values representing the string.
     */
    public static String toBinString(String inString, char separator)
    {
        byte[] inArray = null;
        StringBuffer buffer = new StringBuffer();

        // get an array of bytes from the string
        try
        {
            inArray = inString.getBytes("ISO8859_1");
        }
        catch (UnsupportedEncodingException ex)
        {
            // this should never happen
            inArray = inString.getBytes();
        }

        // go through the byte array encoding each byte as
        // a bin number
        for (int i=0; i<inArray.length; i++)
        {
            int value = inArray[i] & 0x0FF;

            // add the separator
            if (i>0)
            {
                buffer.append(separator);
            }

            // add the actual byte (a byte can be represented in 8 binary digits
            String bitString = Integer.toBinaryString(value);
            // Uses the class-level padding array. Value 5 gives "101", and padding[5] adds five
            // zeros to make "00000101". The length is always 1 to 8, so the index is 0 to 7.
            buffer.append(padding[8-bitString.length()] + bitString);
        }

        return buffer.toString();
    }

    /**
     * Entry i holds i zeros; toBinString relies on this ordering.
     */
    public final static String padding[] = {"","0","00","000","0000","00000","000000","0000000","00000000"};

    /** Compares 2 oid's index by index.
     *
     * @param oid    oid to compare.
     * @param prefix The prefix to check against oid.
     * @return boolean - true  if the oid starts with the same indexes, false if not.
     */
    public static final boolean oidArrayStartsWith( int[] oid,
                                                    int[] prefix)
    {
            // An empty prefix matches any oid.
            int len = prefix.length;

            if( len > oid.length )
            {
                    return false;
            }

            // Work from the least significant back.
            for (int i = len-1; i >= 0; i--)
            {
                    if(oid[i] != prefix[i])
                            return false;
            }

            return true;
    }

    /** Compares an array of ip address parts.
     *
     * @param ip1 First array to compare
     * @param ip2 Second array to compare
     * @param len Number of leading parts to compare
     * @return true if the arrays are identical.
     */
    public static final boolean ipArraysEqual(int[] ip1, int[] ip2, int len)
    {
        boolean oidsMatch;

        // When len is 0 or negative, the loop does not run and the result is true.
        if((ip1.length < len) || (ip2.length < len))
                return(false);

        // Work from the least significant back. Assume identical until we find otherwise
        oidsMatch = true;
        for (int i = len-1; i >= 0; i--)
        {
            if(ip1[i] != ip2[i])
            {
                oidsMatch = false;
                break;
            }
        }

        return oidsMatch;
    }

    /**
     * Compares two ip address arrays.
     *
     * @param ip1 First ip address in byte array format
     * @param ip2 Second ip address in byte array format
     * @return -1 if first array is less than second;
     *          0 if equal
     *          1 is first is greater than second
     */
    public final static int compareIpArrays( byte[] ip1, byte[] ip2)
    {
            // Binary address compare on whole array
            int len = (ip1.length < ip2.length)?ip1.length:ip2.length;

            // The mask compares bytes as unsigned: 200 is stored as -56 and would otherwise sort
            // below 10.
            for(int i = 0;i<len;i++)
            {
                    int b1 = (ip1[i] & 0xFF);
                    int b2 = (ip2[i] & 0xFF);

                    if(b1 < b2)
                            return -1;
                    else if(b1 > b2)
                            return 1;
            }

            // If here then equal overall. Check how many bytes were tested
            if(ip1.length == ip2.length)
                    return 0;
            else if(ip1.length < ip2.length)
                    return -1;
            else
                    return 1;
    }

    /**
     * Looks up the error by it's error number.
     *
     * @param error the number of the error.
     *
     * @return The String value that is associated with the supplied error number.
     */
    public static final String getSnmpErrorString( int error )
    {
            // Only 1 to 18 have names; 0 and every other value give "UNKNOWN".
            switch( error )
            {
                    case 1    : return "SNMP_ERR_TOOBIG";
                    case 2    : return "SNMP_ERR_NOSUCHNAME";
                    case 3    : return "SNMP_ERR_BADVALUE";
                    case 4    : return "SNMP_ERR_READONLY";
                    case 5    : return "SNMP_ERR_GENERR";
                    case 6    : return "SNMP_ERR_NOACCESS";
                    case 7    : return "SNMP_ERR_WRONGTYPE";
                    case 8    : return "SNMP_ERR_WRONGLENGTH";
                    case 9    : return "SNMP_ERR_WRONGENCODING";
                    case 10   : return "SNMP_ERR_WRONGVALUE";
                    case 11   : return "SNMP_ERR_NOCREATION";
                    case 12   : return "SNMP_ERR_INCONSISTENTVALUE";
                    case 13   : return "SNMP_ERR_RESOURCEUNAVAILABLE";
                    case 14   : return "SNMP_ERR_COMMITFAILED";
                    case 15   : return "SNMP_ERR_UNDOFAILED";
                    case 16   : return "SNMP_ERR_AUTHORIZATIONERROR";
                    case 17   : return "SNMP_ERR_NOTWRITABLE";
                    case 18   : return "SNMP_ERR_INCONSISTENTNAME";

                    default : return "UNKNOWN";
            }
    }
}
