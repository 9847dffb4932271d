package com.sitraka.licensing;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stands in for the licence library's licence file com.sitraka.licensing.Licenses: reads the
 * licences of a licence file, one block of key=value lines per licence, blocks apart by blank
 * lines. The stand-in holds no signing key, so every licence it reads is refused
 * (LicenseProperties.isValid is false): no file, setting or date makes a licence pass.
 */
public class Licenses {

    private final List licenses = new ArrayList();

    public Licenses(URL url) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream(), "ISO-8859-1"));
        try {
            LicenseProperties current = null;
            String line;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                if (line.length() == 0) {
                    current = null;
                    continue;
                }
                if (line.startsWith("#"))
                    continue;
                int eq = line.indexOf('=');
                if (eq < 0)
                    continue;
                if (current == null) {
                    current = new LicenseProperties();
                    licenses.add(current);
                }
                current.setProperty(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
            }
        } finally {
            in.close();
        }
    }

    public Iterator iterator() {
        return licenses.iterator();
    }

    public int size() {
        return licenses.size();
    }
}
