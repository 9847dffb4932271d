/*
 * Converts between strings, byte arrays and uppercase hex text. Byte to char conversion keeps only
 * the low 8 bits, and hexToBytes turns pairs of hex digits into one byte each; DESCipherHelper
 * uses it to decode its key.
 */
package com.renlalio.metrica.cs.util.encryption;

/*
 * A set of useful functions needed by the cryptographic algorithms
 */
public class EncodingUtil
{
    public static final String DIFFIE_HELLMAN = "DH";
    public static final String TRIPLE_DES = "DESede";
    
    public static byte[] stringToBytes(
        String    s)
    {
        // Each char is cut to its low 8 bits, so U+20AC becomes 0xAC.
        byte[]    _bytes = new byte[s.length()];
        char[]    _chars = s.toCharArray();

        for (int i = 0; i != _chars.length; i++)
        {
            _bytes[i] = (byte)_chars[i];
        }
        
        return _bytes;
    }
    
    public static String bytesToString(
        byte[]  bytes)
    {
        char[]  chars = new char[bytes.length];
        
        for (int i = 0; i != chars.length; i++)
        {
            // The mask reads the byte as unsigned, so -1 becomes 0xFF.
            chars[i] = (char)(bytes[i] & 0xff);
        }
        
        return new String(chars);
    }
    
    private static final String symbols = "0123456789ABCDEF";

    public static String bytesToHex(
        byte[]  data)
    {
        StringBuffer    buf = new StringBuffer();
        
        for (int i = 0; i != data.length; i++)
        {
            int     v = data[i] & 0xff;
            
            // High nibble first, then low: -1 masks to 255 and gives "FF".
            buf.append(symbols.charAt(v >> 4)).append(symbols.charAt(v & 0xf));
        }
        
        return buf.toString();
    }
    
    public static byte[] hexToBytes(
        String    hex)
    {
		byte[] result = null;
		if (hex != null)
		{
			// Upper case only affects letter digits, and Character.digit reads either case the
			// same.
			String s = hex.toUpperCase(); // tolerate upper or lower case input
			int len = s.length();
			// Two hex digits per byte; an odd length makes charAt(i+1) throw on the last pass.
			int byteCount = len/2;
			result = new byte[byteCount];
			int index = 0;
			for (int i=0; i<len; i+=2)
			{
				char ch = s.charAt(i);
				char cl = s.charAt(i+1);
				// Character.digit returns -1 for a non-hex char, so "G1" gives -15.
				result[index] = (byte)(Character.digit(ch, 16) * 16 + Character.digit(cl, 16));
				index++;
			}
		}
		else
		{
			// Null input yields an empty array rather than null.
			result = new byte[0];
		}
		return result;
    }
}
