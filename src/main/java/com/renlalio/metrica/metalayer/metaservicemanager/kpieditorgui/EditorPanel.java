package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.Formula;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNode;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNodeInfo;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPINodeInfo;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContext;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.RatioFormula;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.TimeAggregationObject;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaContextHandler;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import layout.TableLayout;

/**
 * This class is responsible for displaying and modifying application Key Performance
 * Indicator (KPI) information. An EditorPanel is instantiated when new KPIs are added
 * to the KPI tree, as well as when individual KPIs are selected and are currently not
 * being displayed in AEditor. EditorPanel is constructed with a GenericNode which
 * represents the KPI to display. EditorPanel then sets itself up according to the KPI
 * information stored within the GenericNode.
 */

public class EditorPanel extends JPanel
{
    /**
     * True when the KPI's base components vary by time aggregation. It selects which formula slot
     * is read and written.
     */
    boolean displayTimeAggregationContext = false;
    private BaseFormulaEditorPanel _baseFormulaPanel = null;
    QuickPickPanel _quickPickPanel = null;
    private JButton _expressionsButton = null;
    private JButton _addContextButton = null;
    private JButton _saveButton = null;
    private JPanel _buttonPanel = null;
    private JPanel _expressionsContextPanel;
    private JPanel _optionalContextComboPanel = null;
    private JPanel _timeContextComboPanel = null;
    private JPanel comboPanel = null;
    JComboBox _timeAggCombo = null;
    JComboBox _summaryPeriodCombo = null;
    JButton previewButton = null;
    GenericNode _currentKPINode = null;
    private Vector _optionalContextTypes = new Vector();
    private Vector _optionalContextCombos = new Vector();
    EditorPanelTabbedPane parentTabbedPane = null;
    private AliasManagerDTO aliasManagerDTO = null;


    /**
     * Records the source version for this class.
     */
    public static final String SOURCE_VERSION_INFO = "@(#) mleditor/proj/java/metalayer/src/com/renlalio/metrica/metalayer/metaservicemanager/kpieditorgui/EditorPanel.java mleditor_r4.79.0.3:cset.040459:158:158 06/01/05 @(#)";

    private static final double p = TableLayout.PREFERRED;
    private static final double f = TableLayout.FILL;

    /**
     * This constant stores the QuickPickPanel location inside the
     * EditorPanel TableLayout. If the TableLayout set up in init is modified,
     * this field has to be updated.
     */

    public static final int QUICK_PICK_PANEL_COLUMN = 6;


    /**
     * This constructor is called when new KPIs are added. It initializes the editor base
     * formula panel to the default values set by the user on the AddContextDialog.
     *
     * @param newKPINode	- GenericNode reference which points to the newly added KPI.
     * @param parentTabbedPane 	- editor panel tabbed pane object that parents this panel
     */
    public EditorPanel(GenericNode newKPINode, EditorPanelTabbedPane parentTabbedPane)
    {
        // Must be set before init, because init and the panels it builds call
        // isFromMainEditorPanel, which only tests this field.
        this.parentTabbedPane = parentTabbedPane;
        // The backup is taken before any editing, so restore() in closeButtonSelected (the NO
        // choice) returns the node to its state when this panel opened.
        newKPINode.backup();
        init(newKPINode);
        // _currentKPINode is set by init, so the mode check must come after it.
        if (_currentKPINode.isInEditMode())
            setToEditMode();
        else
            setToViewMode();
        validateEditorPanel();
        // Naming runs last, so every child added by init and the mode setup gets a name.
        Utility.nameContainerComponents(this, this.getClass().getName());

    }

    /**
     * This constructor is called to show a preview of the KPI at this height.
     * @param kpiNode
     * @param timeAgg
     * @param previewButton
     */
    public EditorPanel(GenericNode kpiNode, TimeAggregationObject timeAgg, JButton previewButton)
    {
        init(kpiNode);
        // The constraint string is "column,row", so this puts the quick pick panel in column 0,
        // row 6, which is the FILL row of the layout built in init.
        add(_quickPickPanel, "0," + QUICK_PICK_PANEL_COLUMN);
        _baseFormulaPanel.setComponentToDisableWhenNoFormula(previewButton);
        ((SharedComponents.PreviewButton)previewButton).setFormulaSource(_baseFormulaPanel.getNumeratorTextComponent(), _baseFormulaPanel.getDenominatorTextComponent());
        ((SharedComponents.PreviewButton)previewButton).setCurrentKpiNode((KPINodeInfo)_currentKPINode.getUserObject());
        Utility.nameContainerComponents(this, this.getClass().getName());
    }

    /**
     * This helper method is used for common initialization by the various EditorPanel constructors. This method is called from the various
     * EditorPanel constructors
     */
    private void init(GenericNode node)
    {
        _currentKPINode = node;
        // One FILL column. Rows: 0 empty, 1 selected-context combos, 2 gap, 3 optional combos, 4
        // gap, 5 base formula panel, 6 quick pick panel (FILL), 7 gap, 8 button panel, 9 empty.
        double[][] layoutSize = { { f }, { 0, p, 5, p, 5, p,
                f, 5, p, 0 } }; //at the start there's no
        //quick pick panel
        this.setLayout(new TableLayout(layoutSize));

        this.setBorder(SharedComponents.getBorder(
                KPIEditorGUIConstants.BASE_EXPRESSION_WINDOW_LABEL,
                SwingConstants.HORIZONTAL));

        // The base formula panel must exist first, because the quick pick panel is built with a
        // reference to it.
        initialiseBaseFormulaEditorPanel();
        initialiseQuickPickPanel();

        //instantiate the base formula panel and add it to the
        //editor panel
        _baseFormulaPanel.setBorder(SharedComponents.getBorder(
                "Components", SwingConstants.HORIZONTAL));
        this.add(_baseFormulaPanel, "0,5");

        //set up the button panel to get the appropriate buttons on the screen
        if (isFromMainEditorPanel())
            this.add(buttonPanel(node), "0,8");

        //set up the kpi type
        setKPIType();

        //instantiate both combo panels (summary period and grouping aggregation) if we should
        //add this with the combo panels
        if (isFromMainEditorPanel())
        {
            // Characteristic KPIs get no optional-context row.
            if(!_currentKPINode.getKPIType().isCharacteristic())
            {
                JPanel optionalComboPanel = optionalComboPanel();
                if (optionalComboPanel != null)
                    this.add(optionalComboPanel, "0,3,f,c");
            }
            this.add(comboPanel(), "0,1,f,c");
        }

        //set up the formula panels with appropriate formulas
        try
        {
            // This runs after the combo panel is built, because getBaseFormula reads _timeAggCombo
            // once showContextCombos has set displayTimeAggregationContext.
            setupFormulaPanels(getBaseFormula());
        }
        catch (Exception ex)
        {
            ExceptionHandler.showException(ex, KPIEditorGUIConstants.ERROR_CONSTRUCTING_FORMULA_PANELS);
        }

        KPIEditorGUIUtilities.setContextSensitiveHelp(this, "kpieditorgui_editKPIHelpPage");
    }

