package com.renlalio.metrica.reportdesigner.gui.menu;

import com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO;
import com.renlalio.metrica.reportdesigner.access.ReportDefinitionDetails;
import com.renlalio.metrica.reportdesigner.gui.Constants;
import com.renlalio.metrica.reportdesigner.gui.LayerTree;
import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinitionManager;
import com.renlalio.metrica.reportdesigner.gui.access.AccessProxyFactory;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDMetaParameter;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDOptionList;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDParameter;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDParameterGroup;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportParameterControl;
import com.renlalio.metrica.reportdesigner.gui.util.ExceptionDialog;
import com.renlalio.metrica.reportdesigner.gui.util.ExportConfigFileFilter;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.DateControl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.DateControlType;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.DefaultValue;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Multiple;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ParameterControl;

import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Comment;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * ExportCLConfigFileAction extends MenuAction and is used
 * to manage the exporting of Definition configuration files.
 * 
 * The filename of the generated file is based on the chosen file name
 * (without a trailing .xml or -config-file.xml) with the configured
 * config-file suffix appended.
 * This action is generically implemented to support all Report Definitions.
 *
 */
public class ExportCLConfigFileAction extends MenuAction {

    /**
     * The singleton instance of this action.
     */
    private static MenuAction instance = null;

    /**
     * The file chooser instance that allows the user to browse a file system.
     */
    private JFileChooser jFileChooser;

    /**
     * The extension of the file to be generated.
     */
    private static final String CONFIG_FILE_EXTENSION = "-config-file.xml";

    /**
     * The constant that used to generate XML commments into the file.
     */
    private static final String XML_COMMENT_CONSTANT = " available options for";

    /**
     * The constant to be used by the report-engine to recognise start date offset.
     * The value of the constant translate to one day prior to the original startdate
     * specified by the valid period.
     */
    private static final String START_DATE_OFFSET_DEFAULT_VALUE = "-P1D";

    /**
     * The constant to be used by the report-engine to recognise end date offset.
     * The value of the constant translate to the date specified by the original 
     * enddate specified by the valid period.
     */
    private static final String END_DATE_OFFSET_DEFAULT_VALUE = "-P0D";
    
    /**
     * The parameter status of read-write
     */
    private static final String STATUS = "read-write";

    /**
     * The root node of the file to be generated.
     */
    private static final String ROOT_NODE = "report_configuration";
    
    /**
     * The parameter node of the file to be generated.
     */
    private static final String PARAMETER_NODE = "parameter";
    
    /**
     * The parameter name attribute.
     */
    private static final String PARAMETER_NAME_ATTRUBUTE = "name";
    
    /**
     * The parameter value attribute.
     */
    private static final String PARAMETER_VALUE_ATTRUBUTE = "value";
    
    /**
     * The parameter type attribute.
     */
    private static final String PARAMETER_TYPE_ATTRUBUTE = "type";
    
    /**
     * The parameter username name.
     */
    private static final String PARAMETER_USERNAME_ATTRUBUTE = "username";
    
    /**
     * The parameter reportID name.
     */
    private static final String PARAMETER_REPORTID_ATTRUBUTE = "reportID";
   
    /**
     * The alias manager that performs the translation.
     */
    private AliasManagerDTO aliasManagerDTO = null;

    /**
     * Has the file chooser has been initialised yet?
     */
    private volatile boolean m_jfilechooserInitialised = false;

    /**
     * Creates the action; the file chooser is set up in the background.
     */
    public ExportCLConfigFileAction() {
        // Initialise the file chooser in a separate thread.
        new Thread(new Runnable() {
            // The chooser is built on a background thread; actionPerformed refuses to use it until
            // the flag at the end of run() is set.
            public void run() {
                /*
                 *  Create and initialise the FileChooser
                 */
                jFileChooser = new JFileChooser();
                jFileChooser.setCurrentDirectory(new File(System.getProperty("user.dir")));
                //Set the file filter to capture the config file extension.
                jFileChooser.setFileFilter(new ExportConfigFileFilter());
                // Mark the selection mode of the chooser.
                jFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                jFileChooser.setApproveButtonText(TranslatorHelper.getMessage("reportdesigner_export_button"));
                jFileChooser.setDialogTitle(TranslatorHelper.getMessage("reportdesigner_export_button"));
                // Set only after every chooser setting above is applied, so a true value means the
                // chooser is fully configured.
                m_jfilechooserInitialised = true;
            }
        }).start();

        // The alias manager is fetched once here; it translates data period values in both the
        // parameter values and the option comments.
        if (aliasManagerDTO == null) {
            aliasManagerDTO = AccessProxyFactory.getInstance().getAliasManagerDTO();
        }

        setName(TranslatorHelper.getMessage("reportdesigner_definition_exportconfigfile"));
        setToolTipText(TranslatorHelper.getMessage("reportdesigner_definition_exportconfigfile"));
        // The action starts disabled.
        setEnabled(false);
    }

