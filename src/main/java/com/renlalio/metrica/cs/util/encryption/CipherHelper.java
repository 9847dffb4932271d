package com.renlalio.metrica.cs.util.encryption;

import java.io.UnsupportedEncodingException;
import java.security.KeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

/**
 * Interface which must be implemented for each ciphering
 * algorithm
 * @version CS_r4.79.0.3:aset.005086:1:1 06/15/04
 */
public interface CipherHelper {	
	public static final String SOURCE_VERSION_INFO = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/util/encryption/CipherHelper.java CS_r4.79.0.3:aset.005086:1:1 06/15/04 @(#)";


	/**
	 * Encrypts a String
	 * @param aStringToBeEncrypted is the String to encrypt
	 * @return the encrypted String
	 * @throws NoSuchAlgorithmException and UnsupportedEncodingException in case of problem during encoding
	 * @throws NoSuchProviderException use when Cipher provider doesn't exists/responded
	 * @throws KeyException standard exception
	 */
	public String crypt(String aStringToBeEncrypted) throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchProviderException, KeyException;
	
	/**
	 * Decrypts a ciphered String
	 * @param anEncryptedString is the String to decrypt
	 * @return the decrypted String
	 * @throws java.security.NoSuchAlgorithmException
	 * @throws java.io.UnsupportedEncodingException
	 * @throws java.security.NoSuchProviderException
	 * @throws java.security.KeyException
	 */
	public String decrypt(String anEncryptedString) throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchProviderException, KeyException;
}
