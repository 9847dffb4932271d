/*
 * Presents one alarm template as a Swing tabbed pane in which the template can be edited, and
 * writes the edits back into the template. A `setAlarmTemplate` overload stores the wrapper and
 * summary, loads each tab from its part of the `AlarmTemplate`, sets editability, rebuilds the
 * visible tabs and registers the view with the application frame. `getAlarmTemplateWrapper`
 * reverses this: it unloads every tab into the same template object and then validates it section
 * by section. `hasChanged` compares the tabs against the template. The wrapper, summary and name
 * fields are shared by all of these, so `setAlarmTemplate` must run first; until then the getters
 * return null and `hasChanged` returns false.
 */
package com.renlalio.metrica.alarms.alarmmanagergui.alarmtemplatetool;

import com.renlalio.metrica.alarms.alarmmanager.common.AlarmTemplateWrapper;
import com.renlalio.metrica.alarms.alarmmanager.common.XMLUtilities;
import com.renlalio.metrica.alarms.alarmmanagergui.AlarmManagerApp;
import com.renlalio.metrica.alarms.alarmmanagergui.common.AttributeFilterTab;
import com.renlalio.metrica.alarms.alarmmanagergui.common.ConstraintTab;
import com.renlalio.metrica.alarms.alarmmanagergui.common.NetworkFilterTab;
import com.renlalio.metrica.alarms.alarmmanagergui.common.OptionsTab;
import com.renlalio.metrica.alarms.alarmmanagergui.common.ToolManager;
import com.renlalio.metrica.alarms.alarmmanagergui.common.X733Tab;
import com.renlalio.metrica.alarms.alarmmanagergui.common.reports.ReportsTab;
import com.renlalio.metrica.alarms.alarmmanagergui.ui.CTTabbedPaneUI;
import com.renlalio.metrica.alarms.alarmmanagergui.ui.CTTheme;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.EnterKeyListener;
import com.renlalio.metrica.alarms.alarmmanagergui.util.ExceptionHandler;
import com.renlalio.metrica.alarms.alarmmanagergui.util.InvalidValueException;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentVersion;
import com.renlalio.metrica.alarms.alarmxml.AlarmTemplate;
import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

import netscape.javascript.JSObject;

/**
 * The alarm template view which is comprised of the {@link GeneralTab}, the {@link AttributeFilterTab}, the {@link NetworkFilterTab},
 * {@link ConstraintTab}, the {@link OptionsTab} and the {@link X733Tab}.

 */

public class AlarmTemplateView extends JTabbedPane {

    /*
     * The general tab.
     */

    private GeneralTab _generalTab = null;
    
    /**
     * The tab components are created once in the constructor and reused for every template; each
     * `setAlarmTemplate` call reloads them. `_reportsTab` takes part in `setEditable` and
     * `hasChanged` but is not added by either show method.
     */
    private AttributeFilterTab _attributeFilterTab = null;
    private NetworkFilterTab _networkFilterTab = null;
    private ConstraintTab _constraintTab = null;
    private OptionsTab _optionsTab = null;
    private X733Tab _x733Tab = null;
    private ReportsTab _reportsTab = null;
	
    
    /*
     * The actual alarm template wrapper.
     */
	
    private AlarmTemplateWrapper _alarmTemplateWrapper = null;
    
    /*
     * The alarm template name.
     */
    
    private String _alarmTemplateName = null;

    /*
     * The original alarm document summary.
     */
	
    private AlarmDocumentSummary _alarmTemplateSummary = null;
    
    /**
     * Source version information.
     */
    public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";
			
    /**
     * the jsObject
     */
    private JSObject jsobjectWin;
     
    /**
     * Held only for callers through the accessors below; no method in this class reads it.
     */
    private boolean associatedReportSelected = false;
   

	public boolean isAssociatedReportSelected() {
		return associatedReportSelected;
	}

