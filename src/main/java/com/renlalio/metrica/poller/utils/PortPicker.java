package com.renlalio.metrica.poller.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * <p>PortPicker provides randomly distributed ports from a configured list
 *  covering ranges of ports.  The list of ports is read from a properties file.</p>
 *<p>
 * PortPicker provides an iterator to pick a checked port. The iterator will pick randomly from the
 * supplied range. The caller should retry against the iterator if the port could
 * not be bound. An example is as follows:
 *<br><br>
 *<pre>
 *  Iterator i = itsPorts.iterator();
 *  while(i.hasNext())
 *  {
 *   int selectedPort = ((Integer)i.next()).intValue();
 *   try
 *   {
 *       synchronized(new Integer(selectedPort))
 *       {
 *         Registry localRegistry = LocateRegistry.createRegistry(selectedPort,csf,ssf)
 *         registry.rebind(RMI_OBJECT_NAME,this);
 *       }
 *    
 *        System.out.println("Admin interface bound to port "+selectedPort);
 *        break;
 *    }
 *    catch(Exception ex)
 *    {
 *          // could be bind exception, if the port is in use
 *    }
 *  }
 *</pre>
 */


public class PortPicker implements Serializable {
	/**
	 * Both bounds are exclusive in the checks below, so the accepted ports are 1025 to 65535.
	 */
	private final static int MIN_VALUE = 1024;
	private final static int MAX_VALUE = 65536;
	private final static String DEFAULT_FILE = "properties" + File.separator + "default.properties";
	private final static String DEFAULT_RANGE = "4000:5000";

	private ArrayList portList = new ArrayList();
	private int portCount = 0;
	private int registryPort = 1099;// the default RMI port
	private boolean useDefaultRMIFactory = true;
	private boolean restrictClientPorts = true;
	private boolean traceServerPorts = false;

	/**
	 * Constructs up the port list using the port range read from the given properties
	 * file, falling back to the default properties file and then to the default range.
	 * The range specification format is a comma separated list of ports and or range pairs,
	 * defined using ':' to separate low and high values in a range.
	 *
	 * e.g. Ranges could look like this: 4500,6000:6010,7000,21000:22000
	 *
	 * @param propFilename name of the properties file, may be null.
	 */
	public PortPicker(String propFilename) {
		String range = new String(DEFAULT_RANGE);
		String filename = null;

		if (propFilename == null)
			filename = null;
		else
			filename = new String(propFilename);

		// If the filename is null or if it has not loaded then we now load up the default properties.  Null is
		// valid if there is just a default properties file being loaded.
		if ((range = loadProperties(filename)) == null)
			range = loadProperties(DEFAULT_FILE);

		// A file that loads but lacks admin.portRange also falls through to the default file,
		// whose settings then replace those already read; DEFAULT_RANGE is used only when both
		// give nothing.
		if (range == null)
			range = DEFAULT_RANGE;

		try {
			parsePortRanges(range);
		} catch (Exception ex) {
			// the parse failed, it must have been a bad conversion, clear default value and use our default
			portList.clear();
			portCount = 0;
			range = DEFAULT_RANGE;
			try {
				parsePortRanges(range);
			} catch (Exception ex2) {
				// never executes, we know that our default wont fail
			}
		}

		String m1, m2;
		// Only a registry port other than 1099 is reported as a chosen port.
		if (registryPort != 1099)
			m1 = new String("Starting using port " + registryPort);
		else
			m1 = new String("Starting using default port " + registryPort);

		/* The range is only reported when the default RMI factory is not used. */
		if (!useDefaultRMIFactory)
			m2 = m1 + " and range " + range + "...";
		else
			m2 = m1 + "...";
		System.out.println(m2);
	}

