package com.klg.jclass.schart;

import com.klg.jclass.schart.property.JCServletStringAccessor;
import com.klg.jclass.schart.resources.LocaleBundle;
import com.klg.jclass.util.internal.ObjectInfo;
import com.sitraka.licensing.LicenseProperties;
import com.sitraka.licensing.Licenses;
import com.sitraka.licensing.util.HostUtils;
import com.sitraka.licensing.util.Platform;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.util.Iterator;
import java.util.SortedSet;

/**
 * Singleton class that covers licensing concerning JClass ServerChart. It
 * reads the license file from the CLASSPATH, selects a license and records
 * whether it is valid, together with the error messages for an invalid
 * license. No exceptions are thrown from here; exceptions that occur while
 * reading the license file are caught and recorded as error messages.
 */
public class Redir {

    private static final String LICENSE_FILE = "jclass-serverviews.licenses";
    private static final String PRODUCT = "jclass.serverchart";
    private static final String SUITE = "jclass.serverviews";
    private static final String OEM = "oem";
    private static final String OEM_CLASS = "oem.class";
    private static final String EVALUATION = "evaluation";
    private static final String PURCHASE = "purchase";
    private static final String TYPE = "type";
    private static final String PRODUCTION = "production.";
    private static final String DEVELOPMENT = "development.";
    private static final String PRODUCTION_HOSTS = PRODUCTION + "hosts";
    private static final String PRODUCTION_OS = PRODUCTION + "os";
    private static final String PRODUCTION_ARCHITECTURE = PRODUCTION +
            "architecture";
    private static final String DEVELOPMENT_HOSTS = DEVELOPMENT + "hosts";
    
    public final static int PERMANENT_LICENSE = 0;
    public final static int TIME_LIMITED = 1;
    public final static int EXPIRED_TIME_LIMITED = 2;
    public final static int CURRENT_LICENSE_IS_NULL = 3;
    public final static int HOST_NOT_VALID = 4;
    public final static int INVALID_LICENSE_VERSION = 5;
    public final static int INVALID_LICENSE = 6;
    public final static int INVALID_TYPE = 7;
    public final static int INVALID_PRODUCT = 8;
    public final static int INVALID_OEM_LICENSE = 9;
    public final static int INVALID_OPERATING_SYSTEM = 10;
    public final static int INVALID_ARCHITECTURE = 11;

    public final static int TYPE_ERROR = -1;
    public final static int TYPE_EVALUATION = 0;
    public final static int TYPE_PURCHASE = 1;
    public final static int TYPE_OEM = 2;

    private final static Redir redirInstance = new Redir();
    
    private boolean licenseValid;
    private String [] licenseErrorMessage = new String [10];
    private URL licenseFileURL = null;
    private Indicator [] licenseDB = null;
    private Indicator currentLicense = null;
    private long timeValue = 0;
    private int curValue = 0;

    /**
     * Runs once, when the class initializes; every static accessor reads the result of this single
     * pass, and nothing here throws.
     */
    private Redir() {
	licenseValid = false;
	// Taken before any license work; getValue derives its number from this stamp, and getTimeValue
	// returns it.
	timeValue = System.currentTimeMillis();
	try {
	    licenseFileURL = getClass().getClassLoader().getResource(LICENSE_FILE);
	    if (licenseFileURL == null) {
		licenseErrorMessage[0] = 
		    LocaleBundle.string("License file does not exist on CLASSPATH");
		return;
	    }
	    getLicenseDB();
	} catch (java.io.IOException e) {
	    licenseDB = null;
	    licenseErrorMessage[0] = 
		LocaleBundle.string("Unable to handle ServerChart license file");
	    licenseErrorMessage[1] = e.getMessage();
	    return;
	}
	// licenseDB stays null only when the license iterator is null; an empty license file gives a
	// one-slot array and still reaches selectLicense.
	if (licenseDB == null) {
	    licenseErrorMessage[0] = 
		LocaleBundle.string("Could not find any licenses in license file");
	    return;
	}
	testLicenses();
	// selectLicense never returns null; with no usable license it returns a placeholder, which
	// examineLicense reports as INVALID_LICENSE.
	currentLicense = selectLicense();
	int rValue = examineLicense(currentLicense);
	// Only these two duration codes count as valid; EXPIRED_TIME_LIMITED is also a duration code
	// but falls through to the error messages.
	if (rValue == PERMANENT_LICENSE || rValue == TIME_LIMITED) {
	    licenseValid = true;
	} 
	if (licenseValid == false && rValue != CURRENT_LICENSE_IS_NULL) {
	    setOutputErrorMsg(
		currentLicense,
		rValue,
		licenseErrorMessage,
		0
	    );
	}
    }