	public void setAssociatedReportSelected(boolean associatedReportSelected) {
		this.associatedReportSelected = associatedReportSelected;
	}

	/**
	 * Builds all seven tab components but adds none of them to the pane, so a freshly constructed
	 * view shows no tabs until `showView` or `showViewReportAssociated` runs.
	 */
	public AlarmTemplateView() {

        super();
        
    	_generalTab = new GeneralTab();
        
        _attributeFilterTab = new AttributeFilterTab(true);
        _networkFilterTab = new NetworkFilterTab();
        _constraintTab = new ConstraintTab();
        _optionsTab = new OptionsTab();
        _x733Tab = new X733Tab();
        _reportsTab = new ReportsTab();
        // Uses the listener's shared single instance rather than a new listener per view.
        addKeyListener(EnterKeyListener.getInstance());
        
        // Replaces the default look of the tabbed pane with the application's own tab UI.
        setUI(new CTTabbedPaneUI());

    }
    
    /**
     * Sets the alarm template view with the specified alarm template wrapper.
     *
     * @param alarmTemplateWrapper the alarm template wrapper which has an <code>AlarmTemplate</code> alarm document.
     * @param alarmTemplateSummary the alarm template summary document.
     *
     */

    public void setAlarmTemplate(AlarmTemplateWrapper alarmTemplateWrapper, AlarmDocumentSummary alarmTemplateSummary) {
    	
    	// Stored before the tabs are loaded so that later calls (`setVersion`, `hasChanged`,
    	// `getAlarmTemplateWrapper`) operate on this template.
    	_alarmTemplateWrapper = alarmTemplateWrapper;
    	_alarmTemplateSummary = alarmTemplateSummary;
    	
    	// Joins context and ID with a dot. For example, context `abc.def` and ID `ghi` give
    	// `abc.def.ghi`, which the next line turns into the backslash form shown in
    	// `getAlarmTemplateName`'s documentation.
    	String fullyQualifiedTemplateName = new StringBuffer()
    			.append(alarmTemplateSummary.contextName)
    			.append(".")
    			.append(alarmTemplateSummary.alarmID)
    			.toString();
    	
    	// Through `setAlarmTemplateName`, this also updates the frame's document title.
    	setAlarmTemplateName(UtilFactory.convertFromDotToBackSlashSeparatedPath(fullyQualifiedTemplateName));

        AlarmTemplate alarmTemplate = alarmTemplateWrapper.getAlarmTemplate();
            	  	
    	// The General tab receives the version history as well as the template, unlike the other
    	// tabs, which receive only their own section.
    	_generalTab.load(alarmTemplate, alarmTemplateSummary.documentVersions);
    	_attributeFilterTab.load(alarmTemplate.getAttributeFilter());
        _networkFilterTab.load(alarmTemplate.getNetworkFilter());
        _constraintTab.load(alarmTemplate.getConstraints());
        _optionsTab.load(alarmTemplate);
        // The X733 tab is fed from two sections: the X733 standard mapping and the
        // trend-notification flag from the alarm settings.
        _x733Tab.load(alarmTemplate.getAlarmStandardMapping().getX733(),
        			  alarmTemplate.getAlarmSettings().getUseTrendNotification());
       
        // Editability depends on the user's read-write capability, not on a caller argument
        // (compare the three-argument overload).
        setEditable(resolveEnabled());
    
        // Rebuilds the tab set, so loading a second template does not duplicate tabs.
        showView();
        
        AlarmManagerApp.getFrame().setDocumentView(this);
      
    }
    
    /**
     * Sets whether the tabs that comprise this view are editable.
     *
     */

    public void setEditable(boolean editable) {
 
    	_generalTab.setEditable(editable);
        _attributeFilterTab.setEditable(editable);
        _networkFilterTab.setEditable(editable);
        _constraintTab.setEditable(editable);
        _optionsTab.setEditable(editable);
        _x733Tab.setEditable(editable);
        _reportsTab.setEditable(editable);
        
    }