	public final GenericNode getCurrentKPINode()
	{
		return _currentKPINode;
	}

	/**
	 * Sets the currently select node (KPI node). Please note that this
	 * method needs to be used when a new KPI node is selected and it only
	 * tries to do cleanup and set up basis information. Do not try
	 * anything else here.
	 * 
	 * @param node
	 */
	final void setCurrentKpiNode(GenericNode node)
	{
		// The child panels are given the node before this panel's field changes.
		if (_baseFormulaPanel != null)
			_baseFormulaPanel.setCurrentKpiNode(node);
		if (_quickPickPanel != null)
			_quickPickPanel.setCurrentKpiNode(node);
		_currentKPINode = node;
	}

    /**
     * Return a reference to the base formula panel displayed in the editor panel
     *
     * @return A reference to BaseFormulaEditorPanel which is being displayed on
     * 		   this editor panel.
     */
     public final BaseFormulaEditorPanel getBaseFormulaPanel()
     {
		return _baseFormulaPanel;
     }

    /**
     * Return a reference to the quick pick panel displayed in the editor panel
     *
     * @return A reference to QuickPickPanel which is being displayed on
     * 		   this editor panel.
     */
     public final QuickPickPanel getQuickPickPanel()
     {
		return _quickPickPanel;
     }

	/**
	 * This method takes the formula in the BaseFormulaEditorPanel's formula
	 * text fields, and it constructs an underlying Formula object for this
	 * information, and it updates the currently selected KPI node's base
	 * formula Formula object to use this new formula information.
	 */
	public final void updateFormulaTextFields()
	{
		if (isFromMainEditorPanel())
		{
			String numerator = _baseFormulaPanel.getNumeratorText();
			String denominator = _baseFormulaPanel.getDenominatorText();

			if (_currentKPINode.getKPIType().isRatio())
			{
				try
				{
					// A ratio formula is built when at least one of numerator or denominator is
					// non-null. A plain formula below needs the numerator, and complex KPIs are
					// never written back here.
					if (null != numerator || null != denominator)
					{
						RatioFormula rFormula = new RatioFormula(numerator, denominator);
						// Ratio formulas are compared with equals, plain formulas by their string
						// form. The node is written only when the formula changed.
						if (null == getBaseFormula() || !getBaseFormula().equals(rFormula))
						{
							setBaseFormula(rFormula);
						}
					}
				}
				catch (Exception ex)
				{
					ExceptionHandler.showException(ex, KPIEditorGUIConstants.ERROR_CONSTRUCTING_FORMULA_PANELS);
				}
			}
			else if (!_currentKPINode.getKPIType().isComplex() && (null != numerator))
			{
				try
				{
					Formula formula = new Formula(numerator);
					if (null == getBaseFormula() || !getBaseFormula().toString().equals(formula.toString()))
					{
						setBaseFormula(formula);
					}
				}
				catch (Exception ex)
				{
					ExceptionHandler.showException(ex, KPIEditorGUIConstants.ERROR_CONSTRUCTING_FORMULA_PANELS);
				}
			}
		}
	}

	/**
	 * Custom method to make the size of the button panel
     * reflect the bounds of the EditorPanel
	 */
	public Dimension getPreferredSize()
	{
		if (comboPanel != null)
		{
			// Both combo panels are built with SizingFlowLayout, so these casts hold. Their
			// preferred width is widened to at least the button panel's width and never shrunk.
			SharedComponents.SizingFlowLayout comboPanelLayout = (SharedComponents.SizingFlowLayout)comboPanel.getLayout();
			comboPanelLayout.setPreferredMaxWidth(Math.max(comboPanelLayout.getPreferredMaxWidth(),
					_buttonPanel.getPreferredSize().width));
		}

		if (_optionalContextComboPanel != null)
		{
			SharedComponents.SizingFlowLayout securityComboPanelLayout = (SharedComponents.SizingFlowLayout)_optionalContextComboPanel.getLayout();
			securityComboPanelLayout.setPreferredMaxWidth(Math.max(securityComboPanelLayout.getPreferredMaxWidth(),
					_buttonPanel.getPreferredSize().width));
		}

		return super.getPreferredSize();
	}


    /**
     * This method sets up the specific components of the EditorPanel
     * which are dependent on the KPI type.
     */
     private void setKPIType()
     {
     	boolean showContext = false;
     	boolean showExpressions = false;

     	// The child panels are updated in every mode. Showing or hiding buttons and the quick pick
     	// panel below happens only in the main editor.
     	_baseFormulaPanel.setKPIType();
     	_quickPickPanel.setKPIType();

		//only needed if actually tied to a KPI.
     	if (isFromMainEditorPanel())
     	{
			if (_currentKPINode.getKPIType().isComplex())
			{
				showContext = true;
				//quick pick panel no longer needed
				remove(_quickPickPanel);
			}
			else if (_currentKPINode.getKPIType().isCharacteristic())
			{
				showContext = false;
				showExpressions = false;
			}
			else
			{
				showExpressions = true;
				// Adding a component already inside this container moves it, so repeated
				// setKPIType calls do not add duplicates.
				add(_quickPickPanel, "0," + QUICK_PICK_PANEL_COLUMN);
				_quickPickPanel.setVisible(true);
			}
			showContextButton(showContext);
			showExpressionsButton(showExpressions);
     	}

     	validateEditorPanel();
	}