    /**
     * Creation of a semi-random number that can be used as a comparative for
     * validity. The number is derived from the system time taken when this
     * singleton was created; once computed it is kept.
     *
     * @return int.
     */
    private final int getValue() {
        // Sum up to eleven divisors of timeValue not larger than its
        // square root; fall back to a remainder based value if none found.
        if (curValue == 0) {
            // Steps up by ten until past the square root, then back down one at a time, giving the
            // integer square root without floating point. For 100, root goes 1, 11, then down to
            // 10.
            long root = 1;
            while (root * root <= timeValue)
                root+=10;
            while (root * root >  timeValue)
                root--;
    
            long primeList = 0;
            // found starts at 1, so at most eleven divisors are summed. For 100, the divisors 2,
            // 4, 5 and 10 give 21.
            int found = 1;
            for (int i = 2; found < 12 && i <= root; i++) {
                if (timeValue % i == 0) {
                    found++;
                    primeList += i;
                } 
            }
            // With no divisor up to the root (a prime stamp, or one below 4), the value is
            // timeValue % 100 + 19; for 97 that is 116. Both branches give a positive number, so
            // the result is computed only once.
            curValue = primeList == 0 ? (int) (timeValue % 100 + 19) : (int) primeList;
        }
        return curValue;
    }

    private String getOEMClass(LicenseProperties license) {
	if (license == null)
	    return null;
	return license.getProperty(OEM_CLASS);
    }

    /**
     * Can be used to determin if the object that is retrieved in a
     * library file executing in valid or not. There is a process
     * that happens that determins if this is correct or not and this
     * can be done to see the end result of that.
     *
     * @param oemClass Class of the object to be determined as valid or not.
     * @return boolean True if valid or not true if not.
     */
    private boolean hasValidOEMLicense(String oemClass) {
	if (oemClass == null)
	    return false;
	Class license = null;
	try {
	    // Any failure to load the class, including a missing class, leaves license null and the
	    // check fails.
	    license = Class.forName(oemClass);
	} catch (Exception ex) { }
	if (license == null)
	    return false;
	Object o = JCServletStringAccessor.getObject();
	// The object must be exactly the named class, not a subclass, and must also implement
	// ObjectInfo.
	if ((o == null) || !(o instanceof ObjectInfo) || 
            !license.isInstance(o) || !o.getClass().getName().equals(oemClass))
	    return false;
	// The object's answer for the creation stamp has to equal getValue for the OEM license to
	// pass.
	if ((((ObjectInfo)o).isValidObject(timeValue) == getValue()))
	    return true;
	return false;
    }

    /**
     * Reads the licenses of the license file and fills the license
     * database with one indicator per license, keeping one extra slot.
     */
    private void getLicenseDB() throws java.io.IOException {
	Licenses licenses = new Licenses(licenseFileURL);
	if (licenses == null)
	    return;
        Iterator iter = licenses.iterator();
        if (iter == null)
            return;
	// One slot more than there are licenses; the last slot is kept for the placeholder
	// selectLicense may create, so loops over real licenses stop at length - 1.
	licenseDB = new Indicator[licenses.size() + 1];
        int i = 0;
        while (iter.hasNext()) {
	    LicenseProperties license = (LicenseProperties) iter.next();
	    licenseDB[i] = new Indicator(license);
	    i++;
        }
    }

