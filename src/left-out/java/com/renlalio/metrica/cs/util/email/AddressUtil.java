package com.renlalio.metrica.cs.util.email;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.mail.Address;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;

/**
 * Metrica email utils.
 */
public class AddressUtil
{

	public static final String SOURCE_VERSION_INFO = "@(#)"
			+ " CS/proj/java/CS/src/com/renlalio/metrica/cs/util/email/AddressUtil.java"
			+ " CS_r4.79.0.3:aset.001168:1:1 02/17/04 @(#)";

	private AddressUtil()
	{
		super();
	}

	/**
	 * Determines if the string is a valid address.
	 * 
	 * @param emailAddress
	 *            The email address to check.
	 * @return True if the string is a valid address, false other wise.
	 */
	public static boolean isValidAddress(String emailAddress)
	{

		// parse yields null when InternetAddress rejects the string.
		Address addresses[] = parse(emailAddress);

		return (addresses != null && addresses.length == 1);

	}

	/**
	 * Determines if the array of strings is a valid list of addresses.
	 * 
	 * @param emailAddresses
	 *            The list of email addresses to check.
	 * @return True if all the addresses are a valid, false other wise.
	 */
	public static boolean isValidAddresses(String emailAddresses[])
	{

		// A null array is invalid and an empty one is valid. Checking stops at the first invalid
		// entry.
		boolean valid = (emailAddresses != null);

		int i = 0;

		while (valid && emailAddresses.length > i)
		{
			valid = isValidAddress(emailAddresses[i]);
			i++;
		}

		return valid;
	}

	/**
	 * Creates a list of addresses.
	 * 
	 * @param emailAddresses
	 *            The addresses to use to create the list.
	 * @return The list of addresses.
	 */
	public static List createAsList(String emailAddresses[])
	{

		List addresses = new ArrayList();

		// Invalid strings become null elements, so the result has one entry per input.
		for (int i = 0; i < emailAddresses.length; i++)
		{
			addresses.add(createAddress(emailAddresses[i]));
		}

		return addresses;
	}

	/**
	 * Create our address object from the string. This just parses the string to
	 * see if its really a single address. Returns null otherwise.
	 * 
	 * @param emailAddress
	 *            An email address.
	 * @return The address.
	 */
	public static Address createAddress(String emailAddress)
	{
		Address parsedAddress = null;

		if (isValidAddress(emailAddress))
		{
			Address addresses[] = parse(emailAddress);
			parsedAddress = addresses[0];
		}

		return parsedAddress;
	}

	/**
	 * Creates an address list using the address string.
	 * 
	 * @param emailAddress
	 *            The address string.
	 * @return The list of addresses.
	 */
	public static List createAddressAsList(String emailAddress)
	{
		// Always a one-element list, holding null when the string is not a single valid address.
		return createAddressesAsList(new Address[]
		{ createAddress(emailAddress) });
	}

	/**
	 * Creates our list of valid addresses.
	 * 
	 * @param addresses
	 *            The addresses.
	 * @return The list of addresses.
	 */
	public static List createAddressesAsList(Address[] addresses)
	{
		// Arrays.asList returns a fixed-size view of the array, so add or remove throws
		// UnsupportedOperationException.
		return Arrays.asList(addresses);
	}

	/**
	 * Parses a string to see if there is a valid address.
	 * 
	 * @param emailAddress
	 *            The address to parse.
	 * @return The addresses.
	 */
	private static Address[] parse(String emailAddress)
	{

		InternetAddress parsedAddress[] = null;

		try
		{
			parsedAddress = InternetAddress.parse(emailAddress);

		} catch (AddressException e)
		{
			// its not an address
		}

		return parsedAddress;
	}

}
