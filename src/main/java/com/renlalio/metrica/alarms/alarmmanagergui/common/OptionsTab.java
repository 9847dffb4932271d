/*
 * Backs the Options tab of the alarm editor: a panel of fields for the report-predicates flag, the
 * X.733 managed object class and name, the loader context name and ruleset, and an associated
 * report picked through a browser dialog. load copies an AlarmTemplate or AlarmDefinition into the
 * fields, unload validates the fields and writes them back, and hasChanged compares the two. The
 * report name, ID and folder can also come from values held on the shared AlarmApplet instance.
 * load consumes those values, and hasChanged and the two button listeners read or act on them.
 */
package com.renlalio.metrica.alarms.alarmmanagergui.common;

import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.EnterKeyListener;
import com.renlalio.metrica.alarms.alarmmanagergui.util.ExceptionHandler;
import com.renlalio.metrica.alarms.alarmmanagergui.util.InvalidValueException;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;
import com.renlalio.metrica.alarms.alarmxml.AlarmDefinition;
import com.renlalio.metrica.alarms.alarmxml.AlarmTemplate;
import com.renlalio.metrica.alarms.alarmxml.AssociatedReportsType;
import com.renlalio.metrica.alarms.alarmxml.GeneralType;
import com.renlalio.metrica.alarms.alarmxml.LoaderParametersType;
import com.renlalio.metrica.alarms.alarmxml.ReportPredicatesType;
import com.renlalio.metrica.alarms.alarmxml.X733Type;
import com.renlalio.metrica.alarms.gui.AlarmApplet;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import netscape.javascript.JSObject;

/**
 *
 * Metrica Alarm Manager GUI--This class represents the Options Tab within the
 * Alarm Manager GUI.
 *
 */
public class OptionsTab extends JPanel {
	
    /**
     * Mirrors the isActive flag of the model's report predicates, and takes focus whenever the
     * panel is shown.
     */
    private JCheckBox _reportPredicates = null;

    /**
     * Holds the X.733 managed object class. unload(Object) rejects it when it is blank after
     * trimming.
     */
    private JTextField _networkObjClass = null;

    /**
     * Holds the X.733 managed object name, with the same non-blank rule as the class field.
     */
    private JTextField _networkObjInstance = null;

    /**
     * Holds the loader parameters' context name. Its label and error message use the TABLE_NAME
     * text.
     */
    private JTextField _contextName = null;

    /**
     * Text of the integer ruleset. It is parsed only after UtilFactory.checkStringForIntegerValue
     * accepts it.
     */
    private JTextField _ruleset = null;
//adding Controls
    private JTextField _reportname = null;
    /**
     * Report ID of the associated report. setEditable hides it, so it is filled only by load or by
     * the applet's pending value.
     */
    private JTextField _reportId = null;
    /**
     * Folder of the associated report. It is hidden like the ID field, and RemoveReport passes its
     * text to the applet.
     */
    private JTextField _folderName = null;

    private JButton _selectReportButton =null;
	/**
	 * Managed object class as it was last loaded from the model. SelectReport compares the edited
	 * class against it to decide whether the current report ID still applies.
	 */
	private String  _networkObjClassFromDB=null;
	private JButton _removeReportButton = null;
	private JEditorPane editPane;
	/**
	 * Set from the return value of buildTabPane. It is still null while buildTabPane runs and
	 * constructs the button listeners.
	 */
	JPanel tabPane=null;
	/** source(version) information */
	public static final String SOURCE_VERSION_INFO="%Z% %M% %I% %G% %Z%";
	
	/**   
	 * 
     *  This constructor constructs the Options Tab Panel within the Alarm Manager GUI that represents
     *  the options Attribute and the table within the Options Tab.
	 *                 	  	  	   	  	 
	 */
	
	private JSObject jsobjectWin;
	/**
	 * Captured once in the constructor from AlarmApplet.currentInstance. load, hasChanged and
	 * RemoveReport dereference it without a null check, so currentInstance must be set before this
	 * panel is built.
	 */
	private AlarmApplet alarmApplet;
	/**
	 * Places the whole form in one GridBagLayout cell that stretches horizontally, is pinned to
	 * the top and has a 50-pixel top inset. It then registers the tab's help key and captures the
	 * current applet instance.
	 */
	public OptionsTab() {

		super();

		GridBagLayout g = new GridBagLayout();
		GridBagConstraints gc = new GridBagConstraints();

		setLayout(g);

		gc.gridx = 0;
		gc.gridy = 0;
		gc.weightx = 1.0;
		gc.weighty = 1.0;
		gc.insets = new Insets(50, 25, 25, 25);
		gc.anchor = GridBagConstraints.NORTH;
		gc.fill = GridBagConstraints.HORIZONTAL;
		tabPane = buildTabPane();
		g.setConstraints(tabPane, gc);
		add(tabPane);

		UtilFactory.setContextSensitiveHelp(this, "alarmmanagergui_helpOptionsTab");
		alarmApplet = AlarmApplet.currentInstance;
	}