    /**
     * Performs the activity of the selected license and runs is validity
     * pre-qualifiers. These are done in the manner that there are
     * certain conditions that are not meet before the license can be
     * used.
     */
    private void testLicenses() {
	// Licenses failing isValid keep every flag false, and selectLicense skips them.
	for (int i = 0; i < licenseDB.length - 1; i++) {
	    Indicator indicator = licenseDB[i];
	    LicenseProperties license = indicator.license;
	    if (license.isValid()) {
		indicator.isValid = true;
		indicator.type = calculateType(license.getProperty(TYPE));
		// isValid stays true here, so a license with an unknown type can still be the first
		// choice; examineLicense then reports INVALID_TYPE.
		if (indicator.type == TYPE_ERROR)
		    continue;
		// The OEM break below leaves the whole loop, so licenses listed after an OEM license keep
		// their default flags and are skipped.
		String product = license.getProduct();
		if (product != null && ((product.equals(PRODUCT) || product.equals(SUITE)))) {
		    indicator.isProductOK = true;
		    indicator.isVersionOK = isLicenseVersion(license, "license_version");
		    indicator.isTimeLimited = license.isEvalCopy("expiry");
		    indicator.isExpired = license.isDateExpired("expiry");
		    // OEM licenses skip the host checks
		    if (indicator.type == TYPE_OEM)
			break;
		    // host code 1 is a valid host, 12 means the host property was not found
		    int pResult = license.validateHost(PRODUCTION_HOSTS);
		    int dResult = 12;
		    // Only non-evaluation licenses that fail the production host list try the development
		    // list. They count as development when that list matches, or when there is a
		    // development list but no production hosts property.
		    if (pResult != 1 && indicator.type != TYPE_EVALUATION) {
			dResult = license.validateHost(DEVELOPMENT_HOSTS);
			if (dResult != 12) {
			    if (dResult == 1 || pResult == 12)
				indicator.developmentLicense = true;
			}
		    }
		    // Development licenses report the development host result, all others the production
		    // result.
		    indicator.hostCode = indicator.developmentLicense ? 
			dResult:
			pResult;
		    // Development licenses skip the OS and architecture checks and keep the defaults 14
		    // and 17, which selectLicense and examineLicense accept.
		    if (indicator.developmentLicense == true)
			continue;
		    indicator.osCode = license.validateOperatingSystem(
			PRODUCTION_OS
		    );
		    indicator.archCode = license.validateArchitecture(
			PRODUCTION_ARCHITECTURE
		    );
		}
	    }
	}
    }

    /**
     * Selects the legitimate and correct license from various inclusions that
     * could come from multiple pass throughs of the validation handling unit
     * that is applied to the licenses.
     *
     * @return Indicator This is the selected and chosen license object.
     */
    private Indicator selectLicense() {
	Indicator selectedLicense = null;
	boolean oslicenseFound = false;
	// Stops before the last slot, which never holds a license read from the file.
	for (int i = 0; i < licenseDB.length - 1; i++) {
	    Indicator tmp_license = licenseDB[i];
	    if (tmp_license.isValid == false)
		continue;
	    // A valid OEM license with the right version is chosen outright, whatever follows it.
	    if (tmp_license.type == TYPE_OEM && tmp_license.isVersionOK) {
		selectedLicense = tmp_license;
		break;
	    }
	    // Production licenses need host, OS and architecture to match; development licenses need
	    // only the host.
	    boolean oslicense = tmp_license.hostCode == 1;
	    if (oslicense && !tmp_license.developmentLicense) {
		oslicense = tmp_license.osCode == 14 ||
		    tmp_license.osCode == 1;
		oslicense = oslicense && 
		    (tmp_license.archCode == 17 ||
		    tmp_license.archCode == 1);
	    }
	    // The first valid license is always taken. A later one replaces it only if it is
	    // unexpired, of the right version, typed and for the right product, and also one of these
	    // holds: the current choice did not match this platform, has the wrong version, or has
	    // expired, or the newcomer is a non-evaluation license matching this platform.
	    if (selectedLicense == null
		|| (
		!tmp_license.isExpired
		&& tmp_license.isVersionOK 
		&& tmp_license.type != TYPE_ERROR
		&& tmp_license.isProductOK
		&& (
		    !oslicenseFound
		    || (!selectedLicense.isVersionOK)
		    || (selectedLicense.isTimeLimited == true
		    && selectedLicense.isExpired == true)
		    || (tmp_license.type != TYPE_EVALUATION
		    && oslicense)
		)
		)
	    ) {
		selectedLicense = tmp_license;
		oslicenseFound = oslicense;
		// Stops at the first non-evaluation, unexpired production license of the right version
		// that matches this platform.
		if (selectedLicense.type != TYPE_EVALUATION
		    && !selectedLicense.isExpired 
		    && selectedLicense.isVersionOK
		    && selectedLicense.developmentLicense == false
		    && oslicense
		)
		    // 1. Evaluation license should be the last choice
		    // 2. One expired license => selected license,
		    //    then one valid license => break, it will reach here both times 	
		    break;
	    }
	}
	// The placeholder goes in the reserved last slot, which the trace loops stop before.
	if (selectedLicense == null) {
	    selectedLicense = new Indicator(new LicenseProperties());
	    licenseDB[licenseDB.length - 1] = selectedLicense;
	}
	selectedLicense.isSelected = true;
	return selectedLicense;
    }