    /**
     * Sets a new version ID for the alarm template wrapped by this template view.
     *
     * @param alarmDocumentVersion the new version for the alarm template wrapped by this view.
     */

    public void setVersion(AlarmDocumentVersion alarmDocumentVersion) {
    	
    	// Prepends the new version so the newest is at index 0. For example, old `[v2, v1]` plus
    	// `v3` gives `[v3, v2, v1]`, an array of length 3. The summary must be non-null, that is,
    	// set by `setAlarmTemplate` and not yet cleared by `removeAlarmTemplate`.
    	AlarmDocumentVersion oldVersions[] = _alarmTemplateSummary.documentVersions;
    	AlarmDocumentVersion newVersions[] = new AlarmDocumentVersion[oldVersions.length + 1];
    	
    	newVersions[0] = alarmDocumentVersion;
    	
    	for (int i = 0; i < oldVersions.length; i++) {
    		
    		newVersions[i + 1] = oldVersions[i];
    		
    	}

    	// Replaces the summary's array with the new, longer one, since a Java array cannot grow.
    	_alarmTemplateSummary.documentVersions = newVersions;
    	
    	// Only the version ID is pushed to the General tab; the tab is not reloaded from the
    	// template.
    	_generalTab.setVersionID(alarmDocumentVersion.versionID);

    }
    
    /**
     * Returns the alarm template name such as <code>abc\def\ghi</code>.
     *
     * @return the alarm template name.
     */

    public String getAlarmTemplateName() {
    	
    	return _alarmTemplateName;
    	
    }


    /**
     * Returns the alarm template summary document for the alarm template.
     *
     * @return the alarm template summary document for the alarm template.
     */

    public AlarmDocumentSummary getAlarmTemplateSummary() {
    	
    	return _alarmTemplateSummary;
    	
    }

    
    /**
     * Returns the alarm template.
     *
     * @return the alarm template.
     * @throws MetricaSystemException if the alarm template fails validation.
     * @throws InvalidValueException if unable to unload a tab.
     */

    public AlarmTemplateWrapper getAlarmTemplateWrapper() throws MetricaSystemException, InvalidValueException {
    	
    	// Null when no template has been set or after `removeAlarmTemplate`.
    	if (_alarmTemplateWrapper == null) {
    		
    		return null;
    		
    	}
    	
        // Unloading writes into this same `AlarmTemplate` instance, so the wrapper returned below
        // is the original object modified in place. If a tab throws partway through, the tabs
        // before it have already written their values.
        AlarmTemplate alarmTemplate = _alarmTemplateWrapper.getAlarmTemplate();
        
        try {
                
        	// unload data from each tab to the alarm template
    		_generalTab.unload(alarmTemplate);
    	    // Each tab writes only its own section of the template. Validation runs after all of
    	    // them, so it checks the edited values.
    	    _attributeFilterTab.unload(alarmTemplate.getAttributeFilter());
            _networkFilterTab.unload(alarmTemplate.getNetworkFilter());
            _constraintTab.unload(alarmTemplate.getConstraints());
            _optionsTab.unload(alarmTemplate);
            _x733Tab.unload(alarmTemplate.getAlarmStandardMapping().getX733(),
            			    alarmTemplate.getAlarmSettings().getUseTrendNotification());

           	// validate the alarm template
           	validateAlarmTemplate(alarmTemplate);

          	
        } catch (ClassCastException e) {
        	
            // Class-cast failures are reported to the application's exception handler before being
            // rethrown to the caller.
            ExceptionHandler.recoverableException(e);
            
            throw e;
            
        } catch (InvalidValueException e) {
                
        	// Invalid values are rethrown unchanged without logging, leaving the caller to report
        	// them.
        	throw e;
        	
        } catch (MetricaSystemException e) {

            // Validation and system failures are logged as recoverable and then propagated.
            UtilFactory.getLogger().log(AlarmManagerGUILog.RECOVERABLE_EXCEPTION, e);
                
            throw e;
                
        }

        return _alarmTemplateWrapper;

    }

