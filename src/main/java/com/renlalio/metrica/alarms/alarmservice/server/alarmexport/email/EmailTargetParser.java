package com.renlalio.metrica.alarms.alarmservice.server.alarmexport.email;

import com.renlalio.metrica.alarms.alarmservice.server.AlarmServiceUtils;
import com.renlalio.metrica.alarms.alarmservice.server.alarmexport.error.InvalidAlarmTargetException;
import com.renlalio.metrica.cs.util.email.AddressUtil;

import java.util.List;
import java.util.StringTokenizer;

/**
 * Utility class for parsing the targets for SMTP email alarm exports.
 * 
 */
public class EmailTargetParser implements EmailTargetConstants {

    public  static final String SOURCE_VERSION_INFO = 
            "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmservice/server/alarmexport/email/EmailTargetParser.java alarms_r4.79.0.4:aset.000332:1:1 02/17/04 @(#)";
    /**
     * Disable default constructor.
     */
    private EmailTargetParser(){
    }


    /**
     * Determine whether the specified target is valid for 
     * the SMTPAlarmExportCommand. The target is valid if the
     * following conditions are true:
     * <br/><br/>
     * <ol>
     * <li>Target Location is not empty</li>
     * <li>Target Location contains the email template name</li>
     * <li>Target Location contains at least one FROM address</li>
     * <li>Target Location contains at least one TO address</li>
     * <li>Target Location's optional CC addresses are valid</li>
     * <li>Target Location's optional BCC addresses are valid</li>
     * </ol>
     * 
     * @return true if the target is valid; otherwise, an InvalidAlarmTargetException is thrown
     */
    public static boolean isValid(String targetLocation) throws InvalidAlarmTargetException {
        // The checks run in this order, and only the first failure is reported. BCC is checked
        // before CC.
        if( targetLocation == null )
            throw new InvalidAlarmTargetException("The Target is null");
        if( targetLocation.trim().length() == 0 )
            throw new InvalidAlarmTargetException("The Target is empty");
        // An absent TEMPLATE parameter parses to "" and fails here.
        if( parseTemplateName(targetLocation).trim().length() == 0 )
            throw new InvalidAlarmTargetException("The Email Template must be specified");
        // FROM and TO are required, so an empty value fails. CC and BCC may be absent.
        if( ! containsValidFromAddressList(targetLocation) )
            throw new InvalidAlarmTargetException("The From field contains invalid email address");
        if( ! containsValidToAddressList(targetLocation) )
            throw new InvalidAlarmTargetException("The To field contains invalid email address");
		if( ! containsValidBccAddressList(targetLocation) )
            throw new InvalidAlarmTargetException("The Bcc field contains invalid email address");
        if( ! containsValidCcAddressList(targetLocation) )
            throw new InvalidAlarmTargetException("The Cc field contains invalid email address");
        
        return true;
        
    }
    
    /**
     * Parses the TO addresses as a List from the specified target location.
     * @param targetLocation The target location to parse.
     * @return The TO addresses within the specified target location.
     */
    public static List parseToAddressList(String targetLocation){
        // A missing key gives "", which becomes a zero-length address array.
        return(AddressUtil.createAsList(parseAddresses(parse(targetLocation, EmailTargetConstants.TO_KEY))));
    }
    
    /**
     * Parses the CC addresses as a List from the specified target location.
     * @param targetLocation The target location to parse.
     * @return The CC addresses within the specified target location.
     */
    public static List parseCcAddressList(String targetLocation){
        return(AddressUtil.createAsList(parseAddresses(parse(targetLocation, EmailTargetConstants.CC_KEY))));
    }

    /**
     * Parses the BCC addresses as a List from the specified target location.
     * @param targetLocation The target location to parse.
     * @return The BCC addresses within the specified target location.
     */
    public static List parseBccAddressList(String targetLocation){
        return(AddressUtil.createAsList(parseAddresses(parse(targetLocation, EmailTargetConstants.BCC_KEY))));
    }

    /**
     * Parses the optional message from the specified target location.
     * @param targetLocation The target location to parse.
     * @return The optional message from the specified target location.
     */
    public static String parseOptionalMessage(String targetLocation){
        return(parse(targetLocation, EmailTargetConstants.MESSAGE_KEY));
    }  
   
    /**
     * Parses the FROM addresses as a List from the specified target location.
     * @param targetLocation The target location to parse.
     * @return The FROM addresses within the specified target location.
     */
    public static List parseFromAddressList(String targetLocation){
        return(AddressUtil.createAsList(parseAddresses(parse(targetLocation, EmailTargetConstants.FROM_KEY))));
    }
    