  	/**
	 * This method is used to setup the base formula and denominator formula panels on the
	 * EditorPanel. This method calls an underlying method in the respective formula panels
	 * to set set up the formula panels visual representation of which columns are being
	 * grouped on.
     *
     * @param formula   Formula to be set
	 */
	final void setupFormulaPanels(Formula formula)
	{
		// A null formula clears both text fields.
		if ((null == formula))
		{
			_baseFormulaPanel.setNumeratorText("");
			_baseFormulaPanel.setDenominatorText("");
		}
		else if (!isFromMainEditorPanel())
		{
			//avoid trying to do updates because we're in preview mode
			_baseFormulaPanel.setNumeratorText(formula.getFormula().toString());
		}
		else if (formula instanceof RatioFormula)
		{
			RatioFormula rFormula = (RatioFormula)formula;
			_baseFormulaPanel.setNumeratorText(rFormula.getNumerator());
			_baseFormulaPanel.setDenominatorText(rFormula.getDenominator());
		}
		else
		{
			_baseFormulaPanel.setNumeratorText(formula.getFormula());
		}

	   // The activity mode is reapplied on every call, whatever formula branch ran.
	   String result = KPIEditorGUICache.getMetaContextListIsInactiveString(_currentKPINode);
	   _baseFormulaPanel.setBaseFormulaEditorPanelsActivityMode(result);
	}

	/**
	 * set up the editor panel for edit mode
	 */
	private void setToEditMode()
	{
		if (!_currentKPINode.getKPIType().isComplex())
			this.add(_quickPickPanel, "0," + QUICK_PICK_PANEL_COLUMN);
		else
			showContextButton(true);

		// In edit mode column 8 (save) is set to PREFERRED (-2) and its gap column to 5. View mode
		// sets both to 0 so the row closes up.
		_buttonPanel.add(_saveButton, "8, 0");
		((TableLayout)_buttonPanel.getLayout()).setColumn(8,-2);
		((TableLayout)_buttonPanel.getLayout()).setColumn(9,5);
		getLayout().layoutContainer(this);
	}
	
	/**
	 * Set up editor panel to be displayed in view mode
	 */
	private void setToViewMode()
	{
		remove(_quickPickPanel);
		_baseFormulaPanel.setPanelsToViewMode();
		showContextButton(false);
		_buttonPanel.remove(_saveButton);
		((TableLayout)_buttonPanel.getLayout()).setColumn(8,0);
		((TableLayout)_buttonPanel.getLayout()).setColumn(9,0);
		getLayout().layoutContainer(this);
	}

	/**
	 * This method sets the base formula in the current KPI node for the necessary
	 * time aggregation or the first one for non time varying KPIs
	 * @param tempFormula the formula to store
	 */
	final void setBaseFormula(Formula tempFormula)
	{
		int index = 0;

		// displayTimeAggregationContext is set in showContextCombos. When it is false, slot 0
		// holds the only formula.
		if (displayTimeAggregationContext)
			index = _timeAggCombo.getSelectedIndex();

		_currentKPINode.setBaseFormula(index, tempFormula);
	}

	/**
	 * If the parent tabbed pane has been set, we are dealing with the editor
	 * panel tied to an actual KPI node in the main GUI or the preview mini
	 * editor panel, which doesn't have any save or stuff, so returns that.
	 *
	 * @return true if the editor panel is being viewed inside the main GUI
	 */
	private boolean isFromMainEditorPanel()
	{
		return (parentTabbedPane != null);
	}

	/**
	 * This method gets the base formula in the current KPI node for the necessary
	 * time aggregation or returns the base formula for non time varying KPIs
	 * @return the Formula object containing this KPI's base formula based on the
	 * 		   time aggregation
	 */
	final Formula getBaseFormula()
	{
        Formula formula = null;
        if (displayTimeAggregationContext)
            formula = _currentKPINode.getBaseFormula(_timeAggCombo.getSelectedIndex());
		else
			formula = _currentKPINode.getFormula();

		return formula;
	}

	/**
	 * This method is used to initialise the base formula editor panel
	 */
    private void initialiseBaseFormulaEditorPanel()
    {
		try
		{
			_baseFormulaPanel = new BaseFormulaEditorPanel(_currentKPINode,
									isFromMainEditorPanel());
			_baseFormulaPanel.setName("kpidesignergui_editorPanelBaseFormulaPanel");
		}
		catch (Exception e)
		{
            ExceptionHandler.showException(e, KPIEditorGUIConstants.ERROR_CONSTRUCTING_QUICK_PICK_PANEL);
		}
	}

    /**
     * This method is used to initialise the quick pick panel. This method is called when
     * the EditorPanel is first initialised.
     */
    private void initialiseQuickPickPanel()
    {
        try
        {
            _quickPickPanel = new QuickPickPanel(_currentKPINode,
                    _currentKPINode.getCurrentMetaContextType(KPIEditorGUIConstants.MC_SUMMARY_PERIOD).getName(),
                    _baseFormulaPanel, isFromMainEditorPanel());
            _quickPickPanel.setName("kpidesignergui_editorPanelQuickPickPanel");
            _quickPickPanel.setBorder(SharedComponents.getBorder("Elements", SwingConstants.HORIZONTAL));
        }
        catch (Exception e)
        {
            ExceptionHandler.showException(e, KPIEditorGUIConstants.ERROR_CONSTRUCTING_QUICK_PICK_PANEL);
        }
    }

	/**
	 * This method will validate the entire editor panel, which makes sure that
	 * everything is correctly displayed.
	 */
    private void validateEditorPanel()
    {
		this.validate();
        _baseFormulaPanel.validate();
		_quickPickPanel.validate();
	}


