package com.renlalio.metrica.cs.util.general;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Class dedicated to displaying an external browser based on the operating
 * system it is used on.
 */
public class ExternalBrowser {

	/** Singleton Instance **/
	private static ExternalBrowser singleton = null;

	private final static String WINDOWS_PREFIX = "Windows";

	private final static String MACOS_PREFIX = "Mac OS";

	private final static String PROP_OSNAME = "os.name";

	private final static String RUNDLL_CMD = "rundll32";

	private final static String RUNDLL_OPT = "url.dll,FileProtocolHandler";

	private final static String NETSCAPE_CMD = "netscape";

	private final static String NETSCAPE_OPT = "-remote openURL";

	private final static String BROWSER_CMD = "com.browser.cmd";

	private final static String BROWSER_SUBST = "#u";

	/**
	 * True if the native "webbrowser" library could be loaded.
	 */
	private static boolean nativeBrowser = false;
	
	static {
		// A failed load only prints the trace; the exec-based displayURL(String) and
		// displayURL(URL), and displayURLInNew and displayWebContent through them, do not depend
		// on this library, but every other overload that goes through a native method then throws
		// UnsupportedOperationException.
		try {
			 System.loadLibrary("webbrowser");
			 nativeBrowser = true;
		}
		catch ( UnsatisfiedLinkError e) {
			 e.printStackTrace();
			 nativeBrowser = false;
		}
	}

	private final static String UNSUPPORTED_BROWSER = "No native browser support, the product may " +
			"not support the Browser or Operating System";	
	/** Default constructor is private to keep class "final" */
	private ExternalBrowser() {
	}

	/**
	 * Get an <code>ExternalBrowser</code> instance.
	 * 
	 * @return The single instance.
	 */
	public synchronized static ExternalBrowser getInstance() {
		// Synchronized, so concurrent first calls still create a single instance.
		if (singleton == null) {
			singleton = new ExternalBrowser();
		}
		return singleton;
	}

	/**
	 * Displays a String represented URL in an external browser.
	 * 
	 * @param url The URL to display.
	 * @throws IOException if there was a problem executing the native browser.
	 */
	public void displayURL(String url) throws IOException {
		displayURL(new URL(url));
	}

	/**
	 * Displays a URL in an external browser. Delegates specific implementations
	 * to methods based on operating system.
	 * 
	 * @param url The URL to display.
	 * @throws IOException if there was a problem executing the native browser.
	 */
	public void displayURL(URL url) throws IOException {

		// A missing os.name becomes "", which matches neither prefix and takes the Unix path.
		String osName = System.getProperty(PROP_OSNAME, "");

		if (osName.startsWith(WINDOWS_PREFIX)) {
			displayOnWindows(url);
		}
		else if (osName.startsWith(MACOS_PREFIX)) {
			displayOnMacOS(url);
		}
		else {
			displayOnUnix(url);
		}

	}

	/**
	 * Displays a URL in a native Macintosh browser using reflection. This
	 * allows continuous development without having to include stub files for
	 * the <code>com.apple.eio.FileManager</code> class.
	 * 
	 * @param url The URL to display.
	 * @throws IOException if there was a problem executing the native browser.
	 */
	private void displayOnMacOS(URL url) throws IOException {
		try {
			// Loaded by reflection so the class compiles on any platform. Any lookup or access
			// failure becomes an Error, but an exception thrown by openURL itself becomes an
			// IOException.
			Class mrjFileUtilsClass = Class.forName("com.apple.eio.FileManager");
			// The String class object is loaded on first use and then kept in stringClass.
			Method openURL = mrjFileUtilsClass.getDeclaredMethod("openURL", 
					new Class[]{stringClass == null ? 
							(stringClass = loadClass("java.lang.String")) : stringClass});
			openURL.invoke(null, new Object[]{url.toString()});
		}
		catch (ClassNotFoundException e) {
			throw new Error("Invalid Environment");
		}
		catch (SecurityException e) {
			throw new Error("Invalid Environment");
		}
		catch (NoSuchMethodException e) {
			throw new Error("Invalid Environment");
		}
		catch (IllegalArgumentException e) {
			throw new Error("Invalid Environment");
		}
		catch (IllegalAccessException e) {
			throw new Error("Invalid Environment");
		}
		catch (InvocationTargetException e) {
			throw new IOException(e.getMessage());
		}
	}
	