    /**
     * Return the singleton.
     * 
     * @return The singleton.
     */
    public static MenuAction getInstance() {
        // Created on first call and reused afterwards, so the chooser thread starts once per
        // application.
        if (instance == null) {
            instance = new ExportCLConfigFileAction();
        }
        return instance;
    }

    /**
     * Export the fields of the selected ReportDefinition to an external file or files, overwrite existing files if replies YES to the dialog box query.
     * 
     * @param e The event that fired this method.
     */
    public void actionPerformed(ActionEvent e) {
        boolean confirm = false;
        File selectedFile = null;
        MainFrame mainFrame = MainFrame.getInstance();
        DefaultMutableTreeNode node = null;
        ReportDefinitionDetails reportDefinitionDetails = null;
        ReportDefinition reportDefinition;
        String xml = null;
        FileOutputStream fileOutputStream = null;
         //Retrieve the exit security manager and temporarily disable this, otherwise dialogs will always exit application.
        SecurityManager sm = System.getSecurityManager();
        // Cleared so the chooser dialog does not end the application; it is restored on both
        // branches right after the chooser closes.
        System.setSecurityManager(null);
        
        try {
            // Reached only while the background thread is still building the chooser; the message
            // is shown to the user as is.
            if (!m_jfilechooserInitialised) {
                System.setSecurityManager(sm);
                throw new IllegalStateException("Export not fully initialised yet. Please try again in a few seconds...");
            }

            // Prepare the dialog box and show it if the dialog isn't canceled
            if (JFileChooser.APPROVE_OPTION != jFileChooser.showOpenDialog(mainFrame)) {
                System.setSecurityManager(sm);
                return;
            } else {
                System.setSecurityManager(sm);
            }

            // Let the user choose a location in the file system (Save As).
            do {
                // The first pass has confirm false, so it reads the selection and asks about
                // overwriting. If that returns true, the loop condition short-circuits without
                // reopening the chooser and this block writes the file. If it returns false, the
                // chooser is shown again.
                if (confirm) {
                    // Update the filename to have the correct suffix (which isn't
                    // shown in the list of files.
                    // e.g. From foo.xml to foo-config-file.xml
                    String newFileName = configFileName(selectedFile);

                    // The exported definition is whatever is selected in the layer tree when the
                    // file is written, not when the menu was opened.
                    node = (DefaultMutableTreeNode) mainFrame.getLayerTree().getLastSelectedPathComponent();
                    if (null == node) {
                        return;
                    }
                    final Transferable transferable = ((Transferable) node.getUserObject());
                    if (transferable.isDataFlavorSupported(LayerTree.TreeDataFlavour.REPORT)) {
                        reportDefinitionDetails = (ReportDefinitionDetails) transferable;
                    }
                    reportDefinition = ReportDefinitionManager.getReportDefinition(reportDefinitionDetails.getId());
                    if (null == reportDefinition) {
                        return;
                    }

                    RDReportParameterControl rDParameterControl = reportDefinition.getReportParameter();
                    ArrayList parameters = getParameters(rDParameterControl);
                    xml = generateCLConfigFileXML(parameters, node, rDParameterControl);
                    if (null != xml) {
                        // The target file is created or truncated only once there is XML to write;
                        // the finally block closes the stream.
                        fileOutputStream = new FileOutputStream(newFileName);
                        // String.getBytes() encodes with the platform default charset.
                        final byte[] bytes = xml.getBytes();
                        fileOutputStream.write(bytes);
                    }

                    // One successful write ends the method and the loop.
                    return;
                }
                // The chooser's selection is read only on passes where confirm is false.
                selectedFile = jFileChooser.getSelectedFile();
                // Confirm overwriting if necessary
                confirm = confirmWrite(selectedFile);
            } while (confirm || (JFileChooser.CANCEL_OPTION != jFileChooser.showOpenDialog(mainFrame)));
        } catch (IllegalStateException ex) {
            // IllegalStateException carries a message meant for the user, so it is shown directly
            // instead of the generic export error.
            ExceptionDialog.showDialog(MainFrame.getInstance(), ex, ex.getMessage());
        } catch (Exception ex) {
            ExceptionDialog.showDialog(MainFrame.getInstance(), ex, TranslatorHelper.getMessage("reportdesigner_exportimport_configfileexporterror"));

        } finally {
            // Errors while closing are ignored, so they never replace the dialog already shown.
            try {
                if (null != fileOutputStream) {
                    fileOutputStream.close();
                }
            } catch (Exception exception) {
                // Dont do anything
            }
        }
    }