    /**
     * Focus is requested after the panel is shown, so the check box is the first component to
     * take keyboard input when the tab appears.
     */
    public void setVisible(boolean b) {

        super.setVisible(b);
        if (b) {

            _reportPredicates.grabFocus();
        }
    }

    /** 
     * Method to enable or disable all Options tab GUI components.
     *    
     * @param b -- true, to make all components enabled; false, otherwise.	                 	  	  
     */ 

    public void setEditable(boolean b) {

        // Switches the five base inputs on or off together. The report buttons follow the same
        // flag before the Remove button is adjusted below.
        _reportPredicates.setEnabled(b);
        _networkObjClass.setEnabled(b);
        _networkObjInstance.setEnabled(b);
        _contextName.setEnabled(b);
        _ruleset.setEnabled(b);
        
          _reportname.setEnabled(b);
          _selectReportButton.setEnabled(b);
          _removeReportButton.setEnabled(b);
          
          // The ID and folder fields stay hidden and the name field stays non-typeable in both
          // modes, so the report is changed only through Select, Remove or load.
          _reportId.setVisible(false);
          _folderName.setVisible(false);
          _reportname.setEditable(false);
          
          
          // Remove is shown whenever a report name is present and is enabled only in edit mode.
          // For example, b=false with name "Sales" gives a visible, disabled button, b=true with
          // "Sales" gives a visible, enabled one, and an empty name hides and disables it whatever
          // b is.
          if (!b && !"".equals(_reportname.getText()))
          {
        	  _removeReportButton.setVisible(true);
        	  _removeReportButton.setEnabled(b);
        	  
          }
          else if (!"".equals(_reportname.getText()))
          {
        	  _removeReportButton.setVisible(true);
        	  _removeReportButton.setEnabled(true);
        		  
          }
          else
          {
        	  _removeReportButton.setVisible(false);
        	  _removeReportButton.setEnabled(false);
          }
          
          
    }

    /** 
     * Method to determine if any options tab components have been modified. 
     *  
     * @param obj -- The AlarmDefinition or AlarmTemplate Object encapsulating the data set.
     *    
     * @return boolean -- true, if data changed; false, otherwise.    
     */ 