    /**
     * Returns the alarm template.
     *
     * @return the alarm template.
     */

    public AlarmTemplate getAlarmTemplate() {

    	// Unlike `getAlarmTemplateWrapper`, this returns the template as currently stored, without
    	// unloading the tabs or validating.
    	if (_alarmTemplateWrapper == null) {
        	
    		return null;
    		
    	}
    	
        return _alarmTemplateWrapper.getAlarmTemplate();

    }
    
    /**
     * Returns whether the alarm template has changed.
     *
     * @return <code>true</code> if has changed; otherwise <code>false</code>.
     */
    
    public boolean hasChanged() {

    	// With no template loaded there is nothing to compare, so no change is reported.
    	if (_alarmTemplateWrapper == null) {
        	
    		return false;
    		
    	}
   
        AlarmTemplate alarmTemplate = _alarmTemplateWrapper.getAlarmTemplate();
            
        // The `||` chain stops at the first tab that reports a change, so later tabs are not
        // compared once one differs. The Reports tab is compared without any template section.
        if (_generalTab.hasChanged(alarmTemplate) || 
        	_attributeFilterTab.hasChanged(alarmTemplate.getAttributeFilter()) || 
        	_networkFilterTab.hasChanged(alarmTemplate.getNetworkFilter()) || 
        	_constraintTab.hasChanged(alarmTemplate.getConstraints()) ||
        	_optionsTab.hasChanged(alarmTemplate) ||
        	_reportsTab.hasChanged() ||
        	_x733Tab.hasChanged(alarmTemplate.getAlarmStandardMapping().getX733(),
        			            alarmTemplate.getAlarmSettings().getUseTrendNotification())) {
        
        	return true;
        	
        }
        else {
        
        	return false;
        	
        }

    }
    
    /**
     * Removes the alarm template.
     */
    
    public void removeAlarmTemplate() {
    	
    	// After this, `hasChanged` returns false and both `getAlarmTemplateWrapper` and
    	// `getAlarmTemplate` return null.
    	_alarmTemplateWrapper = null;
    	_alarmTemplateSummary = null;
    	
    	// Passing null also clears the frame's document title.
    	setAlarmTemplateName(null);
        
        // Removes the tab pages only; the tab components keep their loaded contents until the next
        // `setAlarmTemplate`.
        removeAll();
    
    }

    /**
     * Shows this alarm template view. Any previously added views will be replaced.
     */
    
    public void showView() {

        // Clearing first lets this be called repeatedly without duplicating tabs. Tab order
        // follows the calls below, and the Reports tab is not among them.
        removeAll();
        
        addScrollableTab(UtilFactory.getMessage(AlarmManagerGUILog.GENERAL), _generalTab);
        addScrollableTab(UtilFactory.getMessage(AlarmManagerGUILog.ATTRIBUTE_FILTER), _attributeFilterTab);
        addScrollableTab(UtilFactory.getMessage(AlarmManagerGUILog.NETWORK_FILTER), _networkFilterTab);
        addScrollableTab(UtilFactory.getMessage(AlarmManagerGUILog.CONSTRAINT), _constraintTab);
        addScrollableTab(UtilFactory.getMessage(AlarmManagerGUILog.OPTIONS), _optionsTab);
        addScrollableTab(UtilFactory.getMessage(AlarmManagerGUILog.X733), _x733Tab);
        
        // Ensures the General tab's component is visible after the tabs are rebuilt.
        _generalTab.setVisible(true);

    }
    
