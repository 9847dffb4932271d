package com.renlalio.metrica.reporting.uiweb.util.gssorting;

import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.Messages;

import java.util.Comparator;

import org.apache.oro.text.perl.Perl5Util;

/**
 * GSComparator
 * Base class that specifies compare(Object o1,Object o2) method
 * 
 */
public abstract class GSComparator implements Comparator {
    /**
     * instance of a GSCaster subclass
     */
    private GSCaster caster;
    private Perl5Util util = new Perl5Util();
    
    /**
     * the constructor method
     * @param caster an instance of a GSCaster subclass
     */
    public GSComparator(GSCaster caster) {
        this.caster = caster;
    }
    
    /**
     *  This function compares two objects and returns
     * 
     * @param o1 an object to compapre
     * @param o2 another object to compare
     * @return a negative int if o1 < o2
     *      	zero if o1 == o2
     *      	positive otherwise
     */
    public abstract int compare(Object o1,Object o2);
    
    /**
     * Converts the object into a string to make it suitable for comparing
     * 
     * @param o
     * @return parsed object as a String
     */
    protected String parseObject(Object o) {
        // A null from the caster becomes "", so comparators never see null. Trimming and
        // lower-casing make the ordering ignore surrounding spaces and letter case.
        String result = caster.cast(o);
        return result == null ? "" : result.trim().toLowerCase();
    }
    
    /**
     * Returns the substring of the object that contains only letter characters
     * 
     * @param result
     * @return the object's letter subString
     */
    protected String stringPart(String result) {
        try {
            // Removes every digit and keeps all other characters, so "ab12c3" gives "abc". Any
            // other failure is logged and yields "".
            result = util.substitute("s/[0-9]//g",result);
        } catch(Exception e) {
            Message.out(Messages.REP_EXCEPTION_FATAL,e);
            result = "";
        }
        return result;
    }
    
    /**
     * @param result
     * @return the object's number subString
     */
    protected int intPart(String result) {
        int number = 0;
        try {
            // All digits are joined into one number rather than read run by run, so "a1b23" gives
            // 123. No digits, or a digit string too large for an int, throws NumberFormatException
            // and gives 0.
            number = Integer.parseInt(util.substitute("s/[^0-9]//g",result));
        } catch(NumberFormatException nfe) {
            // Do nothing as it only indicates that there were no
            // numbers in the result string
        } catch(Exception e) {
            Message.out(Messages.REP_EXCEPTION_FATAL,e);
            number = 0;
        }
        return number;
    }
}
