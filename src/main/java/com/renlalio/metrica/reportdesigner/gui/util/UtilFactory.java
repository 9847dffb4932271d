package com.renlalio.metrica.reportdesigner.gui.util;

import com.renlalio.metrica.security.service.util.CryptString;
import com.sun.xml.bind.JAXBObject;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.io.BufferedReader;
import java.io.CharArrayReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Set;
import java.util.StringTokenizer;

import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.xml.sax.InputSource;

/**
 * This class provides a number of methods used by the various parts of the
 * gui and the back end classes.
 */
public class UtilFactory {
  public static final String CODE_VERSION = "repdes_r4.79.0.6";
  public static final String DEVELOPMENT_CODE_VERSION_STRING = "DEVELOPMENT_VERSION";
  public static final char UNDERSCORE = '_';
  public static final char DASH = '-';
  public static final String UNIQUE_INDEX_SEPARATOR = "_";
  
  /**
   * Get the current ReportDesigner code version
   */
  public static String getCodeVersion()
  {
    char[] tmpChars = CODE_VERSION.toCharArray();
    
    // A version starting with "%R%" is reported as DEVELOPMENT_VERSION. The length check keeps the
    // reads of indexes 0 to 2 in range.
    if (tmpChars.length > 2)
    {            
      if (tmpChars[0] == '%')
      {
        if ( (tmpChars[1] == 'R') && (tmpChars[2] == '%') )
        {
          return DEVELOPMENT_CODE_VERSION_STRING;
        }
      }
    }
    
    return CODE_VERSION;
  }
  
  /**
   * loads the metrica.gif file from the classpath and sets it
   * as the icon of the frame.
   */
  public static void setIcon(Frame frame)
  {
    // CryptString is used only to reach a class loader, and resources are looked up through it. If
    // the gif cannot be found, the method returns and the frame keeps its current icon.
    CryptString thisClass = new CryptString();
    
    if(null == thisClass)
    {
      return;
    }
    
    Class thisClassObj = thisClass.getClass();
    
    if(null == thisClassObj)
    {
      return;
    }
    
    ClassLoader classLoader = thisClassObj.getClassLoader();
    
    if(null == classLoader)
    {
      return;
    }
    
    URL url = classLoader.getResource("com/renlalio/metrica/cs/viewer/metrica.gif");
    
    if(null == url)
    {
      return;
    }
    
    ImageIcon icon = new ImageIcon(url);
    
    if(null == icon)
    {
      return;
    }
    
    frame.setIconImage(icon.getImage());
  }
  
  /**
   * get the image icon from the package
   */
  public static ImageIcon getIcon(String packageRelativeName)
  {
    // The name is a path from the class path root with '/' separators and no leading slash. Null
    // is returned when the resource is not found.
    CryptString thisClass = new CryptString();
    
    if(null == thisClass)
    {
      return null;
    }
    
    Class thisClassObj = thisClass.getClass();
    
    if(null == thisClassObj)
    {
      return null;
    }
    
    ClassLoader classLoader = thisClassObj.getClassLoader();
    
    if(null == classLoader)
    {
      return null;
    }
    
    URL url = classLoader.getResource(packageRelativeName);
    
    if(null == url)
    {
      return null;
    }
    
    ImageIcon icon = new ImageIcon(url);
    
    if(null == icon)
    {
      return null;
    }
    return icon;
  }
  
  /**
   * opens a stream to a file that is "in classpath". For example, this
   * could be something in metrica.jar
   * @param <code>String</code> className in the jar file form name
   */
  public static InputStream getFileAsStream(String className)
  {
    CryptString thisClass = new CryptString();
    
    if(null == thisClass)
    {
      return null;
    }
    
    Class thisClassObj = thisClass.getClass();
    
    if(null == thisClassObj)
    {
      return null;
    }
    
    ClassLoader classLoader = thisClassObj.getClassLoader();
    
    if(null == classLoader)
    {
      return null;
    }
            
    // Null when the resource is missing. Otherwise the caller owns the stream and must close it.
    return classLoader.getResourceAsStream(className);
  }