    public boolean hasChanged(Object obj) throws ClassCastException {

        // Returns true on the first difference found, checked in this order: predicates flag,
        // object class, object name, context name, ruleset, report name, report ID and folder. It
        // is not read-only: when the applet holds a report name and ID it writes the current
        // report fields into the model's general section, and after a removal it clears the fields
        // and the model.
        AlarmTemplate alarmTemplate = null;
        AlarmDefinition alarmDefinition = null;

        ReportPredicatesType reportPredicates = null;
        LoaderParametersType loaderParameters = null;
        X733Type x733 = null;
        AssociatedReportsType assocReports=null;
        GeneralType general=null;

        // An AlarmTemplate has no associated-reports section, so assocReports is filled only for
        // an AlarmDefinition. Any other type raises ClassCastException with a localized message.
        if (obj instanceof AlarmTemplate) {

            alarmTemplate = (AlarmTemplate)obj;

            reportPredicates = alarmTemplate.getAlarmSettings().getReportPredicates();
            loaderParameters = alarmTemplate.getLoaderParameters();
            x733 = alarmTemplate.getAlarmStandardMapping().getX733();
            general = alarmTemplate.getGeneral();


        } else if (obj instanceof AlarmDefinition) {

            alarmDefinition = (AlarmDefinition)obj;

            reportPredicates = alarmDefinition.getAlarmSettings().getReportPredicates();
            loaderParameters = alarmDefinition.getLoaderParameters();
            x733 = alarmDefinition.getAlarmStandardMapping().getX733();
            assocReports=alarmDefinition.getAssociatedReports();
            general=alarmDefinition.getGeneral();

        } else {
           
            throw new ClassCastException( UtilFactory.getMessage(AlarmManagerGUILog.CLASS_CAST_EXCEPTION.getMessageName()));
        }

        // check reportPredicates

        if ((reportPredicates.isActive()) != _reportPredicates.isSelected()) {

            return true;
        }

        // check x733

        if (x733.getManagedObjectClass().getParameterValue() != null) {

            String tmp = _networkObjClass.getText();

            if (tmp != null) {

                tmp = tmp.trim();
            }

            if (!((x733.getManagedObjectClass().getParameterValue()).equals(tmp))) {

                return true;
            }
        } else {

            return true;
        }

        // The managed object name follows the same rule as the class: a null stored value means
        // changed, otherwise the trimmed text is compared.
        if (x733.getManagedObjectName().getParameterValue() != null) {

            String tmp = _networkObjInstance.getText();

            if (tmp != null) {

                tmp = tmp.trim();
            }

            if (!((x733.getManagedObjectName().getParameterValue()).equals(tmp))) {

                return true;
            }
        } else {

            return true;
        }

        // check loader parameters

        if (loaderParameters.getContextName() != null) {

            String tmp = _contextName.getText();

            if (tmp != null) {

                tmp = tmp.trim();
            }

            if (!((loaderParameters.getContextName()).equals(tmp))) {

                return true;
            }
        } else {

            return true;
        }

        String ruleset = _ruleset.getText();

        if (ruleset != null) {

            ruleset = ruleset.trim();
        }
        // Non-integer text counts as a change and returns before parseInt is reached, so parseInt
        // cannot throw here. For example, " 7 " trims to "7" and equals a stored ruleset of 7, so
        // the check passes.
        if(!(UtilFactory.checkStringForIntegerValue(ruleset))) {
        	
        	return true;
        }
        if ((loaderParameters.getRuleset()) != Integer.parseInt(ruleset)) {

            return true;
        }
       
        String reportName="";
        // When the applet holds both a report name and an ID, the visible report fields are pushed
        // into the model first. The report comparisons below then compare the model against the
        // fields that were just written into it.
        if(null!=alarmApplet.getRepName() && null!=alarmApplet.getRepId())
        {
        	
        	general.setMappedReportName(_reportname.getText());
        	general.setMappedReportID(_reportId.getText());
        	general.setMappedReportFolderName(_folderName.getText());
        }
        
        if(alarmApplet.getRepName()!=null && !"".equals(alarmApplet.getRepName()))
        {
        	reportName=alarmApplet.getRepName();
        	
        }
                
        // An empty applet report name together with the removed flag marks a completed Remove. The
        // fields and the model's report values are blanked, and the method reports a change at
        // once.
        if(alarmApplet.getRepName()!=null && "".equals(alarmApplet.getRepName()) && alarmApplet.isReportRemoved())
        {
        	reportName="";
        	_reportname.setText("");
        	_reportId.setText("");
        	_folderName.setText("");
        	
        	general.setMappedReportName(_reportname.getText());
        	general.setMappedReportID(_reportId.getText());
        	general.setMappedReportFolderName(_folderName.getText());
        	return true;
        		
        }
       
        // The name read from the applet above is replaced here, so the comparison always uses the
        // trimmed field text.
        reportName = _reportname.getText();
        if (reportName != null) {

        	reportName = reportName.trim();
        }
        
        // Compare reportNames
        if (general.getMappedReportName() != null && !"".equals(reportName))
                {
                   
                    if(!(general.getMappedReportName().trim()).equals(reportName))
                    {
                    	return true;	
                    }
                    
                }
        
        // Catches a report name that was cleared in the field. It is a change unless the stored
        // name is itself blank after trimming.
        if (general.getMappedReportName() != null && "".equals(reportName))
        {
           
            if(!(general.getMappedReportName().trim()).equals(reportName))
            {
            	return true;	
            }
            
        }
        
        
        // Compare repID
        String reportId="";
        // A non-empty report ID pending on the applet takes priority over the hidden ID field. An
        // empty ID on either side skips the comparison, so a cleared ID alone is not reported as a
        // change.
        if(alarmApplet.getRepId()!=null && !"".equals(alarmApplet.getRepId()))
        {
        	reportId=alarmApplet.getRepId();
        }
        
        else
        {
        	reportId=_reportId.getText();
        }
        
                     
        if (reportId != null) {

        		reportId = reportId.trim();
        }
        
        if (general.getMappedReportID() != null && !"".equals(reportId))
        {
           
            if(!(general.getMappedReportID().trim()).equals(reportId))
            {
            	return true;	
            }
            
        }
        
                                   
    
        
      //folder name
        String folderName="";
        // The applet's folder value is preferred over the hidden folder field, and an empty folder
        // skips the check, in the same way as the report ID.
        if(alarmApplet.getFolderID()!=null && !"".equals(alarmApplet.getFolderID()))
        {
        	folderName=alarmApplet.getFolderID();
        }
        
        else
        {
        	folderName=_folderName.getText();
        }
        
                     
        if (folderName != null) {

        		folderName = folderName.trim();
        }
        
        if (general.getMappedReportFolderName() != null && !"".equals(folderName))
        {
           
            if(!(general.getMappedReportFolderName().trim()).equals(folderName))
            {
            	return true;
            }
            
        }
        
        return false;
    }

   
    