    /**
     * This method builds the panel which contains the summary period and grouping
     * aggregation combo boxes.
     *
     * @return The panel with the combo boxes installed in it
     */
    private JPanel comboPanel()
    {
        comboPanel =  new JPanel(new SharedComponents.SizingFlowLayout(FlowLayout.LEFT, 0, 0));
        comboPanel.setName("kpidesignergui_editorPanelComboPanel");

        /*SUMMARY PERIOD*/
        //get and construct the necessary components which make up the summary period combo panel
        _summaryPeriodCombo = new JComboBox(KPIEditorGUIUtilities.getContextValues(
                                            KPIEditorGUIConstants.MC_SUMMARY_PERIOD,
                                            _currentKPINode));
        _summaryPeriodCombo.setName("kpidesignergui_editorPanelComboBox");
        _summaryPeriodCombo.setRenderer(new DataPeriodAliasListCellRenderer(this));

        try
        {
            //reset the summary combo box to represent the summary period of the
            //currently selected KPI
            if (_currentKPINode.getKPIType().isCharacteristic())
            {
                _summaryPeriodCombo.setSelectedIndex(_currentKPINode.getCurrentMetaContextType(KPIEditorGUIConstants.MC_SUMMARY_PERIOD).getTypeID());
                _summaryPeriodCombo.setEnabled(false);
            }
            else
            {
                // Non-characteristic KPIs map a type ID to index ID - 1, so type ID 3 selects item
                // 2. Characteristic KPIs, above, use the type ID as the index directly.
                _summaryPeriodCombo.setSelectedIndex(_currentKPINode.getCurrentMetaContextType(KPIEditorGUIConstants.MC_SUMMARY_PERIOD).getTypeID() - 1);
            }
        }
        catch (Exception e)
        {
            ExceptionHandler.showException(e, KPIEditorGUIConstants.ERROR_CONSTRUCTING_COMBO_PANEL);
        }
        _summaryPeriodCombo.addActionListener(new ActionListener()
        {
            public void actionPerformed( ActionEvent ae )
            {
                try
                {
                    JComboBox sPcombo = (JComboBox)ae.getSource();
                    // The summary period is applied first, so getBaseFormula reads the time
                    // aggregation slot that the new period settles on.
                    summaryPeriodChanged(sPcombo.getSelectedIndex(), sPcombo.getSelectedItem().toString());
                    setupFormulaPanels(getBaseFormula());
                }
                catch (Exception ex)
                {
                    ExceptionHandler.showException(ex, KPIEditorGUIConstants.ERROR_CONSTRUCTING_COMBO_PANEL);
                }
            }
        });
        comboPanel.add(new ContextComboPanel(KPIEditorGUIConstants.SUMMARY_PERIOD_LABEL, _summaryPeriodCombo));

        /*GROUPING*/
        // get the combo box for the grouping out of the base formula viewer
        // and then add this to our panel with a label.
        // Get the base formula viewer's grouping combo box...
        JComboBox bfvCombo = _baseFormulaPanel.getGroupingCombo();
        if (bfvCombo != null)
            comboPanel.add(new ContextComboPanel(KPIEditorGUIConstants.GROUPING_AGGREGATION_LABEL, bfvCombo));

        _timeAggCombo = new JComboBox();
        _timeAggCombo.setName("kpidesignergui_timeAggregationLabel");

        // The item listener is added only after this, so filling the combo here does not run it.
        populateTimeAggregationComboBox(_summaryPeriodCombo.getSelectedItem().toString());

        _currentKPINode.getMetaContext(MetaContextHandler.TIME_AGGREGATION_NAME).
        	setTimeAggregationAllowedTypes(_currentKPINode.getValidTimeAggregations(_summaryPeriodCombo.getSelectedItem().toString()));

        _timeContextComboPanel = new ContextComboPanel(
                KPIEditorGUIConstants.TIME_AGGREGATION_LABEL, _timeAggCombo);

        _timeAggCombo.addItemListener(new ItemListener()
        {
            public void itemStateChanged (ItemEvent iE)
            {
                try
                {
                    JComboBox source = (JComboBox)iE.getSource();
                    // removeAllItems in showContextCombos clears the selection and fires with
                    // index -1, so the node is left alone in that case.
                    if (source.getSelectedIndex() != -1)
                    {
                        // The allowed time aggregations follow the same rule as
                        // populateTimeAggregationComboBox: all allowed types for a new KPI, or
                        // those valid for the summary period otherwise.
                        if (!KPIEditorGUICache.isNewKpi(_currentKPINode))
                        {
                        	_currentKPINode.getMetaContext(MetaContextHandler.TIME_AGGREGATION_NAME).
                        		setTimeAggregationAllowedTypes(_currentKPINode.getValidTimeAggregations(_summaryPeriodCombo.getSelectedItem().toString()));
                        }
                        else
                        {
                        	 MetaContext mc = _currentKPINode.getMetaContext(MetaContextHandler.TIME_AGGREGATION_NAME);
                       		 mc.setTimeAggregationAllowedTypes(mc.getAllowedTypes());
                        }
                        
                        _currentKPINode.setCurrentMetaContextType(MetaContextHandler.TIME_AGGREGATION_NAME,
                                                                  source.getSelectedIndex());
                        setupFormulaPanels(getBaseFormula());
                    }

                    // The complex panel is refreshed even when the selection was cleared.
                    if (_currentKPINode.getKPIType().isComplex())
                        _baseFormulaPanel.updateComplexPanel();
                    validateEditorPanel();
                }
                catch (Exception ex)
                {
                    ExceptionHandler.showException(ex, KPIEditorGUIConstants.ERROR_CONSTRUCTING_COMBO_PANEL);
                }
            }
        });

        comboPanel.setBorder(SharedComponents.getBorder("Selected Contexts", SwingConstants.HORIZONTAL));
        comboPanel.add(_timeContextComboPanel);
        //If we're in the middle of loading the Editor Panel
        //We must manually show the context combo boxex, since the call
        //in the caontructor of this method will not have an effect
        showContextCombos(_summaryPeriodCombo.getSelectedIndex(), _summaryPeriodCombo.getSelectedItem().toString());
        return comboPanel;
    }

