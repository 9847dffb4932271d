/*
 * Represents the two encryption settings as shared instances holding a lowercase string.
 * fromString maps an exact string back to one of them and rejects anything else. equals and
 * hashCode both derive from that string, so two instances with the same string are equal.
 */
package com.renlalio.metrica.cs.propertyservice.common;

import java.io.Serializable;

public class EncryptionType implements Serializable {

    private String _encryptionType = null;
    
    public static final String _Encrypted = "encrypted";
    public static final String _Unencrypted = "unencrypted";

    public static final EncryptionType ENCRYPTED =
            new EncryptionType( _Encrypted );
    public static final EncryptionType UNENCRYPTED =
            new EncryptionType( _Unencrypted );


    private EncryptionType(final String encryptionType) {
        _encryptionType = encryptionType;
    }

    public String toString() {
        return _encryptionType;
    }

    public boolean equals(final Object object) {
        if ( object == null ) {
          return false;
        }

        if ( !(object instanceof EncryptionType) ) {
            return false;
        }

        if ( object == this ) {
            return true;
        } else {
            EncryptionType other = (EncryptionType) object;
            return other.toString().equals(_encryptionType);
        }
    }

    public int hashCode() {
        final short ARBITRARY_NUMBER = 17;
        final int ODD_PRIME_NUMBER = 37;
        int result = ARBITRARY_NUMBER;
        // Yields 37 * 17 = 629 plus the string's hash, so equal strings give equal codes, as
        // equals needs.
        result = ODD_PRIME_NUMBER * result + _encryptionType.hashCode();
        return result;
    }
    
    public static EncryptionType fromString( final String encryptionType ) {
        // Matching is case-sensitive, so "Encrypted" is rejected; null matches neither constant
        // and ends in the exception, which then reads "Unsupported encryption type: null".
        if ( _Encrypted.equals( encryptionType ) ) {
            return EncryptionType.ENCRYPTED;
        } else if ( _Unencrypted.equals( encryptionType ) ) {
            return EncryptionType.UNENCRYPTED; 
        }
        throw new IllegalArgumentException( 
                "Unsupported encryption type: " + encryptionType );  
    }

    /**
     * Stores the SCCS version information.
     */
    public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";

}