    /** 
     * Method to validate the Options tab values, and set them into the corresponding CORBA instance.  
     *  
     * @param obj -- The AlarmDefinition or AlarmTemplate Object encapsulating the data set.
     *    
     */ 
    public void unload(Object obj) throws ClassCastException, InvalidValueException {
    	

        // Copies the fields into the model in a fixed order and throws InvalidValueException at
        // the first field that fails. Settings applied before the failure, such as the predicates
        // flag, stay in the model.
        AlarmTemplate alarmTemplate = null;
        AlarmDefinition alarmDefinition = null;

        ReportPredicatesType reportPredicates = null;
        LoaderParametersType loaderParameters = null;
        X733Type x733 = null;
        GeneralType general=null;

        if (obj instanceof AlarmTemplate) {

            alarmTemplate = (AlarmTemplate)obj;

            reportPredicates = alarmTemplate.getAlarmSettings().getReportPredicates();
            loaderParameters = alarmTemplate.getLoaderParameters();
            x733 = alarmTemplate.getAlarmStandardMapping().getX733();
            general=alarmTemplate.getGeneral();

        } else if (obj instanceof AlarmDefinition) {

            alarmDefinition = (AlarmDefinition)obj;

            reportPredicates = alarmDefinition.getAlarmSettings().getReportPredicates();
            loaderParameters = alarmDefinition.getLoaderParameters();
            x733 = alarmDefinition.getAlarmStandardMapping().getX733();
            general=alarmDefinition.getGeneral();

        } else {

        	throw new ClassCastException( UtilFactory.getMessage(AlarmManagerGUILog.CLASS_CAST_EXCEPTION.getMessageName()));
        }

        // set reportPredicates

        reportPredicates.setActive(_reportPredicates.isSelected());

        // check and set x733

        String networkObjClass = _networkObjClass.getText();

        if (networkObjClass != null) {

            networkObjClass = networkObjClass.trim();
        }

        // A class that is blank after trimming is rejected with a localized "must be set" message.
        // Otherwise the trimmed text is stored.
        if (UtilFactory.checkStringForEmpty(networkObjClass)) {

            throw new InvalidValueException(UtilFactory.getMessage(AlarmManagerGUILog.NETWORK_OBJECT_CLASS.getMessageName())
                  + " " + UtilFactory.getMessage(AlarmManagerGUILog.MUST_BE_SET.getMessageName()));
        } else {

            x733.getManagedObjectClass().setParameterValue(networkObjClass);
        }

        String networkObjInstance = _networkObjInstance.getText();

        if (networkObjInstance != null) {

            networkObjInstance = networkObjInstance.trim();
        }

        if (UtilFactory.checkStringForEmpty(networkObjInstance)) {

            throw new InvalidValueException(
                  UtilFactory.getMessage(AlarmManagerGUILog.NETWORK_OBJECT_INSTANCE_MAPPING.getMessageName())
                  + " "
                  + UtilFactory.getMessage(AlarmManagerGUILog.MUST_BE_SET.getMessageName()));
        } else {

            x733.getManagedObjectName().setParameterValue(networkObjInstance);
        }

        // check and set loader parameters

        String contextName = _contextName.getText();

        if (contextName != null) {

            contextName = contextName.trim();
        }

        if (UtilFactory.checkStringForEmpty(contextName)) {

        	throw new InvalidValueException(
                    UtilFactory.getMessage(AlarmManagerGUILog.TABLE_NAME.getMessageName())
                    + " "
                    + UtilFactory.getMessage(AlarmManagerGUILog.MUST_BE_SET.getMessageName()));
        } else {

        	loaderParameters.setContextName(contextName);
        }

        String tmp = _ruleset.getText();

        if (tmp != null) {

            tmp = tmp.trim();
        }

        // The ruleset must pass the integer check before parseInt runs. The message joins the
        // localized ruleset label and the "must be an integer" text.
        if (!(UtilFactory.checkStringForIntegerValue(tmp))) {

            throw new InvalidValueException(UtilFactory.getMessage(AlarmManagerGUILog.RULESET.getMessageName())
               + " " + UtilFactory.getMessage(AlarmManagerGUILog.MUST_BE_AN_INTEGER_VALUE.getMessageName()));
        } else {

        	loaderParameters.setRuleset(Integer.parseInt(tmp));
        }

        // Hard-coded datasource values
      
        loaderParameters.setDatasourceName("Placeholder");
        // Both datasource fields are given the same fixed literal on every unload, whatever the
        // form shows.
        loaderParameters.setDatasourceVersion("Placeholder");
        
        // The report values are copied without validation. Empty strings are stored as they are,
        // which is how a removed report is written back.
        String strReportName = _reportname.getText();

        String strReportID = _reportId.getText();
       
        String strFolderName = _folderName.getText();
        
        
        
        if (strReportName != null) {
        	strReportName = strReportName.trim();
        }
        
        if (strReportID != null) {
        	strReportID = strReportID.trim();
        }
        
        if (strFolderName != null) {
        	strFolderName = strFolderName.trim();
        }
         
         
        general.setMappedReportName(strReportName);
        general.setMappedReportID(strReportID);
        general.setMappedReportFolderName(strFolderName);
       
    }