  /*
   * returns an DOM document object created from the string passed to this method.
   * @param <code>String</code>
   */
  public static org.w3c.dom.Document getDocument(String xml) throws Exception
  {
    // Null input gives null, not an exception.
    if(null == xml)
    {
      return null;
    }

    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    // do not resolve external entities or load external DTDs
    factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
    factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    factory.setExpandEntityReferences(false);

    org.w3c.dom.Document doc = null;

    DocumentBuilder builder =  factory.newDocumentBuilder();
    InputSource inputSource = new InputSource(new CharArrayReader(xml.toCharArray()));

    StringReader strReader = new StringReader(xml);

    inputSource = new InputSource(strReader);

    // Malformed XML throws a SAXException to the caller.
    doc=builder.parse(inputSource);

    return doc;
  }

  /*
   * returns an XML string as passed into this method.
   * @param <code>org.w3c.dom.Document</code>
   */
  public static String getXml(org.w3c.dom.Document doc)
  {
    if(null == doc)
    {
      return null;
    }
    
    OutputFormat format = new OutputFormat(doc);
    // A line width of 0 turns off line wrapping; nested elements are indented by 2 spaces.
    format.setIndent(2);
    format.setLineWidth(0);

    StringWriter strWriter = new StringWriter();
    XMLSerializer serializer = new XMLSerializer(strWriter, format);

    try{
        serializer.asDOMSerializer();
        serializer.serialize(doc);
    } catch (IOException e){
      // After an IOException the stack trace is printed and whatever was already written is still
      // returned.
      e.printStackTrace();
    }

    return strWriter.toString();
  }
  
  /*
   * Return a string containing an entire file passed to this mothod.
   * @param <code>File</code>
   */
  public static String getStringFromFile(File file) throws IOException
  {
    BufferedReader in = new BufferedReader(new FileReader(file));
    try
    {
		StringBuffer buf = new StringBuffer();
		String line;
		// readLine drops line terminators, so every line, the last included, ends in "\n", and
		// "\r\n" input comes back as "\n".
		while ((line = in.readLine()) != null)
		{
		  buf.append(line + "\n");
		}
		return buf.toString();
    }
    finally
    {
      in.close();
    }
  }
  
  /**
   * converts the Objects passed into an array of strings 
   * into a single String.
   * @param s an array of Strings to be appended to form the return value.
   * @return the strings appended into one String
   */
  public static String getString(Object[] s)
  {
    StringBuffer b = new StringBuffer();
    int count = s.length;
    for (int i = 0; i < count; i++) 
    {
      // Each element must be a String or null, since any other type throws ClassCastException. A
      // null element is appended as "null".
      b.append((String)s[i]);
    } 
    
    return (b.toString());
  }
  
  /*
   * Convenience method for generating unique TextBox ids
   * @param usedIds <code>Set</code> of Strings containing the ids currently in use
   * @param String base value used to create the unique name
   */
  public static String getTextId(Set usedIds, String baseValue)
  {
    StringBuffer tmpId = new StringBuffer();
    
    // Here and in the getXxxId methods below, the prefix is added only when missing, e.g. "a"
    // becomes "txt_a" while "txt_a" stays as it is. The result then passes through getUniqueId.
    if(!baseValue.startsWith("txt_"))
    {
      tmpId = new StringBuffer("txt_");
    }
    
    tmpId.append(baseValue);
    return getUniqueId(usedIds, tmpId.toString());
  }

	/*
   * Convenience method for generating unique MetaParameter ids
   * @param usedIds <code>Set</code> of Strings containing the ids currently in use
   * @param String base value used to create the unique name
   */
	public static String getMetaParameterId(Set usedIds, String baseValue)
	{  	
    StringBuffer tmpId = new StringBuffer();
    
    if(!baseValue.startsWith("mp_"))
    {
      tmpId = new StringBuffer("mp_");
    }

    tmpId.append(baseValue);
    return getUniqueId(usedIds, tmpId.toString());
  }
      
      /*
   * Convenience method for generating unique Parameter ids
   * @param usedIds <code>Set</code> of Strings containing the ids currently in use
   * @param String base value used to create the unique name
   */
  public static String getParameterId(Set usedIds, String baseValue)
  {  	
    StringBuffer tmpId = new StringBuffer();
    
    if(!baseValue.startsWith("p_"))
    {
      tmpId = new StringBuffer("p_");
    }

    tmpId.append(baseValue);
    return getUniqueId(usedIds, tmpId.toString());
  }
	

