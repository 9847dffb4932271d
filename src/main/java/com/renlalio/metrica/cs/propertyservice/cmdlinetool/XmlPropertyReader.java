package com.renlalio.metrica.cs.propertyservice.cmdlinetool;

import com.renlalio.metrica.cs.propertyaccess.PropertyServiceAccess;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.propertyservice.common.PropertyType;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.io.IOException;
import java.io.PrintWriter;
import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Writes property types and properties from the property service as XML, either to a file through
 * the shared pw or to the console through CmdLineUtils.out. The file and console versions of each
 * element write the same tags in the same order.
 */
public class XmlPropertyReader
{

    private final static String XML_HEADER = "<?xml version=\"1.0\"?>\r\n";
    
    private final static String DTD_HEADER = "\r\n<!DOCTYPE XmlProperties>\r\n";
    /**
     * These fields are static, so every XmlPropertyReader shares them. Constructing a second
     * reader replaces the parser for the first, and each file-writing method replaces pw.
     */
    private static CommandArgumentParser _argsParser = null;
    private static PrintWriter pw = null;
    /**
     * Goes up by one for each XmlProperty written through generateXmlFile, counted across all
     * instances, and is never reset.
     */
    private static int counter = 0;

    public XmlPropertyReader(CommandArgumentParser argsParser)
    {
        _argsParser = argsParser;
    }

    /**
     * A RemoteException is printed and swallowed, so the caller gets the types converted so far,
     * or an empty set if the fetch failed. A NullPointerException is printed and then rethrown. A
     * MetricaBusinessException from the conversion propagates.
     */
    public Set getPropertyTypes() throws MetricaBusinessException
    {
        Set propertySet = new HashSet();
        XmlPropertyType xmlPropertyType;
        PropertyType pType = null;
        Iterator itr = null;
        Set propertyContextSet = new HashSet();
        try
        {
            if (_argsParser.isVerbose())
                CmdLineUtils.print("[ Retreving all PropertyTypes ]");
            propertyContextSet = getPropertyServiceAccessBean().
                                                 getAllPropertyTypes();

            if (_argsParser.isVerbose())
                CmdLineUtils.print("[ Retrieved all PropertyTypes ]");

            // Convert the propertyType(Original)into XmlPropertyType(Xml Struct)
            itr = propertyContextSet.iterator();
            while (itr.hasNext())
            {
                xmlPropertyType = new XmlPropertyType();
                pType = (PropertyType) itr.next();
                xmlPropertyType = xmlPropertyType.createXmlPropertyType(pType);
                propertySet.add(xmlPropertyType);
            }

        }catch(RemoteException re)
            {re.printStackTrace();}
         catch (NullPointerException ne)
            {ne.printStackTrace();throw ne;}
            return propertySet;
    }

    /**
     * Collects the properties of each subcontext of context, not those of context itself. Business
     * and remote failures are printed, and the properties gathered so far are returned. The result
     * is a HashSet, so its iteration order, and therefore the order of the XML elements, is not
     * fixed between runs.
     */
    public Set getProperties(String context)
    {
        XmlProperty xmlProperty = new XmlProperty();  //(Structure)
        Property property = null;
        Set xmlPropertySet = new HashSet();       //Set Of XmlProperties
        Set properties = null;
        Iterator iter = null;
        Iterator subContextIter = null;
        Set subContexts = null;

        try
        {
            subContexts = getPropertyServiceAccessBean().getSubContexts(context);
            subContextIter = subContexts.iterator();

            while(subContextIter.hasNext())
            {   Object subContext = subContextIter.next();

                //Retrive all the properties for the the current context
                properties = getPropertyServiceAccessBean().getProperties((String)subContext);
                iter = properties.iterator();
                while (iter.hasNext())
                {
                    property = (Property) iter.next();
                    xmlProperty = xmlProperty.createXmlProperty(property);
                    xmlPropertySet.add(xmlProperty);
                }
            }
        }catch (MetricaBusinessException Mbe)
            {System.out.println("Metrica Business Exception Occured."+Mbe.getMessage());}
         catch (RemoteException re)
            {re.printStackTrace();}
         catch (NullPointerException ne)
            {ne.printStackTrace();throw ne;}
         return xmlPropertySet;
    }