    /** 
     * Method to load the Options tab components with corresponding CORBA instance values.  
     *  
     * @param obj -- The AlarmDefinition or AlarmTemplate Object encapsulating the data set.
     *    
     */
    public void load(Object obj) throws ClassCastException {

        // Fills the fields from the model, then lets any pending report name, ID or folder on the
        // applet override them. Each pending value is set to null after use, so a later load does
        // not apply it again.
        AlarmTemplate alarmTemplate = null;
        AlarmDefinition alarmDefinition = null;

        ReportPredicatesType reportPredicates = null;
        LoaderParametersType loaderParameters = null;
        X733Type x733 = null;
        GeneralType general=null;

        if (obj instanceof AlarmTemplate) {

            alarmTemplate = (AlarmTemplate)obj;

            reportPredicates = alarmTemplate.getAlarmSettings().getReportPredicates();
            loaderParameters = alarmTemplate.getLoaderParameters();
            x733 = alarmTemplate.getAlarmStandardMapping().getX733();
            general=alarmTemplate.getGeneral();

        } else if (obj instanceof AlarmDefinition) {

            alarmDefinition = (AlarmDefinition)obj;

            reportPredicates = alarmDefinition.getAlarmSettings().getReportPredicates();
            loaderParameters = alarmDefinition.getLoaderParameters();
            x733 = alarmDefinition.getAlarmStandardMapping().getX733();
            general=alarmDefinition.getGeneral();

        } else {

        	throw new ClassCastException(UtilFactory.getMessage(AlarmManagerGUILog.CLASS_CAST_EXCEPTION.getMessageName()));
        }

        // set visual components associated with reportPredicates
        _reportPredicates.setSelected(reportPredicates.isActive());

        // set visual components associated with x733

        _networkObjClass.setText(x733.getManagedObjectClass().getParameterValue());
        // The object class and name are copied as stored. A null value leaves the field empty,
        // because JTextField.setText treats null as empty text.
        _networkObjInstance.setText(x733.getManagedObjectName().getParameterValue());

       

        // set visual components associated with loaderParameters

        _contextName.setText(loaderParameters.getContextName());
        // A primitive ruleset is shown through String.valueOf, so the field always holds digits
        // after load.
        _ruleset.setText(String.valueOf(loaderParameters.getRuleset()));

        // The report fields are cleared first so that values from a previously loaded alarm cannot
        // remain when the new model has none.
        _reportname.setText("");
        _reportId.setText("");
        _folderName.setText("");
        
        // Remembers the class as loaded, before any edit, for SelectReport's comparison.
        _networkObjClassFromDB=x733.getManagedObjectClass().getParameterValue();
        
        if(general.getMappedReportName()!=null)
		{
        	_reportname.setText(general.getMappedReportName());
		}
        
        // A pending applet name wins over the model only when it is neither null, the literal text
        // "null", nor empty. It is then consumed, so it applies to one load only.
        if(alarmApplet.getRepName()!=null && !"null".equals(alarmApplet.getRepName()) && !"".equals(alarmApplet.getRepName()))
        {
	        _reportname.setText(alarmApplet.getRepName()); 
			alarmApplet.setRepName(null);
        }
        
        if(general.getMappedReportID()!=null)
        {
        		_reportId.setText(general.getMappedReportID());
        	 
        }
       
        // The report ID follows the same override-and-consume rule as the name.
        if(alarmApplet.getRepId()!=null && !"null".equals(alarmApplet.getRepId()) && !"".equals(alarmApplet.getRepId()))
        {
	        _reportId.setText(alarmApplet.getRepId()); 
			alarmApplet.setRepId(null);
        }
        
        if(general.getMappedReportFolderName()!=null)
        {
        	_folderName.setText(general.getMappedReportFolderName());
        }
        
        // The folder value uses the applet's getFolderID value under the same rule, and
        // setFolderID(null) consumes it.
        if(alarmApplet.getFolderID()!=null && !"null".equals(alarmApplet.getFolderID()) && !"".equals(alarmApplet.getFolderID()))
        {
	        _folderName.setText(alarmApplet.getFolderID()); 
			alarmApplet.setFolderID(null);
        }
       
        
       

        
    }

    // private methods

    /**   
     * Method to build the Options Tab pane.
     *  
     * @return javax.swing.JPanel -- Panel containing the Options attributes and their corresponding logical action components.
     */ 