    /**
     * This method is responsible for creating the optional context type combo boxes based
	 * on the data stored within the respective KPI's metacontext information.
	 *
     * @return The JPanel containing the optional context combo boxes, or null if there are none
     */
     private JPanel optionalComboPanel()
    {
		_optionalContextComboPanel =  new JPanel(new SharedComponents.SizingFlowLayout(FlowLayout.LEFT, 0, 0));
		_optionalContextComboPanel.setName("kpidesignergui_editorPanelOptionalContextComboPanel");
		_optionalContextComboPanel.setBorder(SharedComponents.getBorder("Optional Contexts", SwingConstants.HORIZONTAL));
		JComboBox tempCombo;
		_optionalContextTypes = KPIEditorGUIUtilities.getOptionalContextTypes(_currentKPINode);

		for (int i=0; i<_optionalContextTypes.size(); i++)
		{
		    String metaContextType = _optionalContextTypes.get(i).toString();
		    tempCombo = new JComboBox(
			    KPIEditorGUIUtilities.getContextValues(metaContextType,
				_currentKPINode));
			tempCombo.setName("kpidesignergui_editorPanelOptonalContextPAnel_" + i);
			_optionalContextCombos.add(tempCombo);

			_optionalContextComboPanel.add(new ContextComboPanel(metaContextType, tempCombo));
			// Must follow the ContextComboPanel construction on the line above, which renames the
			// combo to the context name plus "COMBO". The listener below finds its context by
			// comparing the source combo's name with the context type, so the plain name has to be
			// restored here.
			tempCombo.setName(metaContextType);

			try
			{
				//reset the combo box to represent the currently selected context for the
				//KPI
				 tempCombo.setSelectedIndex(_currentKPINode.getCurrentMetaContextType(
					_optionalContextTypes.get(i).toString()).getTypeID());
			}
			catch (Exception e)
			{
				ExceptionHandler.showException(e, KPIEditorGUIConstants.ERROR_CONSTRUCTING_COMBO_PANEL);
			}

			//install an action listener which will handle which of the context
			//combo boxes was changed.
			tempCombo.addActionListener(new ActionListener()
			{
				public void actionPerformed( ActionEvent ae )
				{
					// Every optional combo gets its own listener, but the context is found by
					// matching the source combo's name against the stored context types.
					for(int i=0; i < _optionalContextTypes.size(); i++)
					{
						if (_optionalContextTypes.get(i).toString().equals(
							((JComboBox)ae.getSource()).getName()))
						{
							try
							{
								_currentKPINode.setCurrentMetaContextType(_optionalContextTypes.get(i).toString(),
									((JComboBox)ae.getSource()).getSelectedIndex());
								setupFormulaPanels(getBaseFormula());
								if (_currentKPINode.getKPIType().isComplex())
									_baseFormulaPanel.updateComplexPanel();
								validateEditorPanel();
							}
							catch (Exception ex)
							{
								ExceptionHandler.showException(ex, KPIEditorGUIConstants.ERROR_CONSTRUCTING_COMBO_PANEL);
							}
						}
					}
				}
			});
		}
		// Null means there are no optional contexts. The field and the combo list are still set.
		return (_optionalContextTypes.size() > 0)? _optionalContextComboPanel : null;
	}


    /**
     * This method builds the button panel which contains Expressions, KPI Properties,
     * Preview, Save, Close, and Help buttons. This method listens for property changes
     * of the KPI and enables the save button accordingly.
     *
     * @param newNode   The GenericNode which represents the new KPI
     * @return          The panel which contains all the buttons for the editor panel
     */
    private JPanel buttonPanel(final GenericNode newNode)
    {
        _expressionsButton = new JButton(KPIEditorGUIConstants.EXPRESSIONS_LABEL);
		_expressionsButton.setName("kpidesignergui_exceptionsLabel");

		_saveButton = new JButton(KPIEditorGUIConstants.SAVE_LABEL);
		_saveButton.setName("kpidesignergui_saveLabel");

		_addContextButton = new JButton(KPIEditorGUIConstants.ADD_CONTEXT_LABEL);
		_addContextButton.setName("kpidesignergui_addContextLabel");

		JButton kpiPropertiesButton = new JButton(KPIEditorGUIConstants.KPI_PROPERTIES_LABEL);
		kpiPropertiesButton.setName("kpidesignergui_kpiPropertiesLabel");

		previewButton = new SharedComponents.PreviewButton(((KPINodeInfo)_currentKPINode.getUserObject()), this,
							_baseFormulaPanel.getNumeratorTextComponent(),
							_baseFormulaPanel.getDenominatorTextComponent());
		previewButton.setName("kpidesignergui_editorPanelPreviewButton");
		//enable the preview button only when there is a base formula
		_baseFormulaPanel.setComponentToDisableWhenNoFormula(previewButton);

		JButton closeButton = new JButton(KPIEditorGUIConstants.CLOSE_LABEL);
		closeButton.setName("kpidesignergui_closeLabel");

		JButton helpButton = new JButton(KPIEditorGUIConstants.HELP_LABEL);
		helpButton.setName("kpidesignergui_helpLabel");

        // Columns: 0 properties, 1 gap, 2 expressions/context pair, 3 gap (0 until a preview
        // button is added), 4 FILL, 5 preview, 6 FILL, 7 gap, 8 save, 9 gap, 10 close, 11 gap, 12
        // help. The two FILL columns centre the preview button.
        double buttonPanePreviewNotComplex[][] = {{TableLayout.PREFERRED,5,TableLayout.PREFERRED,0,f,TableLayout.PREFERRED,f,5,TableLayout.PREFERRED,5,TableLayout.PREFERRED,5,TableLayout.PREFERRED},{TableLayout.PREFERRED}};
		_buttonPanel = new JPanel(new TableLayout(buttonPanePreviewNotComplex));
		_buttonPanel.setName("kpidesignergui_editorPanelButtonPane;");

		//add action listeners to the buttons
		_expressionsButton.addActionListener(new ActionListener()
		{
		    public void actionPerformed( ActionEvent ae )
		    {
                expressionsButtonSelected();
		    }
		});

		helpButton.addActionListener(new ActionListener()
		{
			public void actionPerformed( ActionEvent ae )
			{
                KPIEditorGUIUtilities.displayHelpPages(KPIEditorGUIUtilities.
                        getHelpURL("kpieditorgui_editKPIHelpPage"));

			}
		});

		kpiPropertiesButton.addActionListener(new ActionListener()
		{
		    public void actionPerformed( ActionEvent ae )
		    {
				propertiesButtonSelected();
		    }
		});

		_saveButton.addActionListener(new ActionListener()
		{
		    public void actionPerformed( ActionEvent ae )
		    {
                saveButtonSelected();
		    }
		});

		closeButton.addActionListener(new ActionListener()
		{
		    public void actionPerformed( ActionEvent ae )
		    {
                closeButtonSelected();
		    }
		});

		_addContextButton.addActionListener(new ActionListener()
		{
		    public void actionPerformed( ActionEvent ae )
		    {
                 addContextButtonSelected();
		    }
		});

		_buttonPanel.add(kpiPropertiesButton, "0, 0");
        _expressionsContextPanel = new JPanel(new TableLayout(new double[][] {{p,p},{f}}));
        _expressionsContextPanel.setName("kpidesignergui_editorPanelExpressionsContextPanel");
        _expressionsContextPanel.add(_expressionsButton, "0,0");
        _expressionsContextPanel.add(_addContextButton, "1,0");

		_buttonPanel.add(_expressionsContextPanel, "2,0");

		if (!_currentKPINode.getKPIType().isComplex())
		{
			// The gap in column 3 is opened only when the preview button is present.
			_buttonPanel.add(previewButton, "5, 0");
			((TableLayout)_buttonPanel.getLayout()).setColumn(3, 5);
		}

		_buttonPanel.add(_saveButton, "8, 0");
		_buttonPanel.add(closeButton, "10, 0");
		_buttonPanel.add(helpButton, "12, 0");

        // Listen for property changes to the KPI's userObject and enable the save button accordingly
        PropertyChangeListener pcl = new PropertyChangeListener()
        {
            public void propertyChange (PropertyChangeEvent pce)
            {
                 // The new value of every event from this user object is taken as the needs-saving
                 // flag.
                 _saveButton.setEnabled(((Boolean)pce.getNewValue()).booleanValue());
            }
        };

        ((GenericNodeInfo)newNode.getUserObject()).addPropertyChangeListener(pcl);
        // The listener fires only on changes, so the initial enabled state is set here.
        _saveButton.setEnabled(newNode.getNeedsSaving());

    	return _buttonPanel;
     }

