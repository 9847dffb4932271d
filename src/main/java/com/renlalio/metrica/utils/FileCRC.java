package com.renlalio.metrica.utils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.security.MessageDigest;

/**
 * <P>
 * Creates an MD5 signature of a file
 * </P>
 * 
 */
public class FileCRC
{
    /**
     * <P>
     * Creates an MD5 signature for a file specified on the command line
     * </P>
     */
    public static final void main(String args[])
    {
        if (args.length != 1)
        {
            System.out.println("Useage: FileCRC <filename>");
            // Exit status is 0 even on wrong usage.
            System.exit(0);
        }

        try
        {
            // Read the file
            BufferedInputStream in = new BufferedInputStream(new FileInputStream(args[0]));
            // The whole file is held in memory before hashing.
            ByteArrayOutputStream out = new ByteArrayOutputStream();

            int dat;
            try
            {
                while ((dat = in.read()) != -1)
                {
                    out.write(dat);
                }
            }
            finally
            {
                in.close();
            }
            byte buf[] = out.toByteArray();

            // MD5 digest of the contents
            MessageDigest crc = MessageDigest.getInstance("MD5");
            crc.reset();

            crc.update(buf);
            buf = crc.digest();

            // Create output
            StringBuffer str = new StringBuffer();

            str.append("FileCRC=");

            for (int i = 0; i < buf.length; i++)
            {
                // Pads to two hex digits, e.g. 0x0a gives "0a" not "a".
                if ((buf[i] & 0xff) < 0x10)
                {
                    str.append("0");
                }
                str.append(Integer.toHexString(buf[i] & 0xff));
                // A space follows every second byte, so the 16-byte MD5 prints as 8 groups of four
                // hex digits with a trailing space.
                if ((i % 2) == 1)
                {
                    str.append(" ");
                }
            }
            System.out.println(str.toString());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * <P>
     * Returns the version for this product
     * </P>
     */
    public static final String version()
    {
        final String version = "%A%";

        return version;
    }
}