	/*
   * Convenience method for generating unique ParameterGroup ids
   * @param usedIds <code>Set</code> of Strings containing the ids currently in use
   * @param String base value used to create the unique name
   */
	public static String getParameterGroupId(Set usedIds, String baseValue)
	{  	
    StringBuffer tmpId = new StringBuffer();
    
    if(!baseValue.startsWith("pg_"))
    {
      tmpId = new StringBuffer("pg_");
    }

    tmpId.append(baseValue);
    return getUniqueId(usedIds, tmpId.toString());
  }
  
	
	/*
   * Convenience method for generating unique OptionList ids
   * @param usedIds <code>Set</code> of Strings containing the ids currently in use
   * @param String base value used to create the unique name
   */
	public static String getOptionListId(Set usedIds, String baseValue)
	{  	
    StringBuffer tmpId = new StringBuffer();
    
    if(!baseValue.startsWith("ol_"))
    {
      tmpId = new StringBuffer("ol_");
    }

    tmpId.append(baseValue);
    return getUniqueId(usedIds, tmpId.toString());
  }   
	
	
		
	/*
   * Convenience method for generating unique Component ids
   * @param usedIds <code>Set</code> of Strings containing the ids currently in use
   * @param String base value used to create the unique name
   */
	public static String getComponentId(Set usedIds, String baseValue)
	{  	
    StringBuffer tmpId = new StringBuffer();
    
    if(!baseValue.startsWith("comp_"))
    {
      tmpId = new StringBuffer("comp_");
    }

    tmpId.append(baseValue);
    return getUniqueId(usedIds, tmpId.toString());
  }  
	
	
	
	/*
   * Convenience method for generating unique ChartGroup ids
   * @param usedIds <code>Set</code> of Strings containing the ids currently in use
   * @param String base value used to create the unique name
   */
	public static String getChartGroupId(Set usedIds, String baseValue)
	{  	
    StringBuffer tmpId = new StringBuffer();
    
    if(!baseValue.startsWith("cg_"))
    {
      tmpId = new StringBuffer("cg_");
    }

    tmpId.append(baseValue);
    return getUniqueId(usedIds, tmpId.toString());
  }


  /*
   * make sure this string matches a certain XML format
   * this just doesn't allow any weird characters at the
   * begining of the string, but won't catch all possible
   * problems
   * @param usedIds <code>Set</code> of Strings containing the ids currently in use
   * @param String base value used to create the unique name
   */
  public static String getUniqueId(Set usedIds, String baseValue)
	{
    // fix first character
    char[] chars = baseValue.toCharArray();

    // can't allow the first character to be anything besides a 
    // letter or an underscore
    if( (!Character.isLetter(chars[0])) && (UNDERSCORE != chars[0]) )
    {
      // An empty baseValue throws ArrayIndexOutOfBoundsException at chars[0]. Example: "3 cols"
      // becomes "__cols".
      chars[0] = UNDERSCORE;
    }

    for(int i = 1; i < chars.length; i++)
    {
      char currentChar = chars[i];

      // Only letters, digits, '_' and '-' survive. Character tests accept non-ASCII letters and
      // digits too.
      if( (!Character.isLetterOrDigit(currentChar)) && (UNDERSCORE != currentChar) && (DASH != currentChar) )
      {
        chars[i] = UNDERSCORE;
      }
    }

    baseValue = new String(chars);

		String newName = new String(baseValue);

		// A null or empty set returns the cleaned name unchanged.
		if((usedIds != null) && (usedIds.size() > 0))
		{
			int i = 0;
			StringBuffer newBuf = null;

			while(usedIds.contains(newName))
			{
				// Each suffix goes onto the cleaned base, not onto the last candidate. With
				// "__cols" and "__cols_0" in use, the result is "__cols_1", never "__cols_0_1".
				newBuf = new StringBuffer(baseValue);
				newBuf.append(UNIQUE_INDEX_SEPARATOR);
				newBuf.append(i++);
				newName = newBuf.toString();
			}
		}
		
		return(newName);
	}

  /*
   * returns true if the id contains the unique index separator.
   * @param String id which may have been extended
   */
  public static boolean isExtendedUniqueId(String databaseId)
  {
    // Any "_" counts, so prefixed ids such as "txt_a" also return true.
    int index = databaseId.lastIndexOf(UNIQUE_INDEX_SEPARATOR);
    
    if(-1 == index)
    {
      return false;
    }
    return true;
  }