    /**
     * Adds the same six tabs in the same order as `showView`, but through the variant that also
     * selects the Options tab once it is added. It does not make the General tab visible.
     */
    public void showViewReportAssociated() {
    	removeAll();    	
        addScrollableTabReportAssociated(UtilFactory.getMessage(AlarmManagerGUILog.GENERAL), _generalTab);
        addScrollableTabReportAssociated(UtilFactory.getMessage(AlarmManagerGUILog.ATTRIBUTE_FILTER), _attributeFilterTab);
        addScrollableTabReportAssociated(UtilFactory.getMessage(AlarmManagerGUILog.NETWORK_FILTER), _networkFilterTab);
        addScrollableTabReportAssociated(UtilFactory.getMessage(AlarmManagerGUILog.CONSTRAINT), _constraintTab);
        addScrollableTabReportAssociated(UtilFactory.getMessage(AlarmManagerGUILog.OPTIONS), _optionsTab);
        addScrollableTabReportAssociated(UtilFactory.getMessage(AlarmManagerGUILog.X733), _x733Tab);
    }

    /**
     * Set the name of this alarm template.
     *
     * @param alarmTemplateName the alarm template name.
     */

    private void setAlarmTemplateName(String alarmTemplateName) {
    	
    	// Keeps the stored name and the frame title in step; null clears both.
    	_alarmTemplateName = alarmTemplateName;
    	
        AlarmManagerApp.getFrame().setDocumentTitle(alarmTemplateName);

    }

    
    /**
     * Validates the alarm template.
     *
     * @param alarmTemplate the <code>AlarmTemplate</code>.
     * @throws MetricaSystemException if there is an exception during validation.
     */
    
    private void validateAlarmTemplate(AlarmTemplate alarmTemplate) throws MetricaSystemException {

          
    	// Validate each component of the alarm template.

    	try { 
    		
    		// Each section is validated in its own try block so the resulting message names the
    		// failing section. The first failure stops validation.
    		XMLUtilities.getDocumentValidator().validate(alarmTemplate.getGeneral()); 
       		
    	} catch (Exception e) { 
    		
    		// Any exception, including unchecked ones, is wrapped with the section label followed
    		// by the localized validation-failed text, and the original is kept as the cause.
    		throw new MetricaSystemException(UtilFactory.getMessage(AlarmManagerGUILog.GENERAL) + " " + 
    					 					 UtilFactory.getMessage(AlarmManagerGUILog.VALIDATION_FAILED), e); 
       		
    	}
       
    	try { 
    		
    		XMLUtilities.getDocumentValidator().validate(alarmTemplate.getAttributeFilter()); 
                
    	} catch (Exception e) { 
       		
    		throw new MetricaSystemException(UtilFactory.getMessage(AlarmManagerGUILog.ATTRIBUTE_FILTER) + " " + 
    				 						 UtilFactory.getMessage(AlarmManagerGUILog.VALIDATION_FAILED), e); 
                
    	}
       
    	try { 
    		
    		// Constraints are validated before the network filter, which differs from the order in
    		// which the tabs are unloaded.
    		XMLUtilities.getDocumentValidator().validate(alarmTemplate.getConstraints()); 
                
    	} catch (Exception e) { 
    		
    		throw new MetricaSystemException(UtilFactory.getMessage(AlarmManagerGUILog.CONSTRAINT) + " " +
    										 UtilFactory.getMessage(AlarmManagerGUILog.VALIDATION_FAILED), e); 
                
    	}
       
    	try { 
    		
    		XMLUtilities.getDocumentValidator().validate(alarmTemplate.getNetworkFilter()); 
                
    	} catch (Exception e) { 
    		
    		throw new MetricaSystemException(UtilFactory.getMessage(AlarmManagerGUILog.NETWORK_FILTER) + " " +
    										 UtilFactory.getMessage(AlarmManagerGUILog.VALIDATION_FAILED), e); 
                
    	}
       
    	try { 
    		
    		// A failure in the alarm settings section is reported under the `REPORT_PREDICATES`
    		// label.
    		XMLUtilities.getDocumentValidator().validate(alarmTemplate.getAlarmSettings()); 
                
    	} catch (Exception e) { 
    		
    		throw new MetricaSystemException(UtilFactory.getMessage(AlarmManagerGUILog.REPORT_PREDICATES) + " " +
    										 UtilFactory.getMessage(AlarmManagerGUILog.VALIDATION_FAILED), e); 
                
    	}
       
    	try { 
    		
    		// Loader parameters have no tab in this view but are still validated as part of the
    		// template.
    		XMLUtilities.getDocumentValidator().validate(alarmTemplate.getLoaderParameters()); 
                
    	} catch (Exception e) { 
    		
    		throw new MetricaSystemException(UtilFactory.getMessage(AlarmManagerGUILog.LOADER_PARAMETERS) + " " +
    										 UtilFactory.getMessage(AlarmManagerGUILog.VALIDATION_FAILED), e); 
                
    	}

    	try { 
    		
    		XMLUtilities.getDocumentValidator().validate(alarmTemplate.getAlarmStandardMapping().getX733()); 
                
    	} catch (Exception e) { 
    		
    		throw new MetricaSystemException(UtilFactory.getMessage(AlarmManagerGUILog.X733) + " " +
    										 UtilFactory.getMessage(AlarmManagerGUILog.VALIDATION_FAILED), e); 
                
    	}

    	try { 
    		
    		// The whole template is validated as a root document only after every individual
    		// section has passed.
    		XMLUtilities.getDocumentValidator().validateRoot(alarmTemplate); 
                
    	} catch (Exception e) { 
    		
    		throw new MetricaSystemException(UtilFactory.getMessage(AlarmManagerGUILog.ALARM_TEMPLATE) + " " +
    										 UtilFactory.getMessage(AlarmManagerGUILog.VALIDATION_FAILED), e); 
                
    	}

    }

    

    
    /**
     * Adds the given component to this tab pane by wrapping it in a <code>JScrollPane</code>.
     *
     * @param title the title.
     * @param component the component.
     */

