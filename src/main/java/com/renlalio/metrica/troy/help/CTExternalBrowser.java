/*
 * Opens a URL in the system web browser through one shared instance. displayURL reads os.name and
 * hands the URL to a platform branch: on Mac OS it calls FileManager.openURL by reflection, on
 * Windows it runs rundll32 with a normalized URL, and elsewhere it runs a configured or default
 * command line. Launched processes are not waited on, and their streams are closed at once.
 * displayURLFromWebstart is a separate path through the JNLP BasicService that reports success as
 * a boolean instead of throwing.
 */
package com.renlalio.metrica.troy.help;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;

public class CTExternalBrowser {
	/**
	 * Created lazily by getInstance; the class lock keeps two threads from making two instances.
	 */
	private static CTExternalBrowser singleton = null;

    // Systeme sur lequel l'application est lancée 
    private static final String WINDOWS_PREFIX = "Windows";
    private static final String MACOS_PREFIX = "Mac OS";
    private static final String PROP_OSNAME = "os.name";

    // Commandes Windows
    private static final String RUNDLL_CMD = "rundll32";
    private static final String RUNDLL_OPT = "url.dll,FileProtocolHandler";
    // Commandes Unix
    private static final String NETSCAPE_CMD = "netscape";
    private static final String NETSCAPE_OPT = "-remote openURL";    
    private static final String BROWSER_CMD = "com.comnitel.browser.cmd";
    private static final String BROWSER_SUBST = "#u";
    /**
     * Class objects for String and URL, looked up on first use and then reused for reflective
     * method lookups.
     */
    static private Class cachedStringClass,cachedURLClass;

	private CTExternalBrowser() {

	}

	public synchronized static CTExternalBrowser getInstance(){
		if(singleton == null){
			singleton = new CTExternalBrowser();
		}
		return singleton;

	}
    
    
    public void displayURL(String url) throws IOException 
    {
        // A malformed string throws MalformedURLException, an IOException, before any browser
        // starts.
        displayURL(new URL(url));
    }
    
    public void displayURL(URL url) throws IOException 
    {
        // A missing os.name gives an empty string, which matches neither prefix and so takes the
        // Unix branch.
        String osName = System.getProperty(PROP_OSNAME, "");
        if (osName.startsWith(WINDOWS_PREFIX)) {
            displayOnWindows(url);
        }else if(osName.startsWith(MACOS_PREFIX)){
        	displayOnMacOS(url);
        }else {
            displayOnUnix(url);
        }
    } 

    
    private void displayOnMacOS(URL url) throws IOException {
    	try{
    		Class fileMgr = Class.forName("com.apple.eio.FileManager");
    		Method openURL = fileMgr.getDeclaredMethod("openURL",
    												   new Class[] {cachedStringClass==null?(cachedStringClass=classForName("java.lang.String")):cachedStringClass});
    		// The method is static, so the target is null; trouble finding or calling it becomes
    		// an Error, while an exception thrown by openURL itself becomes an IOException with
    		// its message.
    		openURL.invoke(null,new Object[] {url.toString()});
    	}catch(ClassNotFoundException cfne){
    		throw new Error("Invalid Environment");
    	}catch(SecurityException se){
    		throw new Error("Invalid Environment");
    	}catch(NoSuchMethodException nsme){
    		throw new Error("Invalid Environment");
    	}catch(IllegalArgumentException iae){
    		throw new Error("Invalid Environment");
    	}catch(IllegalAccessException iacce){
    		throw new Error("Invalid Environment");
    	}catch(InvocationTargetException ite){
    		throw new IOException(ite.getMessage());
    	}
    }
    
    private void displayOnWindows(URL url) throws IOException 
    {
        String normalizedUrl = normalizeWindowsURL(url);
        
    	StringBuffer cmdLine = new StringBuffer();
    	cmdLine.append(RUNDLL_CMD);
    	cmdLine.append(' ');
    	cmdLine.append(RUNDLL_OPT);
    	cmdLine.append(' ');
    	cmdLine.append(normalizedUrl);
    	
    	// Runtime.exec with one string splits it on whitespace, giving rundll32, the handler
    	// option and the URL as three arguments.
    	Process proc = Runtime.getRuntime().exec(cmdLine.toString());
    	if (proc == null) {
    		throw new Error("Cannot Start the process");
    	}
    	closeProcStreams(proc);
    } 

