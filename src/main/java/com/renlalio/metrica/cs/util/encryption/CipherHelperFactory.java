package com.renlalio.metrica.cs.util.encryption;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

/**
 * CipherHelperFactory get an instance of a cipherHelper
 * @version CS_r4.79.0.3:aset.005087:1:1 06/15/04 @(#)
 */
public final class CipherHelperFactory {
	public static final String SOURCE_VERSION_INFO = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/util/encryption/CipherHelperFactory.java CS_r4.79.0.3:aset.005087:1:1 06/15/04 @(#)";

	/**
	 * CipherHelperFactory constructor
	 */
	private CipherHelperFactory() {
	}
	
	/**
	 * return the default CipherHelper: DES 
	 * @return the default CipherHelper
	 * @throws java.security.NoSuchAlgorithmException
	 * @throws java.security.NoSuchProviderException
	 */
	public static CipherHelper getDefaultCipherHelper() throws NoSuchAlgorithmException, NoSuchProviderException {
		return getDESCipherHelper();
	}
	
	/**
	 * return a DES CipherHelper
	 * @return a DES CipherHelper
	 * @throws java.security.NoSuchAlgorithmException
	 * @throws java.security.NoSuchProviderException
	 */
	public static CipherHelper getDESCipherHelper() throws NoSuchAlgorithmException, NoSuchProviderException {
		return DESCipherHelper.getInstance();
	}
}