	/**
	 * This method brings up the properties dialog. Never call this unless
	 * the user actually selects this button, otherwise bad things will happen.
	 */
	private void propertiesButtonSelected()
	{
		// The type is captured before the dialog, so the branch below follows the type the KPI had
		// before editing.
		boolean isComplex = _currentKPINode.getKPIType().isComplex();
		PropertiesDialog currentPropertiesDialog = new PropertiesDialog(
				KPIEditorGUIUtilities.getMainFrame(), _currentKPINode, false);
        currentPropertiesDialog.setName("kpidesignergui_editorPanelPropertiesDialog");
		// The dialog may return a different node, so the node is switched before setKPIType reads
		// its type.
		setCurrentKpiNode(currentPropertiesDialog.getCurrentKPINode());
		if (!isComplex)
		{
			int quickPickIndex = -1;
			if (-1 != _quickPickPanel.getSelectedIndex())
			{
				quickPickIndex = _quickPickPanel.getSelectedIndex();
			}
			setKPIType();
			// Only an index above 0 is restored, and only for types that still show the quick pick
			// panel.
			if (quickPickIndex > 0 && !_currentKPINode.getKPIType().isComplex() &&
					!_currentKPINode.getKPIType().isCharacteristic())
			{
				_quickPickPanel.setSelectedIndex(quickPickIndex);
			}
		}
		else
			setKPIType();
		validateEditorPanel();
	}

	private void addContextButtonSelected()
	{
		new AddContextDialog(_currentKPINode);
		//we need to make sure that the viewer was updated correctly
		setKPIType();
		_baseFormulaPanel.updateComplexPanel();
		_quickPickPanel.updateKPITreePane();

		// The name is read before summaryPeriodChanged repopulates the time aggregation combo. The
		// fallback order is the dialog's choice, then this backup, then "none".
		String backUpTimeAggregation = _currentKPINode.getCurrentMetaContextType(MetaContextHandler.TIME_AGGREGATION_NAME).getName();

		//call the summary period chaged method so the combo box in the editor panel is updated
		//as well as the viewer
		summaryPeriodChanged(_summaryPeriodCombo.getSelectedIndex(), _summaryPeriodCombo.getSelectedItem().toString());

		//handle the time aggregation combo box
		if (null != AddContextDialog.getTimeAggregtionSelected())
			_timeAggCombo.setSelectedItem(AddContextDialog.getTimeAggregtionSelected());
		else if (null != backUpTimeAggregation)
			_timeAggCombo.setSelectedItem(backUpTimeAggregation);
		else
			_timeAggCombo.setSelectedItem("none");

		validateEditorPanel();
	}
	
	/**
	 * This method brings up the expressions dialog. Never call this unless
	 * the user actually selects this button, otherwise bad things will happen.
	 */
	private void expressionsButtonSelected()
	{
		new SwingWorker(KPIEditorGUIConstants.AUTOGENERATE_ACTION)
		{
			public Object construct()
			{
				Formula formula = EditorPanel.this.getBaseFormula();
				if (null != formula)
				{
					_currentKPINode.setUserObject(KPIEditorGUICache.updateWithAutoGeneratedInformation(EditorPanel.this._currentKPINode));
				}
				else
				{
					// Same slot rule as setBaseFormula: the selected time aggregation index, or 0
					// when the KPI does not vary by time aggregation.
					int timeAggIndex = EditorPanel.this.displayTimeAggregationContext ? EditorPanel.this._timeAggCombo.getSelectedIndex() : 0;
					formula = new Formula("");
					EditorPanel.this._currentKPINode.setBaseFormula(timeAggIndex, formula);
					_currentKPINode.setUserObject(KPIEditorGUICache.updateWithAutoGeneratedInformation(EditorPanel.this._currentKPINode));
				}
				
				return formula;
			}
			
			public void finished()
			{
				ExpressionsParentPanel eppPanel  = new ExpressionsParentPanel(
						KPIEditorGUIUtilities.getMainFrame(), EditorPanel.this._currentKPINode, EditorPanel.this._quickPickPanel);
		        eppPanel.setName("kpidesignergui_editorPanelExpressionsParentPanel");
		        // The first call stores the formula on the node held before the dialog. The second
		        // call, after switching nodes, stores it on the node the expressions panel
		        // returns.
		        EditorPanel.this.setBaseFormula((Formula)get());

		        EditorPanel.this.setCurrentKpiNode(ExpressionsParentPanel.getCurrentKPINode());
		        EditorPanel.this.setBaseFormula((Formula)get());

		        // The time aggregation name is read before summaryPeriodChanged repopulates the
		        // combo. The selection is then chosen from the panel's choice, then this backup,
		        // then "none".
		        String backUpTimeAggregation = EditorPanel.this._currentKPINode.getCurrentMetaContextType(MetaContextHandler.TIME_AGGREGATION_NAME).getName();
		        
		        EditorPanel.this.summaryPeriodChanged(EditorPanel.this._summaryPeriodCombo.getSelectedIndex(), EditorPanel.this._summaryPeriodCombo.getSelectedItem().toString());
		        
		        if (null != eppPanel.getTimeAggregation())
		        {
		        	EditorPanel.this._timeAggCombo.setSelectedItem(eppPanel.getTimeAggregation());
		        }
		        else if (null != backUpTimeAggregation)
		        {
		            EditorPanel.this._timeAggCombo.setSelectedItem(backUpTimeAggregation);
		        }
		        else
		        {
		            EditorPanel.this._timeAggCombo.setSelectedItem("none");
		        }
		        
		        
		        
		        //only update if we did apply on the expressions button
		        if (!eppPanel.wasCancelled())
		        {
		            EditorPanel.this.updateFormulaTextFields();
                    try
                    {
						EditorPanel.this.setupFormulaPanels(EditorPanel.this.getBaseFormula());
                    }
                    catch (Exception ex)
                    {
                        ExceptionHandler.showException(ex, KPIEditorGUIConstants.ERROR_SELECTING_EXPRESSIONS_BUTTON);
                    }
		        }
		        else
		        {
					((SharedComponents.PreviewButton)previewButton).setFormulaSource(EditorPanel.this._baseFormulaPanel.getNumeratorTextComponent(),
							EditorPanel.this._baseFormulaPanel.getDenominatorTextComponent());
					((SharedComponents.PreviewButton)previewButton).setCurrentKpiNode(((KPINodeInfo)EditorPanel.this._currentKPINode.getUserObject()));
		        }
			}
		}.start();
	}
    