    /**
     * Get the list reportParameters.
     * 
     * @param parameterControl The report parameter control
     * @return The ArrayList containing the list of parameters.
     */
    private ArrayList getParameters(RDReportParameterControl parameterControl) {
        // Only parameters that are not Multiple and whose status is read-write, ignoring case, are
        // kept; a null control still qualifies. Start and end date controls have their default
        // replaced by the offsets, and other date controls keep theirs.
        final ArrayList parameters = new ArrayList();
        final List parameterGroups = parameterControl.getParameterGroups();
        DateControl dateControl = null;
        DateControlType dateControlType;
        for (int i = 0; i < parameterGroups.size(); i++) {
            RDParameterGroup parameterGroup = (RDParameterGroup) parameterGroups.get(i);
            final List rDParameters = parameterGroup.getParameters();
            for (int j = 0; j < rDParameters.size(); j++) {
                RDParameter parameter = (RDParameter) rDParameters.get(j);
                final ParameterControl control = parameter.getControl();
                // Do not export parameters which have a status other than read-write as these
                // do not get sent by the client to the configuration file.
                //Do not export multiple parameters
                if ((null == control || !(control instanceof Multiple)) && STATUS.equalsIgnoreCase(parameter.getStatus().getValue())) {
                    if ((control instanceof DateControl)) {
                        dateControl = (DateControl) parameter.getControl();
                        dateControlType = dateControl.getType();
                        //If the parameter is Start Date then use the start date offset as default
                        //If the parameter is End Date then use the end date offset as default
                        if (dateControlType == DateControlType.STARTDATE) {
                            // This overwrites the parameter's own default value before the
                            // parameter is added to the list.
                            parameter.setDefaultValue(START_DATE_OFFSET_DEFAULT_VALUE);
                        } else if (dateControlType == DateControlType.ENDDATE) {
                            parameter.setDefaultValue(END_DATE_OFFSET_DEFAULT_VALUE);
                        }
                    }
                    parameters.add(parameter);
                }
            }
        }
        return parameters;

    }

    /**
     * Generates the commandline configuration file data.
     * 
     * @param parameters ArrayList containing list of parameters.
     * @param node DefaultMutableTreeNode The tree node object.
     * @param rDParameterControl RDParameterControl the parameter controller
     * @return The Commandline Configuration file as a String.
     */
    private String generateCLConfigFileXML(final ArrayList parameters, final DefaultMutableTreeNode node,
            final RDReportParameterControl rDParameterControl) {
        // On any failure the error dialog is shown here and null is returned.
        String xml = null;
        try {
            DocumentBuilderFactory dBuilderFactory = DocumentBuilderFactory.newInstance();
            DocumentBuilder builder = dBuilderFactory.newDocumentBuilder();
            Document doc = builder.newDocument();
            // The username and reportID elements are added first, so they always come before the
            // definition's parameters under the root.
            Element root = generateMandatoryXML(node, doc, rDParameterControl);
            generateDefinitionSpecificXML(parameters, doc, rDParameterControl, root);
            final String delcaration = UtilFactory.getXml(doc);
            StringBuffer revisedDeclaration = new StringBuffer(delcaration);
            xml = revisedDeclaration.toString();
        } catch (Exception e) {
            //Display the error dialog to the user.
            ExceptionDialog.showDialog(MainFrame.getInstance(), e, TranslatorHelper.getMessage("reportdesigner_exportimport_configfileexporterror"));
        }
        return xml;
    }

