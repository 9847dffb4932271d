/*
 * Turns a command line array into flags, file names and qualifiers for a tool that loads or
 * unloads properties. The constructor first runs ensureArguments, which rejects misspelled option
 * prefixes, and then runs setArgs. setArgs works in two passes: the first walks the raw array,
 * maps aliases to one spelling and copies each option's operand into a token list. The second
 * walks that list and sets the fields that the getters read back. Several bad inputs end the JVM
 * through System.exit instead of throwing, and because the constructor swallows errors from
 * setArgs, a caller may get an object whose parsing stopped partway.
 */
package com.renlalio.metrica.cs.propertyservice.cmdlinetool;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class basically validates the command line arguments.
 * Also assigns the appropriate values to the corresponding instance variables
 * after successful validation.
 */
public class CommandArgumentParser
{

    /**
     * Set only by setFileName, which accepts only names ending in ".xml"; stays null until "-load"
     * supplies such a name.
     */
    private String _fileName = null;
    /**
     * Holds the name given after "-file", read back through getRedirectionFileName.
     */
    private String _redirectionFileName = null;
    /**
     * True once setFileName has accepted a name; a rejected name leaves it as it was.
     */
    private boolean _fName;
    private boolean _types = false;
    private boolean _properties = false;
    private boolean _help = false;
    private boolean _load = false;
    private boolean _unload = false;
    private boolean _verbose = false;
    private boolean _version = false;
    /**
     * Set when the token after "-unload properties" starts with "com"; that token is then kept in
     * _qualifier.
     */
    private boolean _propertyQualifier = false;
    /**
     * Set by the first pass whenever "properties" has a following argument, so it can be true
     * together with an explicit qualifier.
     */
    private boolean _defaultQualifier = false;
    private boolean _isRedirected = false;
    /**
     * Set when "-unload property" appears, even before the property name is split.
     */
    private boolean _isSingleProperty = false;
    private String _qualifier;
    private String _initQualifier;
    /**
     * Context and property come from splitting the name after "-unload property" at its last dot.
     */
    private String _singlePropertyContext;
    private String _singleProperty;
    /**
     * Receives the whole argument array as one element, not the individual strings.
     */
    private List argsList = new ArrayList();
    private final int ERROR_MSG = 0;
    private static final String LOAD = "-load";
    private static final String UNLOAD = "-unload";
    private static final String PROPERTIES = "-properties";
    private static final String TYPES = "-types";


    /**
     * commandLineArgs must hold at least one element, because index 0 is read before any length
     * check. Errors from ensureArguments are printed and rethrown. Errors from setArgs are printed
     * and swallowed here, so construction completes and flags that were not reached keep their
     * defaults.
     */
    public CommandArgumentParser(String[] commandLineArgs, boolean DEBUG) throws IllegalArgumentsException
    {

        if (DEBUG)
        {
            CmdLineUtils.print(commandLineArgs);
        }

        // This check only prints a message and does not stop construction. Example: a lone "-load"
        // prints it, passes ensureArguments, then fails in setArgs at args[i + 1], leaving every
        // flag false.
        if ((!commandLineArgs[0].equals("-help")) && (
            !commandLineArgs[0].equals("-h")) && (
            !commandLineArgs[0].equals("--h")) && (
            !commandLineArgs[0].equals("-v")) && (
            !commandLineArgs[0].equals("--v")) && (
            !commandLineArgs[0].equals("-version")) && (
            !commandLineArgs[0].equals("-verbose")))
        {
            if (commandLineArgs.length == 1)
            {
                System.out.println(" Improper Arguments passed. Try again \n");
            }
        }

        // A failure here is reported to the caller and setArgs does not run.
        try
        {
            ensureArguments(commandLineArgs);
        }
        catch (Exception exx)
        {
            System.out.println(" \n Please check the arguments passed and try again ");
            throw exx;
        }
        try
        {
            // An exception in the first pass of setArgs skips the second pass, so every flag keeps
            // its default; one raised in the second pass keeps only the flags already set.
            setArgs(commandLineArgs, DEBUG);
        }
        catch (Exception ex)
        {
            System.out.println(" Syntax error. Please check the arguments passed and try again ");
        }
        argsList.add(commandLineArgs);
    }