	/**
	 * Displays a URL in an native Windows browser using the RUNDLL
	 * approach.
	 * 
	 * @param url The URL to display.
	 * @throws IOException if there was a problem executing the native browser.
	 */
	private void displayOnWindows(URL url) throws IOException {

		String urlString = normalizeWindowsURL(url);

		StringBuffer cmdString = new StringBuffer();
		cmdString.append(RUNDLL_CMD);
		cmdString.append(' ');
		cmdString.append(RUNDLL_OPT);
		cmdString.append(' ');
		cmdString.append(urlString);

		// Each Process has three I/O streams associated with it; they are
		// closed afterwards to avoid a file handle leak.
		Process p = Runtime.getRuntime().exec(cmdString.toString());

		if (p == null) {
			throw new Error("Cannot Start the process");
		}
		// The process is not waited for; only its pipes are closed.
		closeProcStreams(p);

	}

	/**
	 * Displays a URL in an external Unix browser. By default this method will
	 * use the Netscape approach of trying to launch a new browser session.
	 * For those browsers that support a custom command syntax, the
	 * "com.browser.cmd" property can be set to point to a browser; every
	 * <code>#u</code> in it is replaced by the URL.
	 * 
	 * <pre>
	 *  export JAVA_OPTS=-Dcom.browser.cmd='mozilla --new-window #u &amp;'
	 *  
	 * </pre>
	 * 
	 * @param url The URL to display.
	 * @throws IOException if there was a problem executing the native browser.
	 */
	private void displayOnUnix(URL url) throws IOException {

		StringBuffer cmdString = new StringBuffer();
		String browser = System.getProperty(BROWSER_CMD);

		// Use a default approach
		if (browser == null) {
			cmdString.append(NETSCAPE_CMD);
			cmdString.append(' ');
			cmdString.append(NETSCAPE_OPT);
			cmdString.append('(');
			cmdString.append(url.toString());
			cmdString.append(')');
		}
		else {
			// Use a custom command line
			String realCmd = browser.replace(BROWSER_SUBST, url.toString());
			cmdString.append(realCmd);
		}

		// Each Process has three I/O streams associated with it; they are
		// closed afterwards to avoid a file handle leak.
		Process p = Runtime.getRuntime().exec(cmdString.toString());

		if (p == null) {
			throw new Error("Cannot Start the process");
		}
		closeProcStreams(p);

	}

	/**
	 * Utility method to close the streams associated with a Process
	 * 
	 * @param p The process
	 */
	private void closeProcStreams(Process p) {
		InputStream input = p.getErrorStream();
		if (input != null) {
			try {
				input.close();
			}
			catch (IOException ioe) {
			}
		}
		input = p.getInputStream();
		if (input != null) {
			try {
				input.close();
			}
			catch (IOException ioe) {
			}
		}
		OutputStream output = p.getOutputStream();
		if (output != null) {
			try {
				output.close();
			}
			catch (IOException ioe) {
			}
		}
		input = p.getErrorStream();
		if (input != null) {
			try {
				input.close();
			}
			catch (IOException ioe) {
			}
		}

	}

	/**
	 * On windows, a file URL is given the <code>file://</code> prefix.
	 * <p>
	 * For http URLs ending in .htm, the last character is replaced by its
	 * escaped form <code>%6D</code>.
	 * <p>
	 * Sample URL:
	 * <p>
	 * <code>file:/tmp/resin1.0/resin/doc/index.html</code>
	 * 
	 * @param url The URL to normalize.
	 * @return The normalized URL.
	 */
	private String normalizeWindowsURL(URL url) {
		String protocol = url.getProtocol().toLowerCase();
		String urlString = url.toExternalForm();
		String urlStringLC = urlString.toLowerCase();

		if (protocol.equals("file") && urlStringLC.startsWith("file:/") &&
				!urlStringLC.startsWith("file://")) {
			StringBuffer newURL = new StringBuffer();
			newURL.append("file://");
			newURL.append(urlString.substring("file:/".length(), urlString
					.length()));
			return newURL.toString();
		}
		else {
			if (protocol.startsWith("http") && urlStringLC.endsWith(".htm")) {
				return urlString.substring(0, urlString.length() - 1) + "%6D";
			}
			else {
				return urlString;
			}
		}
	}