    /**
     * Adds the definition specific XML to the document.
     * This methods adds all the XML elements and XML comments to the document.
     * 
     * @param parameters ArrayList containing list of parameters.
     * @param doc Document the xml document being generated.
     * @param rDParameterControl RDParameterControl the parameter controller.
     * @param root Element the root element of the xml document.
     * @throws DOMException exception during dom manipulation.
     */
    private void generateDefinitionSpecificXML(ArrayList parameters, Document doc, RDReportParameterControl rDParameterControl, Element root)
            throws DOMException {
        // Each parameter contributes an optional help comment followed by its parameter element,
        // in list order.
        int parameterCount = parameters.size();
        for (int paramIndex = 0; paramIndex < parameterCount; paramIndex++) {
            RDParameter parameter = (RDParameter) parameters.get(paramIndex);
            String comment = generateXMLComments(doc, parameter, rDParameterControl);
            if (null != comment) {
                Comment xmlComment = doc.createComment(comment);
                root.appendChild(xmlComment);
            }

            Element paramNode = doc.createElement("parameter");
            root.appendChild(paramNode);
            Attr nameAttrib = doc.createAttribute(PARAMETER_NAME_ATTRUBUTE);
            paramNode.setAttribute(PARAMETER_NAME_ATTRUBUTE, parameter.getId());

            Attr valueAttrib = doc.createAttribute(PARAMETER_VALUE_ATTRUBUTE);
            // Only the data period parameter gets type="dataInterval", and only its single default
            // value is passed through the alias manager.
            final RDParameter dataPeriodParameter = rDParameterControl.getDataPeriodParameter();
            boolean dataPeriod = false;
            if (null != dataPeriodParameter) {
                dataPeriod = dataPeriodParameter.equals(parameter);
            }

            /*
             * If the option is Data Period then add the attribute value type,
             * Data Period options are the only ones currently that require this
             * feature.
             */
            if (dataPeriod) {
                paramNode.setAttribute(PARAMETER_TYPE_ATTRUBUTE, "dataInterval");
            }
            RDMetaParameter metaParameter = rDParameterControl.getMetaParameterByParameterId(parameter.getId());

            if (metaParameter != null) {
                // For NC data the value is the ids of all default values joined by commas. For
                // example, ids A and B give "A,B". Values with a null id are skipped.
                if ((rDParameterControl.getMetaAttribute(metaParameter) != null && rDParameterControl.getMetaAttribute(metaParameter).isNCData())) {
                    final StringBuffer selected = new StringBuffer();
                    final List defValues = parameter.getDefaultValues();
                    for (final Iterator iterator = defValues.iterator(); iterator.hasNext();) {
                        final DefaultValue option = (DefaultValue) iterator.next();
                        if (null != option.getId()) {
                            if (selected.length() > 0) {
                                selected.append(",");
                            }
                            selected.append(option.getId());
                        }
                    }
                    paramNode.setAttribute(PARAMETER_VALUE_ATTRUBUTE, selected.toString());
                } else {
                    // Any other meta parameter uses its single default value.
                    String value = parameter.getDefaultValue();
                    /*
                     * Use the AliasManager to get the date value to be inserted into
                     * the xml file.
                     */
                    if (dataPeriod) {
                        value = aliasManagerDTO.getAlias(value);
                    }
                    paramNode.setAttribute(PARAMETER_VALUE_ATTRUBUTE, value);
                }
            } else {
                // Without a meta parameter the default value is written unchanged, including the
                // date offsets set in getParameters.
                String value = parameter.getDefaultValue();
                paramNode.setAttribute(PARAMETER_VALUE_ATTRUBUTE, value);
            }
        }
    }

    /**
     * Add the mandatory XML elements into the XML document.
     * 
     * @param node DefaultMutableTreeNode the definition that this configuration 
     * file being generated relates to.
     * @param doc Document the xml document being generated.
     * @param rDParameterControl RDParameterControl the parameter controller.
     * @return Element the root element of the xml document.
     * @throws DOMException exception during dom manipulation.
    */
    private Element generateMandatoryXML(final DefaultMutableTreeNode node, Document doc, RDReportParameterControl rDParameterControl)
            throws DOMException {
        // The root always holds two fixed parameters: username with the current user id, and
        // reportID with the parameter control's id.
        Element root = doc.createElement(ROOT_NODE);
        doc.appendChild(root);
        Element paramNode = doc.createElement(PARAMETER_NODE);
        root.appendChild(paramNode);
        Attr nameAttrib = doc.createAttribute(PARAMETER_NAME_ATTRUBUTE);
        paramNode.setAttribute(PARAMETER_NAME_ATTRUBUTE, PARAMETER_USERNAME_ATTRUBUTE);
        Attr valueAttrib = doc.createAttribute(PARAMETER_VALUE_ATTRUBUTE);
        String userId = AccessProxyFactory.getInstance().getUserId();
        paramNode.setAttribute(PARAMETER_VALUE_ATTRUBUTE, userId);
        Element reportID = doc.createElement(PARAMETER_NODE);
        root.appendChild(reportID);
        Attr reportIDAttrib = doc.createAttribute(PARAMETER_NAME_ATTRUBUTE);
        reportID.setAttribute(PARAMETER_NAME_ATTRUBUTE, PARAMETER_REPORTID_ATTRUBUTE);
        final String id = rDParameterControl.getId();
        valueAttrib = doc.createAttribute(PARAMETER_VALUE_ATTRUBUTE);
        reportID.setAttribute(PARAMETER_VALUE_ATTRUBUTE, id);
        return root;
    }

