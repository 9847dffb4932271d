package com.sitraka.licensing;

import com.sitraka.licensing.util.HostUtils;
import com.sitraka.licensing.util.Platform;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * Stands in for the licence library's single licence com.sitraka.licensing.LicenseProperties: the
 * properties of one licence block. The stand-in has no key to check a licence's signature with,
 * so isValid always refuses, whatever the licence says; the other checks read the licence's own
 * properties. Codes of the validate calls: 1 matches, 2 does not match, 12 property missing,
 * 13 local name not found.
 */
public class LicenseProperties extends Properties {

    public LicenseProperties() {
    }

    /** No signature can be verified here: every licence is refused. */
    public boolean isValid() {
        return false;
    }

    public String getErrorMessage() {
        return "Licence signature cannot be verified";
    }

    public String getProduct() {
        return getProperty("product");
    }

    public String getSerialNumber() {
        return getProperty("serial_number");
    }

    /** A licence is time limited when it names a date under the key. */
    public boolean isEvalCopy(String key) {
        String value = getProperty(key);
        return value != null && !value.trim().equalsIgnoreCase("never") && parseDate(value) != null;
    }

    public boolean isDateExpired(String key) {
        Date date = parseDate(getProperty(key));
        return date != null && date.before(new Date());
    }

    public int validateHost(String key) {
        String value = getProperty(key);
        if (value == null)
            return 12;
        String host = HostUtils.getBestHostName();
        if (host == null)
            return 13;
        return matches(value, HostUtils.getValidHostNames()) ? 1 : 2;
    }

    public int validateOperatingSystem(String key) {
        String value = getProperty(key);
        if (value == null)
            return 14;
        return matches(value, java.util.Collections.singleton(Platform.getOSName())) ? 1 : 2;
    }

    public int validateArchitecture(String key) {
        String value = getProperty(key);
        if (value == null)
            return 17;
        return matches(value, java.util.Collections.singleton(Platform.getArchName())) ? 1 : 2;
    }

    private static boolean matches(String list, java.util.Collection names) {
        StringTokenizer st = new StringTokenizer(list, ", ");
        while (st.hasMoreTokens()) {
            String t = st.nextToken();
            if (t.equals("*"))
                return true;
            for (java.util.Iterator i = names.iterator(); i.hasNext();) {
                Object n = i.next();
                if (n != null && t.equalsIgnoreCase(n.toString()))
                    return true;
            }
        }
        return false;
    }

    private static Date parseDate(String value) {
        if (value == null)
            return null;
        try {
            return new SimpleDateFormat("yyyy/MM/dd").parse(value.trim());
        } catch (ParseException e) {
            return null;
        }
    }
}