    /**
     * This method saves the KPI currently shown in this editor panel.
     */
    private void saveButtonSelected()
    {
        // Nothing is saved unless the node is flagged as needing it.
        if (isFromMainEditorPanel() && ((GenericNodeInfo)_currentKPINode.getUserObject()).getNeedsSaving())
		{
			new SwingWorker(KPIEditorGUIConstants.SAVE_KPI_ACTION + _currentKPINode)
			{
				public Object construct()
				{
					KPIEditorGUICache.saveAll(EditorPanel.this._currentKPINode, EditorPanel.this.parentTabbedPane, KPIEditorGUIConstants.SAVE_KPI_ACTION + EditorPanel.this._currentKPINode);
					return null;
				}
			}.start();
		}
	}

	/**
	 * This method asks the user if they would like to save the KPI represented by
	 * this editor panel. This method then calls saves the necessary information from
	 * the tree to the database.
	 */
	private void closeButtonSelected()
	{
		boolean closeTab = true;
		if (isFromMainEditorPanel())
		{
			if (_currentKPINode.getNeedsSaving())
			{
				// YES closes the tab only after the save worker finishes. NO restores the backup
				// and closes. Cancel or closing the dialog leaves the tab open.
				int result = JOptionPane.showConfirmDialog(
					KPIEditorGUIUtilities.getMainFrame(),
					KPIEditorGUIConstants.CONFIRM_SAVE_KPI + _currentKPINode + "?",
					KPIEditorGUIConstants.SAVE_KPI_DIALOG_TITLE, JOptionPane.YES_NO_CANCEL_OPTION,
					JOptionPane.QUESTION_MESSAGE);
				//TODO, If the KPI could not be saved, we should leave without removing it
				if (result == JOptionPane.YES_OPTION)
				{
					closeTab = false;
					new SwingWorker(KPIEditorGUIConstants.SAVE_KPI_ACTION + _currentKPINode)
					{
						public Object construct()
						{
							KPIEditorGUICache.saveAll(EditorPanel.this._currentKPINode, EditorPanel.this.parentTabbedPane, KPIEditorGUIConstants.SAVE_KPI_ACTION + EditorPanel.this._currentKPINode);
							return null;
						}

						public void finished()
						{
							EditorPanelTabbedPane.closeCurrentEditorPanelTab();
						}
					}.start();
				}
				else if (result == JOptionPane.NO_OPTION)
				{
					_currentKPINode.restore();
				}
				else
				{
					//dialog cancelled or closed
					closeTab = false;
				}
			}

			if (closeTab)
				EditorPanelTabbedPane.closeCurrentEditorPanelTab();
		}
	}

	/**
	 * This method performs all the tasks necessary when the user changes the tiem summary period in
	 * the editor panel. After setting up the metacontext call, this method calls up
	 * showContextCombos.*/
	final void summaryPeriodChanged(int index, String summaryPeriodName)
    {
		try
		{
			//obtain the correct id from the meta context handler
			_currentKPINode.setCurrentMetaContextType(KPIEditorGUIConstants.MC_SUMMARY_PERIOD, index);

			//need to make sure that when the user changes the summary period, a
			//currently selected node gets reselected
			int quickPickIndex = -1;
			// The quick pick selection is saved before setSummaryPeriod rebuilds the quick pick
			// tree.
			if (-1 != _quickPickPanel.getSelectedIndex())
			{
				quickPickIndex = _quickPickPanel.getSelectedIndex();
			}
			//need to manually show the optional context combos
			showContextCombos(index, summaryPeriodName);
			//informing the QuickPickPanel to reconstruct the quick pick tree panel
			_quickPickPanel.setSummaryPeriod(summaryPeriodName);
			//set the KPI's type and make sure that we are displaying it correctly.
			setKPIType();
			// Same rule as in propertiesButtonSelected: an index of 0 or -1 is not restored, and
			// complex or characteristic KPIs have no quick pick panel.
			if (quickPickIndex > 0 &&  !_currentKPINode.getKPIType().isComplex() &&
					!_currentKPINode.getKPIType().isCharacteristic())
			{
				_quickPickPanel.setSelectedIndex(quickPickIndex);
			}

			//this will have to update the viewer if the user decides to change irrelevant
			//components, like the grouping column names in another ADatePeriod context
			if (_currentKPINode.getKPIType().isComplex())
				_baseFormulaPanel.updateComplexPanel();
			validateEditorPanel();
		}
		catch (Exception ex)
		{
			ExceptionHandler.showException(ex, KPIEditorGUIConstants.ERROR_CHANGING_SUMMARY_PERIOD);
		}
	}

