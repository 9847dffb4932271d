package com.renlalio.metrica.security.service.util;

import com.renlalio.metrica.cs.util.encryption.CipherHelperFactory;

import java.io.UnsupportedEncodingException;
import java.security.KeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

/**
 * Ciphers strings (passwords, session keys) with the product's default cipher helper.
 */
public class CryptString {

    public CryptString() {
    }

    public static String crypt(String text)
        throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchProviderException, KeyException {
        return CipherHelperFactory.getDefaultCipherHelper().crypt(text);
    }
}