    private void addScrollableTab(String title, Component component) {
 
    	// Scroll bars appear only when the tab's content exceeds the visible area.
    	JScrollPane sp = new JScrollPane(component, 
    									 JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, 
    									 JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    	 
    	// Sets a minimum size of 303 by 275 pixels for the scroll pane.
    	sp.setMinimumSize(new Dimension(303, 275));

        // The border is set after the scroll pane has been added as a tab.
        addTab(title, sp);

        sp.setBorder(BorderFactory.createLineBorder(Color.lightGray,1)); 
        
        // Theme formatting is applied to the tab component itself, not to the scroll pane wrapping
        // it.
        if(component instanceof Container) {
        	CTTheme.formatContainer((Container) component);
        }
        
    }
    
    /**
     * Same wrapping as `addScrollableTab`, plus selection of the Options tab.
     */
    private void addScrollableTabReportAssociated(String title, Component component) {
    	 
    	JScrollPane sp = new JScrollPane(component, 
    									 JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, 
    									 JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    	 
    	sp.setMinimumSize(new Dimension(303, 275));

        addTab(title, sp);

        sp.setBorder(BorderFactory.createLineBorder(Color.lightGray,1)); 
        
        if(component instanceof Container) {
        	CTTheme.formatContainer((Container) component);
        }
        
        // The match is on the localized title text, so the tab selected is whichever one is titled
        // with the Options message. Because each add may change the selection, the last matching
        // tab added stays selected.
        if(UtilFactory.getMessage(AlarmManagerGUILog.OPTIONS).equals(title)){
        	setSelectedComponent(sp);
        }
        
    }
    
   
    
    /**
     * Returns true only if the user holds the `alarms_alarm_template_read_write` capability.
     */
    private boolean resolveEnabled() {
        boolean enabled = false;

        // The initial false is overwritten here, so the result comes entirely from the capability
        // check.
        enabled = ToolManager.hasAtLeastOneOfTheCapabilities(new String [] { "alarms_alarm_template_read_write"});

       
        return enabled;
    }
    
    /**
     * Follows the same loading steps as the two-argument overload, but editability comes from the
     * caller rather than the capability check, and the tabs are laid out with the Options tab
     * selected.
     */
    public void setAlarmTemplate(AlarmTemplateWrapper alarmTemplateWrapper, AlarmDocumentSummary alarmTemplateSummary, boolean editable) {
    	
    	_alarmTemplateWrapper = alarmTemplateWrapper;
    	_alarmTemplateSummary = alarmTemplateSummary;
    	
    	String fullyQualifiedTemplateName = new StringBuffer()
    			.append(alarmTemplateSummary.contextName)
    			.append(".")
    			.append(alarmTemplateSummary.alarmID)
    			.toString();
    	
    	setAlarmTemplateName(UtilFactory.convertFromDotToBackSlashSeparatedPath(fullyQualifiedTemplateName));

        AlarmTemplate alarmTemplate = alarmTemplateWrapper.getAlarmTemplate();
            	  	
    	_generalTab.load(alarmTemplate, alarmTemplateSummary.documentVersions);
    	_attributeFilterTab.load(alarmTemplate.getAttributeFilter());
        _networkFilterTab.load(alarmTemplate.getNetworkFilter());
        _constraintTab.load(alarmTemplate.getConstraints());
        _optionsTab.load(alarmTemplate);
        _x733Tab.load(alarmTemplate.getAlarmStandardMapping().getX733(),
        			  alarmTemplate.getAlarmSettings().getUseTrendNotification());
       
        setEditable(editable);
    
        showViewReportAssociated();
        
        AlarmManagerApp.getFrame().setDocumentView(this);
      
    } 
    
    /**
     * Same flow as the no-argument version. The flag is passed only to the General, Options and
     * X733 tabs' unload methods; the filter and constraint tabs unload as usual.
     */
    public AlarmTemplateWrapper getAlarmTemplateWrapper(boolean taskAssociateReport) throws MetricaSystemException, InvalidValueException {
    	
    	if (_alarmTemplateWrapper == null) {
    		
    		return null;
    		
    	}
    	
        AlarmTemplate alarmTemplate = _alarmTemplateWrapper.getAlarmTemplate();
        
        try {
                
        	// unload data from each tab to the alarm template
    		_generalTab.unload(alarmTemplate, taskAssociateReport);
    	    _attributeFilterTab.unload(alarmTemplate.getAttributeFilter());
            _networkFilterTab.unload(alarmTemplate.getNetworkFilter());
            _constraintTab.unload(alarmTemplate.getConstraints());
            _optionsTab.unload(alarmTemplate, taskAssociateReport);
            _x733Tab.unload(alarmTemplate.getAlarmStandardMapping().getX733(),
            			    alarmTemplate.getAlarmSettings().getUseTrendNotification(), 
            			    taskAssociateReport);
            
           	// validate the alarm template
           	validateAlarmTemplate(alarmTemplate);
          	
        } catch (ClassCastException e) {
        	
            // As in the other overload, class-cast failures go to the exception handler and are
            // then rethrown.
            ExceptionHandler.recoverableException(e);
            
            throw e;
            
        } catch (InvalidValueException e) {
                
        	throw e;
        	
        } catch (MetricaSystemException e) {
        	
        	// Besides logging, this overload also prints the stack trace to standard error before
        	// rethrowing.
        	e.printStackTrace();
        	
            UtilFactory.getLogger().log(AlarmManagerGUILog.RECOVERABLE_EXCEPTION, e);
            
            throw e;
                     
        }
        
        // Returns the same wrapper instance that was loaded, now holding the unloaded and
        // validated edits.
        return _alarmTemplateWrapper;

    }
    
}