	/**
	 * This method only allows the grouping combo of allowed values for
	 * the current selected ADatePeriod context.
	 *
	 * @param index
	 * @param summaryPeriod
	 */
	private void showContextCombos(int index, String summaryPeriod)
	{
		try
		{
			// The optional combo panel is null for characteristic KPIs and preview panels.
			if (_optionalContextTypes != null && _optionalContextComboPanel != null)
			{
				for (int i = 0; i < _optionalContextTypes.size(); i++)
				{
					String contextType = _optionalContextTypes.elementAt(i).toString();
					boolean contextAllowed = KPIEditorGUIUtilities.isAllowedOtherContext(summaryPeriod, contextType, _currentKPINode);
					JComboBox tempCombo = (JComboBox)_optionalContextCombos.get(i);
				    tempCombo.setVisible(contextAllowed);
				    // A context that is not allowed for this summary period is hidden and stored
				    // as type index 0.
				    _currentKPINode.setCurrentMetaContextType(contextType, contextAllowed?tempCombo.getSelectedIndex():0);
				}
				_optionalContextComboPanel.invalidate();
			}

			// The time aggregation combo is shown only when the base components vary by time
			// aggregation. That same flag picks the formula slot in getBaseFormula and
			// setBaseFormula.
			displayTimeAggregationContext = _currentKPINode.doBaseComponentsVaryByTimeAggregation();
			// When the visibility changes, a hidden combo stores type index 0 on the node.
			if (displayTimeAggregationContext != _timeContextComboPanel.isVisible())
			{
				_timeContextComboPanel.setVisible(displayTimeAggregationContext);
				_currentKPINode.setCurrentMetaContextType(MetaContextHandler.TIME_AGGREGATION_NAME,
						displayTimeAggregationContext?_timeAggCombo.getSelectedIndex():0);
				getLayout().layoutContainer(this);

			}
			if (displayTimeAggregationContext)
			{
				// The current index is stored before the items are cleared, because clearing drops
				// the selection.
				String selectedTimeAggregation = _currentKPINode.getCurrentMetaContextType(MetaContextHandler.TIME_AGGREGATION_NAME).getName();
				_currentKPINode.setCurrentMetaContextType(MetaContextHandler.TIME_AGGREGATION_NAME,
						_timeAggCombo.getSelectedIndex());
				_timeAggCombo.removeAllItems();
				populateTimeAggregationComboBox(summaryPeriod);
				// Refilling selects the first item, so the KPI's own time aggregation is reselected.
				if (selectedTimeAggregation != null)
					_timeAggCombo.setSelectedItem(selectedTimeAggregation);
			}
		}
		catch (Exception ex)
		{
			ExceptionHandler.showException(ex, KPIEditorGUIConstants.ERROR_CHANGING_SUMMARY_PERIOD);
		}
	}

	/**
	 * This just simplifies the showContextCombos method
	 * @param summaryPeriod
	 */
	private void populateTimeAggregationComboBox(String summaryPeriod)
	{
		TreeSet timeAggregationTypes = null;

		// New KPIs list every allowed type, while existing KPIs list only those valid for the
		// given summary period. TreeSet iteration yields the items in sorted order.
		if (!KPIEditorGUICache.isNewKpi(_currentKPINode))
		{
			timeAggregationTypes = _currentKPINode.getValidTimeAggregations(summaryPeriod);
		} else {
			timeAggregationTypes = _currentKPINode.getMetaContext(MetaContextHandler.TIME_AGGREGATION_NAME).getAllowedTypes();
		}
		
		for (Iterator it = timeAggregationTypes.iterator(); it.hasNext(); )
		{
		    _timeAggCombo.addItem(it.next().toString());
		}
	}

	/**
	 * This should be called when a kpi is removed, 
	 * so we can inform the cache when a new KPI is removed.
	 */
	public void removedNotification()
	{
		//this is the last chance we got of cleaning up the new KPI
		if(KPIEditorGUICache.isNewKpi(_currentKPINode))
		{
			KPIEditorGUICache.kpiDeleted(_currentKPINode);
			parentTabbedPane.fireKpiDeleted(_currentKPINode);
		}
	}

	private void showExpressionsButton(boolean flag)
	{
		TableLayout layout = (TableLayout)_expressionsContextPanel.getLayout();
		// -2 is TableLayout.PREFERRED. Width 0 hides the button while leaving it in the panel.
		layout.setColumn(0, flag?-2:0);
		layout.layoutContainer(_expressionsContextPanel);
	}
	
	private void showContextButton(boolean flag)
	{
		TableLayout layout = (TableLayout)_expressionsContextPanel.getLayout();
		layout.setColumn(1, flag?-2:0);
		layout.layoutContainer(_expressionsContextPanel);
	}
	
	public String getAlias(String columnName)
    {
        // The alias DTO is fetched on first use and then reused for every later renderer call.
        if (aliasManagerDTO == null)
        {
            try
            {
                aliasManagerDTO = KPIEditorAccessWrapper.getKPIEditorGUIAccessModule().getAliasManagerDTO();
            }
            catch (RemoteException re)
            {
                ExceptionHandler.showException(re, "EditorPanel error obtaining alias");
            }
        }
        return (aliasManagerDTO == null) ? columnName : aliasManagerDTO.getAlias(columnName);
    }

    /**
     * Labelled wrapper for one context combo. The panel takes the context name and the combo takes
     * that name plus "COMBO".
     */
    private static class ContextComboPanel extends JPanel
	{
		ContextComboPanel(String contextName, JComboBox combo)
		{
			this.setName(contextName);
			// This overrides any name the caller gave the combo. optionalComboPanel sets the name
			// again after building this panel, because its listener matches on the plain context
			// name.
			combo.setName(contextName+"COMBO");

			// Columns: label, 2-pixel gap, combo, 2-pixel trailing gap.
			this.setLayout(new TableLayout(new double[][] {{p,2,p,2},{p}}));
			this.add(new JLabel(contextName + ":"), "0, 0");
			this.add(combo, "2,0");
		}
	}

    /**
     * Shows each summary period by its alias, looked up through the owning EditorPanel.
     */
    private static class DataPeriodAliasListCellRenderer extends DefaultListCellRenderer
    {
        EditorPanel owner;

        public DataPeriodAliasListCellRenderer(EditorPanel owner)
        {
            this.owner = owner;
        }

        public Component getListCellRendererComponent(JList list,
                Object value, int index, boolean isSelected,
                boolean cellHasFocus)
        {
            // Only the displayed text is replaced by the alias. The combo items stay raw period
            // names, so getSelectedItem().toString() elsewhere still returns the name the node
            // expects.
            return super.getListCellRendererComponent(list, owner.getAlias((String)value),
                    index, isSelected, cellHasFocus);
        }
    }
}