    /**
     * <p><b>Description:</b> Retrieves the Xml Props in the given context.
     *
     * @param context The context whose properties need to be retreived.
     * @param compositeFlag Not used.
     * @return A set of properties in the specified context
     */
    public Set getProperties(String context, boolean compositeFlag)
    {
        // Unlike the one-argument overload, this reads only the properties held directly in
        // context and does not walk subcontexts.
        XmlProperty xmlProperty = new XmlProperty();       //Structure
        Property property = null;
        Set xmlPropertySet = new HashSet();
        Set properties = null;
        Iterator iter = null;
        try
        {
            properties = getPropertyServiceAccessBean().getProperties(context);
            iter = properties.iterator();
            while (iter.hasNext())
            {
                property = (Property) iter.next();
                xmlProperty = xmlProperty.createXmlProperty(property);
                xmlPropertySet.add(xmlProperty);
            }
        }catch (MetricaBusinessException Mbe)
           {System.out.println("Metrica Business Exception Occured."+Mbe.getMessage());}
         catch (RemoteException re)
            {re.printStackTrace();}
         catch (NullPointerException ne)
             {ne.printStackTrace();throw ne;}
         return xmlPropertySet;
    }

    /**
     * <p><b>Description:</b> Retrieves a property for a specified context.
     *
     * @param context The context whose property is to be retrieved.
     * @param propertName The property that is to be retrieved.
     * @return The retrieved property satisfying the given input paramters
     */
    public Property getProperty(String context,String propertName)
                                                throws RemoteException,MetricaBusinessException
    {
        return getPropertyServiceAccessBean().getProperty(context,propertName);
    }  //end of getProperty()


    /**
     * <p><b>Description:</b> Writes all the Property Types and the Properties of the given
     *            context as Xml.
     *
     * @param context The context whose properties are written.
     */
    public void writeAllToXmlFile(String context) throws MetricaBusinessException,IOException
    {
        // Both sets are fetched before anything is written. A failure in getPropertyTypes
        // therefore throws before the header goes out.
        Set propertyTypeSet = getPropertyTypes();
        Set propertySet = getProperties(context);
        PrintWriter printWriter = null;
        Iterator iter = propertyTypeSet.iterator();
        Iterator propertyIter = propertySet.iterator();
        XmlPropertyType propType;
        XmlProperty prop;

        CmdLineUtils.out(XML_HEADER);
        CmdLineUtils.out(DTD_HEADER);
        CmdLineUtils.out("<XmlProperties>\r\n");
        // Inside the single XmlProperties root, all property types come before all properties.
        while (iter.hasNext())
        {
            propType = (XmlPropertyType) iter.next();
            printToConsole(propType);
        }
        while (propertyIter.hasNext())
        {
            prop = (XmlProperty) propertyIter.next();
            printToConsole(prop);
         }
         CmdLineUtils.out("</XmlProperties>\r\n");
    }

    /**
     * <p><b>Description:</b>  Generates the xml file with all the Properties that exist in the
     *            Propety Service for the given context.
     *
     * @param context The context whose property needs to be placed in the xml file.
     * @param fName The name of the xml file to write.
     * @param defaultContext This boolean value indicates whether to pick up the default context or whether to
     *                the given context has to be considered as context.
     * @return None
     */
    public void writePropertiesToXmlFile(String context,String fName,boolean defaultContext)
                                throws MetricaBusinessException,IOException
    {
        XmlProperty prop;
        Set propertySet;
        // The file is opened before any lookup, so it is created even when a lookup below fails.
        pw = CmdLineUtils.createWriterFromFilename(fName);
        try
        {
        if (defaultContext)
        {
            // Get the all the properties in Default context
            Set subContexts = getPropertyServiceAccessBean().getSubContexts(context);
            Iterator subContextIter = subContexts.iterator();

            pw.println(XML_HEADER);
            pw.println(DTD_HEADER);
            pw.println("<XmlProperties>\r\n");

            while (subContextIter.hasNext())
            {
                Object item = subContextIter.next();

                System.out.println(" Item "+ item);
                // getProperties(String) walks the subcontexts of item. This writes the properties
                // one level below each subcontext, not the properties of item itself.
                propertySet = getProperties((String) item);
               
                Iterator propertyIter = propertySet.iterator();
              
                if (_argsParser.isVerbose())
                    CmdLineUtils.print("[ Writing the Properties to the file " + fName + " ]\n\n");
             
                while (propertyIter.hasNext())
                {
                    prop = (XmlProperty) propertyIter.next();
                   
                    generateXmlFile(prop);
                }
            }
            pw.println("</XmlProperties>\r\n");
            if (_argsParser.isVerbose())
                CmdLineUtils.print("[ Writing to console completed ]\n\n");
        }
        else
        {
           // Only the properties held directly in context are written in this branch.
           propertySet = getProperties(context,true);
           Iterator propertyIter = propertySet.iterator();
           if (_argsParser.isVerbose())
               CmdLineUtils.print("[ Writing the Properties to the file " + fName + " ]\n\n");
           pw.println(XML_HEADER);
           pw.println(DTD_HEADER);
           pw.println("<XmlProperties>\r\n");

           while (propertyIter.hasNext())
           {
               prop = (XmlProperty) propertyIter.next();
              generateXmlFile(prop);
           }
          pw.println("</XmlProperties>\r\n");
	  if (_argsParser.isVerbose())
              CmdLineUtils.print("[ Writing to console completed ]\n\n");
           }
        }
        finally
        {
            pw.close();
        }
   } // end of writePropertiesToXmlFile()