    private JPanel buildTabPane() {

        // Options attributes and a label

    	
        _reportPredicates = new javax.swing.JCheckBox();
        
        _reportPredicates.setBackground(Color.white);
        _reportPredicates.addKeyListener(EnterKeyListener.getInstance());
        
        // Each input gets a label built from its localized message plus a colon, linked with
        // setLabelFor. Every input also shares the singleton EnterKeyListener.
        JLabel reportPredicatesLabel = new JLabel(UtilFactory.getMessage(((AlarmManagerGUILog.REPORT_PREDICATES)).getMessageName()) + ":");
       
        reportPredicatesLabel.setLabelFor(_reportPredicates);

        // The section headings "loader parameters" and "associated report" are labels without
        // their own input. Empty JLabels stand in their field column so the label and field arrays
        // stay aligned.
        JLabel loaderParametersLabel = new JLabel(UtilFactory.getMessage((AlarmManagerGUILog.LOADER_PARAMETERS).getMessageName()));

        JLabel loaderParametersField = new JLabel();

        loaderParametersLabel.setLabelFor(loaderParametersField);

        // The four main text fields are 15 columns wide, and each action command is the localized
        // text of its label.
        _networkObjClass = new JTextField(15); // 15 is the number of columns
        _networkObjClass.setActionCommand(UtilFactory.getMessage((AlarmManagerGUILog.NETWORK_OBJECT_CLASS).getMessageName()));
        _networkObjClass.addKeyListener(EnterKeyListener.getInstance());
        

        JLabel networkObjClassLabel = new JLabel(
              UtilFactory.getMessage((AlarmManagerGUILog.NETWORK_OBJECT_CLASS).getMessageName())
              + ":");
        networkObjClassLabel.setLabelFor(_networkObjClass);

        _networkObjInstance = new JTextField(15);
        _networkObjInstance.setActionCommand(
                UtilFactory.getMessage((AlarmManagerGUILog.NETWORK_OBJECT_INSTANCE_MAPPING).getMessageName()));
        _networkObjInstance.addKeyListener(EnterKeyListener.getInstance());

        JLabel networkObjInstanceLabel = new JLabel(
                UtilFactory.getMessage((AlarmManagerGUILog.NETWORK_OBJECT_INSTANCE_MAPPING).getMessageName())
                + ":");
        networkObjInstanceLabel.setLabelFor(_networkObjInstance);

        _contextName = new JTextField(15);
        _contextName.setActionCommand(UtilFactory.getMessage((AlarmManagerGUILog.TABLE_NAME).getMessageName()));
        _contextName.addKeyListener(EnterKeyListener.getInstance());

        JLabel contextNameLabel = new JLabel(
                UtilFactory.getMessage((AlarmManagerGUILog.TABLE_NAME).getMessageName())
                + ":");
        contextNameLabel.setLabelFor(_contextName);
        
        _ruleset = new JTextField(15);
        _ruleset.setActionCommand(UtilFactory.getMessage((AlarmManagerGUILog.RULESET).getMessageName()));
        _ruleset.addKeyListener(EnterKeyListener.getInstance());

        JLabel rulesetLabel = new JLabel(UtilFactory.getMessage((AlarmManagerGUILog.RULESET).getMessageName()) + ":");
        rulesetLabel.setLabelFor(_ruleset);
        
        
        //Adding AssociatedReport
        JLabel addedReportLabel = new JLabel(UtilFactory.getMessage((AlarmManagerGUILog.ASSOCIATED_REPORT).getMessageName()));
        JLabel addedReportField = new JLabel();
        addedReportLabel.setLabelFor(addedReportField);
        
        
        JLabel blankLineLabel = new JLabel("");
        JLabel blankLineField = new JLabel();
        blankLineLabel.setLabelFor(blankLineField);
        
        
        // The report name field is 10 columns wide, narrower than the others, to leave room for
        // the Select and Remove buttons in the same row.
        _reportname = new JTextField(10);
        _reportname.setActionCommand(UtilFactory.getMessage((AlarmManagerGUILog.REPORTNAME).getMessageName()));
        _reportname.addKeyListener(EnterKeyListener.getInstance());

        JLabel reportnameLabel = new JLabel(UtilFactory.getMessage((AlarmManagerGUILog.REPORTNAME).getMessageName()) + ":");
        
        reportnameLabel.setLabelFor(_reportname);
        
        
        // Buttons have a fixed 80x20 preferred size and a gray background. Their listeners are
        // built with the tabPane field, which is still null at this point.
        _selectReportButton=new JButton("Select");
        _selectReportButton.setBackground(Color.gray);
        _selectReportButton.addActionListener(new SelectReport(tabPane));
        _selectReportButton.setPreferredSize  (new Dimension(80, 20));

        _removeReportButton=new JButton("Remove");
        _removeReportButton.setBackground(Color.gray);
        _removeReportButton.addActionListener(new RemoveReport(tabPane));
        _removeReportButton.setPreferredSize  (new Dimension(80, 20));

                
        _reportId = new JTextField(15);
        _folderName = new JTextField(15);
        


        
        // This local panel shadows the tabPane field. The constructor stores it into the field
        // from the return value.
        JPanel tabPane = new JPanel();
        GridBagLayout gridbag = new GridBagLayout();
        tabPane.setLayout(gridbag);

        editPane = new JEditorPane();
        editPane.setEditable(false);

 
       
        // Labels and fields are paired by index, one row per label, giving nine rows. componentTwo
        // has two extra trailing entries beyond those pairs, and addLabelFieldRows adds only the
        // one at index labels.length.
        JLabel component[] = { reportPredicatesLabel, networkObjClassLabel, networkObjInstanceLabel,
                loaderParametersLabel, contextNameLabel, rulesetLabel, addedReportLabel, blankLineLabel,reportnameLabel };
        Component componentTwo[] = { _reportPredicates, _networkObjClass, _networkObjInstance,
                loaderParametersField, _contextName, _ruleset, addedReportLabel,blankLineField,buildFieldAndButtonPane(_reportname, _selectReportButton, _removeReportButton), _reportId, _folderName};
       
        addLabelFieldRows(component, componentTwo, gridbag, tabPane);

        return tabPane;
    }

    /**   
     * Method to build the labels and their corresponding logical action components.
     *  
     * @param labels -- Array of label components.
     * @param fields -- Array of logical action components.
     * @param gridbag -- Grid Bag layout manager.
     * @param container -- Container to hold labels and logical action components.    
     */ 