	/**
	 * Legacy webstart workaround.
	 * 
	 * Specification: javax.jnlp.ServiceManager.lookup(''javax.jnlp.BasicService'');
	 * 
	 * Execute Javax.jnlp.BasicService.showDocument(URL url) method call.
	 * 
	 * @param url
	 * @return True if successful, otherwise false.
	 */
	public boolean displayURLFromWebstart(URL url) {

		Object basicService = null;
		Method method = null;

		try {
			// Returns false instead of throwing when the JNLP classes are absent. Any exception
			// thrown by lookup arrives as an InvocationTargetException, which also gives false.
			Class serviceManagerStub = Class.forName("javax.jnlp.ServiceManager");
			Method lookup = serviceManagerStub.getMethod("lookup", new Class[]{stringClass == null ?
					(stringClass = loadClass("java.lang.String")) : stringClass});
			basicService = lookup.invoke(null, new Object[]{"javax.jnlp.BasicService"});
			
			Class basicServiceClass = Class.forName("javax.jnlp.BasicService");

			if (basicService == null) {
				return false;
			}

			// The URL class object is loaded on first use and then kept in urlClass.
			method = basicServiceClass.getMethod("showDocument", new Class[]{urlClass == null ?
					(urlClass = loadClass("java.net.URL")) : urlClass});

			Boolean returnCode = null;
			try {
				returnCode = (Boolean) method.invoke(basicService, new Object[]{url});
			}
			catch (IllegalArgumentException e) {
				return false;
			}
			catch (IllegalAccessException e) {
				return false;
			}
			catch (InvocationTargetException e) {
				return false;
			}
			
			if (returnCode == null) {
				return false;
			}
			else {
				return returnCode.booleanValue();
			}
		}
		catch (IllegalArgumentException e) {
			return false;
		}
		catch (IllegalAccessException e) {
			return false;
		}
		catch (InvocationTargetException e) {
			return false;
		}
		catch (ClassNotFoundException e) {
			return false;
		}
		catch (NoSuchMethodException e) {
			return false;
		}

	}

	public static void main(String[] args) {
		try {
			ExternalBrowser.getInstance().displayWebContent("<html><h1>Hello</h1></html>", false, false, 
					false, false, false, false, "Test", 950, 700, 100, 100, "A3");
			ExternalBrowser.getInstance().displayURL("http://www.google.com", false, false, 
					false, false, false, true, 500, 400, 200, 200, "A2");
		} catch ( Exception e ) {
			e.printStackTrace();
		}
	}

	/**
	 * Passes a null title to the twelve-argument form. The native-support check is repeated there.
	 */
	public boolean displayURL(String urlString, 
			boolean showToolBar, boolean showChrome, 
			boolean showStatusBar, boolean showMenuBar, 
			boolean showZoomDialog, boolean showContextMenu, 
			int width, int height, int x, int y) throws UnsupportedOperationException {
		if ( !nativeBrowser ) { 
			throw new UnsupportedOperationException(UNSUPPORTED_BROWSER);
		}
		return displayURL(urlString, showToolBar, 
				showChrome, showStatusBar, showMenuBar, showZoomDialog, 
				showContextMenu, width, height, x, y, null);
	}
	
	public boolean displayURL(String urlString, 
			boolean showToolBar, boolean showChrome, 
			boolean showStatusBar, boolean showMenuBar, 
			boolean showZoomDialog, boolean showContextMenu, 
			int width, int height, int x, int y, String title ) throws UnsupportedOperationException {
		if ( !nativeBrowser ) { 
			throw new UnsupportedOperationException("No native browser support");
		}
		// Passes true as displayAsURL, so the string is given as an address rather than as page
		// content.
		return nativeDisplayURL(urlString, true, showToolBar, showChrome, showStatusBar, 
				showMenuBar, showZoomDialog, showContextMenu, 
				width, height, x, y, title);
	}
	
