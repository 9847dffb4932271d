/*
 * Builds the split editor for a counter-browser report: the left side lists the chosen KPIs above
 * a time-aggregation and a grouping-aggregation combo box, and the right side holds the parameter
 * component, the output-format radio buttons and a button that runs the shared preview action.
 * Whenever the KPI selection, the list contents or the parameter component's summary aggregation
 * change, updateGroupAggregations and then updateTimeAggregations rebuild both combos for the
 * selected KPI. Each combo's choices are filtered by the other's current value, so a pick in one
 * combo is written to the KPI bean and then refreshes the other. The fields currentKpi,
 * currentKpiTimeAgg and currentKpiGroupAgg hold the bean being edited, and the initTimeAgg and
 * initGroupAgg flags mute the combo handlers while items are swapped. The remaining getters let
 * report-building code read the chosen KPIs, output formats, dates, scoping items and the first
 * validation message.
 */
package com.renlalio.metrica.reportdesigner.gui.cb;

import com.renlalio.metrica.cs.util.help.ContextSensitiveHelp;
import com.renlalio.metrica.cs.util.ui.InvalidValueNotificationImpl;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.client.PreviewKpiComponent;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.common.ScopingItem;
import com.renlalio.metrica.reportdesigner.access.ExtendedMetaattribute;
import com.renlalio.metrica.reportdesigner.gui.Constants;
import com.renlalio.metrica.reportdesigner.gui.KPIMetaAttributeBean;
import com.renlalio.metrica.reportdesigner.gui.ListProperty;
import com.renlalio.metrica.reportdesigner.gui.ListToolBar;
import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.ReportDataList;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinitionManager;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinitionPane;
import com.renlalio.metrica.reportdesigner.gui.access.AccessProxyFactory;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportParameterControl;
import com.renlalio.metrica.reportdesigner.gui.util.HelpUtils;
import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reportdesigner.gui.util.RDScrollList;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class CBDataPanel extends JSplitPane {

    private ReportDataList reportDataList; ///> KPI/Item 등을 Update하는 ListControl 이다.
    /**
     * Report whose KPI list backs the list model; each constructor sets it before any component is
     * built from it.
     */
    private ReportDefinition report;
    private RDReportParameterControl reportParameterControl = null;

    private JButton previewButton;
    private PreviewKpiComponent paramPanel;
    private ReportDefinitionPane definitionPane;

    private JRadioButton chartOnly_RB;
    private JRadioButton tableOnly_RB;
    private JRadioButton chartTable_RB;
    private JRadioButton csv_RB;
    private ButtonGroup radioButtonGroup;

    private JComboBox timeAggComboBox;
    private JComboBox groupAggComboBox;
    /**
     * Bean of the KPI selected in the list as of the last combo refresh, or null when nothing is
     * selected; both combo handlers do nothing while it is null.
     */
    private KPIMetaAttributeBean currentKpi = null;
    /**
     * The selected KPI's time-aggregation property; the time combo writes its pick here and then
     * stores this object back on the bean.
     */
    private ListProperty currentKpiTimeAgg = null;
    /**
     * The selected KPI's grouping-aggregation property, written by the grouping combo the same
     * way.
     */
    private ListProperty currentKpiGroupAgg = null;

    /**
     * Summary aggregation cached by the last updateTimeAggregations run; getSummaryAggregation
     * returns this cached value, while getSummaryPeriod asks the parameter component directly.
     */
    private String summAgg = null;

    public String[] sortedSummaries = null;
    private boolean paramInit = false;
    /**
     * True only while updateGroupAggregations adds and removes combo items, so the selection
     * events those edits fire are ignored by groupAggComboBox_actionPerformed.
     */
    private boolean initGroupAgg = false;
    /**
     * True only while updateTimeAggregations adds and removes combo items, so
     * timeAggComboBox_actionPerformed ignores the events they fire.
     */
    private boolean initTimeAgg = false;

    /**
     * Builds a report from the main frame's empty report named "New Report" in the default locale
     * but creates no child components, because only the two-argument constructor calls init; the
     * list, combos and parameter component stay null. Failures are printed, not thrown.
     */
    public CBDataPanel()
    {
        try
        {
            report = ReportDefinitionManager.createReportDefinition(
                MainFrame.getInstance()
                    .getEmptyReport( "New Report" ).
                getId(),
                MainFrame.defaultLocale );

        }
        catch( Exception e1 )
        {
            e1.printStackTrace();
        }

        try
        {
            jbInit();
        }
        catch( Exception e )
        {
            e.printStackTrace();
        }
    }

    public CBDataPanel( ReportDefinition report, ReportDefinitionPane rdp )
    {

        try
        {
            // The report and definition pane must be stored before init, which hands both to the
            // list model and to ReportDataList; the two updates then fill the combos for any
            // initial selection. An exception is printed and can leave the panel partly built.
            this.report = report;
            this.definitionPane = rdp;
            reportParameterControl = report.getReportParameter();
            init();
            updateGroupAggregations();
            updateTimeAggregations();

        }
        catch( Exception e )
        {
            e.printStackTrace();
        }
    }

    /**
     * Creates and lays out every child component; the combo and button listeners route to the
     * matching *_actionPerformed methods, and the list listeners keep a selection and refresh the
     * combos.
     */
    void init() throws Exception
    {
    
        // KPI/Item Parameter Control
        paramPanel =
            new PreviewKpiComponent(
                AccessProxyFactory.getInstance().getSessionManager(),
                Log.getLogger(), "com.renlalio.metrica.reportdesigner.access" );

        paramPanel.addCommonComponentListener( new PreviewKpiComponentAdapter()
        {

            // Only a non-null summary aggregation triggers a refresh, because with one set the
            // combo choices are narrowed by that summary and a change can invalidate the items
            // shown.
            public void contentsChanged( PreviewKpiComponent component )
            {
                String[] dimension =
                    null;
                if( null != component.getSummaryAggregation() )
                {
                    updateGroupAggregations();
                    updateTimeAggregations();
                }
            }
        } );
        // Dates in the parameter component follow the date_format property read from the access
        // layer.
        paramPanel.setFormat( AccessProxyFactory.getInstance().getProperty(
            "date_format" ) );
        TitledBorder optionsBorder = new TitledBorder(
            BorderFactory.createEtchedBorder( Color.white, new Color( 148, 145,
            140 ) ), "" );
        optionsBorder.setTitle( TranslatorHelper.getMessage(
            "reportdesigner_kpi_parameters" ) );
        paramPanel.setBorder( optionsBorder );
        ContextSensitiveHelp.set( paramPanel, HelpUtils
            .getUrlForFile( "kpi_browser.htm#scoping_objects.htm" ) );

        // KPI/Item Selection Control(GUI)
        CBDataListModel listModel = new CBDataListModel( report,
            this );

        reportDataList = new ReportDataList( report, listModel, definitionPane );

        ListToolBar toolBar = new ListToolBar( reportDataList );

        RDScrollList rdsl = new RDScrollList(
            reportDataList, toolBar, TranslatorHelper.getMessage(
            "reportdesigner_kpi_selected_kpis" ) );
        // Gives the KPI list a fixed 200 by 150 minimum and preferred size inside the left panel.
        rdsl.setMinimumSize( new Dimension( 200, 150 ) );
        rdsl.setPreferredSize( new Dimension( 200, 150 ) );

        // Two separate listener instances: one reacts to selection changes, the other to edits of
        // the list model; both end in the same pair of combo refreshes.
        reportDataList.addListSelectionListener( new KpiListSelectionListener() );
        reportDataList.getModel().
            addListDataListener( new KpiListSelectionListener() );

        // Left Bottom Partial.
        JPanel pTimeAgg = new JPanel( new GridBagLayout() );
        timeAggComboBox = new JComboBox();
        timeAggComboBox.setMaximumRowCount( 6 );
        timeAggComboBox.addActionListener( new java.awt.event.ActionListener()
        {

            public void actionPerformed( java.awt.event.ActionEvent e )
            {
                timeAggComboBox_actionPerformed( e );
            }
        } );
        JPanel pGroupAgg = new JPanel( new GridBagLayout() );
        groupAggComboBox = new JComboBox();
        groupAggComboBox.setMaximumRowCount( 6 );
        groupAggComboBox.addActionListener( new java.awt.event.ActionListener()
        {

            public void actionPerformed( java.awt.event.ActionEvent e )
            {
                groupAggComboBox_actionPerformed( e );
            }
        } );

        TitledBorder timeAggBorder = new TitledBorder(
            BorderFactory.createEtchedBorder( Color.white, new Color( 148, 145,
            140 ) ), "" );
        timeAggBorder.setTitle( TranslatorHelper.getMessage(
            "reportdesigner_kpi_time_aggregation" ) );
        pTimeAgg.setBorder( timeAggBorder );
        // Weight x 1.0 with horizontal fill stretches the combo across its titled panel; the
        // 15-pixel bottom inset leaves space below it.
        pTimeAgg.
            add( timeAggComboBox, new GridBagConstraints( 0, 0, 1, 1, 1.0d, 0.0d,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
            new Insets( 5, 5, 15, 5 ), 0, 0 ) );

        TitledBorder groupAggBorder = new TitledBorder(
            BorderFactory.createEtchedBorder( Color.white, new Color( 148, 145,
            140 ) ), "" );
        groupAggBorder.setTitle( TranslatorHelper.getMessage(
            "reportdesigner_kpi_grouping_aggregation" ) );
        pGroupAgg.setBorder( groupAggBorder );
        pGroupAgg.
            add( groupAggComboBox, new GridBagConstraints( 0, 0, 1, 1, 1.0d, 0.0d,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
            new Insets( 5, 5, 15, 5 ), 0, 0 ) );

        JPanel leftPanel = new JPanel( new GridBagLayout() );
        // The list spans grid rows 0 to 3 with both weights 1.0, so it takes all spare space,
        // while the two aggregation panels in rows 5 and 6 have zero weight and keep their natural
        // height at the bottom.
        leftPanel.
            add( rdsl, new GridBagConstraints( 0, 0, 1, 4, 1.0d, 1.0d,
            GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets( 0, 0,
            0, 0 ), 0, 0 ) );
        leftPanel.
            add( pTimeAgg, new GridBagConstraints( 0, 5, 1, 1, 0.0d, 0.0d,
            GridBagConstraints.SOUTH, GridBagConstraints.HORIZONTAL,
            new Insets( 0, 0, 0, 0 ), 0, 0 ) );
        leftPanel.
            add( pGroupAgg, new GridBagConstraints( 0, 6, 1, 1, 0.0d, 0.0d,
            GridBagConstraints.SOUTH, GridBagConstraints.HORIZONTAL,
            new Insets( 0, 0, 0, 0 ), 0, 0 ) );
        this.setLeftComponent( leftPanel );


        //GUI Buttons
        radioButtonGroup = new ButtonGroup();
        chartOnly_RB =
                new JRadioButton( TranslatorHelper
                .getMessage( "reportdesigner_kpi_chart_only" ) );
        chartOnly_RB.setHorizontalTextPosition( javax.swing.SwingConstants.
            LEFT );
        // Chart only is the default; the button group allows at most one of the four options at a
        // time, which the generate getters rely on.
        chartOnly_RB.setSelected( true );
        radioButtonGroup.add( chartOnly_RB );

        tableOnly_RB =
                new JRadioButton( TranslatorHelper
                .getMessage( "reportdesigner_kpi_table_only" ) );
        tableOnly_RB.setHorizontalTextPosition( javax.swing.SwingConstants.
            LEFT );
        radioButtonGroup.add( tableOnly_RB );

        chartTable_RB =
                new JRadioButton( TranslatorHelper
                .getMessage( "reportdesigner_kpi_chart_and_table" ) );
        chartTable_RB.setHorizontalTextPosition( javax.swing.SwingConstants.
            LEFT );
        radioButtonGroup.add( chartTable_RB );

        csv_RB =
                new JRadioButton( TranslatorHelper
                .getMessage( "reportdesigner_kpi_csv" ) );
        csv_RB.setHorizontalTextPosition( javax.swing.SwingConstants.LEFT );
        radioButtonGroup.add( csv_RB );
        //GUI Panel 1
        JPanel optionsPanel = new JPanel( new GridBagLayout() );
        TitledBorder optionsBorder1 = new TitledBorder(
            BorderFactory.createEtchedBorder( Color.white, new Color( 148, 145,
            140 ) ), "" );
        optionsBorder1.setTitle( TranslatorHelper.
            getMessage( "reportdesigner_kpi_report_options" ) );
        optionsPanel.setBorder( optionsBorder1 );

        // Added without constraints, so GridBagLayout's relative defaults place the four buttons
        // side by side in one row.
        optionsPanel.add( chartOnly_RB );
        optionsPanel.add( tableOnly_RB );
        optionsPanel.add( chartTable_RB );
        optionsPanel.add( csv_RB );
        //GUI Preview Control Panel
        previewButton =
                new JButton( TranslatorHelper
                .getMessage( "reportdesigner_kpi_generate" ) );
        previewButton.addActionListener( new ActionListener()
        {

            public void actionPerformed( ActionEvent ae )
            {
                previewButton_actionPerformed( ae );
            }
        } );

        //GUI Preview Control Panel
        JPanel p = new JPanel( new GridBagLayout() );
        // Same layout rule as the left side: the parameter component absorbs spare space, the
        // options panel sits below at natural size and the button is anchored to the lower right
        // with 10-pixel margins.
        p.
            add( paramPanel, new GridBagConstraints( 0, 0, 1, 4, 1.0d, 1.0d,
            GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets( 0, 0,
            0, 0 ), 0, 0 ) );
        p.add( optionsPanel, new GridBagConstraints( 0, 5, 1, 1, 0.0d, 0.0d,
            GridBagConstraints.SOUTH, GridBagConstraints.HORIZONTAL,
            new Insets( 0, 0, 0, 0 ), 0, 0 ) );
        p.add( previewButton, new GridBagConstraints( 0, 6, 1, 1, 0.0d, 0.0d,
            GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE, new Insets( 10,
            10, 10, 10 ), 0, 0 ) );
        // The scroll pane lets the parameter area shrink below its preferred size when the split
        // divider moves.
        JScrollPane paramsPanelWrapper = new JScrollPane( p
            , JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.
            HORIZONTAL_SCROLLBAR_AS_NEEDED );
        UtilFactory.nameComponent( paramsPanelWrapper,
            "JScrollPane_scrollPane" );
        this.setRightComponent( paramsPanelWrapper );
    }

    void previewButton_actionPerformed( ActionEvent ae )
    {
        // Runs the shared preview action singleton with the button's event.
        CBPreviewReportAction.getInstance().actionPerformed( ae );

    }

    /**
     * Stores a user's time-aggregation pick on the current KPI, then rebuilds the grouping combo,
     * whose choices depend on the time aggregation. Events during item edits or with no current
     * KPI are ignored, and a pick equal to the stored value, ignoring case, is not written again,
     * so a programmatic setSelectedItem of the stored value does not loop into another refresh.
     */
    void timeAggComboBox_actionPerformed( ActionEvent e )
    {
        if( !initTimeAgg && currentKpi != null )
        {
            if( e.getActionCommand().equals( "comboBoxChanged" ) )
            {
                String comboBoxSelected = ( String )timeAggComboBox
                    .getSelectedItem();
                if( comboBoxSelected != null && !comboBoxSelected
                    .equalsIgnoreCase( ( String )currentKpiTimeAgg.
                    getSelectedItem() ) )
                {
                    currentKpiTimeAgg.setSelectedItem( comboBoxSelected );
                    currentKpi.setTimeAggregation( currentKpiTimeAgg );
                    updateGroupAggregations();
                }

            }
        }
    }

    /**
     * Grouping counterpart of timeAggComboBox_actionPerformed: stores the pick, then rebuilds the
     * time combo. When updateGroupAggregations falls back to Constants.NONE, this handler is the
     * step that stores NONE on the KPI.
     */
    void groupAggComboBox_actionPerformed( ActionEvent e )
    {
        if( !initGroupAgg && currentKpi != null )
        {
            if( e.getActionCommand().equals( "comboBoxChanged" ) )
            {
                String comboBoxSelected = ( String )groupAggComboBox
                    .getSelectedItem();
                if( comboBoxSelected != null && !comboBoxSelected
                    .equalsIgnoreCase( ( String )currentKpiGroupAgg.
                    getSelectedItem() ) )
                {
                    currentKpiGroupAgg.setSelectedItem( comboBoxSelected );
                    currentKpi.setGroupingAggregation( currentKpiGroupAgg );
                    updateTimeAggregations();
                }

            }
        }
    }

    /**
     * Returns the value cached at the last time-aggregation refresh, which can lag behind the
     * parameter component.
     */
    public String getSummaryAggregation()
    {
        return summAgg;
    }

    /**
     * Refills the time-aggregation combo for the list's selected KPI and keeps the bean's stored
     * choice in step with it. With a summary aggregation set, the choices come from the meta
     * attribute filtered by the KPI's grouping aggregation and that summary; without one, all time
     * aggregations are listed. Blank entries show as Constants.NONE and Constants.COMMON is never
     * offered. With no selection the combo is emptied and the current KPI fields are cleared.
     */
    private void updateTimeAggregations()
    {
        Log.log( Log.DEBUG, "CBDataPanel::setTimeAggregation()" );

        Object value = null;

        KPIMetaAttributeBean selectedKPI = ( KPIMetaAttributeBean )
            reportDataList.
            getSelectedValue();

        if( selectedKPI != null )
        {

            currentKpi = selectedKPI;
            currentKpiTimeAgg = selectedKPI.getTimeAggregation();

            ExtendedMetaattribute metaAtribute =
                ( ExtendedMetaattribute )selectedKPI.getValue();
            String[] summaries = null;

            Collection timeAggs;

            summAgg = paramPanel.getSummaryAggregation();
            if( null != summAgg )
            {
                summaries =
                    new String[]
                {
                    summAgg
                };
                // currentKpiGroupAgg is dereferenced here, so it must already hold a grouping
                // property; the callers run updateGroupAggregations first or, in the grouping
                // handler, have just used the field.
                currentKpiGroupAgg.getListItems();

                // time aggregations depend on the selected grouping aggregation
                timeAggs =
                    metaAtribute.getAvailableTimeAggregations(
                    getSelectedGroupAggregation( selectedKPI ), summaries );
                // Blank entries show up as Constants.NONE.
                timeAggs = replaceBlankWithNone( timeAggs );
            }
            else
            {
                timeAggs = replaceBlankWithNone( metaAtribute.getAllTimeAggregations() );
            }
            // COMMON is removed from the copy made by replaceBlankWithNone, so the collection the
            // meta attribute returned is left untouched.
            timeAggs.remove( Constants.COMMON );

            // Only the difference is applied so that items that stay keep their place and the
            // current selection survives when still valid. Example: combo [A, B, NONE] and new
            // list [B, C, NONE] give add C and remove A, leaving [B, NONE, C].
            List oldTimeAggs = new ArrayList( timeAggComboBox.getItemCount() );
            for( int i = 0; i < timeAggComboBox.getItemCount(); i++ )
            {
                oldTimeAggs.add( timeAggComboBox.getItemAt( i ) );
            }
            List timeAggsToAdd = new ArrayList( timeAggs );
            timeAggsToAdd.removeAll( oldTimeAggs );
            List timeAggsToRemove = new ArrayList( oldTimeAggs );
            timeAggsToRemove.removeAll( timeAggs );

            Object comboSelected;
            // Both selections are read before the edits, since adding to an empty combo or
            // removing its selected item changes what the combo shows.
            value = currentKpiTimeAgg.getSelectedItem();
            comboSelected = timeAggComboBox.getSelectedItem();
            // keep the combo box listener quiet while the items change
            initTimeAgg = true;
            int size = timeAggsToAdd.size();
            for( int i = 0; i < size; i++ )
            {
                timeAggComboBox
                    .addItem( timeAggsToAdd.get( i ) );
            }
            size = timeAggsToRemove.size();
            for( int i = 0; i < size; i++ )
            {
                timeAggComboBox.removeItem( timeAggsToRemove.get( i ) );
            }
            initTimeAgg = false;
            // If the KPI's stored choice is still offered, the combo moves to it and the handler,
            // seeing an equal value, stores nothing. Otherwise, when the combo shows nothing or a
            // dropped value, whatever it now shows, null if empty, is written to the KPI directly
            // rather than through the handler.
            if( ( value != null ) && ( timeAggs.contains( value ) )
                && !value.equals( comboSelected ) )
            {
                timeAggComboBox.setSelectedItem( value );
            }
            else if( ( comboSelected == null ) || !timeAggs.contains( comboSelected ) )
            {
                currentKpiTimeAgg
                    .setSelectedItem( timeAggComboBox.getSelectedItem() );
                currentKpi.
                    setTimeAggregation( currentKpiTimeAgg );
            }
        }
        else
        {
            timeAggComboBox.removeAllItems();
            currentKpi = null;
            currentKpiTimeAgg = null;
        }
    }

    /**
     * Refills the grouping combo like updateTimeAggregations does the time combo, but filters by
     * the KPI's time aggregation and falls back to the full list both when no summary aggregation
     * is set and when the filtered lookup returns null. Blank entries are dropped and
     * Constants.NONE is appended on every refresh, so no grouping stays a choice.
     */
    private void updateGroupAggregations()
    {

        Object value = null;
        KPIMetaAttributeBean selectedKPI = ( KPIMetaAttributeBean )
            reportDataList.
            getSelectedValue();

        if( selectedKPI != null )
        {
            currentKpi = selectedKPI;
            currentKpiGroupAgg = selectedKPI.getGroupingAggregation();

            Collection groupAggs =
                null;

            ExtendedMetaattribute metaAtribute =
                ( ExtendedMetaattribute )selectedKPI.getValue();
            String[] summaries =
                new String[]
            {
                paramPanel.getSummaryAggregation()
            };
            if( null != summaries[0] )
            {
                groupAggs =
                    metaAtribute.getAvailableGroupAggregations(
                    getSelectedTimeAggregation( selectedKPI ), summaries );
            }
            if( null == groupAggs )
            {
                groupAggs = metaAtribute.getAllGroupAggregations();
            }
            groupAggs.remove( Constants.COMMON );
            groupAggs.remove( "" );
            groupAggs.add( Constants.NONE );
            // As with the time combo, only added and dropped items change, so a still-valid
            // selection is kept.
            List oldGroupAggs = new ArrayList( groupAggComboBox.getItemCount() );
            for( int i = 0; i < groupAggComboBox.getItemCount(); i++ )
            {
                oldGroupAggs.add( groupAggComboBox.getItemAt( i ) );
            }
            List groupAggsToAdd = new ArrayList( groupAggs );
            groupAggsToAdd.removeAll( oldGroupAggs );
            List groupAggsToRemove = new ArrayList( oldGroupAggs );
            groupAggsToRemove.removeAll( groupAggs );

            Object comboSelected;

            value = currentKpiGroupAgg.getSelectedItem();
            comboSelected = groupAggComboBox.getSelectedItem();
            // keep the combo box listener quiet while the items change
            initGroupAgg = true;
            int size = groupAggsToAdd.size();
            for( int i = 0; i < size; i++ )
            {
                groupAggComboBox.
                    addItem( groupAggsToAdd.get( i ) );
            }
            size = groupAggsToRemove.size();
            for( int i = 0; i < size; i++ )
            {
                groupAggComboBox.
                    removeItem( groupAggsToRemove.get( i ) );
            }
            initGroupAgg = false;
            // A stored value that is still offered is shown without a write, since the handler
            // finds it equal to the stored one.
            if( value != null && groupAggs.contains( value ) &&
                !value.equals(
                comboSelected ) )
            {
                groupAggComboBox.setSelectedItem( value );
            }
            // Otherwise a missing or no-longer-valid selection falls
            // back to Constants.NONE, and the handler then stores that on the KPI and rebuilds the
            // time combo.
            else if( comboSelected == null || !groupAggs.contains( comboSelected ) )
            {
                groupAggComboBox
                    .setSelectedItem( Constants.NONE );
            }
        }
        else
        {
            groupAggComboBox.removeAllItems();
            currentKpi = null;
            currentKpiGroupAgg = null;
        }
    }

    public String[] getFrirstGroupAggregtaionInList( Collection groupAggs )
    {
        // Returns a one-element array holding the first entry of the collection's array form, with
        // Constants.NONE turned into a blank; an empty collection yields {null}. Elements must be
        // Strings or toArray throws ArrayStoreException.
        String[] groupAgg = ( String[] )groupAggs.toArray( new String[0]
             );
        String item = null;
        if( groupAgg.length != 0 )
        {
            item = groupAgg[0];
        }
        String[] itemAgg =
            replaceNoneWithBlank( new String[]
            {
                item
            } );

        return itemAgg;
    }

    // returns the selected grouping aggregation
    public String[] getSelectedGroupAggregation( KPIMetaAttributeBean selectedKPI )
    {
        // Besides returning, re-points currentKpiGroupAgg at the given KPI's grouping property;
        // with a null KPI the field's existing value is read. The result is null when nothing is
        // selected, else one element with NONE mapped to "", the form passed as the opposite
        // filter to the meta attribute lookups; e.g. NONE gives {""} and "X" gives {"X"}.
        String[] selectedItem =
            null;

        if( null != selectedKPI )
        {
            currentKpiGroupAgg = selectedKPI.getGroupingAggregation();
        }

        Object selected = currentKpiGroupAgg.getSelectedItem();
        String groupAgg = null != selected ? selected.toString() : null;

        if( null != groupAgg )
        {
            selectedItem =
                new String[]
                {
                    groupAgg
                };
        }

        String[] groupAggs =
            replaceNoneWithBlank( selectedItem );

        return groupAggs;
    }

    // returns the selected time aggregation
    public String[] getSelectedTimeAggregation( KPIMetaAttributeBean selectedKPI )
    {
        // Time counterpart of getSelectedGroupAggregation: re-points currentKpiTimeAgg at the
        // given KPI's time property and returns null or a one-element array with NONE mapped to
        // "".
        String[] selectedItem =
            null;

        if( null != selectedKPI )
        {
            currentKpiTimeAgg = selectedKPI.getTimeAggregation();
        }

        Object selected = currentKpiTimeAgg.getSelectedItem();
        String timeAgg = null != selected ? selected.toString() : null;

        if( null != timeAgg )
        {
            selectedItem =
                new String[]
                {
                    timeAgg
                };
        }
        String[] timeAggs =
            replaceNoneWithBlank( selectedItem );

        return timeAggs;
    }

    public ReportDataList getReportDataList()
    {
        return reportDataList;
    }

    public String getChartType()
    {
        // Returns the same line chart type whatever options are set.
        return "Line Chart";
    }

    public boolean generateChart()
    {
        // True for Chart only or Chart and table; with Chart and table selected both this and
        // generateTable return true, while the CSV option makes both false.
        return chartOnly_RB.isSelected() ||
            chartTable_RB.isSelected();
    }

    public boolean generateTable()
    {
        return tableOnly_RB.isSelected() ||
            chartTable_RB.isSelected();
    }

    public boolean generateCSV()
    {
        return csv_RB.isSelected();

    }

    public String getScopingObject()
    {
        return paramPanel.getScopingObject();
    }

    public String getSummaryPeriod()
    {
        return paramPanel.getSummaryAggregation();
    }

    public String checkDates()
    {
        String res;
        // Logs every validation message from the parameter component and returns the first for
        // display; null means no message, including when the validator returns null.
        List validationResults = paramPanel.validateValues();
        if( ( null != validationResults ) && ( !validationResults.isEmpty() ) )
        {
            for( int i = 0; i < validationResults.size(); i++ )
            {
                Log.log( Log.INFO,
                    "Invalid Value - " +
                    ( ( InvalidValueNotificationImpl )validationResults.get( i ) )
                    .getDisplayMessage() );
            }
            res =
                ( ( InvalidValueNotificationImpl )validationResults.get( 0 ) )
                    .getDisplayMessage();

            return res;
        }
        return null;
    }

    public String getStartDate()
    {
        return paramPanel.getStartDayAsString();
    }

    public String getEndDate()
    {
        return paramPanel.getEndDayAsString();
    }

    public Collection getScopingItems()
    {
        // Builds "id:#:name" strings for the items chosen for the current scoping object, using
        // the name as id when the id is null or empty; e.g. id "" and name "N1" give "N1:#:N1".
        // Returns null when there is no item map or no entry for that scoping object.
        Map scopingItemsMap =
            paramPanel.getScopingItems();
        if( null != scopingItemsMap )
        {
            ScopingItem[] scopingItems = ( ScopingItem[] )
                scopingItemsMap.
                get( paramPanel.getScopingObject() );
            if( null != scopingItems )
            {
                ArrayList buf =
                    new ArrayList( scopingItems.length );
                for( int i = 0; i < scopingItems.length; i++ )
                {
                    ScopingItem scopingItem = scopingItems[i];
                    String id = scopingItem.getId();
                    if( ( null == id ) || ( id.length() == 0 ) )
                    {
                        id = scopingItem.getName();
                    }
                    buf.add( new StringBuffer().append( id ).append( ":#:" )
                        .append( scopingItem.getName() ).toString() );
                }

                String pattern =
                    paramPanel.getScopingTextField().getText();
                // An empty item array with text in the scoping field becomes one pattern entry;
                // e.g. text "abc" yields "abc:#:abc".
                if( ( buf.isEmpty() ) && ( !"".equals( pattern ) ) )
                {
                    buf.add( new StringBuffer().append( pattern ).append(
                        ":#:" )
                        .append( pattern ).toString() );
                }

                return buf;
            }
        }

        return null;
    }

    ///>  param panel 을 초기화한다.
    public void initParameters( String[] groupAggregations,
        String[] summaryAggregations )
    {

        // The parameter component gets the grouping and summary aggregation lists with its other
        // three inputs null; the combos are refreshed only when at least one grouping aggregation
        // is given, so null or empty input leaves them as they were.
        paramPanel.init( groupAggregations, ( String[] )null,
            ( String[] )null, ( String )null, summaryAggregations );
        if( ( groupAggregations != null ) && ( groupAggregations.length != 0 ) )
        {
            updateGroupAggregations();
            updateTimeAggregations();
        }
    }

    private void jbInit() throws Exception
    {

    }

    public ExtendedMetaattribute getMetaAttribute()
    {
        // Expects a selected KPI: the list's selected value is dereferenced without a null check.
        KPIMetaAttributeBean selectedKPI = ( KPIMetaAttributeBean )
            reportDataList.getSelectedValue();
        ExtendedMetaattribute metaam = ( ExtendedMetaattribute )
            selectedKPI.getValue();
        return metaam;
    }

    /**
     * Maps the display value Constants.NONE to the blank string used in meta attribute lookups,
     * element by element into a new array; null input returns null. Example: {NONE, "X"} gives
     * {"", "X"}.
     */
    protected String[] replaceNoneWithBlank( String[] items )
    {
        if( null == items )
        {
            return null;
        }
        String[] retArray = new String[items.length];
        for( int i = 0; i < items.length; i++ )
        {
            if( Constants.NONE.equals( items[i] ) )
            {
                retArray[i] = "";
            }
            else
            {
                retArray[i] = items[i];
            }
        }
        return retArray;
    }

    /**
     * Reverse of replaceNoneWithBlank for collections: copies into a new Vector, turning "" into
     * Constants.NONE, so callers may remove from the result freely; elements must be Strings and
     * null input returns null.
     */
    protected Collection replaceBlankWithNone( Collection items )
    {
        if( null == items )
        {
            return null;
        }
        Collection newCollection = new Vector( items.size() );
        Iterator itr = items.iterator();
        while( itr.hasNext() )
        {
            String item = ( String )itr.next();
            if( ( "" ).equals( item ) )
            {
                newCollection.add( Constants.NONE );
            }
            else
            {
                newCollection.add( item );
            }
        }
        return newCollection;
    }

    /**
     * Handles both list selection and list model events; every path ends by rebuilding the
     * aggregation combos, grouping first.
     */
    public class KpiListSelectionListener 
        implements ListSelectionListener, ListDataListener
    {
        /**
         * Updates the aggregation combo boxes on selection change.
         */
        public void valueChanged( ListSelectionEvent lsme )
        {
            updateGroupAggregations();
            updateTimeAggregations();
        }


        public void intervalAdded( ListDataEvent e )
        {
            checkListSelection();

        }


        public void intervalRemoved( ListDataEvent e )
        {
            checkListSelection();
        }


        public void contentsChanged( ListDataEvent e )
        {
            checkListSelection();
        }


        /**
         * Keeps a selection whenever the list has entries, then refreshes the combos. No selection
         * picks the first entry and an index past the end picks the last, e.g. index 4 in a list
         * of 3 selects index 2; an empty list clears the selection, which empties both combos.
         */
        protected void checkListSelection()
        {
            JList list = getReportDataList();
            int index = list.getSelectedIndex();
            int size = list.getModel().getSize();
            int last = size - 1;
            if( size > 0 )
            {
                if( index == -1 )
                {
                    list.setSelectedIndex( 0 );
                }
                else if( index > last )
                {
                    list.setSelectedIndex( last );
                }
            }
            else
            {
                list.clearSelection();
            }
            updateGroupAggregations();
            updateTimeAggregations();
        }
    }

}