	/**
	 * Reads the range string and any other port settings from the properties file.
	 * @param filename properties file name.
	 * @return the range string, or null if the file could not be loaded. Also sets the registry port no.
	 */
	private String loadProperties(String filename) {
		Properties properties = new Properties();
		String range = null;

		try {
			// A null name counts as not found, so the caller goes on to the default file.
			if (filename == null)
				return null;
			FileInputStream in = new FileInputStream(filename);
			try {
				properties.load(in);
			} finally {
				in.close();
			}
		} catch (Exception e) {
			return null; // not found
		}
		try {
			range = properties.getProperty("admin.portRange");
			try {
				// A missing key gives null, which parseInt rejects, so the registry port falls
				// back to 1099 with a warning.
				registryPort = Integer.parseInt(properties.getProperty("admin.registryPort"));
				// 1024 and 65536 are rejected; 1025 and 65535 are accepted.
				if ((registryPort <= MIN_VALUE) || (registryPort >= MAX_VALUE))
					throw new PortOutOfBoundsException();
			} catch (NumberFormatException ex) {
				/* Default registry port gets used */
				System.out.println("Warning: Bad number format for the registry port.");
				registryPort = 1099;
			} catch (PortOutOfBoundsException pref) {
				/* Default registry port gets used  */
				System.out.println("Warning: The registry port is an out of bound port.");
				registryPort = 1099;
			}
			String bval = properties.getProperty("admin.useRMIPortRestriction");
			// A missing key makes bval null and this call throws; the outer catch then skips the
			// remaining settings in this block, which keep their earlier values.
			if (!bval.equalsIgnoreCase("true") && !bval.equalsIgnoreCase("false")) {
				System.out.println("Warning: Bad boolean format for the RMI Port Restriction property.");
			}
			// Boolean is true only for a case-insensitive "true", so any other value, after the
			// warning, selects the default RMI factory.
			useDefaultRMIFactory = !(new Boolean(bval)).booleanValue();

			String cbval = properties.getProperty("admin.useClientRMIPortRestriction");
			if ((!cbval.equalsIgnoreCase("true")) && (!cbval.equalsIgnoreCase("false"))) {
				System.out.println("Warning: Bad boolean format for the Client RMI Port Restriction property.");
			}
			// As above, anything but "true" turns client port restriction off.
			restrictClientPorts = new Boolean(cbval).booleanValue();
		} catch (Exception e) {
			// ignore
		}

		try {
			String m1 = properties.getProperty("admin.traceServerPortAllocation");
			// new Boolean(null) is false, so a missing key leaves tracing off without reaching the
			// catch.
			this.traceServerPorts = new Boolean(m1).booleanValue();
		} catch (Exception e) {
			this.traceServerPorts = false;
		}
		return range;
	}

	/**
	 * Answers the iterator that navigates the collection of ports.
	 */
	public Iterator iterator() {
		return new PortIterator();
	}

	/**
	 * A user specified method to determine whether or not the default RMI socket
	 * factory is used instead of the port restricted one.
	 *
	 * @return boolean true if RMI port restriction is not in effect
	 */
	public boolean useDefaultFactory() {
		return useDefaultRMIFactory;
	}

	/**
	 * A user specified method to determine whether the portpicker implementation 
	 * is restricting outgoing client connections? Clients may in some instances 
	 * need to originate connections from specific sockets. If this function returns
	 * true then client port restriction is in effect.
	 * 
	 * @return boolean true if client port restriction is in effect
	 */
	public boolean useClientPortRestriction() {
		return restrictClientPorts;
	}

	/**
	 * Method which is called to ascertain whether the user has specified A tracer flag
	 * for the allocation and de-allocation of server ports for secure RMI connections.
	 */
	public boolean traceServerPorts() {
		return traceServerPorts;
	}

	/**
	 * @return user specified registry port if not 1099
	 */
	public int getRegistryPort() {
		return registryPort;
	}

	/**
	 * Called from the PortIterator to obtain the next port in the sequence. 
	 * 
	 */
	private Integer getPort(int index) {
		// portList holds [count, lowest port] pairs, and index is a position in their
		// concatenation; with 4500,6000:6010, index 0 gives 4500, 1 gives 6000, 11 gives 6010 and
		// 12 gives null.
		int start = 0;
		Iterator it = portList.iterator();
		while (it.hasNext()) {
			int[] range = (int[]) it.next();

			if (start + range[0] > index)
				return new Integer(range[1] + (index - start));
			start += range[0];
		}
		return null;
	}