    /**
     * Rejects any name not ending in ".xml" with a hint built by appending the suffix, so "props"
     * prints "[props.xml]"; the stored name and _fName are then left unchanged.
     */
    public void setFileName(String aFileName)
    {
        if(aFileName.endsWith(".xml"))
        {
          _fileName = aFileName;
          _fName = true;
        }
        else
        {
          System.out.println("Incorrect FileName. Should look like [" + aFileName + ".xml]");
        }
    }

    public void setPropertyQualifier(String qualifier, boolean propertyQualifier)
    {
        _propertyQualifier = propertyQualifier;
        _qualifier = qualifier;
    }

    /**
     * The buffer's current text is copied, so later changes to the buffer do not reach the stored
     * context.
     */
    public void setSinglePropertyContext(StringBuffer context)
    {
      _singlePropertyContext = new String(context);
    }

    public void setSingleProperty(String property)
    {
      _singleProperty = property;
    }

    public void setSingleProperty(boolean isSingleProperty)
    {
      _isSingleProperty = isSingleProperty;
    }

    public void setInitQualifier(String initQualifier)
    {
        _initQualifier = initQualifier;
    }

    public void setDefaultQualifier(boolean defaultQualifier)
    {
        _defaultQualifier = defaultQualifier;
    }

    public void setLoad(boolean aLoad)
    {
        _load = aLoad;
    }

    public void setUnload(boolean aUnLoad)
    {
        _unload = aUnLoad;
    }

    public void setTypes(boolean aTypes)
    {
        _types = aTypes;
    }

    public void setProperties(boolean aProperties)
    {
        _properties = aProperties;
    }

    public void setHelp(boolean aHelp)
    {
        _help = aHelp;
    }

    public void setVerbose(boolean aVerbose)
    {
        _verbose = aVerbose;
    }

    public void setVersion(boolean aVersion)
    {
        _version = aVersion;
    }

    public void setRedirectionFile(String fileName, boolean isRedirected)
    {
        _redirectionFileName = fileName;
        _isRedirected = isRedirected;
    }

    public String getSinglePropertyContext()
    {
      return _singlePropertyContext;
    }

    public String getSingleProperty()
    {
      return _singleProperty;
    }

    public boolean isVerbose()
    {
        return _verbose;
    }

    public boolean isFileName()
    {
        return _fName;
    }

    public boolean isVersion()
    {
        return _version;
    }

    public boolean isHelp()
    {
        return _help;
    }

    public boolean isLoad()
    {
        return _load;
    }

    public boolean isUnload()
    {
        return _unload;
    }

    public boolean isTypes()
    {
        return _types;
    }

    public boolean isProperties()
    {
        return _properties;
    }

    public boolean isQualifier()
    {
        return _propertyQualifier;
    }

    public boolean isDefaultQualifier()
    {
        return _defaultQualifier;
    }


    public String getFileName()
    {
        return _fileName;
    }

    public boolean getPropertyQualifier()
    {
        return _propertyQualifier;
    }


    public String getQualifier()
    {
        return _qualifier;
    }

    public String getInitQualifier()
    {
        return _initQualifier;
    }

    public boolean isSingleProperty()
    {
      return _isSingleProperty;
    }

    public boolean getDefaultQualifier()
    {
        return _defaultQualifier;
    }

    public boolean getLoad()
    {
        return _load;
    }

    public boolean getUnload()
    {
        return _unload;
    }

    public boolean getTypes()
    {
        return _types;
    }

    public boolean getProperties()
    {
        return _properties;
    }

    public boolean getHelp()
    {
        return _help;
    }

    public boolean getVerbose()
    {
        return _verbose;
    }

    public boolean getVersion()
    {
        return _version;
    }


    public String getRedirectionFileName()
    {
        return _redirectionFileName;
    }

    public boolean isRedirectionFile()
    {
        return _isRedirected;
    }