	/*
   * returns the part of the id before the first unique index separator,
   * or the id itself if it contains fewer than two tokens.
   * @param String id which has been extended
   */
  public static String stripUniqueIdExtension(String databaseId)
  {
    StringTokenizer tokenizer = new StringTokenizer(databaseId, UNIQUE_INDEX_SEPARATOR);
    
    // StringTokenizer skips empty tokens. "txt_a_0" gives "txt", "a__b" gives "a", and "_a" has
    // one token so it is returned as is.
    if(tokenizer.countTokens() > 1)
    {
      return tokenizer.nextToken();
    }
    return databaseId;
  }

  /*
   * removes all newline, carriage return and tab characters from the string
   * and returns the amended string
   * /returns <String> the original string with those characters removed.
   * @param <code>String</code>
   */
  public static String removeNewline(String baseValue)
  {
    StringBuffer buff = new StringBuffer();

    for(int i = 0; i < baseValue.length(); i++)
    {
      char currentChar = baseValue.charAt(i);

      // Spaces are kept; only '\n', '\r' and '\t' are dropped.
      if( ('\n' != currentChar)
          && ('\r' != currentChar)
          && ('\t' != currentChar) )
      {
        buff.append(currentChar);
      }
    }

    return buff.toString();
  }

  /*
   * tries to determine whether the String is all white-space.
   * /returns <boolean> true if the string contains only spaces, newlines,
   * carriage returns and tabs.
   * @param <code>String</code>
   */
  public static boolean isWhiteSpace(String baseValue)
  {
    // An empty string returns true. Whitespace other than space, '\n', '\r' and '\t' counts as
    // content.
    for(int i = 0; i < baseValue.length(); i++)
    {
      char currentChar = baseValue.charAt(i);

      if( (' ' != currentChar)
          && ('\n' != currentChar)
          && ('\r' != currentChar)
          && ('\t' != currentChar) )
      {
        return false;
      }
    }

    return true;
  }

  public static void printObject(Object target, PrintStream out)
  {
    out.println("--------------------------------------");
    printObject(target, "", out);
    out.println("======================================");
  }

  public static void printObject(Object target, String pathname, PrintStream out)
  {
    if(null == target)
    {
      out.println(pathname+"\t"+"Object is null");
      return;
    }
    
    // Only JAXB objects are walked through their getters. Anything else is printed with its
    // toString.
    if(! (target instanceof JAXBObject))
    {
      // just print it
      out.println(pathname+"\t"+target);
      return;
    }
    
    Class targetClass = target.getClass();

    Method[] methods = targetClass.getMethods();

    for(int i = 0; i < methods.length; i++)
    {
      try
      {
        Method method = methods[i];
        String methodName = method.getName();

        if(methodName.startsWith("get"))
        {
          // getPrimaryInterface is left out of the walk.
          if (methodName.equals("getPrimaryInterface")) continue;

          String completePathname = pathname + '.' + methodName + "()";


          Class[] parameters = method.getParameterTypes();

          // Only getters that take no arguments are invoked.
          if( (null != parameters)
              && (0 < parameters.length) )
          {
            continue;
          }

          Object object = methods[i].invoke(target, null);

          if(object instanceof Collection)
          {
            Object[] array = ((Collection)object).toArray();

            if(null == array)
            {
              out.println(completePathname+"\t"+"List is null");
              continue;
            }
            if(0 == array.length)
            {
              out.println(completePathname+"\t"+"List is empty");
              continue;
            }
            
            for(int j = 0; j < array.length; j++)
            {
              // Collection elements recurse with their index in the path, e.g. ".getItems()[0]".
              printObject(array[j], completePathname+"["+j+"]", out);
            }

            continue;
          }

          printObject(object, completePathname, out);
        }
      }catch(Exception exc){
        // A failing getter prints its message, and the walk goes on with the next method.
        out.println(methods[i].getName()+" causes error when called with no args: "+exc.getMessage());
      }
    }
  }