	public boolean displayURL(URL urlInstance, 
			boolean showToolBar, boolean showChrome, 
			boolean showStatusBar, boolean showMenuBar, 
			boolean showZoomDialog, boolean showContextMenu, 
			int width, int height, int x, int y) throws UnsupportedOperationException {
		if ( !nativeBrowser ) { 
			throw new UnsupportedOperationException("No native browser support");
		}
		return displayURL(urlInstance, showToolBar, showChrome, showStatusBar, 
				showMenuBar, showZoomDialog, showContextMenu, width, height, x, y, null);
	}
	
	public boolean displayURL(URL urlInstance, 
			boolean showToolBar, boolean showChrome, 
			boolean showStatusBar, boolean showMenuBar, 
			boolean showZoomDialog, boolean showContextMenu, 
			int width, int height, int x, int y, String title) throws UnsupportedOperationException {
		if ( !nativeBrowser ) { 
			throw new UnsupportedOperationException("No native browser support");
		}
		return nativeDisplayURL(urlInstance.toExternalForm(), true, showToolBar, showChrome, showStatusBar, 
				showMenuBar, showZoomDialog, showContextMenu, 
				width, height, x, y, title);
	}

	public boolean displayWebContent(String html, 
			boolean showToolBar, boolean showChrome, 
			boolean showStatusBar, boolean showMenuBar, 
			boolean showZoomDialog, boolean showContextMenu, 
			String title, 
			int width, int height, int x, int y) throws UnsupportedOperationException {
		// No icon URL; the title is passed on as the window's title.
		return displayWebContent(html, showToolBar, showChrome, showStatusBar, 
				showMenuBar, showZoomDialog, showContextMenu, null, width, height, x, y, title);
	}
	
	public boolean displayWebContent(String html,
			boolean showToolBar, boolean showChrome, 
			boolean showStatusBar, boolean showMenuBar, 
			boolean showZoomDialog, boolean showContextMenu, 
			String iconURL, 
			int width, int height, int x, int y, 
			String title) throws UnsupportedOperationException {
		
		if ( html == null ) {
			throw new IllegalArgumentException("content");
		}
		// Without the native library the content goes to the exec-based displayURL as a
		// temporary HTML page, as displayURLInNew does with a URL; false if it cannot be shown.
		if ( !nativeBrowser ) {
			try {
				File page = File.createTempFile("webcontent", ".html");
				page.deleteOnExit();
				Files.write(page.toPath(), html.getBytes(StandardCharsets.UTF_8));
				displayURL(page.toURI().toURL());
				return true;
			}
			catch (IOException e) {
				e.printStackTrace();
				return false;
			}
		}

		return nativeDisplayWebContent(html, true, showToolBar, showChrome, showStatusBar, 
				showMenuBar, showZoomDialog, showContextMenu, 
				iconURL, width, height, x, y, title);
		
	}
	
	private static native boolean 
		nativeDisplayURL(String urlString, boolean displayAsURL, 
			boolean showToolBar, boolean showChrome, 
			boolean showStatusBar, boolean showMenuBar, 
			boolean showZoomDialog, boolean showContextMenu, 
			int width, int height, int x, int y, String title );
	
	private static native boolean 
	nativeDisplayWebContent(String htmlSource, boolean content, boolean 
			showToolBar, boolean showChrome, 
			boolean showStatusBar, boolean showMenuBar, 
			boolean showZoomDialog, boolean showContextMenu, 
			String iconURL, int width, int height, int x, int y, String title);

    public void displayURLInNew(String url) throws IOException {
		// Fixed 950x700 window at 200,200 with the zoom dialog off. Without the native library
		// the URL goes to the exec-based displayURL(String) instead.
		if ( !nativeBrowser ) {
			displayURL(url);
			return;
		}
		displayURL(url, true, true, true, true, false, true, 950, 700, 200, 200);
	}
    
    static Class stringClass;
    
    static Class urlClass;
    
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // An absent core class is reported as NoClassDefFoundError, which the reflective
            // callers do not catch.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
