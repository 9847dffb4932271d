/*
 * Encrypts and decrypts strings with the JCE "DESede" cipher, using a key read as hex from the
 * system property metrica.cipher.key and decoded through EncodingUtil.hexToBytes. One instance is
 * handed out by getInstance, and the key and Cipher are static, so all callers share them. Each
 * crypt or decrypt call runs init, resets the shared Cipher to the needed mode, then runs doFinal.
 * Ciphertext travels as the decimal text of a BigInteger built from the encrypted bytes, and
 * decrypt reverses that step.
 */
package com.renlalio.metrica.cs.util.encryption;

import com.sun.crypto.provider.SunJCE;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.KeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Security;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * DESCipherHelper is a Triple DES (DESede) ciphering implementation
 * @version CS_r4.75.0.12:cset.001728:3:3 03/23/07
 */
public class DESCipherHelper implements CipherHelper {
	public static final String SOURCE_VERSION_INFO = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/util/encryption/DESCipherHelper.java CS_r4.75.0.12:cset.001728:3:3 03/23/07 @(#)";

	/**
	 * Read once at class load; a set property overrides the default text.
	 */
	private static String keyString = System.getProperty("metrica.cipher.key", "DESEDE_KEY_PLACEHOLDER");
	private static final String algorithm = "DESede";
	/**
	 * Stays null until init decodes keyString without error.
	 */
	private static SecretKey key = null;
	/**
	 * Its mode is set again on every crypt or decrypt call, so calls in either direction can
	 * alternate on this one object.
	 */
	private static Cipher des;
	
	private static boolean initialised = false;
	private static DESCipherHelper _instance = null;
	
	/**
	 * Private so instances come only from getInstance.
	 */
	private DESCipherHelper() throws NoSuchAlgorithmException, NoSuchProviderException {
		init();
	}
	
	/**
	 * returns an instance of DESCipherHelper
	 * @return an instance of DESCipherHelper
	 * @throws java.security.NoSuchAlgorithmException
	 * @throws java.security.NoSuchProviderException
	 */
	public static DESCipherHelper getInstance() throws NoSuchAlgorithmException, NoSuchProviderException {
		// Created lazily on first call; the constructor runs init.
		if (_instance == null) {
			_instance = new DESCipherHelper();
		}
		return _instance;
	}
	
	/**
	 * Steps run in order: register provider, build key, obtain cipher; an exception in one step
	 * returns early and leaves the later fields unset.
	 */
	private static void init() throws NoSuchAlgorithmException, NoSuchProviderException {
		if (!initialised) {
			
			try {
				// Security.addProvider returns -1 rather than throwing when the provider is
				// already installed.
				Security.addProvider(new SunJCE());
			} catch (Exception e) {
				return;
			}
			
			try {				
				// A DESede key is 24 bytes, so keyString is expected to hold 48 hex digits.
				key = new SecretKeySpec(EncodingUtil.hexToBytes(keyString), algorithm);
			} catch (Exception e) {
				return;
			}
			
			try {
				des = Cipher.getInstance(algorithm);
			} catch (Exception e1) {
			}
		}
	}

	/**
	 * @param aStringToBeEncrypted
	 * @return a DES ciphered String
	 * @see CipherHelper#crypt(String)
	 */
	public String crypt(String aStringToBeEncrypted) throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchProviderException, KeyException {
		// Uses the platform default charset, as decrypt does on the way back, so both sides must
		// run with the same one.
		byte[] unencryptedByteArray = aStringToBeEncrypted.getBytes();
		
		byte[] encryptedByteArray = null;
		
		init();

        des.init(Cipher.ENCRYPT_MODE, key);

		// Checked cipher failures are wrapped in RuntimeException, so they stay out of the method
		// signature.
		try {
			encryptedByteArray = des.doFinal(unencryptedByteArray);
		} catch (IllegalStateException e) {
			throw new RuntimeException(e);
		} catch (IllegalBlockSizeException e) {
			throw new RuntimeException(e);
		} catch (BadPaddingException e) {
			throw new RuntimeException(e);
		}
		// Bytes are read as a signed big-endian number, for example {0x01, 0x00} gives "256".
		BigInteger bi = new BigInteger(encryptedByteArray);
		
		return bi.toString();
	}
	
	public String decrypt(String anEncryptedString) throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchProviderException, KeyException {
	
		// Input that is not a decimal integer throws NumberFormatException.
		BigInteger bi = new BigInteger(anEncryptedString);
		// Gives the shortest two's-complement form, for example 256 gives {0x01, 0x00}.
		byte[] encryptedByteArray = bi.toByteArray();
	
		init();

        des.init(Cipher.DECRYPT_MODE, key);

		byte[] unEncryptedByteArray = null;
				
		
		try {
			unEncryptedByteArray = des.doFinal(encryptedByteArray);
		} catch (IllegalStateException e) {
			throw new RuntimeException(e);
		} catch (IllegalBlockSizeException e) {
			throw new RuntimeException(e);
		} catch (BadPaddingException e) {
			throw new RuntimeException(e);
		}
		
		return new String(unEncryptedByteArray);
	}	
	
}