	private void parsePortRanges(String str) throws Exception {
		StringTokenizer st = new StringTokenizer(str, ",");
		while (st.hasMoreTokens()) {
			try {
				String sr = st.nextToken();
				// StringTokenizer drops empty tokens, so 4000,,5000 gives two entries; spaces are
				// not trimmed and make parseInt fail.
				int pos = sr.indexOf(':');
				// range[0] is the number of ports, range[1] the lowest port
				int[] range = new int[2];
				if (pos < 0) {
					range[0] = 1;
					range[1] = Integer.parseInt(sr);
				} else {
					String p1 = sr.substring(0, pos);
					String p2 = sr.substring(pos + 1);
					int v1 = Integer.parseInt(p1);
					int v2 = Integer.parseInt(p2);
					// Either order works: 6010:6000 and 6000:6010 both give 11 ports starting at
					// 6000.
					range[0] = Math.abs(v2 - v1) + 1;
					range[1] = (v2 - v1) >= 0 ? v1 : v2;
				}

				/* We validate the range of port ranges placed upon the port values */
				if ((range[1] <= MIN_VALUE) || (range[1] >= MAX_VALUE)) {
					// Only the lowest port is checked here; the high end is clipped below instead
					// of rejected.
					throw new PortOutOfBoundsException();
				}

				/* If an individual port in the range goes out of bounds, we need to reduce the sub-port range */
				int last = range[1] + range[0] - 1;
				// For 65530:65540, last is 65540, so 5 ports are dropped, leaving 65530 to 65535.
				if (last >= MAX_VALUE)
					range[0] -= (last - MAX_VALUE) + 1;

				// Ranges are kept in configuration order, which is the order getPort walks.
				portList.add(range);
				portCount += range[0];
			} catch (NumberFormatException nfe) {
				System.out.println("Bad number format in port range configuration.");
				// Both failures become a plain Exception so that the constructor can fall back to
				// the default range.
				throw new Exception("Bad number format in port range configuration.");
			} catch (PortOutOfBoundsException pex) {
				System.out.println("The port range configuration contains an out of bound port.");
				throw new Exception("The port range configuration contains an out of bound port.");
			}
		}
	}

	public String toString() {
		String str = "PortPicker range : ";
		for (int i = 0; i < portList.size(); i++) {
			int[] range = (int[]) portList.get(i);
			if (i > 0)
				str += ",";
			str += range[1];
			// A single port prints alone and a range prints as low:high.
			if (range[0] > 1) {
				str += ":" + (range[1] + range[0] - 1);
			}
		}
		return str;
	}

	private class PortIterator implements Iterator, Serializable {
		int startPos = 0;
		int count = 0;

		public PortIterator() {
			// A random start spreads callers across the ports; with no ports, portCount is 0 and
			// so is the start.
			startPos = (int) (Math.random() * ((double) portCount));
		}

		public boolean hasNext() {
			// Each iterator returns exactly portCount ports, each once; with none, this is false
			// at once and the modulo in next is never reached.
			return count < portCount;
		}

		public Object next() {
			// Indexes wrap around: portCount 5 and startPos 3 give indexes 3, 4, 0, 1, 2.
			int index = (startPos + count) % portCount;
			Integer port = getPort(index);
			count++;
			return port;
		}

		/**
		 * Ports cannot be removed; the call does nothing.
		 */
		public void remove() {
		}
	}

	// A test entry point which reads a properties file name and prints ports picked from it
	public static void main(String[] args) {
		BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
		String input = null;
		for (;;) {
			try {
				System.out.print("Port String>");
				// At end of input readLine returns null, which the constructor treats as no file;
				// the loop ends only when the process does.
				input = reader.readLine();
				PortPicker picker = new PortPicker(input);
				System.out.println(picker.toString());

				Iterator lv = picker.iterator();
				for (int j = 0; (lv.hasNext() && j++ < 10);) {
					System.out.print("" + lv.next().toString() + ",");
				}
				System.out.println("");

				lv = picker.iterator();
				for (int j = 0; (lv.hasNext() && j++ < 10);) {
					System.out.print("" + lv.next().toString() + ",");
				}
				System.out.println("\n");

			} catch (Exception e) {
				System.err.println(e.getMessage());
				e.printStackTrace();
			}
		}
	}
}