 /**
     * <p><b>Description:</b> Prints all the Properties that exist in the
     *            Propety Service for the given context.
     *
     * @param context The context whose properties are printed.
     * @param defaultContext Whether the properties of the sub contexts of the given context
     *                are printed.
     */
    public void writePropertiesToConsole(String context,boolean defaultContext)
                                throws MetricaBusinessException,IOException
    {
        if (defaultContext)
        {
            // Get the all the properties in Default context
            Set subContexts = getPropertyServiceAccessBean().getSubContexts(context);
            Iterator subContextIter = subContexts.iterator();
            CmdLineUtils.out(XML_HEADER);
            CmdLineUtils.out(DTD_HEADER);
            CmdLineUtils.out("<XmlProperties>\r\n");
            while (subContextIter.hasNext())
            {
                Object item = subContextIter.next();
                // As in the file version, getProperties(String) walks the subcontexts of item, so
                // these properties come from one level below item.
                Set propertySet = getProperties((String) item);
                Iterator propertyIter = propertySet.iterator();

                if (_argsParser.isVerbose())
                    CmdLineUtils.print("[ Writing the Properties to the console ]\n\n");

                while (propertyIter.hasNext())
                {
                    XmlProperty prop = (XmlProperty) propertyIter.next();
                    printToConsole(prop);
                }
            }
            CmdLineUtils.out("</XmlProperties>\r\n");
            if (_argsParser.isVerbose())
                CmdLineUtils.print("[ Writing to console completed ]\n\n");
        }
        else
        {
           // Only the properties held directly in context are printed in this branch.
           Set propertySet = getProperties(context,true);
           Iterator propertyIter = propertySet.iterator();
           if (_argsParser.isVerbose())
               CmdLineUtils.print("[ Writing the Properties to the console ]\n\n");
           CmdLineUtils.out(XML_HEADER);
           CmdLineUtils.out(DTD_HEADER);
           CmdLineUtils.out("<XmlProperties>\r\n");
           while (propertyIter.hasNext())
           {
               XmlProperty prop = (XmlProperty) propertyIter.next();
               printToConsole(prop);
            }
            CmdLineUtils.out("</XmlProperties>\r\n");
           if (_argsParser.isVerbose())
               CmdLineUtils.print("[ Writing to console completed ]\n\n");
        }
    }



    /**
     * <p><b>Description:</b> Generates the xml file with a single property of the
     *            Propety Service.
     *
     * @param context The context name of the property.
     * @param propertyName The name of the property to write.
     * @param fName The name of the xml file to write.
     */
    public void writeSinglePropertyToXmlFile(String context,String propertyName,String fName)
                                     throws MetricaBusinessException,IOException
    {
       XmlProperty xmlProperty;
       Property p = getPropertyServiceAccessBean().getProperty(context,propertyName);

       // The check runs before createWriterFromFilename. A missing property therefore throws
       // without any file being created.
       if (p == null) throw new MetricaBusinessException("Property ' "+propertyName+" ' does not exist");
       pw = CmdLineUtils.createWriterFromFilename(fName);
       try
       {
       xmlProperty = new XmlProperty();

       if (_argsParser.isVerbose())
           CmdLineUtils.print("[ Writing the Properties to the console ]\n\n");
       pw.println(XML_HEADER);
       pw.println(DTD_HEADER);
       pw.println("<XmlProperties>\r\n");

       // Populate values of Property into XmlProperty
       xmlProperty = xmlProperty.createXmlProperty(p);

       generateXmlFile(xmlProperty);
       pw.println("</XmlProperties>\r\n");
       if (_argsParser.isVerbose())
           CmdLineUtils.print("[ Writing to console completed ]\n\n");

       }
       finally
       {
           pw.close();
       }
    } // end of writeSinglePropertyToXmlFile()