  /**
   * If the format uses no 'M' and the first 'm' is at the start or not
   * preceded by ':', the run of 'm' characters starting there (and any
   * 'm' before it) is turned into 'M' so it is read as months rather
   * than minutes. The result is then checked with
   * java.text.SimpleDateFormat, which throws if it is invalid.
   */
  public static String isValidDateFormat(String oldDateFormat)
    throws Exception
  {
    // A blank format is returned unchanged without validation. A null format throws
    // NullPointerException.
    if((oldDateFormat.trim().length() == 0))
    {
      //invalid string
    }
    else
    {
      // Examples: "mm/dd/yyyy" becomes "MM/dd/yyyy" and "dd.mm.yyyy" becomes "dd.MM.yyyy". "HH:mm"
      // stays the same because the 'm' follows ':'.
      int index = oldDateFormat.indexOf("m");
      
      // there are no months being used and the first characte
      // is an m or the previous character is not a :
      if( (oldDateFormat.indexOf("M") == -1)
          && ( (0 == index) || ( (index > 0) && (oldDateFormat.charAt(index - 1) != ':') ) ) )
      {
        String amendedPortion = "";
        int beginIndex = index;
        
        for(; index < oldDateFormat.length(); index++)
        {
          if(oldDateFormat.charAt(index) == 'm')
          {
            // The portion runs from the start to the last 'm' of the run. Text before the run
            // holds no 'm', since index is the first one.
            amendedPortion = oldDateFormat.substring(0, index + 1);
          }
          else
          {
            break;
          }
        }
        
        StringBuffer buf = new StringBuffer(amendedPortion.replace('m','M'));
        buf.append(oldDateFormat.substring(index, oldDateFormat.length()));
        oldDateFormat = buf.toString();
      }
      
      // An invalid pattern makes the constructor throw IllegalArgumentException to the caller.
      // Formatting the current date only exercises the pattern, and its result is discarded.
      SimpleDateFormat formattedDate = new java.text.SimpleDateFormat(oldDateFormat);
      String tmpDate = formattedDate.format(new Date());
    }

    return oldDateFormat;
  }
  
  /**
   * This checks the format of the String passed in and returns
   * true if it is accepted by DecimalFormat, otherwise returns
   * false.
   * @param   numberFormat  String version of a format to test 
   * @return <code>boolean</code> which is <code>true</code> if the
   * format can be parsed by the DecimalFormat
   */
  public static boolean isValidNumberFormat(String numberFormat)
  {
    if((numberFormat.trim().length() == 0))
    {
      return false;
    }
    else
    {
      try
      {
        // The constructor throws IllegalArgumentException on a bad pattern, and that exception is
        // reported as false.
        DecimalFormat formattedDate = new DecimalFormat(numberFormat);
      }
      catch(Exception exc)
      {
        return false;
      }
    }

    return true;
  }
  
  /**
   * Checks to see if the <code>java.awt.Component</code> has a name specified
   * for it.  If not, a name is set to <class name>_<param value>. Scrollbars
   * of a scroll pane, the view of a viewport and the children of a container
   * are named recursively.
   * @param  JComponent  Component to check for names
   * @param  param       String which will be used to create the name of the
   *                     object
   */
  public static void nameComponent(Component comp, String param)
  {
    if(comp != null)
    {
      // A component with a non-blank name keeps it; only unnamed ones receive "<class>_<param>".
      if((comp.getName() == null) || "".equals(comp.getName().trim()))
      {
        comp.setName(comp.getClass().getName()+ "_"+ param);
      }
      if( comp instanceof JScrollPane )
      {
        // These explicit calls run before the child walk below, which also reaches the scrollbars
        // and the view. The names set here win, because later calls keep existing names.
        nameComponent(((JScrollPane)comp).getHorizontalScrollBar(), "horiz_" + comp.getClass().getName()+ "_"+ param);
        nameComponent(((JScrollPane)comp).getVerticalScrollBar(), "vert_" + comp.getClass().getName()+ "_"+ param);
      }

      if( comp instanceof JViewport )
      {
        nameComponent(((JViewport)comp).getView(), comp.getClass().getName()+ "_"+ param + "_viewport_view");
      }

      if(comp instanceof Container)
      {
        nameContainerComponents((Container)comp, comp.getClass().getName()+ "_"+ param);
      }
    }
  }

  /**
   * Checks to see if each of the Containers components is named.  If not,
   * it even calls nameComponent to check each of its components. 
   * @see #nameComponent(Component, String param)
   */
  public static void nameContainerComponents(Container container,
                                                    String param)
  {
    if(container != null)
    {
      Component []comps = container.getComponents();
      for(int i = 0; i < comps.length ; i++)
      {
        // Child i gets param + "_" + i, so with param "x" a child is named "<child class>_x_0".
        nameComponent(comps[i], param + "_" + i);
      }
    }
  }
}