    /**
     * Generate the comments to be placed in the xml document.These comments 
     * used for user help purposes.
     * 
     * @param doc Document the xml document being generated.
     * @param parameter RDParameter the parameter to be placed as a comment in 
     * the xml document.
     * @param rDParameterControl RDParameterControl the parameter controller.
     * @return String the Comment specific to the parameter.
     */
    private String generateXMLComments(Document doc, RDParameter parameter, RDReportParameterControl rDParameterControl) {
        // Returns null when the parameter is null or has no option list, and then no comment is
        // written. Otherwise, a parameter P with options a and b gives " available options for P
        // are:  a,  b ".
        boolean dataPeriod = false;
        String comment = null;
        if (parameter == null) {
            return comment;
        }
        final RDParameter dataPeriodParameter = rDParameterControl.getDataPeriodParameter();

        if (null != dataPeriodParameter) {
            dataPeriod = dataPeriodParameter.equals(parameter);
        }
        final RDOptionList tempOptionList = rDParameterControl.getOptionList(parameter.getOptions());
        if (null != tempOptionList) {
            comment = new StringBuffer().append(XML_COMMENT_CONSTANT).append(" ").append(parameter.getId()).append(" ").append("are: ").toString();
            final Collection tempOptionIds = tempOptionList.getOptionIds();

            String value;
            for (final Iterator iter = tempOptionIds.iterator(); iter.hasNext();) {
                value = (String) iter.next();
                /*
                 * Replace an empty option value with Constants.NONE.
                 */
                if ("".equals(value)) {
                    // Empty option ids are shown as Constants.NONE. For the data period, that
                    // replacement is what gets passed to the alias manager.
                    value = Constants.NONE;
                }
                if (dataPeriod) {
                    value = aliasManagerDTO.getAlias(value);
                }

                comment = new StringBuffer().append(comment).append(" ").append(value).toString();
                if (iter.hasNext()) {
                    comment = new StringBuffer().append(comment).append(", ").toString();
                } else {
                    comment = new StringBuffer().append(comment).append(" ").toString();
                }
            }
        }
        return comment;
    }

    /**
     * The name the config file is written under: the chosen path with a trailing config suffix or
     * ".xml" removed, plus the translated suffix (not CONFIG_FILE_EXTENSION). The config suffix is
     * checked before ".xml" because "foo-config-file.xml" also contains ".xml"; cutting at ".xml"
     * would leave "foo-config-file". For example, "/tmp/foo-config-file.xml", "/tmp/foo.xml" and
     * "/tmp/foo" all give "/tmp/foo" plus that suffix.
     */
    private String configFileName(File file) throws IOException {
        final String filename = file.getCanonicalPath();
        String baseFilename = filename;
        int dash = filename.lastIndexOf(CONFIG_FILE_EXTENSION);
        int period = filename.lastIndexOf(".xml");
        if (-1 != dash) {
            baseFilename = filename.substring(0, dash);
        } else if (-1 != period) {
            baseFilename = filename.substring(0, period);
        }
        return baseFilename + TranslatorHelper.getMessage("reportdesigner_exportimport_configfile");
    }

    /**
     * Confirm that it is acceptable to write a file with the specified name in
     * the specified location.
     * <p>
     * If neither the specified file nor its config-file variant exists, just
     * return true. Otherwise show a dialog stating that writing the file
     * overwrites the existing one. Only answering YES makes the method
     * return true.
     * </p>
     * 
     * @param file The file we wish to check
     * @return true if the file can be overwritten
     * @throws IOException Thrown if an I/O eception occurs.
     */
    private boolean confirmWrite(File file) throws IOException {
        // The second check is the name actually written. For example, "/tmp/foo.xml" is checked
        // as "/tmp/foo" plus the config-file suffix.
        boolean ok = true;

        // Check if the file or its config-file variant exists
        if (file.exists() || new File(configFileName(file)).exists()) {
            int confirmDialog = JOptionPane.showConfirmDialog(jFileChooser, TranslatorHelper.getMessage("reportdesigner_exportimport_overwrite_msg"),
                    TranslatorHelper.getMessage("reportdesigner_exportimport_overwrite_title"), JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
            // Only an explicit YES overwrites; closing the dialog counts as a refusal.
            if (confirmDialog != JOptionPane.YES_OPTION) {
                ok = false;
            }
        }

        return ok;
    }
}
