/*
 * Describes the nine value types a property may have, each as a shared constant holding its name
 * and an absolute range stored as doubles. convertString maps a type name to its constant.
 * convertValue turns a textual value into a double that can be set against that range: numbers
 * parse to themselves, booleans become 1 or 0, and strings become their length. Equality and hash
 * code use only the name. hasRange marks the two types whose bounds carry no meaning.
 */
package com.renlalio.metrica.cs.propertyservice.common;

import com.renlalio.metrica.cs.propertyservice.common.exceptions.InvalidJavaDataTypeException;
import com.renlalio.metrica.cs.propertyservice.common.exceptions.PropertyValueFormatException;
import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.io.Serializable;

public class JavaType  implements Serializable {

    private String _javaTypeString;
    /**
     * Bounds are doubles so one pair of fields covers every numeric type; for STRING they bound a
     * length rather than a value.
     */
    private double _absolute_min;
    private double _absolute_max;
    
    private static final String BOOLEAN_STRING = "boolean";
    private static final String CHAR_STRING = "char";
    private static final String BYTE_STRING = "byte";
    private static final String SHORT_STRING = "short";
    private static final String INT_STRING = "int";
    private static final String LONG_STRING = "long";
    private static final String FLOAT_STRING = "float";
    private static final String DOUBLE_STRING = "double";
    private static final String STRING_STRING = "String";
    
    public static final JavaType BOOLEAN =
        new JavaType(BOOLEAN_STRING, 0.0, 1.0 );
        
    /**
     * Both bounds are zero and hasRange reports false for char, so this range is not meaningful.
     */
    public static final JavaType CHAR =
        new JavaType(CHAR_STRING, 0.0, 0.0 );

    public static final JavaType BYTE =
        new JavaType(BYTE_STRING, Byte.MIN_VALUE, Byte.MAX_VALUE );

    public static final JavaType SHORT =
        new JavaType(SHORT_STRING, Short.MIN_VALUE, Short.MAX_VALUE );

    public static final JavaType INT =
        new JavaType(INT_STRING, Integer.MIN_VALUE, Integer.MAX_VALUE );

    /**
     * The long limits widen to the nearest doubles. Long.MAX_VALUE is not exactly
     * representable as a double, so the upper bound here is 2^63.
     */
    public static final JavaType LONG =
        new JavaType(LONG_STRING, Long.MIN_VALUE, Long.MAX_VALUE);
        
    /**
     * Float.MIN_VALUE is the smallest positive float, not the most negative one, so the lower
     * bound is the negated MAX_VALUE; DOUBLE follows the same rule.
     */
    public static final JavaType FLOAT =
        new JavaType(FLOAT_STRING, -Float.MAX_VALUE, Float.MAX_VALUE);
        
    public static final JavaType DOUBLE =
        new JavaType(DOUBLE_STRING, -Double.MAX_VALUE, Double.MAX_VALUE);
        
    /**
     * convertValue returns a String value's length, so these bounds describe a length of 0 to 2047
     * characters.
     */
    public static final JavaType STRING =
        new JavaType(STRING_STRING, 0.0, 2047.0); 

    private JavaType( final String javaTypeString,
                     final double min,
                     final double max ) {
        _javaTypeString = javaTypeString;
        _absolute_min = min;
        _absolute_max = max;
    }
    
    public double getAbsoluteMin() {
        return _absolute_min;
    }

    public double getAbsoluteMax() {
        return _absolute_max;
    }
    
    public String toString() {
        return _javaTypeString;
    }
    
    public boolean hasRange() {
    
        // Only boolean and char return false; every other type, String included, reports a range.
        if ( _javaTypeString.equals( BOOLEAN_STRING ) ) {
            
            return false;
        
        } else if ( _javaTypeString.equals( CHAR_STRING ) ) {
        
            return false;
        
        }
        
        return true;
    }
    
    public boolean equals(final Object object) {
        if ( object == null ) {
          return false;
        }
    
        if ( !(object instanceof JavaType) ) {
            return false;
        }
    
        if ( object == this ) {
            return true;
        } else {
            JavaType jt = (JavaType) object;
            return jt.toString().equals(_javaTypeString);
        }
    }