    /**
     * <p><b>Description:</b> Prints a single property (passsed as a parameter) of the
     *            Propety Service to the given console .
     *
     * @param context The context name whose property is to be written to the console
     * @param propertyName The property name that is to be written to the console
     * @return None
     */
    public void writeSinglePropertyToConsole(String context,String propertyName)
                                 throws MetricaBusinessException,IOException
    {
       XmlProperty xmlProperty;
       Property p = getPropertyServiceAccessBean().getProperty(context,propertyName);

       // The exception is thrown before any output, so the console never receives a partial
       // document.
       if (p == null) throw new MetricaBusinessException("Property "+propertyName+" does not exist");

       xmlProperty = new XmlProperty();

       if (_argsParser.isVerbose())
           CmdLineUtils.print("[ Writing the Properties to the console ]\n\n");
       CmdLineUtils.out(XML_HEADER);
       CmdLineUtils.out(DTD_HEADER);
       CmdLineUtils.out("<XmlProperties>\r\n");

       // Populate values of Property into XmlProperty
       xmlProperty = xmlProperty.createXmlProperty(p);
       printToConsole(xmlProperty);

       CmdLineUtils.out("</XmlProperties>\r\n");
       if (_argsParser.isVerbose())
           CmdLineUtils.print("[ Writing to console completed ]\n\n");

    } // end of writeSinglePropertyToConsole()


    /**
     * <p><b>Description:</b>  Generates the xml file with all the Property Types that exist in the
     *            Propety Service.
     *
     * @param fName The xml file name with path where the Xml data needs to be dumped.
     */
    public void writePropertyTypesToXmlFile(String fName) throws MetricaBusinessException,IOException
    {
       // The writer is opened before the types are fetched. A fetch failure after this point
       // leaves a file with no XML in it.
       pw = CmdLineUtils.createWriterFromFilename(fName);
       try
       {
       Set propertyTypeSet = getPropertyTypes();
       Iterator iter = propertyTypeSet.iterator();
       XmlPropertyType propType;

       pw.println(XML_HEADER);
       pw.println(DTD_HEADER);
       pw.println("<XmlProperties>\r\n");

       while (iter.hasNext())
       {
           propType = (XmlPropertyType) iter.next();
           generateXmlFile(propType);
       }
       pw.println("</XmlProperties>\r\n");
       }
       finally
       {
           pw.close();
       }
   }

    /**
     * <p><b>Description:</b> This method priints the Xml data to the console.
     *
     * @param none
     * @return None
     */
    public void writePropertyTypesToConsole() throws MetricaBusinessException,IOException
    {
         Set propertyTypeSet = getPropertyTypes();
         Iterator iter = propertyTypeSet.iterator();
         XmlPropertyType propType;

         CmdLineUtils.out(XML_HEADER);
         CmdLineUtils.out(DTD_HEADER);
         CmdLineUtils.out("<XmlProperties>\r\n");
         while (iter.hasNext())
         {
             propType = (XmlPropertyType) iter.next();
             printToConsole(propType);
        }
        CmdLineUtils.out("</XmlProperties>\r\n");
          
    } // end of writePropertyTypesToConsole()


    /**
     * Writes through the shared pw, so a file-writing method must have opened it first, otherwise
     * this throws NullPointerException. A null enum value set also throws, at the iterator call.
     */
    public void generateXmlFile(XmlPropertyType propType) throws IOException
    {
        Set enumValueSet = propType.getEnumValuesSet();
        Iterator iter = enumValueSet.iterator();
        String value = null;

        pw.println("  <XmlPropertyType>\r\n");
        pw.println("    <name>" + propType.getName() + "</name>\r\n");
        pw.println("    <displayname>" + propType.getDisplayName() + "</displayname>\r\n");
        pw.println("    <group>" + propType.getGroup() + "</group>\r\n");
        pw.println("    <javatype>" + propType.getJavaType() + "</javatype>\r\n");
        // The enumvalues element is written only when the set has at least one value. An empty set
        // produces no element at all.
        if (iter.hasNext())
        {
            pw.println("        <enumvalues>\r\n");
            while (iter.hasNext())
            {
                value = (String) iter.next();
                pw.println("            <value>" + value + "</value>\r\n");
            }
            pw.println("        </enumvalues>\r\n");
        }
        // Double values are written by string concatenation, so a maximum of 10 appears as
        // <maximum>10.0</maximum> and an unset bound appears as <maximum>null</maximum>.
        pw.println("    <maximum>" + propType.getMaximum() + "</maximum>\r\n");
        pw.println("    <minimum>" + propType.getMinimum() + "</minimum>\r\n");
        pw.println("  </XmlPropertyType>\r\n\r\n");

    }