    /**
     * Runs two passes. The first turns the raw array into canonical tokens, keeping each operand
     * right after its option, and may exit the JVM on a bad or missing file name. The second reads
     * those tokens in order and sets the fields, pulling operands with extra next() calls so they
     * are not read as options.
     */
    @SuppressWarnings("unchecked")
    private void setArgs(String[] args, boolean DEBUG) throws Exception
    {

        List parsedArgs = new ArrayList();
        String initArg, nextArg;
        // Every branch below is tested against every element, so an operand is checked again as an
        // option when the loop reaches it.
        for (int i = 0; i < args.length; i++)
        {
            // The full array is printed again on each iteration, not once.
            if (DEBUG)
            {
                CmdLineUtils.print(args);
            }

            if (args[i].startsWith("-l"))
            {
                if (!args[i].equals(LOAD))
                {
                    System.out.println(" Error. Check the options");
                }
            }

            // args[i + 1] throws when "-load" is the last argument. A name without ".xml" leaves
            // _fileName null, which ends the JVM with status 1.
            if (args[i].equals("-load"))
            {
                parsedArgs.add("-load");
                setFileName(args[i + 1]);
                if (_fileName == null)
                {
                    System.out.println("File name should end with .xml");
                    System.exit(1);
                }
                if (!_fileName.endsWith(".xml"))
                {
                    System.out.println("File name should end with .xml");
                    System.exit(0);
                }
            }
            if (args[i].equals("-unload"))
            {
                parsedArgs.add("-unload");
            }
            // Matched without a leading dash. When it is the last argument, args[i + 1] throws and
            // the outer catch sets only the default init qualifier; the second pass then decides
            // the rest.
            if (args[i].equals("properties"))
            {
                parsedArgs.add("properties");
                try
                {
                    if (args[i + 1] != null)
                    {
                        // "-file" and its name are added here and again when the loop reaches
                        // "-file" itself. Trace for "-unload properties -file out.xml": the tokens
                        // become -unload, properties, -file, out.xml, -file, out.xml. The second
                        // pass first stores "-file" as the redirection name, then the later
                        // "-file" token replaces it with "out.xml".
                        if (args[i + 1].equals("-file"))
                        {
                            setInitQualifier("com.renlalio.metrica");
                            setDefaultQualifier(true);
                            parsedArgs.add("-file");
                            try
                            {
                                parsedArgs.add(args[i + 2]);
                            }
                            catch (ArrayIndexOutOfBoundsException ae)
                            {
                                System.out.println("Error::\n\nFile name is not specified. Please specify the File Name ");
                                System.exit(1);
                            }
                        }
                        else
                        {
                            // Whatever follows "properties" is kept as the next token, so the
                            // second pass can test it as a qualifier.
                            setInitQualifier("com.renlalio.metrica");
                            setDefaultQualifier(true);
                            try
                            {
                                parsedArgs.add(args[i + 1]);
                            }
                            catch (ArrayIndexOutOfBoundsException ae)
                            {
                                System.out.println("EXCEPTION:: " + ae.getMessage());
                            }
                        }
                    }
                }
                catch (ArrayIndexOutOfBoundsException ae)
                {
                    setInitQualifier("com.renlalio.metrica");
                }
            }

            // When "property" is the last argument, args[i + 1] throws out of setArgs, so the
            // second pass never runs.
            if(args[i].equals("property"))
            {
              parsedArgs.add("property");
              if(args[i+1] != null)
                parsedArgs.add(args[i+1]);
            }
            // A missing name ends the JVM with status 1.
            if (args[i].equals("-file"))
            {
                parsedArgs.add("-file");
                try
                {
                    parsedArgs.add(args[i + 1]);
                }
                catch (ArrayIndexOutOfBoundsException ae)
                {
                    System.out.println("File name is not specified. Please specify the File Name ");
                    System.exit(1);
                }
            }

            if (args[i].equals("types"))
            {
                parsedArgs.add("types");
            }

            // Aliases are mapped to one spelling here, so the second pass only needs to match
            // "-version" and "-help".
            if (args[i].equals("-version"))
            {
                parsedArgs.add("-version");
            }
            // "-v" means version, not verbose; only "-verbose" sets the verbose flag.
            if (args[i].equals("-v"))
            {
                parsedArgs.add("-version");
            }

            if (args[i].equals("--v"))
            {
                parsedArgs.add("-version");
            }

            if (args[i].equals("-verbose"))
            {
                parsedArgs.add("-verbose");
            }
            if (args[i].equals("-help"))
            {
                parsedArgs.add("-help");
            }

            if (args[i].equals("-h"))
            {
                parsedArgs.add("-help");
            }
            if (args[i].equals("--h"))
            {
                parsedArgs.add("-help");
            }
            if (args[i].equals("-HELP"))
            {
                parsedArgs.add("-help");
            }
        }

        // Second pass over the canonical tokens. For each token the branches are tested in order,
        // and some of them consume the following token.
        Iterator iter = parsedArgs.iterator();
        while (iter.hasNext())
        {
            initArg = (String) iter.next();
            if (initArg.equals("-load"))
            {
                _load = true;
                setLoad(_load);
            }
            if (initArg.equals("-file"))
            {
                _isRedirected = true;
                // The first pass always adds a name after "-file" or exits, so this next() has a
                // token.
                nextArg = (String) iter.next();
                setRedirectionFile(nextArg, _isRedirected);
            }
            if (initArg.equals("-unload"))
            {
                _unload = true;
                setUnload(_unload);
                // The token after "-unload" is consumed here and never tested as an option itself,
                // so for "-unload -verbose" verbose stays false. If "-unload" is last, next()
                // throws NoSuchElementException, which the constructor swallows with _unload
                // already true.
                nextArg = (String) iter.next();
                if (nextArg.equals("types"))
                {
                    _types = true;
                    setTypes(_types);
                }
                if (nextArg.equals("properties"))
                {
                    _properties = true;
                    setProperties(_properties);
                    // Only the one token after "properties" is examined; with none left, the else
                    // branch applies the default qualifier.
                    boolean hasNext = iter.hasNext();
                    if (hasNext)
                    {
                        try
                        {
                            String arg1 = (String) iter.next();
                            if (arg1 != null)
                            {
                                if (hasNext)
                                {
                                    // Here arg1 is the literal "-file", so the stored redirection
                                    // name is "-file" until a later "-file" token replaces it.
                                    if (arg1.equals("-file"))
                                    {
                                        _isRedirected = true;
                                        setRedirectionFile(arg1, _isRedirected);
                                    }
                                    else
                                    {
                                        // Only tokens starting with "com" count as qualifiers.
                                        // "-unload properties org.x" sets no qualifier and relies
                                        // on the default set in the first pass.
                                        if (arg1.startsWith("com"))
                                        {
                                            _propertyQualifier = true;
                                            setPropertyQualifier(arg1, _propertyQualifier);
                                        }
                                    }
                                }
                            }
                            else
                            {
                                setInitQualifier("com.renlalio.metrica");
                                setDefaultQualifier(true);
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                    else
                    {

                        // Reached when "properties" is the last token, as in "-unload properties",
                        // which gives the default qualifier.
                        setInitQualifier("com.renlalio.metrica");
                        setDefaultQualifier(true);

                    }
                }
                // The flag is set before the name is read; the name after "property" is then split
                // into context and property.
                if(nextArg.equals("property"))
                {


                  boolean hasNext = iter.hasNext();

                  setSingleProperty(true);

                  if(hasNext)
                    setContextAndProperty((String) iter.next());

                }
            }
            if (initArg.equals("-help"))
            {
                _help = true;
                setHelp(_help);

            }
            if (initArg.equals("-HELP"))
            {
                _help = true;
                setHelp(_help);
            }
            if (initArg.equals("-h"))
            {
                _help = true;
                setHelp(_help);
            }
            if (initArg.equals("--h"))
            {
                _help = true;
                setHelp(_help);
            }
            if (initArg.equals("-version"))
            {
                _version = true;
                setVersion(_version);
            }
            if (initArg.equals("-verbose"))
            {
                _verbose = true;
                setVerbose(_verbose);
            }
        }
    }

    /**
     * Splits a dotted name at its last segment. Example: "com.renlalio.metrica.timeout" gives context
     * "com.renlalio.metrica" and property "timeout". A name with no dots gives an empty context. An
     * empty string, or one made only of dots, gives empty strings for both.
     */
    private void setContextAndProperty(String arg1)
    {

      // StringTokenizer returns no empty tokens, so "a..b" splits the same as "a.b".
      StringTokenizer tokenizer = new StringTokenizer(arg1,".");
      StringBuffer contextBuilder = new StringBuffer();

      String singleProperty = "";

      Vector tokens = new Vector();

      while (tokenizer.hasMoreTokens())
      {
        tokens.addElement(tokenizer.nextElement());
      }

      for(int i=0; i < tokens.size(); i++)
      {
        if(i == (tokens.size()-1))
        {
          singleProperty = (String) tokens.get(i);
        }
         else
         {
            contextBuilder.append(tokens.get(i));
            // The token before the last one ends the context, so no dot follows it.
            if(i != (tokens.size()-2))
            {
              contextBuilder.append(".");
            }

         }
      }

      // Both setters run even when there are no tokens, so context and property become empty
      // strings rather than staying null.
      setSinglePropertyContext(contextBuilder);
      setSingleProperty(singleProperty);


    }

    /**
     * Only tokens starting with "-l", "-un" or "-f" are checked, against the exact spellings
     * "-load", "-unload" and "-file"; "-lod", for example, is printed and rejected. Every position
     * is checked, operands included, and any other unknown token passes here and is ignored later
     * by setArgs.
     */
    private void ensureArguments(String[] args) throws IllegalArgumentsException
    {
        for (int i = 0; i < args.length; i++)
        {
            if (args[i].startsWith("-l"))
            {
                if (!args[i].equals(LOAD))
                {
                    printError(args[i]);
                    throw new IllegalArgumentsException("Illegal Arguments passed:");
                }
            }
            if (args[i].startsWith("-un"))
            {
                if (!args[i].equals(UNLOAD))
                {
                    printError(args[i]);
                    throw new IllegalArgumentsException("Illegal Arguments passed:");
                }
            }
            if (args[i].startsWith("p"))
            {
                if (!args[i].endsWith(".xml"))
                {
                }
            }

            if (args[i].startsWith("-f"))
            {
                if (!args[i].equals("-file"))
                {
                    printError(args[i]);
                    throw new IllegalArgumentsException("Illegal Arguments passed:");
                }
            }
        }
    }

    private void ensureKeyWords(String[] commandLineArgs)
    {
        Vector keyWords = new Vector();
        keyWords.add(LOAD);
        keyWords.add(UNLOAD);
        keyWords.add("-help");
        keyWords.add("-verbose");
        keyWords.add("-version");
        keyWords.add("-file");

        Iterator iter = keyWords.iterator();
        while (iter.hasNext())
        {
            String item = (String) iter.next();
            for (int i = 0; i < commandLineArgs.length; i++)
            {
                System.out.println(" commandLine args::" + commandLineArgs[i] + "and " + item);

            }

        }
    }

    private static void printError(String s)
    {
        System.out.println("\n\tERROR: Arguments passed are not correct: " + s);
    }

    private static void usage()
    {
        System.out.println("\nProperty Service Command Line Tool USAGE");
        System.out.println("-----------------------------------------\n");
        System.out.println("For Loading the properties");
        System.out.println("--------------------------\n");
        System.out.println("\t\tmetrica_propertyserviceadmin.ksh -load <properties file name>.xml \n");
        System.out.println("\nFor retreiving the properties");
        System.out.println("----------------------------\n");
        System.out.println("\t\tmetrica_propertyserviceadmin.ksh -unload types \n");
        System.out.println("\t\tmetrica_propertyserviceadmin.ksh -unload types -file < file name>.xml \n");
        System.out.println("\t\tmetrica_propertyserviceadmin.ksh -unload properties \n");
        System.out.println("\t\tmetrica_propertyserviceadmin.ksh -unload properties -file <filename>.xml \n");
        System.out.println("\t\tmetrica_propertyserviceadmin.ksh -unload properties <property_qualifier>\n");
        System.out.println("\t\tmetrica_propertyserviceadmin.ksh -h \n");
        System.out.println("\t\tmetrica_propertyserviceadmin.ksh -help \n");
        System.out.println("\t\tmetrica_propertyserviceadmin.ksh --help \n");
        System.out.println("\t\tmetrica_propertyserviceadmin.ksh -v \n");
        System.out.println("\t\tmetrica_propertyserviceadmin.ksh -version \n");
        System.out.println("\t\tmetrica_propertyserviceadmin.ksh --version \n");
        System.out.println("Note: <property_qualifier> could be a context or a specific property\n");
        System.exit(1);
    }

}
