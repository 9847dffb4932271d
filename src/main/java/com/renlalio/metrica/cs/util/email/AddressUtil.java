package com.renlalio.metrica.cs.util.email;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.mail.Address;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;

/**
 * A Utility class for validating and creating javamail address objects.
 * 
 *
 * 
 */
public class AddressUtil {
	
	public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";

	/**
	 * Private constructor 
	 */
	private AddressUtil(){}
	
	/**
	 * Verifies that the given string parses to exactly one valid address
	 * @param address
	 * @return
	 */
	public static boolean isValidAddress(String address){
		Address[] addresses = parse(address);
		boolean isValid = (addresses != null) && (addresses.length == 1);
		return isValid;
	}
	
	/**Determines if each address in the array is valid
	 * @param addressList
	 * @return
	 */
	public static boolean isValidAddresses(String addressList[]){
		// A null array is invalid. An empty array is valid because the loop never runs. Checking
		// stops at the first invalid entry.
		boolean isValid = (addressList != null );
		for(int loop=0; isValid && addressList.length > loop; loop++){
			isValid = isValidAddress(addressList[loop]);
		}
		return isValid;
	}

	
	/**
	 * Creates a list of validated address objects from 
	 * the incoming array of string addresses
	 * @param addresses
	 * @return
	 */
	public static List createAsList(String addresses[] ){
		// Invalid entries are not skipped: createAddress returns null for them, so the list keeps
		// one element per input, and some may be null.
		List list = new ArrayList();
		for(int loop = 0; loop < addresses.length; loop++){
			Address address = createAddress(addresses[loop]);
			list.add(address);
		}
		return list;
	}
	
	/**
	 * Take a string representation of an address and convert it into a 
	 * javamail Address object
	 * @param addressStr
	 * @return
	 */
	public static Address createAddress(String addressStr){
		// Parses twice, once to validate and once to extract. The result is null unless the string
		// holds exactly one address.
		Address address = null;
		if(AddressUtil.isValidAddress(addressStr))
			address = parse(addressStr)[0];
		return address;
	}
	
	public static List createAddressAsList(String address){
		// Always a one-element list. It holds null when the string is not a single valid address.
		Address addresses[] = { createAddress(address) };
		return createAddressesAsList(addresses);
	}
	
	public static List createAddressesAsList(Address[] addresses){
		// Arrays.asList returns a fixed-size list backed by the array, so add and remove throw
		// UnsupportedOperationException.
		List list = Arrays.asList(addresses);
		return list;
	}
	
	
	/**Convenience method that translates to address objects
	 * If any address fails to translate to an address object all are discarded
	 * @param addressList
	 * @return
	 */
	private static Address[] parse(String addressList){
		// AddressException is swallowed so that callers see null rather than an exception.
		InternetAddress addresses[] = null;
		try{
			addresses = InternetAddress.parse(addressList);
		} catch (AddressException exception){
			//do nothing return null
		}
		return addresses;
	}
	
}