    private void addLabelFieldRows(Component[] labels, Component[] fields, GridBagLayout gridbag, Container container) {

        // Each row puts the label with RELATIVE width and the field with REMAINDER width, which
        // ends the row. One constraints object is reused, so the field inherits the label's
        // insets. Every label must be a JLabel, because the loop casts it to read its text.
        GridBagConstraints c = new GridBagConstraints();

        for (int row = 0; row < labels.length; row++) {

            c.gridwidth = GridBagConstraints.RELATIVE;

            // Section headings are recognized by comparing their text with the localized heading
            // messages. They get a 25-pixel top gap and left alignment, while ordinary labels are
            // right-aligned with a 10-pixel top gap.
            if ((((JLabel)labels[row]).getText().equals(UtilFactory.getMessage((AlarmManagerGUILog.LOADER_PARAMETERS).getMessageName())))||(((JLabel)labels[row]).getText().equals(UtilFactory.getMessage((AlarmManagerGUILog.ASSOCIATED_REPORT).getMessageName())))) {

                c.insets = new Insets(25, 5, 0, 15);
                c.anchor = GridBagConstraints.NORTHWEST;
            } else {

                c.insets = new Insets(10, 15, 0, 15); // top padding
                c.anchor = GridBagConstraints.NORTHEAST;
            }

            c.fill = GridBagConstraints.NONE; // reset to default
            c.weightx = 0.0;
            gridbag.setConstraints(labels[row], c);
            container.add(labels[row]);

            c.gridwidth = GridBagConstraints.REMAINDER;
            c.anchor = GridBagConstraints.EAST;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.weightx = 1.0;
            gridbag.setConstraints(fields[row], c);
            container.add(fields[row]);
        }
        // Adds the component at index labels.length, which is _reportId in buildTabPane's arrays,
        // with no constraints set for it. GridBagLayout then uses its default constraints.
        container.add(fields[labels.length]);

    }

    
    /**
     * Lays out one row with the field in column 0 taking all spare width (weight 1). Each button
     * follows with natural size, no weight and a 5-pixel left inset.
     */
    private JPanel buildFieldAndButtonPane( Component field, JButton selectButton, JButton removeButton) {
    	GridBagConstraints gbc = new GridBagConstraints();
    	GridBagLayout gb = new GridBagLayout();
    	JPanel pane = new JPanel();
    	pane.setLayout(gb);

    	gbc.gridy = 0;
    	
    	gbc.gridx = 0;
    	gbc.anchor = GridBagConstraints.NORTHWEST;
    	gbc.fill = GridBagConstraints.HORIZONTAL;
    	gbc.weightx = 1;
    	gb.setConstraints(field, gbc);
    	pane.add(field);

    	// select button
    	gbc.gridx = GridBagConstraints.RELATIVE;
    	gbc.anchor = GridBagConstraints.EAST;
    	gbc.fill = GridBagConstraints.NONE;
    	gbc.weightx = 0;
    	gbc.insets = new Insets(0, 5, 0, 0);
    	gb.setConstraints(selectButton, gbc);
    	pane.add(selectButton);
    	
    	JTextField reportNameField=(JTextField)field;

    	// remove button
    	gbc.gridx = GridBagConstraints.RELATIVE;
    	gbc.anchor = GridBagConstraints.EAST;
    	gbc.fill = GridBagConstraints.NONE;
    	gbc.weightx = 0;
    	gbc.insets = new Insets(0, 5, 0, 0);
    	gb.setConstraints(removeButton, gbc);
    	pane.add(removeButton);

    	return pane;
    }
    