    public int hashCode() {
        final short ARBITRARY_NUMBER = 17;
        final int ODD_PRIME_NUMBER = 37;
        int result = ARBITRARY_NUMBER;
        // Gives 629 plus the name's hash and, like equals, reads only the name, so the bounds
        // never affect identity.
        result = ODD_PRIME_NUMBER * result + _javaTypeString.hashCode();
        return result;
    }

    /**
     * A null value fails at trim() or length() with a NullPointerException, which passes straight
     * through because the catch below wraps only NumberFormatException.
     */
    double convertValue( final String value ) throws MetricaBusinessException {
    
        try {
        
            if ( _javaTypeString.equals( BOOLEAN_STRING ) ) {

                // Boolean.valueOf is true only for "true" in any case, so "yes" or "1" become 0
                // rather than a format error.
                boolean bool = Boolean.valueOf( value.trim() ).booleanValue();

                return ( bool ? 1 : 0);

            } else if ( _javaTypeString.equals( CHAR_STRING ) ) {

                // A char must be written as its numeric code: "65" gives 65, while "A" throws
                // NumberFormatException and is rethrown as PropertyValueFormatException.
                int character = Integer.parseInt( value.trim() );

                return character;

            } else if ( _javaTypeString.equals( BYTE_STRING  ) ) {

                // The int is not narrowed, so out-of-range input such as "200" keeps its value and
                // fails the range check. Short and char behave the same way.
                return Integer.parseInt( value.trim() );

            } else if ( _javaTypeString.equals( SHORT_STRING ) ) {

                return Integer.parseInt( value.trim() );

            } else if ( _javaTypeString.equals( INT_STRING ) ) {

                return Integer.parseInt( value.trim() );

            } else if ( _javaTypeString.equals( LONG_STRING ) ) {

                // Widening to double keeps a long exactly only up to 2^53 in magnitude; larger
                // values round to the nearest double.
                return Long.parseLong( value.trim() );

            } else if ( _javaTypeString.equals( FLOAT_STRING ) ) {

                return Float.parseFloat( value.trim() );

            } else if ( _javaTypeString.equals( DOUBLE_STRING ) ) {

                return Double.parseDouble( value.trim() );

            } else if ( _javaTypeString.equals( STRING_STRING ) ) {

                // The length is taken without trimming, so "  ab " yields 5.
                return value.length();

            }else {
            
                throw new InvalidJavaDataTypeException(
                    _javaTypeString );
                
            }
            
        } catch ( NumberFormatException e ) {
        
            throw new PropertyValueFormatException(
                value, _javaTypeString );
                
        }
        
    }
    
    /**
     * Factory method used to construct a JavaType instance from a String
     */
    public final static JavaType convertString(
    final String javaTypeString ) throws MetricaBusinessException {

        // Matching is exact and case-sensitive, with "String" capitalised and the other eight
        // lowercase, so "Int" or "string" throws; a null name throws NullPointerException from
        // this first equals call.
        if ( javaTypeString.equals( BOOLEAN_STRING ) ) {

            return BOOLEAN;

        } else if ( javaTypeString.equals( CHAR_STRING ) ) {

            return CHAR;

        } else if ( javaTypeString.equals( BYTE_STRING ) ) {

            return BYTE;

        } else if ( javaTypeString.equals( SHORT_STRING ) ) {

            return SHORT;

        } else if ( javaTypeString.equals( INT_STRING ) ) {

            return INT;

        } else if ( javaTypeString.equals( LONG_STRING ) ) {

            return LONG;

        } else if ( javaTypeString.equals( FLOAT_STRING ) ) {

            return FLOAT;

        } else if ( javaTypeString.equals( DOUBLE_STRING ) ) {

            return DOUBLE;

        } else if ( javaTypeString.equals( STRING_STRING ) ) {

            return STRING;

        }else {

            throw new MetricaBusinessException(
                "The specified Java Data Type ["
                + javaTypeString + "] is invalid." );
        }
    }
}