    /**
     * Tells whether the license is permanent, time limited or an
     * expired time limited copy.
     *
     * @param ds Indicator of the license.
     * @return int Duration code of the license.
     */
    private int getLicenseDuration(Indicator ds) {
	if (ds.isTimeLimited == true) {
	    if (ds.isExpired == true)
		return EXPIRED_TIME_LIMITED;
	    return TIME_LIMITED;
	}
	return PERMANENT_LICENSE;
    }

    /**
     * Used to determin which tree path will be taken in the handling
     * and manipulation as to the exception which will be given. This
     * will be used to verify if and only if the current license is 
     * not equal to null.
     *
     * @param ds Indicator of the license to examine.
     * @return int Failure code that is used in the failure branch.
     */
    private int examineLicense(Indicator ds) {
	if (ds == null || ds.license == null)
	    return CURRENT_LICENSE_IS_NULL;
	if (ds.isValid == false)
	    return INVALID_LICENSE;
	if (ds.type == TYPE_ERROR)
	    return INVALID_TYPE;
	if (ds.isProductOK == false)
	    return INVALID_PRODUCT;
	if (ds.isVersionOK == false)
	    return INVALID_LICENSE_VERSION;
	// OEM licenses are judged by the OEM class check instead of host, OS and architecture.
	if (ds.type == TYPE_OEM) {
	    if (hasValidOEMLicense(getOEMClass(ds.license)) == true)
		return getLicenseDuration(ds);
	    return INVALID_OEM_LICENSE;
	}
	if (ds.hostCode != 1)
	    return HOST_NOT_VALID;
	// 14 and 17 are the Indicator defaults, so an OS or architecture that was never checked
	// passes.
	if (ds.developmentLicense == false) {
	    if (ds.osCode != 1 &&
		ds.osCode != 14)
		return INVALID_OPERATING_SYSTEM;
	    if (ds.archCode != 1 &&
		ds.archCode != 17)
		return INVALID_ARCHITECTURE;
	}
	
	return getLicenseDuration(ds);
    }

    /**
     * Takes the lectural type and turns it into the enumeration of integer
     * codes for which it is connected.
     *
     * @param type String version of the wording for the type.
     * @return int Integrated workable type of information for licensing.
     */
    private int calculateType(String type) {
	int t = TYPE_ERROR;
	if (type == null)
	    return t;
	if (type.equalsIgnoreCase(EVALUATION))
	    t = TYPE_EVALUATION;
	else if (type.equalsIgnoreCase(PURCHASE)) {
	    t = TYPE_PURCHASE;
	} else if (type.equalsIgnoreCase(OEM))
	    t = TYPE_OEM;
	return t;
    }

    /**
     * Returns a readable name for the license type.
     *
     * @param type License type code.
     * @param developmentLicense Whether a purchased license is a development license.
     * @return String Name of the license type.
     */
    private String getTypeString(int type, boolean developmentLicense) {
	String s = "Error";
	if (type == TYPE_EVALUATION)
	    s = "Evaluation";
	else if (type == TYPE_PURCHASE) {
	    s = developmentLicense ? "Development" : "Production";
	} else if (type == TYPE_OEM) {
	    s = "OEM";
	}
	return s;
    }

