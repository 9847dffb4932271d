package com.renlalio.metrica.external.snmpservice.server;

import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.external.snmpservice.common.SNMPServiceConstants;
import com.renlalio.metrica.external.snmpservice.util.SNMPServiceLog;
import com.renlalio.metrica.external.snmpservice.util.SNMPServiceLogger;
import com.renlalio.metrica.external.snmpservice.util.SNMPServicePropertyManager;
import com.adventnet.snmp.mibs.LeafSyntax;
import com.adventnet.snmp.mibs.MibModule;
import com.adventnet.snmp.mibs.MibNode;
import com.adventnet.snmp.mibs.MibOperations;
import com.adventnet.snmp.mibs.MibTrap;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import java.applet.Applet;
import java.applet.AppletContext;
import java.net.URL;
import java.util.Map;
import java.util.Vector;

/**
 *  An instance of TrapProcessor will load a MIB based on the context path
 *  given to it and provides functionality to process traps.
 */

public class TrapProcessor
{
	
     // The loaded MIB module
    private static MibModule _mib = null;
    
 


    // An instance of this object.  TrapProcessor is a singleton
    private static TrapProcessor _instance = null;

    
    /**
     * Loads the MIB by file name. A load failure is printed and rethrown, so Initialise(String)
     * leaves _instance null.
     */
    private TrapProcessor(String mibName)
    {         	
	MibOperations op = new MibOperations();	
	
	try
	{
	    _mib = op.loadMibModule(mibName);
	}
	catch (Exception e) 
	{
	    e.printStackTrace();
	    throw new MetricaSystemException("Failed to load mib");
	}
    }
   
    
    /**
     * Loads the MIB over HTTP. A failure is logged with the URL and rethrown, so Initialise()
     * leaves _instance null.
     */
    private TrapProcessor(URL url)
    {
  	MibOperations op = new MibOperations();

  	try
  	{
  	    // The applet passed here answers code base, document base and the MIBS_DIR parameter from
  	    // the SNMP service properties.
  	    _mib = op.loadMibModule(new LoadMibApplet(this), url);
  	}
  	catch (Exception e)
  	{
  	    SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.MIB_LOAD_EXCEPTION, e);
  	    SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.MIB_LOAD_FAILED, new LogMessageParameters(url.toString()));
  	    throw new MetricaSystemException("Failed to load mib");
  	}
    }


	



    /**
     *  Processes the givent trap according to the MIB that has been loaded through the initialize
     *  call.
     *
     *  @param trapName is the name of the trap to process
     *  @param managerAddress is the address where the trap is to be sent
     *  @param managerPort is the port where the trap is to be sent
     *  @param snmpVersion is the SNMP version of the trap
     *  @param varbindMap is the variables that should be in the trap
     *  @param priority is the priority of the trap
     *  @throws MetricaBusinessException the trap is invalid
     */

    public void ProcessTrap(String trapName,
			    String managerAddress,
			    String managerPort,
			    String snmpVersion,
			    Map varbindMap,
			    String priority) throws MetricaBusinessException
    {
        Vector varbinds  = new Vector();
        SnmpVarBind varbind  = null;
	// An unknown trap name is rejected before any varbind is built.
	MibTrap trap   = _mib.getMibTrap(trapName);


	// Confirm the existence of the trap
	if (trap == null)
	{
	    throw new MetricaBusinessException("Trap not found in MIB [" + 
					       trapName + "]");
	}


        Vector trapVars = trap.getVariables();
       
	// Every variable the MIB declares for the trap must be in varbindMap. Matched entries are
	// removed from the caller's map, so whatever is left afterwards counts as extra.
	for (int k = 0; k < trapVars.size(); k++ )
	{   
	    String name     = trapVars.get(k).toString();
	    MibNode node    = _mib.getMibNodeByName(name);
	    // Map values must be Strings, or this cast throws ClassCastException.
	    String value    = (String)varbindMap.get(name);
	    
	 
       	
	    if (value == null)
	    {
		throw new MetricaBusinessException("Trap variable " + name + " " +
						   "not found in notification"); 
	    }
	    else
	    {
		// Got a variable, consume the entry
		varbindMap.remove(name);
	    }


            // A variable with no MIB node must still be present in the map, but it adds no
            // varbind.
            if (node != null)
	    {
	    	SnmpOID oid       = new SnmpOID(node.getNumberedOIDString());
		LeafSyntax syntax = node.getSyntax();
		byte type         = syntax.getType();


		if (syntax.isEnumerated())
		{
		    int textIndex = 0;


		    // Enumerated values arrive as label text and are replaced by their number. A result of
		    // -1 means the label is not in the enumeration.
		    textIndex     = syntax.getInt(value);

		    if (textIndex == -1)
		    {
			throw new MetricaBusinessException("Unknown textual convention value : " +
							   value);
		    }
		    value = Integer.toString(textIndex);

		}


		try
		{
		    // The string is parsed according to the syntax type byte. Any failure becomes a
		    // business exception that names the variable and the value.
		    SnmpVar        variable   = SnmpVar.createVariable(value, type);
	            varbind    = new SnmpVarBind(oid, variable);
		    varbinds.addElement(varbind);
		}
		catch (Exception e)
		{
		    SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.SNMP_VARIABLE_CREATION_EXCEPTION, e);
		    throw new MetricaBusinessException("Unable to create variable for : " + 
						       name +
						       " with value : " + value);
		}
	    }
	}



	// Log any extra variables that were sent
	if (varbindMap.size() != 0)
	{
	    // Extra variables are only logged, never rejected.
	    SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.EXTRA_VARS_IN_NOTIFICATION, new LogMessageParameters(varbindMap.toString()));
	}


	// Version codes passed to the agent are 0 for SNMPv1 and 1 for SNMPv2c. Any other string
	// rejects the trap after the varbinds are already built.
	int intVersion = 0;

	
	if (snmpVersion.equals(SNMPServiceConstants.SNMP_VERSION_1))
	{
	    intVersion = 0;
	}
	else if (snmpVersion.equals(SNMPServiceConstants.SNMP_VERSION_2C))
	{
	    intVersion = 1;
	}
	else
	{
	    throw new MetricaBusinessException("Unknown SNMP Version");
	}
	    

	// A non-numeric managerPort throws NumberFormatException here, which is not a declared
	// exception.
	SNMPAgent.getInstance().sendTrap(managerAddress,
					 Integer.parseInt(managerPort),
					 trap.getEnterprise(),
					 trap.getValue(),
					 intVersion,
					 varbinds, 
					 priority);
	
	
    }

    /**
     * Returns null until one of the Initialise methods has succeeded.
     */
    public static TrapProcessor getInstance()
    {


	return _instance;
    }


    /**
     * Initialise the TrapProcessor using the given mib file
     */

    public static void Initialise(String mibFilename)
    {

	// Only the first call loads a MIB. Later calls with a different name are ignored.
	if (_instance == null)
	{
	    _instance = new TrapProcessor(mibFilename);
	}
    }

    /**
     * Initialise the TrapProcessor using the url 
     */

    
    public static void Initialise()
    {
    	
    	if (_instance == null)
    	{
    		_instance = new TrapProcessor(getMibUrl());
    	}
    }
    
    /**
     * Returns the Mib URL built from the SNMP service properties.
     * @return The corresponding URL object.
     */
    private static URL getMibUrl()
    {
    	URL toReturn = null;
    	
    	try 
    	{
    		StringBuffer mibUrl = new StringBuffer();
    		mibUrl.append("http://");
    		String domain = SNMPServicePropertyManager.getInstance().getPropertyValue("snmpservice_domain");
    		String mibContext = SNMPServicePropertyManager.getInstance().getPropertyValue("snmpservice_mibcontext");
    		String mibName = SNMPServicePropertyManager.getInstance().getPropertyValue("snmpservice_mibname");
    	
    		
    		if(domain.equals("default_property_not_set"))
    		{
    			SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.SNMP_DOMAIN_MISSING);
    			// This exception is caught just below and replaced by "Error constructing URL". A
    			// null domain ends the same way.
    			throw new MetricaSystemException("snmpservice_domain not set");
    		}
    		mibUrl.append(domain);
    		mibUrl.append("/");
    		mibUrl.append(mibContext);
    		mibUrl.append("/");
    		mibUrl.append("mibs");
    		mibUrl.append("/");
    		mibUrl.append("/");
    		mibUrl.append(mibName);
    		toReturn = new URL(mibUrl.toString());
    	}
    	catch (Exception e)
    	{
    		SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.FATAL_EXCEPTION,e);
    		throw new MetricaSystemException("Error constructing URL");
    	}
    	
    	
    	return toReturn;
    }

    
   /**
    * Inner class that implements a nullDocument base.
    *
    */    
    public static class LoadMibApplet extends Applet
    {
	private final TrapProcessor processor;
	public LoadMibApplet(TrapProcessor trapProcessor)
	{
	    this.processor = trapProcessor;

	}

	public void appletResize(int x, int y)
	{
	    //Do nothing
	}

	public AppletContext getAppletContext()
	{

	    // There is no applet context, so this returns null.
	    return null;
	}
	

	
	/**
	 * Uses the domain property as the host of an http URL. Any parse failure is logged and null is
	 * returned.
	 */
	public URL getCodeBase()
	{
	    try
	    {

	        String domain = SNMPServicePropertyManager.getInstance().getPropertyValue("snmpservice_domain");
	        URL url = new URL("http://" + domain);
	        return url;
	    }
	    catch (Exception e)
	    {
	    	SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.FATAL_EXCEPTION,e);
	        return null;
	    }
	}
	
	/**
	 * The same URL as getCodeBase.
	 */
	public URL getDocumentBase()
	{
	    return getCodeBase();
	}

	public String getParameter(String name)
	{
	    // Only MIBS_DIR is answered. The context is followed directly by "mibs", so any separator
	    // must already be in the property value.
	    if (name.equals("MIBS_DIR"))
	    {
		String mibContext = SNMPServicePropertyManager.getInstance().getPropertyValue("snmpservice_mibcontext");

		StringBuffer buffer = new StringBuffer();
		buffer.append(mibContext);
		buffer.append("mibs");

		return buffer.toString();
		
	    }

	    return null;
	}


    
	public boolean isActive()
	{
	    

	    // Always reports active.
	    return true;
	}
	
	
    }

}