    /**
     * Parses the Template Name from the  target location.
     * @param targetLocation The target location to parse.
     * @return The Template Name from the specified target location.
     */
    public static String parseTemplateName(String targetLocation){
        return(parse(targetLocation, EmailTargetConstants.TEMPLATE_KEY));
    }    
    
    /**
     * Parses the list of addresses from the specified string.
     * @param addresses A collection of email addresses separated 
     * by the <code>#ADDRESS_SEPERATOR</code> delimiter.
     * @return An array of email addresses parsed from the specified string.
     */
    static private String[] parseAddresses(String addresses){
        // StringTokenizer skips empty tokens, so ",a@x," gives exactly one address. The array is
        // sized by countTokens and is filled completely.
        StringTokenizer st = new StringTokenizer(addresses, EmailTargetConstants.ADDRESS_SEPERATOR);
        String[] result = new String[st.countTokens()];
        
        for( int i=0; st.hasMoreTokens(); ++i ){
            result[i] = st.nextToken();
        }
        
        return(result);
    }
   
    /**
     * Extracts the target parameter having the specified key from
     * the specified target string.
     * @param targetString The target to parse.
     * @param key The parameter key.
     * @return The value for the specified parameter key within the 
     * target string passed as an argument.
     */
    static private String parse(String targetString, String key){
        // A null result, meaning the key is absent, becomes "". Callers never get null.
        String result = AlarmServiceUtils.getParameter(targetString, key);
        
        if (result == null){
            result = new String();
        }
        
        // Only whitespace around the whole value is removed. Whitespace inside it, such as between
        // addresses, is kept.
        return(result.trim());
    }
    
    /**
     * Returns whether the specified target contains FROM addresses
     * and all of them are valid.
     * 
     * @param targetLocation The target to parse.
     * @return true if the FROM addresses are valid; otherwise, false is returned.
     */
	static private boolean containsValidFromAddressList(String targetLocation){
 		
 		boolean is_valid = false;
		
		String toParameter= parse(targetLocation, EmailTargetConstants.FROM_KEY);
		// An empty FROM leaves is_valid false, so a missing sender fails validation.
		if (toParameter.length() > 0){
			
			is_valid = AddressUtil.isValidAddresses(EmailTargetParser.parseAddresses(toParameter));
		}
		
        return is_valid;
	}
	/**
     * Returns whether the specified target contains TO addresses
     * and all of them are valid.
     * 
     * @param targetString The target to parse.
     * @return true if the TO addresses are valid; otherwise, false is returned.
     */
	static private boolean containsValidToAddressList(String targetString){
		
 		boolean is_valid = false;
		
		String toParameter= parse(targetString, EmailTargetConstants.TO_KEY);
		// An empty TO leaves is_valid false, so at least one recipient is required.
		if (toParameter.length() > 0){
			
			is_valid = AddressUtil.isValidAddresses(EmailTargetParser.parseAddresses(toParameter));
		}
		
        return is_valid;
	}

    /**
     * Returns whether the optional BCC addresses within the specified 
     * target are valid; an absent BCC parameter is valid.
     * 
     * @param targetString The target to parse.
     * @return true if the BCC addresses are valid; otherwise, false is returned.
     */
    static private boolean containsValidBccAddressList(String targetString){
        
        // Starts as true, so an absent BCC parameter counts as valid.
        boolean is_valid = true;
        
        String bccParameter = parse(targetString, EmailTargetConstants.BCC_KEY);
        if (bccParameter.length() > 0){
            
            //all of the values in the BCC field are verified.
            
            is_valid = AddressUtil.isValidAddresses(EmailTargetParser.parseAddresses(bccParameter));
        }
        
        return is_valid;
    }
    /**
     * Returns whether the optional CC addresses within the specified 
     * target are valid; an absent CC parameter is valid.
     * 
     * @param targetString The target to parse.
     * @return true if the CC addresses are valid; otherwise, false is returned.
     */
    static private boolean containsValidCcAddressList(String targetString){
        
        // Starts as true, so an absent CC parameter counts as valid.
        boolean is_valid = true;
        
        String ccParameter = parse(targetString, EmailTargetConstants.CC_KEY);
        if (ccParameter.length() > 0){
            
            //all of the values in the CC field are verified.
            
            is_valid = AddressUtil.isValidAddresses(EmailTargetParser.parseAddresses(ccParameter));
        }
        
        return is_valid;
    }
}