    /**
     * <p><b>Description:</b>  Writes the Xml data for the given PropertyType to the console.
     *
     *
     * @param propType An instance of the PropertyType that contains all the information of the
     *           property.
     * @return None
     */
    public void printToConsole(XmlPropertyType propType) throws IOException
    {
        // Same layout as generateXmlFile(XmlPropertyType), written to the console instead of pw.
        Set enumValueSet = propType.getEnumValuesSet();
        Iterator iter = enumValueSet.iterator();
        String value = null;
        CmdLineUtils.out("  <XmlPropertyType>\r\n");
        CmdLineUtils.out("    <name>" + propType.getName() + "</name>\r\n");
        CmdLineUtils.out("    <displayname>" + propType.getDisplayName() + "</displayname>\r\n");
        CmdLineUtils.out("    <group>" + propType.getGroup() + "</group>\r\n");
        CmdLineUtils.out("    <javatype>" + propType.getJavaType() + "</javatype>\r\n");
        if (iter.hasNext())
        {
            CmdLineUtils.out("        <enumvalues>\r\n");
            while (iter.hasNext())
            {
                value = (String) iter.next();
                CmdLineUtils.out("            <value>" + value + "</value>\r\n");
            }
            CmdLineUtils.out("        </enumvalues>\r\n");
        }
        CmdLineUtils.out("    <maximum>" + propType.getMaximum() + "</maximum>\r\n");
        CmdLineUtils.out("    <minimum>" + propType.getMinimum() + "</minimum>\r\n");
        CmdLineUtils.out("  </XmlPropertyType>\r\n\r\n");

}  // end of printToConsole()


    /**
     * Writes through the shared pw, with the same precondition as the XmlPropertyType overload.
     * Each call adds one to counter.
     */
    public void generateXmlFile(XmlProperty property) throws IOException
    {
        counter++;
        pw.println("  <XmlProperty>\r\n");
        pw.println("    <name>" + escapeXml(property.getName()) + "</name>\r\n");
        pw.println("    <context>" + escapeXml(property.getContext()) + "</context>\r\n");
        pw.println("    <readonly>" + property.getReadOnly() + "</readonly>\r\n");
        pw.println("    <value>" + escapeXml(property.getValue()) + "</value>\r\n");
        pw.println("    <type>" + escapeXml(property.getType()) + "</type>\r\n");
        pw.println("  </XmlProperty>\r\n\r\n");

    }


    /**
     * <p><b>Description:</b>  Writes the Xml data for the given Property to the console.
     *
     *
     * @param property An instance of the XmlProperty that contains all the information of the
     *           property.
     * @return None
     */
    public void printToConsole(XmlProperty property) throws IOException
    {
        CmdLineUtils.out("  <XmlProperty>\r\n");
        CmdLineUtils.out("    <name>" + escapeXml(property.getName()) + "</name>\r\n");
        CmdLineUtils.out("    <context>" + escapeXml(property.getContext()) + "</context>\r\n");
        CmdLineUtils.out("    <readonly>" + property.getReadOnly() + "</readonly>\r\n");
        CmdLineUtils.out("    <value>" + escapeXml(property.getValue()) + "</value>\r\n");
        CmdLineUtils.out("    <type>" + escapeXml(property.getType()) + "</type>\r\n");
        CmdLineUtils.out("  </XmlProperty>\r\n\r\n");

    }  // end of printToConsole()

    private static String escapeXml(Object o)
    {
        return String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

	
	/**
	 * The access object is looked up again on every call. getProperties(String) therefore does one
	 * lookup per subcontext, plus one for the subcontext list.
	 */
	private PropertyServiceAccess getPropertyServiceAccessBean() 
	{
		try
		{
			PropertyServiceAccess accessModule = PropertyServiceAccessLocator.getPropertyServiceAccess();
		
			return (accessModule);
		}
		catch(MetricaSystemException ex)
		{
		   	// The MetricaSystemException is passed on unchanged. The method declares no throws
		   	// clause for it.
		   	throw(ex);
		}
	}
}  // end of Class XmlPropertyReader