    /**
     * currentIdx is a local copy; the caller's index does not advance, so a second call from the
     * same start overwrites earlier entries. From index 0 at most five entries are written.
     */
    private void setOutputErrorMsg(Indicator license, int failureReason, 
	String [] strArray, int currentIdx) {
	if (license == null || strArray == null)
	    return;
	if (failureReason == INVALID_LICENSE) {
	    strArray[currentIdx] = 
		LocaleBundle.string(
                    "License must have serial number, product, & valid signature");
	    currentIdx++;
	    return;
	}
	if (failureReason == INVALID_TYPE) {
	    strArray[currentIdx] = LocaleBundle.string(
		"License has invalid or missing type field"
	    );	
	    currentIdx++;
	    return;
	}
	if (failureReason == INVALID_PRODUCT) {
	    strArray[currentIdx] = LocaleBundle.string(
		"Invalid product - license is not for ServerChart"
	    );	
	    currentIdx++;
	    return;
	}
	if (failureReason == INVALID_LICENSE_VERSION) {
	    strArray[currentIdx] = 
		LocaleBundle.string("License version is not valid for ServerChart ") + 
                "5.0";
	    currentIdx++;
	    strArray[currentIdx] = LocaleBundle.string("The serial number is: ") + 
	        (license.license == null ? "" : license.license.getSerialNumber());
	    currentIdx++;
	    return;
	}
	if (failureReason == INVALID_OEM_LICENSE) {
	    strArray[currentIdx] = LocaleBundle.string("Invalid OEM license");
	    currentIdx++;
	    return;
	}
	if (failureReason == INVALID_OPERATING_SYSTEM) {
	    strArray[currentIdx] = LocaleBundle.string("Invalid Operating System");	
	    currentIdx++;
	    strArray[currentIdx] = Platform.getOSName();
	    currentIdx++;
	} else if (failureReason == INVALID_ARCHITECTURE) {
	    strArray[currentIdx] = LocaleBundle.string("Invalid Architecture");	
	    currentIdx++;
	    strArray[currentIdx] = Platform.getArchName();
	    currentIdx++;
	} else if (failureReason == EXPIRED_TIME_LIMITED) {
	    strArray[currentIdx] = LocaleBundle.string("Expired time limited copy");	
	    currentIdx++;
	    if (license.type == TYPE_OEM)
		return;
	}
	// The host detail follows the OS, architecture and expiry messages, and is the whole message
	// for HOST_NOT_VALID; host code 1 adds nothing.
	if (license.hostCode == 11) {
	    strArray[currentIdx] = LocaleBundle.string("Null parameter passed to validation call");
	    currentIdx++;
	} else if (license.hostCode == 13) {
	    strArray[currentIdx] = LocaleBundle.string("Could not get the name of the local host");
	    currentIdx++;
	} else if (license.hostCode == 12) {
	    strArray[currentIdx] = LocaleBundle.string("Could not find the host property");
	    currentIdx++;
	} else if (license.hostCode == 2 ||
		license.hostCode == 3) {
	    strArray[currentIdx] = LocaleBundle.string("ServerChart not licensed for local host: ");
	    currentIdx++;
	    strArray[currentIdx] = getLocalHostInfo();
	    currentIdx++;
            strArray[currentIdx] = LocaleBundle.string("The serial number is: ") + 
                    (license.license == null ? "" :
                    license.license.getSerialNumber());
            currentIdx++;
	}
    }