    private void displayOnUnix(URL url) throws IOException 
    {
    	StringBuffer cmdLine = new StringBuffer();
    	String value = System.getProperty(BROWSER_CMD);
    	if (value==null) {
    		// Without the property the command is NETSCAPE_CMD and NETSCAPE_OPT, with the URL in
    		// parentheses directly after, so the last token reads openURL(<url>).
    		cmdLine.append(NETSCAPE_CMD);
    		cmdLine.append(' ');
    		cmdLine.append(NETSCAPE_OPT);
    		cmdLine.append('(');
    		cmdLine.append(url.toString());
    		cmdLine.append(')');
    	}
    	else {
    		// Each #u in the property value is replaced by the URL, e.g. "mybrowser #u" runs
    		// mybrowser with the URL as its argument.
    		cmdLine.append(value.replace(BROWSER_SUBST, url.toString()));
    	}
    	Process proc = Runtime.getRuntime().exec(cmdLine.toString());
    	if (proc == null) {
    		throw new Error("Cannot Start the process");
    	}
    	closeProcStreams(proc);
    } 

    /**
     * Closes the child's error, output and input streams so their handles are released; close
     * failures are ignored and the process is left running.
     */
    private void closeProcStreams(Process proc) {
    	// Fermeture de tous les flots 
    	InputStream stream = null;

    	stream = proc.getErrorStream();
    	if (stream != null){
    		try {stream.close();} catch (java.io.IOException e) {}
    	}

    	stream = proc.getInputStream();
    	if (stream != null){
    		try {stream.close();} catch (java.io.IOException e) {}
    	}

    	OutputStream oStream = null;   
    	oStream = proc.getOutputStream();
    	if (oStream != null){
    		try {oStream.close();} catch (java.io.IOException e) {}
    	}
    	stream = proc.getErrorStream();
    	if (stream != null){
    		try {stream.close();} catch (java.io.IOException e) {}
    	}
    }
    
    /* Normalise les URL pour windows */
    private String normalizeWindowsURL(URL url)
    {
        String protocol = url.getProtocol().toLowerCase();
        String originalURL = url.toExternalForm();
        // Lower-cased copy used only for the prefix and suffix tests; the returned text keeps the
        // original case.
        String checkedURL = originalURL.toLowerCase();
        // Cas special pour les fichiers en protocole "file" (file:/toto.html => file://toto.html)
        if (protocol.equals("file") && (checkedURL.startsWith("file:/") && !checkedURL.startsWith("file://")))
            return ("file://"+originalURL.substring("file:/".length(), originalURL.length()));
        // Pour les URL HTTP en ".htm", le dernier caractere est remplace par "%6D"
        if (protocol.startsWith("http"))    
        {
            if (checkedURL.endsWith(".htm")) 
                return originalURL.substring(0, originalURL.length()-1)+"%6D";
            else
                return originalURL;
        }
        // Other protocols, such as ftp, pass through unchanged.
        return originalURL;
    }
    public boolean displayURLFromWebstart(URL url){
    	Object basicServiceObj = null;
    	Method showDocument = null;
    	try{
    		// Equivalent par reflexion de ServiceManager.lookup("javax.jnlp.BasicService")
    		Method serviceLookup = 
    			Class.forName("javax.jnlp.ServiceManager").getMethod("lookup",new Class[]{cachedStringClass==null?(cachedStringClass=classForName("java.lang.String")):cachedStringClass});
    		basicServiceObj = serviceLookup.invoke(null,new Object[]{"javax.jnlp.BasicService"});
    		Class basicServiceClass = Class.forName("javax.jnlp.BasicService"); 
    		if(basicServiceObj == null){
    			return false;
    		}
    		showDocument = basicServiceClass.getMethod("showDocument",new Class[]{cachedURLClass==null?(cachedURLClass=classForName("java.net.URL")):cachedURLClass});
    	}catch(IllegalArgumentException iae){
    		// Any reflection failure, including missing JNLP classes outside Web Start or a
    		// failing lookup, reports false rather than throwing.
    		return false;
    	}catch(IllegalAccessException iacce){
    		return false;
    	}catch( InvocationTargetException ite){
    		return false;
    	}catch(java.lang.ClassNotFoundException cnfe){
    		return false;
    	}catch( java.lang.NoSuchMethodException nsme){
    		return false;
    	}
    	Boolean res = false;
    	try{
    		res = (Boolean) showDocument.invoke(basicServiceObj,new Object[]{url});
    	}catch(IllegalArgumentException iae){
    		return false;
    	}catch(IllegalAccessException iacce){
    		return false;
    	}catch( InvocationTargetException ite){
    		return false;
    	}
    	// showDocument returns a Boolean wrapper; a null result counts as failure.
    	if(res == null){
    		return false;
    	}else{
    		return res.booleanValue();
    	}
    }


    /**
     * Manual check that opens a fixed web page through the normal dispatch and prints any
     * IOException.
     */
    public static void main(String args[]) {
    	try{
    	CTExternalBrowser.getInstance().displayURL("http://www.ibm.com");    		
    	}catch(java.io.IOException ioe){
    		ioe.printStackTrace();
    	}
    }

	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, keeping the
	 * cause, so it can be called inside the caching conditional expressions.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException cnfe) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
		}
	}
}