    /**
     * Writes the same fields as unload(Object) but does not require the object class, object name
     * or context name to be set. Null text is stored as an empty string, and only a non-integer
     * ruleset raises InvalidValueException.
     */
    public void unload(Object obj, boolean isDuplicateFlag) throws ClassCastException, InvalidValueException{
    	
    	 AlarmTemplate alarmTemplate = null;
         AlarmDefinition alarmDefinition = null;

         ReportPredicatesType reportPredicates = null;
         LoaderParametersType loaderParameters = null;
         X733Type x733 = null;
         GeneralType general=null;

         if (obj instanceof AlarmTemplate) {

             alarmTemplate = (AlarmTemplate)obj;

             reportPredicates = alarmTemplate.getAlarmSettings().getReportPredicates();
             loaderParameters = alarmTemplate.getLoaderParameters();
             x733 = alarmTemplate.getAlarmStandardMapping().getX733();
             general=alarmTemplate.getGeneral();

         } else if (obj instanceof AlarmDefinition) {

             alarmDefinition = (AlarmDefinition)obj;

             reportPredicates = alarmDefinition.getAlarmSettings().getReportPredicates();
             loaderParameters = alarmDefinition.getLoaderParameters();
             x733 = alarmDefinition.getAlarmStandardMapping().getX733();
             general=alarmDefinition.getGeneral();

         } else {

         	throw new ClassCastException( UtilFactory.getMessage(AlarmManagerGUILog.CLASS_CAST_EXCEPTION.getMessageName()));
         }
         

         reportPredicates.setActive(_reportPredicates.isSelected());

         // check and set x733

         String networkObjClass = _networkObjClass.getText();

         if (networkObjClass != null) {
             networkObjClass = networkObjClass.trim();
         } else {
        	 networkObjClass = "";
         }
         x733.getManagedObjectClass().setParameterValue(networkObjClass);

         String networkObjInstance = _networkObjInstance.getText();

         if (networkObjInstance != null) {
             networkObjInstance = networkObjInstance.trim();
         } else {
        	 networkObjInstance = "";
         }
         x733.getManagedObjectName().setParameterValue(networkObjInstance);

         // check and set loader parameters

         String contextName = _contextName.getText();

         if (contextName != null) {
             contextName = contextName.trim();
         } else {
        	 contextName = "";
         }        
         loaderParameters.setContextName(contextName);

         String tmp = _ruleset.getText();

         if (tmp != null) {

             tmp = tmp.trim();
         }

         // The ruleset check is kept here, because setRuleset takes an int and would fail for
         // non-numeric text.
         if (!(UtilFactory.checkStringForIntegerValue(tmp))) {

             throw new InvalidValueException(UtilFactory.getMessage(AlarmManagerGUILog.RULESET.getMessageName())
                + " " + UtilFactory.getMessage(AlarmManagerGUILog.MUST_BE_AN_INTEGER_VALUE.getMessageName()));
         } else {

         	loaderParameters.setRuleset(Integer.parseInt(tmp));
         }
         
         // Hard-coded datasource values
         loaderParameters.setDatasourceName("Placeholder");
         loaderParameters.setDatasourceVersion("Placeholder");

         
         String strReportName = _reportname.getText();

         String strReportID = _reportId.getText();
        
         String strFolderName = _folderName.getText();
         
         
         
         if (strReportName != null) {
         	strReportName = strReportName.trim();
         }
         
         if (strReportID != null) {
         	strReportID = strReportID.trim();
         }
         
         if (strFolderName != null) {
         	strFolderName = strFolderName.trim();
         }
          
          
         // Report values are copied trimmed and unvalidated, as in unload(Object).
         general.setMappedReportName(strReportName);
         general.setMappedReportID(strReportID);
         general.setMappedReportFolderName(strFolderName);
        
     
         
    }

	
    /**
     * Sends the current report selection to a JavaScript function in the page hosting the applet.
     * The parameter array is ordered as report name, report ID, folder and object class.
     */
    private class SelectReport implements ActionListener {
		JPanel tabPane=null;

		public  SelectReport()
		{			
			
		}
		
		public  SelectReport(JPanel tabPane)
		{			
			
		}
		public void actionPerformed(ActionEvent evt)
		{
			try
			{
 				Object [] reportParamArr = new Object[4];
				reportParamArr[0] = _reportname.getText();
 				reportParamArr[1] = _reportId.getText();
				reportParamArr[2] = _folderName.getText();
				reportParamArr[3] = _networkObjClass.getText();
				
 				// The report ID is blanked when the class field no longer matches the loaded
 				// class, or when no report name is set. For example, loaded "Router" and typed
 				// "Switch" sends an empty ID with the other three values.
 				if(!_networkObjClass.getText().equals(_networkObjClassFromDB))
				{
 					
					reportParamArr[1]="";
				}
 				if("".equals(_reportname.getText()))
 					reportParamArr[1] = "";
				// The browser window object is fetched on every click and kept in the outer
				// jsobjectWin field.
				jsobjectWin = AlarmApplet.getWindow(AlarmApplet.currentInstance);
				
 				jsobjectWin.call("openReportSearchDialog",reportParamArr);
				
			} 
			
		
			catch(Exception e)
			{
				// Failures, including a missing browser window object, are printed and shown to
				// the user.
				e.printStackTrace();
				ExceptionHandler.showErrorMessage(e.toString());
			}

		}


	}
	
    /**
     * Asks the applet to remove the associated report, passing empty name and ID with the current
     * folder text, then shows a localized confirmation. hasChanged checks the applet's
     * isReportRemoved flag and, when it is set along with an empty applet report name, blanks the
     * report values.
     */
    private class RemoveReport implements ActionListener {
		JPanel tabPane=null;

		public  RemoveReport()
		{			
			
		}
		
		public  RemoveReport(JPanel tabPane)
		{			
			
		}
		public void actionPerformed(ActionEvent evt)
		{
			try
			{
				alarmApplet.removeAssociatedReport("","", _folderName.getText());
				UtilFactory.showInfoDlg(UtilFactory.getMessage(AlarmManagerGUILog.ALARM_REPORT_REMOVED.getMessageName()));
				
			} 
			
		
			catch(Exception e)
			{
				// Any failure is printed and shown to the user through ExceptionHandler. The
				// form's fields are left as they are.
				e.printStackTrace();
				ExceptionHandler.showErrorMessage(e.toString());
			}

		}


	}
}