    private void printLicense(
	LicenseProperties license, 
	DataOutputStream dos) throws java.io.IOException {
	if (license == null)
	    return;
        dos.writeBytes("Product: " + license.getProduct() + "\n");
        dos.writeBytes("Serial Number: " + license.getSerialNumber() + "\n");
	String licenseVersion = license.getProperty("license_version");
        dos.writeBytes("License Version String: " + licenseVersion + "\n");
	int type = calculateType(license.getProperty(TYPE));
	if (type == TYPE_ERROR)
	    return;
	boolean devLicense = false;
	// Repeats the development-license rule of testLicenses and has to stay in step with it; inside
	// this branch the type is never evaluation.
	if (type == TYPE_PURCHASE) {
	    
	    int pResult = license.validateHost(PRODUCTION_HOSTS);
	    if (pResult != 1 && type != TYPE_EVALUATION) {
		int dResult = license.validateHost(DEVELOPMENT_HOSTS);
		if (dResult != 12) {
		    if (dResult == 1 || pResult == 12)
			devLicense = true;
		}
	    }
	}
	dos.writeBytes("License Type: " + getTypeString(type, devLicense) + "\n");
	if (type == TYPE_OEM) {
	    dos.writeBytes("OEM class: " + getOEMClass(license) + "\n");
	    return;
	}
	String host = devLicense ? 
	    license.getProperty(DEVELOPMENT_HOSTS) : license.getProperty(PRODUCTION_HOSTS);
	if (host == null)
	    host = "none";
	dos.writeBytes("Hosts: " + host + "\n");
	String key = "expiry";
	boolean timeLimited = license.isEvalCopy(key);
	dos.writeBytes("Time Limited: " + timeLimited + "\n");
	String s = timeLimited ? license.getProperty(key) : "None";
	String warning = timeLimited && license.isDateExpired(key) ? " (Expired)" : "";
	dos.writeBytes("Expiry Date: " + s + warning + "\n");
	if (!devLicense) {
	    String OS = license.getProperty(PRODUCTION_OS);
	    if (OS != null)
		dos.writeBytes("Operating System: " + OS + "\n");	
	    String arch = license.getProperty(PRODUCTION_ARCHITECTURE);
	    if (arch != null)
		dos.writeBytes("Architecture: " + arch + "\n");	
	}
	
    }

    private void printErrorMessage(
	String [] message, 
	DataOutputStream dos) throws java.io.IOException {
	for (int i = 0; i < message.length; i++)
	    if (message[i] != null)
		dos.writeBytes("\t" + message[i] + "\n");
    }

    private void printLicenseInfo(OutputStream os) throws java.io.IOException {
	if (os == null)
	    return;
	DataOutputStream dos;
	// Any other stream gets a buffer, so every return path below flushes. The caller's stream is
	// not closed.
	if (os instanceof BufferedOutputStream)
	    dos = new DataOutputStream(os);
	else {
	    dos = new DataOutputStream(new BufferedOutputStream(os));
	}
        dos.writeBytes(
            "\nLicense trace for " + PRODUCT + " version " + "5.0" + "\n");
	dos.writeBytes("\nPlatform Information:\n\n");
	dos.writeBytes("\tLocal host: " + getLocalHostInfo() + "\n");
	dos.writeBytes("\tOperating Sytem: " + Platform.getOSName() + "\n");
	dos.writeBytes("\tArchitecture: " + Platform.getArchName() + "\n");	
	dos.writeBytes("\nLicensing Information:\n\n");
	dos.writeBytes("\tLicense filename: " + LICENSE_FILE + "\n");
	if (licenseFileURL == null) {
	    printErrorMessage(licenseErrorMessage, dos);
	    dos.flush();
	    return;
	}
	dos.writeBytes("\tLicense URL used: " + licenseFileURL + "\n");
	if (licenseDB == null) {
	    printErrorMessage(licenseErrorMessage, dos);
	    dos.flush();
	    return;
	}
	dos.writeBytes("\tFound " + (licenseDB.length -1) + " licenses in license file\n");
	for (int j = 0; j < licenseDB.length -1; j++) {
	    Indicator ds = licenseDB[j];
	    LicenseProperties license = ds.license;
	    String str = ds.isSelected ? " (Selected License)" : "";
	    dos.writeBytes("\nLicense Number: " + j + str + "\n");
	    // Licenses failing isValid print only the library's error message and no conclusion.
	    if (!license.isValid()) {
		dos.writeBytes("Invalid License: " + 
		    license.getErrorMessage() + "\n");
		continue;
	    }
	    printLicense(license, dos);
	    dos.writeBytes("Conclusion for this license: ");
	    int rValue = examineLicense(ds);
	    switch (rValue) {
		case PERMANENT_LICENSE:
		    dos.writeBytes("Permanent license\n");
		    break;
		case TIME_LIMITED:
		    dos.writeBytes("Time limited license\n");
		    break;
		default:
		    dos.writeBytes("Error\n");
		    // A fresh array for each license keeps these messages apart from the constructor's
		    // messages.
		    String [] licenseError = new String [10];
		    setOutputErrorMsg(ds, rValue, licenseError, 0);
		    printErrorMessage(licenseError, dos);
	    }
	}
	dos.flush();
    }

