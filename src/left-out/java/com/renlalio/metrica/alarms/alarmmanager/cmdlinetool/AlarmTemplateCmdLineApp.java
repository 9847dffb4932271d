/*
 * Runs one template-store command per invocation: load an XML template file, unload a template to
 * a file, drop a template, list all templates, or create or remove a document context. run parses
 * the arguments, processOptions validates them and dispatches, and only after the syntax checks
 * pass does initialise create the logger and _dataManager, which every operation method then uses
 * without null checks. Load validates the file with a SAX parse, unmarshals it with JAXB, then
 * updates or creates depending on whether that name, context and version are already stored. Store
 * errors are mostly turned into log messages. Only system exceptions not caused by an IOException
 * reach run, which logs them, while syntax errors are printed to standard output.
 */
package com.renlalio.metrica.alarms.alarmmanager.cmdlinetool;

import com.renlalio.metrica.alarms.alarmmanager.common.AlarmManagerLog;
import com.renlalio.metrica.alarms.alarmmanager.common.AlarmTemplateWrapper;
import com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateAlreadyExistsException;
import com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateNotFoundException;
import com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateVersionException;
import com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextAlreadyExistsException;
import com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextHasChildrenException;
import com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextInUseException;
import com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentVersion;
import com.renlalio.metrica.alarms.alarmxml.AlarmTemplate;
import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class AlarmTemplateCmdLineApp 
{
   private static final String APP_NAME = "AlarmTemplateCmdLineApp";
   /**
    * Standard SAX feature flag; loadAlarmTemplateFromFile sets it to true before its checking
    * parse of the file.
    */
   private static final String             VALIDATING_FEATURE = 
                                                        "http://xml.org/sax/features/validation";

   /**
    * Handed to CommandLineParser so that tokens starting with a dash are read as options and the
    * tokens after them as their parameters.
    */
   private static final String             COMMAND_LINE_OPTION_PREFIX = "-";

   private static final String             HELP_OPTION = "-help"; 

   /**
    * The six command options. processOptions counts each one it sees and accepts at most one per
    * run.
    */
   private static final String             LOAD_OPTION = "-load";
   private static final String             UNLOAD_OPTION = "-unload";
   private static final String             DROP_OPTION = "-drop";
   private static final String             LIST_OPTION = "-list";
   private static final String             CREATE_CONTEXT_OPTION = "-createcontext";
   private static final String             REMOVE_CONTEXT_OPTION = "-removecontext";
   

   /**
    * These four only carry values and add nothing to the command count; -r is accepted only
    * together with -removecontext.
    */
   private static final String RECURSIVE_OPTION = "-r";
   private static final String VERSION = "-version";
   private static final String CONTEXT = "-context";
   private static final String NAME = "-name";
   private static final String FILE = "-file";


  

   /**
    * Holds the path of the last file that the load command found on disk; it is set before
    * parsing, so it is set even if the parse later fails.
    */
   private              String             _loadedXmlFile;
   private              String []          _cmdLineArgs;
   
   private static final String             XML_DOCTYPE_TAG = 
                                            "<!DOCTYPE AlarmTemplate SYSTEM " + 
                                               "\"AlarmTemplate.DTD\">" ;

   /**
    * Stays null until initialise runs. run checks it before logging, because a syntax error or a
    * parse failure leaves it unset.
    */
   private Logger                  _log;

   /**
    * Created in initialise. Every store call (create, update, get, delete, list, contexts) goes
    * through this one instance.
    */
   private AlarmTemplateManager    _dataManager;

   /**
    * Only keeps the raw arguments; nothing is parsed until run is called.
    */
   public AlarmTemplateCmdLineApp(String [] cmdLineArgs)
   {
      _cmdLineArgs = cmdLineArgs;
   }

   
   /**
    * Parses the arguments and hands the result to processOptions. Any exception is caught here, so
    * main never sees one: it is logged if the logger exists and printed as a stack trace if it
    * does not. The finished message appears only when initialise ran.
    */
   public void run()
   {
      try
      {
         CommandLineParser parser = new CommandLineParser(
               new String[] {COMMAND_LINE_OPTION_PREFIX});

         CommandLineOptions cmdLineOptions = parser.parseOptions(_cmdLineArgs);
   
         processOptions(cmdLineOptions);
      }
      catch (Exception e)
      {
         // _log is still null when the failure happens before initialise, for example inside
         // parseOptions.
         if (null != _log)
         {
            _log.log(AlarmManagerLog.FATAL_EXCEPTION, e);
         }
         else
         {
            e.printStackTrace();
         }
         
      }
      // Skipped when the command failed its syntax checks, since those return before initialise
      // creates the logger.
      if (null != _log)
         _log.log(AlarmManagerLog.CMD_LINE_TOOL_FINISHED);
   }

   /**
    * First pass: every option token is classified, unknown ones are rejected, and the command
    * options are counted. Second pass: the single command found picks a branch, its parameters are
    * checked, initialise is called, and the matching operation runs. Business exceptions not
    * handled by the operation methods propagate to run.
    */
   private void processOptions(CommandLineOptions commandLineOptions)
      throws MetricaBusinessException, RemoteException
   {
      
      // Double check that every token retrieved is actually a legal command 
      // option.
      String [] options = commandLineOptions.getOptions();

      boolean isLoad = false;
      boolean isUnload = false;
      boolean isDrop = false;
      boolean isListTemplates = false;
      boolean isCreateDocumentContext = false;
      boolean isRemoveDocumentContext = false;
      boolean isRecursive = false;

      // count covers only the six command options, so "-drop -context c -name n -version v" gives
      // count 1. maxAllowedToken limits the parameters of -load; it stays 1 unless -unload or
      // -drop changes it.
      int count = 0;
      int maxAllowedToken = 1;
      
      for (int i=0; i < options.length; i++)
      {
         if (options[i].equals(LOAD_OPTION))
         {
            isLoad = true;
            count++;
         }
         else if (options[i].equals(UNLOAD_OPTION))
         {
            isUnload = true;
            maxAllowedToken = 8;
            count++;
         }
         else if (options[i].equals(DROP_OPTION))
         {
            isDrop = true;
            maxAllowedToken = 6;
            count++;
         }
         else if (options[i].equals(LIST_OPTION))
         {
            isListTemplates = true;
            count++;
         }
         else if (options[i].equals(CREATE_CONTEXT_OPTION))
         {
            isCreateDocumentContext = true;
            count++;
         }
         else if (options[i].equals(REMOVE_CONTEXT_OPTION))
         {
            isRemoveDocumentContext = true;
            count++;
         }
         else if (options[i].equals(RECURSIVE_OPTION))
         {
            isRecursive = true;
         }
         else if ((options[i].equals(CONTEXT)) ||
                  (options[i].equals(NAME)) ||
                  (options[i].equals(VERSION)) ||
                  (options[i].equals(FILE)))
         {
            // parameter options, accepted as they are
         }
         else
         {
            // Returns on the first unknown option, so later tokens are not examined.
            syntaxError("Invalid option \"" + options[i] + "\"");
            return;
         }
      }

      // For example "-load f.xml -list" gives count 2 and is rejected before anything runs.
      if (count > 1)
      {
         syntaxError("Only one option is allowed");
         return;
      }

      // For example "-drop -r ..." is rejected here, even though -drop itself is valid.
      if ((isRecursive) && !(isRemoveDocumentContext))
      {
         syntaxError(RECURSIVE_OPTION + 
            " can only be specified with the " + 
            REMOVE_CONTEXT_OPTION + " option");
         return;
      }

      if ((isLoad) || (isUnload) || (isDrop))
      {
         // Note: there is no case where we do not expect arguments.
         String [] tokenArray={};

         // Exactly one of the three flags is true at this point, because count is at most 1.
         String currentOpt = null;
         if (isLoad)
            currentOpt =  LOAD_OPTION;
         else if (isUnload)
            currentOpt = UNLOAD_OPTION;
         else if (isDrop)
            currentOpt = DROP_OPTION;
         
         // These are the tokens after the command option itself. For -load that is the file path,
         // while -unload and -drop take their values from -context, -name, -version and -file.
         tokenArray = commandLineOptions.getOptionParameters(currentOpt);

         //
         // Check for too many arguments if option is -load
         //
         if (currentOpt.equals(LOAD_OPTION))
         {
            // The argument-count check applies only to -load. For example "-load a.xml b.xml"
            // gives length 2, which exceeds 1 and is rejected.
            if (tokenArray.length > maxAllowedToken)
            {
               syntaxError("Too many arguments (" 
                  + tokenArray.length + ") for " 
                  + currentOpt);
               return;
            }
            if (0 == tokenArray.length)
            {
               syntaxError("File name is missing");
               return;
            }
         }
         
   
         // Called only after the syntax checks pass, so a rejected command never creates the
         // logger or the manager.
         initialise();

         if (isLoad)
         {
            // Uses the first parameter as the file path. A null result means the file was missing
            // or could not be parsed or unmarshalled; the cause has already been logged.
            AlarmTemplate alarmTemplate = 
               loadAlarmTemplateFromFile(tokenArray[0]);
            if (null != alarmTemplate)
            {
               // The lookup by name, context and version decides between update and create. A
               // store error treated as "not found" sends the load down the create path.
               if (alarmTemplateExists(alarmTemplate))
               {
                  updateAlarmTemplate(alarmTemplate);
               }
               else
               {
                  createAlarmTemplate(alarmTemplate);
               }
            }
         }
         else if (isDrop || isUnload)
         {
            // The null checks below treat a null result as the option being absent.
            String alarmContext = commandLineOptions.getTokenizedOptionParameters(CONTEXT);
            String alarmName = commandLineOptions.getTokenizedOptionParameters(NAME);
            String alarmVersion = commandLineOptions.getTokenizedOptionParameters(VERSION);
            
            if (isDrop)
            {
               
               // Echoes the parsed values, nulls included, before checking them, so the user can
               // see what was read.
               System.out.println("-context (" + alarmContext + ") " +
                  "-name (" + alarmName + ") " + 
                  "-version (" + alarmVersion + ")");
               if ((null != alarmContext) &&
                  (null != alarmName) &&
                  (null != alarmVersion)) 
               {
                  // deleteAlarmTemplate takes the name before the context in its own call to
                  // _dataManager, so the argument order differs between these layers.
                  deleteAlarmTemplate(alarmContext,alarmName,
                     alarmVersion);
               }
               else
               {
                  syntaxError("Required option (" 
                     + CONTEXT + ", " + NAME + ", or " + VERSION
                     + ") is missing");
               }
               
            }
            else if (isUnload)
            {
               String fileName = commandLineOptions.getTokenizedOptionParameters(FILE);
               System.out.println("-context (" + alarmContext + ") " +
               "-name (" + alarmName + ") " + 
               "-version (" + alarmVersion + ") " + 
               "-file (" + fileName + ")");
                  
               if ((null != alarmContext) &&
                  (null != alarmName) &&
                  (null != alarmVersion) &&
                  (null != fileName)) 
               {
                  // A null result means the context or template was not found, or an
                  // IOException-caused system error was logged. In those cases no file is written.
                  String alarmTemplateXML =
                     getAlarmTemplate(alarmContext,alarmName,alarmVersion);
               
                  if (null != alarmTemplateXML)
                  {
                     saveDocumentToFile(alarmTemplateXML, fileName);
                  }
               }
               else
               {
                  syntaxError("Required option (" 
                     + CONTEXT + ", " + NAME + ", " + VERSION 
                     + ", or " + FILE + ") is missing");
               }
            }
            
         }
      }
      else if ((isCreateDocumentContext) || (isRemoveDocumentContext))
      {
         // Note: there is no case where we do not expect arguments.
         String [] tokenArray={};

         String currentOpt = null;
         if (isCreateDocumentContext)
            currentOpt =  CREATE_CONTEXT_OPTION;
         else if (isRemoveDocumentContext)
            currentOpt = REMOVE_CONTEXT_OPTION;
         
         tokenArray = commandLineOptions.getOptionParameters(currentOpt);
         // The context path is the parameter right after the command option, as in "-removecontext
         // path -r". Without it the command stops before initialise.
         if (0 == tokenArray.length)
         {
            syntaxError("Document context path is missing");
            return;
         }
         
         String contextPath = commandLineOptions.getTokenizedOptionParameters(currentOpt);
   
         initialise();

         if (isCreateDocumentContext)
         {
            createDocumentContext(contextPath);
         }
         else if (isRemoveDocumentContext)
         {
            // Checks presence again through the parsed options; the first pass already limited -r
            // to this command.
            boolean isRecursiveDelete = commandLineOptions.isOptionPresent(RECURSIVE_OPTION);
            deleteDocumentContext(contextPath, isRecursiveDelete); 
         }
      }
      else if (isListTemplates)
      {
         // -list takes no parameters, and any that follow it are not checked.
         initialise();
         listTemplates();
      }
      else
      {
         // Reached when no command option was given, for example with empty arguments or only
         // "-context x".
         syntaxError("Cannot parse command");
         return;
      }

      return;
   }

   /**
    * Prints each token in parentheses on one line; {"a","b"} prints "(a) (b) ".
    */
   private void echo(String [] tokens)
   {
      for (int i=0; i < tokens.length; i++)
      {
         System.out.print("(" + tokens[i] + ") ");
      }
      System.out.println();
   }

   /**
    * Scans for an exact match up to the second-to-last token, so a match always has a following
    * value, which is returned. For example {"-name","x"} with "-name" gives "x". When the option
    * is absent or is the last token, it reports a syntax error and returns null.
    */
   private String getOption(String option, String [] options)
   {
      String result = null;

      for (int i=0; i < options.length -1; i++)
      {
         if (0 == options[i].compareTo(option))
         {
            result = options[i+1];
            break;
         }
      }
      if (null == result)
      {
         syntaxError("Could not find parameter \"" + option + "\"");
      }
      return result;
   }


   /**
    * Writes to standard output rather than the log, because it can run before initialise has
    * created the logger.
    */
   private void syntaxError(String message)
   {
      System.out.println("Syntax Error: " + message);
   }

   /**
    * Writes the whole string to the named file, truncating any existing content. Failures are
    * logged but not thrown, so the caller cannot tell whether the write succeeded, and the end
    * message is always logged.
    */
   private void saveDocumentToFile(String documentAsString, 
                                   String fileName)
   {
      _log.log(AlarmManagerLog.OPERATION_START, 
               new LogMessageParameters("saveDocumentToFile(" + fileName + ")"));

      File file = new File(fileName);
      BufferedWriter  writer = null;
      
      try
      {
         writer = new BufferedWriter(new FileWriter(file));
         writer.write(documentAsString);
      }
      catch (Exception e)
      {
         _log.log(AlarmManagerLog.FATAL_EXCEPTION, e);
      }
      finally
      {
         // writer is still null if opening the FileWriter failed, so there is nothing to close.
         if (null != writer)
         {
            try
            {
               writer.close();
            }
            catch (IOException e)
            {
               _log.log(AlarmManagerLog.RECOVERABLE_EXCEPTION, e);
            }
         }
      }
      
      _log.log(AlarmManagerLog.OPERATION_END, 
               new LogMessageParameters("saveDocumentToFile()"));
   }
   
   /**
    * Reads the file twice: once through a validating SAX parse, then again through a JAXB
    * unmarshal of a new stream, since the first stream has been used up. It returns null when the
    * file does not exist or when any step fails; each failure is logged instead of thrown.
    */
   private AlarmTemplate loadAlarmTemplateFromFile(String fileName)
   {
      _log.log(AlarmManagerLog.OPERATION_START, 
               new LogMessageParameters("loadAlarmTemplate(" + fileName + ")"));

      
      // JAXB context path; the generated classes for AlarmTemplate must be bound in this package
      // for newInstance to succeed.
      final String XML_PACKAGE_NAME = "com.renlalio.metrica.alarms.alarmxml";
      AlarmTemplate template = null;
      File file = new File(fileName);
      // A missing file is only logged, so template stays null and the caller skips create or
      // update.
      if (!file.exists())
      {
         _log.log(AlarmManagerLog.CMD_LINE_TOOL_XML_FILE_NOT_FOUND, 
                  new LogMessageParameters(fileName));
      }
      else
      {
         _loadedXmlFile = fileName;
         FileInputStream fis = null;
         BufferedReader  reader = null;

         try
         {
            fis  =   new FileInputStream(file);

            org.xml.sax.XMLReader   xmlParser;
            InputSource             inputSource;
            DefaultHandler         handler;
            
            xmlParser   =      new SAXParser();
            inputSource =       new InputSource(fis);
            // The default handler ignores all content, so this parse only checks the document and
            // builds nothing.
            handler     =       new DefaultHandler();
   
            // Validating parse first, then unmarshal from a fresh stream
            xmlParser.setContentHandler(handler);
            xmlParser.setFeature(VALIDATING_FEATURE, true);
            // A SAXParseException thrown here goes straight to the catch below, so unmarshalling
            // never starts.
            xmlParser.parse(inputSource);
            fis.close();
            
            try
            {
               JAXBContext context = JAXBContext.newInstance(XML_PACKAGE_NAME);
               Unmarshaller unmarshaller = context.createUnmarshaller();
               // A new stream is opened because the validating parse consumed the first one.
               fis  =   new FileInputStream(file);
               // The cast assumes the root element maps to AlarmTemplate. A ClassCastException
               // would fall to the generic Exception catch and be logged as fatal.
               template =  (AlarmTemplate)unmarshaller.unmarshal(fis);
               _log.log(AlarmManagerLog.CMD_LINE_TOOL_TEMPLATE_LOADED, 
                        new LogMessageParameters(file.getName()));

            }
            catch (JAXBException jaxbX)
            {
               _log.log(AlarmManagerLog.CMD_LINE_TOOL_XML_UNMARSHAL_FAILURE, jaxbX);
            }
            finally
            {
               fis.close();
            }
         }
         catch (SAXParseException spe)
         {
           _log.log(AlarmManagerLog.CMD_LINE_TOOL_XML_PARSE_FAILURE, spe);
         }
         catch (Exception e)
         {
            _log.log(AlarmManagerLog.FATAL_EXCEPTION, e);
         }
         finally
         {
            if (null != fis)
            {
               try
               {
                  fis.close();
               }
               catch (IOException e)
               {
                  _log.log(AlarmManagerLog.RECOVERABLE_EXCEPTION, e);
               }
            }
            if (null != reader)
            {
               try
               {
                  reader.close();
               }
               catch (IOException e)
               {
                  _log.log(AlarmManagerLog.RECOVERABLE_EXCEPTION, e);
               }
            }
         }
      }
      
      _log.log(AlarmManagerLog.OPERATION_END, 
               new LogMessageParameters("loadAlarmTemplate()"));
      return template;
   }
   
   /**
    * Makes sure the template's context exists, ignoring "already exists", and then stores the
    * wrapper's XML keyed by alarm name, context and version. Business failures are logged; system
    * exceptions not caused by an IOException are rethrown to run.
    */
   private void createAlarmTemplate(AlarmTemplate template) 
      throws MetricaBusinessException, RemoteException
   {
      _log.log(AlarmManagerLog.OPERATION_START, 
               new LogMessageParameters("createAlarmTemplate()"));
      
      AlarmTemplateWrapper  wrapper = null;

      try
      {
         wrapper = new AlarmTemplateWrapper(template);

         try
         {
            // Creating the context first lets a template be loaded into a context that does not
            // exist yet, in a single command.
            _dataManager.createDocumentContext(template.getGeneral().getAlarmContext());
            _log.log(AlarmManagerLog.CMD_LINE_TOOL_CONTEXT_CREATED, 
                  new LogMessageParameters(template.getGeneral().getAlarmContext()));
         }
         catch (DocumentContextAlreadyExistsException dceX)
         {
            // Don't care...
         }
         _dataManager.createAlarmTemplate(wrapper.getAlarmName(), 
                                          template.getGeneral().getAlarmContext(),
                                          template.getVersionID(), 
                                          wrapper.toXML());
         _log.log(AlarmManagerLog.CMD_LINE_TOOL_TEMPLATE_CREATED,
                     makeLogMessageParametersFromTemplate(wrapper));
      }
      catch (AlarmTemplateAlreadyExistsException atx)
      {
         _log.log(AlarmManagerLog.CMD_LINE_TOOL_TEMPLATE_ALREADY_EXISTS,
                  makeLogMessageParametersFromTemplate(wrapper));
      }
      catch (DocumentContextNotFoundException dcnfx)
      {
         _log.log(AlarmManagerLog.CMD_LINE_TOOL_CONTEXT_NOT_FOUND,
                  new LogMessageParameters(template.getGeneral().getAlarmContext()));
      }
      catch (AlarmTemplateVersionException atvx)
      {
         _log.log(AlarmManagerLog.CMD_LINE_VERSION_FORMAT_ERROR,
                  makeLogMessageParametersFromTemplate(wrapper));
      }
      catch (MetricaSystemException ex)
      {
         // IOException-caused system exceptions are logged as marshal failures and the method
         // returns normally. Any other cause is rethrown and ends up in run.
         if (ex.getException() instanceof IOException)
         {
            _log.log(AlarmManagerLog.CMD_LINE_TOOL_XML_MARSHAL_FAILURE,
                  ex.getException()); 
         }
         else
         {
            throw ex;
         }
      }
      
      _log.log(AlarmManagerLog.OPERATION_END, 
               new LogMessageParameters("createAlarmTemplate()"));
   }

   /**
    * Removes one stored version. Not-found cases for the context or the template are logged rather
    * than thrown, and the same IOException rule applies.
    */
   private void deleteAlarmTemplate(String documentContext,
                                   String alarmName,
                                   String alarmVersionID) 
                                   throws MetricaBusinessException, RemoteException
   {
      _log.log(AlarmManagerLog.OPERATION_START, 
               new LogMessageParameters("deleteAlarmTemplate()"));
      
      try
      {
         _dataManager.deleteAlarmTemplate(alarmName, 
                                          documentContext,
                                          alarmVersionID);
         _log.log(AlarmManagerLog.CMD_LINE_TOOL_TEMPLATE_DELETED,
               makeLogMessageParametersFromTemplate(documentContext, alarmName, 
                                                    alarmVersionID));
      }
      catch (DocumentContextNotFoundException dcnfx)
      {
         _log.log(AlarmManagerLog.CMD_LINE_TOOL_CONTEXT_NOT_FOUND,
               new LogMessageParameters(documentContext));
      }
      catch (AlarmTemplateNotFoundException atnfx)
      {
         _log.log(AlarmManagerLog.CMD_LINE_TOOL_TEMPLATE_NOT_FOUND,
               makeLogMessageParametersFromTemplate(documentContext, alarmName, 
                                                    alarmVersionID));
      }
      catch (MetricaSystemException ex)
      {
         if (ex.getException() instanceof IOException)
         {
            _log.log(AlarmManagerLog.CMD_LINE_TOOL_XML_MARSHAL_FAILURE,
                  ex.getException()); 
         }
         else
         {
            throw ex;
         }
      }
      
      _log.log(AlarmManagerLog.OPERATION_END, 
               new LogMessageParameters("deleteAlarmTemplate()"));
   }

   /**
    * Returns the stored template XML, or null when the context or template is missing or an
    * IOException-caused system error occurred; each of these is logged.
    */
   private String 
   getAlarmTemplate(String documentContext,
                   String alarmName,
                   String alarmVersionID) 
                   throws MetricaBusinessException, RemoteException
   {
      _log.log(AlarmManagerLog.OPERATION_START, 
               new LogMessageParameters("getAlarmTemplate()"));
      String alarmTemplate = null;
      try
      {
         alarmTemplate = _dataManager.getAlarmTemplate(alarmName, 
                                                       documentContext,
                                                       alarmVersionID);
         
      }
      catch (DocumentContextNotFoundException dcnfx)
      {
         _log.log(AlarmManagerLog.CMD_LINE_TOOL_CONTEXT_NOT_FOUND,
               new LogMessageParameters(documentContext));
      }
      catch (AlarmTemplateNotFoundException atnfx)
      {
         _log.log(AlarmManagerLog.CMD_LINE_TOOL_TEMPLATE_NOT_FOUND,
               makeLogMessageParametersFromTemplate(documentContext, alarmName, 
                                                    alarmVersionID));
      }
      catch (MetricaSystemException ex)
      {
         if (ex.getException() instanceof IOException)
         {
            _log.log(AlarmManagerLog.CMD_LINE_TOOL_XML_MARSHAL_FAILURE,
                  ex.getException()); 
         }
         else
         {
            throw ex;
         }
      }
      
      _log.log(AlarmManagerLog.OPERATION_END, 
               new LogMessageParameters("getAlarmTemplate()"));
      return alarmTemplate;
   }

   /**
    * Replaces the stored XML for the same name, context and version. Unlike create, it does not
    * create the context first, because this path is taken only after alarmTemplateExists found the
    * template.
    */
   private void updateAlarmTemplate(AlarmTemplate template) 
      throws MetricaBusinessException, RemoteException
   {
      _log.log(AlarmManagerLog.OPERATION_START, 
               new LogMessageParameters("updateAlarmTemplate()"));
      
      AlarmTemplateWrapper  wrapper = null;

      try
      {
         wrapper = new AlarmTemplateWrapper(template);

         _dataManager.updateAlarmTemplate(wrapper.getAlarmName(), 
                                          template.getGeneral().getAlarmContext(),
                                          template.getVersionID(), 
                                          wrapper.toXML());
         
         _log.log(AlarmManagerLog.CMD_LINE_TOOL_TEMPLATE_UPDATED,
               makeLogMessageParametersFromTemplate(wrapper));
      }
      catch (DocumentContextNotFoundException dcnfx)
      {
         _log.log(AlarmManagerLog.CMD_LINE_TOOL_CONTEXT_NOT_FOUND,
                  new LogMessageParameters(template.getGeneral().getAlarmContext()));
      }
      catch (AlarmTemplateNotFoundException atnfx)
      {
         _log.log(AlarmManagerLog.CMD_LINE_TOOL_TEMPLATE_NOT_FOUND,
               makeLogMessageParametersFromTemplate(wrapper));
      }
      catch (AlarmTemplateAlreadyExistsException ataex)
      {
         _log.log(AlarmManagerLog.CMD_LINE_TOOL_TEMPLATE_ALREADY_EXISTS,
                  makeLogMessageParametersFromTemplate(wrapper));
      }
      catch (AlarmTemplateVersionException atvx)
      {
         _log.log(AlarmManagerLog.CMD_LINE_VERSION_FORMAT_ERROR,
                  makeLogMessageParametersFromTemplate(wrapper));
      }
      catch (MetricaSystemException ex)
      {
         if (ex.getException() instanceof IOException)
         {
            _log.log(AlarmManagerLog.CMD_LINE_TOOL_XML_MARSHAL_FAILURE,
                  ex.getException()); 
         }
         else
         {
            throw ex;
         }
      }
      
      _log.log(AlarmManagerLog.OPERATION_END, 
               new LogMessageParameters("updateAlarmTemplate()"));
   }

   
   /**
    * Prints each summary as "[context.alarmID]", followed by one indented line per version and a
    * blank line. For example, context "c" and alarm "A" with versions 1 and 2 print "[c.A]", "
    * Version 1", "  Version 2", then a blank line.
    */
   private void listTemplates() throws RemoteException
   {
      _log.log(AlarmManagerLog.OPERATION_START, 
      new LogMessageParameters("listTemplates()"));
      
      try
      {
         // The summary is printed directly to standard output.
         PrintStream out = System.out;
         
         List alarmTemplateVersionSummary = 
            _dataManager.getAllTemplates();
   
         // An empty store prints nothing and only logs the no-templates message.
         if (alarmTemplateVersionSummary.size() > 0)
         {
            out.println("");
            out.println("Alarm Template Summary");
            out.println("");
            
            Iterator iterator = alarmTemplateVersionSummary.iterator();
            AlarmDocumentVersion [] alarmDocumentVersions = null;
            while (iterator.hasNext())
            {
               // The cast assumes that getAllTemplates returns only AlarmDocumentSummary elements.
               AlarmDocumentSummary alarmDocumentSummary = 
                  (AlarmDocumentSummary)iterator.next();
               out.println("[" + 
                  alarmDocumentSummary.contextName +
                  "." + alarmDocumentSummary.alarmID + "]");
               
   
               alarmDocumentVersions  = 
                  alarmDocumentSummary.documentVersions;
               
               for (int i=0; i < alarmDocumentVersions.length; i++)
               {
                  out.println("  Version " + alarmDocumentVersions[i].versionID);
               }
               out.println();
            }
         }
         else
         {
            _log.log(AlarmManagerLog.CMD_LINE_TOOL_NO_TEMPLATES_LOADED);
         }
      }
      catch (DocumentContextNotFoundException dcnfx)
      {
         _log.log(AlarmManagerLog.FATAL_EXCEPTION,dcnfx);
      }
      
      _log.log(AlarmManagerLog.OPERATION_END, 
      new LogMessageParameters("listTemplates()"));
      
   }

   /**
    * A context that already exists is logged as such and is not treated as an error.
    */
   private void createDocumentContext(String contextPath) throws RemoteException
   {
      _log.log(AlarmManagerLog.OPERATION_START, 
            new LogMessageParameters("createDocumentContext(" + contextPath + ")"));
      
      try
      {
         _dataManager.createDocumentContext(contextPath);
         _log.log(AlarmManagerLog.CMD_LINE_TOOL_CONTEXT_CREATED,
               new LogMessageParameters(contextPath));
      }
      catch (DocumentContextAlreadyExistsException dceX)
      {
         _log.log(AlarmManagerLog.CMD_LINE_TOOL_CONTEXT_ALREADY_EXISTS,
               new LogMessageParameters(contextPath));
      }
      
      _log.log(AlarmManagerLog.OPERATION_END, 
               new LogMessageParameters(
                     "createDocumentContext(" + contextPath + ")"));
   }

   /**
    * With isRecursive the whole context tree is deleted; otherwise only the single context is,
    * which can fail with the has-children or in-use exceptions, both of which are logged.
    */
   private void deleteDocumentContext(String contextPath, boolean isRecursive) throws RemoteException
   {
      _log.log(AlarmManagerLog.OPERATION_START, 
            new LogMessageParameters("deleteDocumentContext(" + contextPath + ")"));
      
      try
      {
      if (isRecursive)
      {
         _dataManager.deleteDocumentContextTree(contextPath);
         _log.log(AlarmManagerLog.CMD_LINE_TOOL_CONTEXT_TREE_DELETED,
               new LogMessageParameters(contextPath));
      }
      else
      {
         _dataManager.deleteDocumentContext(contextPath);
         _log.log(AlarmManagerLog.CMD_LINE_TOOL_CONTEXT_DELETED,
               new LogMessageParameters(contextPath));
      }
      }
      catch (DocumentContextNotFoundException dceNFX)
      {
         _log.log(AlarmManagerLog.CMD_LINE_TOOL_CONTEXT_NOT_FOUND,
               new LogMessageParameters(contextPath));
      }
      catch (DocumentContextHasChildrenException dceHCX)
      {
         _log.log(AlarmManagerLog.CMD_LINE_TOOL_CONTEXT_HAS_CHILDREN,
               new LogMessageParameters(contextPath));
      }
      catch (DocumentContextInUseException dceIUX)
      {
         _log.log(AlarmManagerLog.CMD_LINE_TOOL_CONTEXT_IN_USE,
               new LogMessageParameters(contextPath));
      }
      
      _log.log(AlarmManagerLog.OPERATION_END, 
               new LogMessageParameters(
                     "deleteDocumentContext(" + contextPath + ")"));
   }

   
   /**
    * Existence is decided by whether the description lookup throws. A missing context or template
    * gives false, and other business exceptions propagate to the caller.
    */
   private boolean alarmTemplateExists(AlarmTemplate template)
         throws MetricaBusinessException, RemoteException
   {
      boolean exists = false;
      
      AlarmTemplateWrapper wrapper = null;
      try
      {
         wrapper = new AlarmTemplateWrapper(template);
      
         try
         {
            _dataManager.getAlarmTemplateDescription(wrapper.getAlarmName(), 
                  template.getGeneral().getAlarmContext(), template.getVersionID());
            exists = true;
         }
         catch (DocumentContextNotFoundException dcnfx)
         {
            // False alarm, just continue
         }
         catch (AlarmTemplateNotFoundException atnfx)
         {
            // False alarm, just continue
         }
      }
      catch (MetricaSystemException ex)
      {
         // An IOException-caused system error is logged and leaves exists false, so the load goes
         // on to create.
         if (ex.getException() instanceof IOException)
         {
            _log.log(AlarmManagerLog.CMD_LINE_TOOL_XML_MARSHAL_FAILURE,
                  ex.getException()); 
         }
         else
         {
            throw ex;
         }
      }
      return exists;
   }
   
   /**
    * Produces two log parameters, "context.name" and the version ID; for example context "c", name
    * "A" and version "2" give "c.A" and "2".
    */
   private LogMessageParameters makeLogMessageParametersFromTemplate(AlarmTemplateWrapper wrapper)
   {
      LogMessageParameters params = new LogMessageParameters();
      
      params.add(wrapper.getAlarmTemplate().getGeneral().getAlarmContext() + "." + 
                 wrapper.getAlarmName());
      params.add(wrapper.getAlarmTemplate().getVersionID());
      
      return params;
   }

   /**
    * Callers pass the version ID as the third argument, so the result has the same shape as the
    * wrapper overload.
    */
   private LogMessageParameters makeLogMessageParametersFromTemplate(String context,
                                                                     String alarmName,
                                                                     String alarmID)
   {
      LogMessageParameters params = new LogMessageParameters();
      
      params.add(context + "." + alarmName);
      params.add(alarmID);
      
      return params;
   }
      
   /**
    * Creates the logger, then the manager, then logs the start message. It must run before any
    * operation method, because they all use _log and _dataManager directly.
    */
   private void initialise()
   {
      _log = LogManager.getLogger("com.renlalio.metrica.alarms.alarmmanager");

      _dataManager = 
         new AlarmTemplateManager();
                           
      _log.log(AlarmManagerLog.CMD_LINE_TOOL_STARTED);
   }

   /**
    * run handles every exception itself, so main returns normally even when the command fails.
    */
   public static void main(String[] args)
   {
      AlarmTemplateCmdLineApp cmdLineApp = new AlarmTemplateCmdLineApp(args);
      cmdLineApp.run();
   }

}
