package com.renlalio.metrica.cs.util.general;

/**
 * Utility <code>class</code> used for handling an array of String
 * manipulations. This <code>class</code> cannot have instances of
 * it created.
 */
public class StringUtil
{
	
	/**
	 * Indicates an undefined <code>int</code> value, returned by the
	 * conversion methods when a value cannot be converted.
	 */
	public static final int UNDEFINIED_INT = -1;
	
	/**
	 * Private constructor that prevents instances from being created.
	 * 
	 */
	private StringUtil()
    {
        
    }
    
   
	/**
	 * Returns boolean result for <code>String</code> equivalence check.
	 * This checks first if both entries are either
	 * <code>null</code>, or that checking either for equivalence
	 * returns <code>true<code> down to the String content. If only one
	 * of the entries is <code>null</code> then the boolean
	 * <code>false</code> is returned for not areEqual. 
	 * 
	 * @param string1 initial String entry
	 * @param string2 second String entry
	 * @return boolean <code>true</code> if the strings are 
	 * equivalent, else <code>false</code>
	 */
	public static boolean areEqual(String string1, String string2)
    {
		boolean isEqual = false;
		// == covers two nulls and the same instance. The third test only runs when string1 is null
		// and string2 is not, and then gives false.
		isEqual = (string1 == string2) 
				|| (string1 != null && string1.equals(string2)) 
				|| (string2 != null && string2.equals(string1));		
		return isEqual;
    }
    
   
	/**
	 * Converts the passed String representation of an <code>int</code>
	 * into an <code>int</code>. If an error occurs during the conversion
	 * then this returns the error code value of {@link #UNDEFINIED_INT}.
	 *
	 * @param intStringRepresenation
	 *            String value representing an <code>int</code>
	 * @return converted <code>int</code> from the passed string else
	 *         the returns the error code value
	 *             
	 * @see #UNDEFINIED_INT
	 */
	public static int convertToInt (String intStringRepresenation){
		// The string "-1" returns the same value as a failure. Use convertToInteger where the two
		// must be told apart.
		int result = UNDEFINIED_INT;
        try {
            // null, surrounding spaces, a decimal point and values outside the int range all throw
            // NumberFormatException and leave -1.
            result = Integer.parseInt(intStringRepresenation);
        } catch (NumberFormatException nFE) {
                        
        }
        return result;
	}
	
    /**
     * Converts the passed String representation of an <code>int</code>
     * into an <code>Integer</code>. If an error occurs during the 
     * conversion then this returns <code>null</code>.
     * 
     * @param intStringRepresenation String value representing an
     * <code>int</code>
     * @return converted <code>Integer</code> from the passed string
     * else <code>null</code>.
     *
     * @see Integer
     */
    public static Integer convertToInteger (String intStringRepresenation){
        Integer result = null;
        try {
            // A null input returns null without going through the exception path.
            if(intStringRepresenation != null) {
                result = Integer.valueOf(intStringRepresenation);
            }
        } catch (NumberFormatException nFE) {
            
        }
        return result;
    }
    
    /**
     * Searches the <code>String</code> <code>data</code> for 
     * the <code>String</code> <code>find</code> and replaces it
     * with the <code>String</code> <code>replace</code> returning
     * the new <code>String</code>.
     * 
     * @param  data data to search
     * @param  find replace all occurences of this 
     * @param  replace replace occurences with this
     * @return new <code>String</code> with the replacement    
     */
    public static String searchAndReplace(String data, String find,
                                          String replace)
    {
        // A null data or find throws NullPointerException. A null replace is appended as the text
        // "null".
        StringBuffer sb = new StringBuffer();
        int from = 0;
        int nextOccurance;
        // Matches are found left to right without overlap, so replacing "aa" in "aaa" with "b"
        // gives "ba".
        int findLength = find.length();
        
        //Find next occurance of find in data
        while ((nextOccurance = data.indexOf(find, from)) != -1)
        {
            // append data upto found at next occurance
            sb.append(data.substring(from,nextOccurance));
            
            //Append replacement string to buffer
            sb.append(replace);
            
            //Set new from position
            from = nextOccurance + findLength;
        }
        
        // Appends the text after the last match, if there is any.
        if(from < data.length()) {
            sb.append(data.substring(from));
        }
        
        return sb.toString();
    }
    
    /**
     * Searches the <code>String</code> <code>data</code> for 
     * the <code>char</code> <code>find</code> and replaces it
     * with the <code>String</code> <code>replace</code> returning
     * the new <code>String</code>.
     * 
     * @param  data data to search
     * @param  find replace all occurences of this 
     * @param  replace replace occurences with this
     * @return new <code>String</code> with the replacement   
     */
    public static String searchAndReplace(String data, char find,
                                          String replace)
    {
        StringBuffer sb = new StringBuffer();
        int from = 0;
        int nextOccurance;
        // A char match always spans one position.
        int findLength = 1;
        
        //Find next occurance of find in data
        while ((nextOccurance = data.indexOf(find, from)) != -1)
        {
            // append data upto found at next occurance
            sb.append(data.substring(from,nextOccurance));
            
            //Append replacement string to buffer
            sb.append(replace);
            
            //Set new from position
            from = nextOccurance + findLength;
        }
        
        if(from < data.length()) {
            sb.append(data.substring(from));
        }
        
        return sb.toString();
    }

}