    private String getLocalHostInfo() {
        // Null names are skipped; if none remain, the single best host name is used.
        SortedSet hosts = HostUtils.getValidHostNames();
        String hostStr = null;

        Iterator iter = hosts.iterator();
        while (iter.hasNext()) {
            String str = (String) iter.next();
            if (str != null) {
                hostStr = hostStr == null ? str : hostStr + "," + str;
            }
        }
        if (hostStr == null)
            hostStr = HostUtils.getBestHostName();

        int numProcessor = Platform.getPhysicalProcessors();
        return hostStr + LocaleBundle.string(" with ") + numProcessor + LocaleBundle.string(" CPUs");
    }

    /**
     * Returns the millisecond time stamp taken when this singleton was
     * created, which the getValue calculation is based on.
     *
     * @return long Time stamp in milliseconds.
     */
    public static long getTimeValue() {
	return redirInstance.timeValue;
    }

    /**
     * Returns the calculated value if the selected license is valid.
     *
     * @return int If invalid then 0 will be returned, otherwise the calculated value.
     */
    public static int isValid() {
	// Returns 0 for an invalid license and the positive derived value otherwise, so callers
	// compare numbers rather than test a flag.
	return redirInstance.licenseValid ? redirInstance.getValue() : 0;
    }
    
    /**
     * Returns 0 if the selected license is an evaluation license, otherwise
     * the calculated value.
     *
     * @return int Returns the calculated value or 0 for an evaluation license.
     */
    public static int isEval() {
	// Zero means the selected license is an evaluation license; the placeholder has TYPE_ERROR and
	// so gives the derived value.
	boolean eval = false;
	if (redirInstance.currentLicense != null)
	    eval = redirInstance.currentLicense.type == TYPE_EVALUATION;
	return eval ? 0 : redirInstance.getValue();
    }

    /**
     * Returns 0 when the selected license has expired; with no selected license the result is the
     * derived value.
     */
    public static int isExpired() {
	boolean expired = false;
	if (redirInstance.currentLicense != null)
	    expired = redirInstance.currentLicense.isExpired;
	return expired ? 0 : redirInstance.getValue();
    }

    /**
     * Returns 0 for a development license; production, OEM and evaluation licenses give the
     * derived value.
     */
    public static int isDevelopmentLicense() {
	boolean isDevLicense = false;
	if (redirInstance.currentLicense != null)
	    isDevLicense = redirInstance.currentLicense.developmentLicense;
	return isDevLicense ? 0 : redirInstance.getValue();
    }

    public static void printLicenseTrace(OutputStream os) throws java.io.IOException {
	redirInstance.printLicenseInfo(os);
    }

    /**
     * Returns the internal array itself; entries after the last message are null.
     */
    public static String [] getLicenseExceptionMessage() {
	return redirInstance.licenseErrorMessage;
    }

    private boolean isLicenseVersion (LicenseProperties license, String key) {
	if (license == null || key == null)
	    return false;
	String value = license.getProperty(key);
	if (value == null)
	    return false;
	// Only the exact string "5.0" matches; "5", "5.00" or added spaces do not.
	if (value.equals("5.0")) {
	    return true;
	} 
	return false;
    }

    /**
     * Holds the status flags found for an individual license.
     */
    private class Indicator {
	/**
	 * hostCode starts as 12, the host-property-not-found code; osCode 14 and archCode 17 are
	 * accepted as passing.
	 */
	int hostCode = 12;
	boolean developmentLicense = false;
	boolean isProductOK = false;
	boolean isValid = false;
	int type = TYPE_ERROR;
	boolean isTimeLimited = false;
	boolean isExpired = false;
	boolean isVersionOK = false;
	boolean isSelected = false;
	int osCode = 14;
	int archCode = 17;
	LicenseProperties license = null;

	Indicator(LicenseProperties license) {
	    // A null license is replaced by an empty one, so code reading this field never finds null.
	    if (license == null)
		license = new LicenseProperties();
	    this.license = license;
	}
    }
}
