/*
 * Holds the editable settings of one table column and moves them between the column model and a
 * property panel. The constructor reads the column's visibility and calls update, which rebuilds
 * the panel. A hidden column shows only the visible toggle. A visible one first loads its fields
 * through initFromModel, then shows name, visibility, row collapse and drill-down, plus either a
 * date format or KPI range, threshold, validity and number-format fields, chosen by element type.
 * The get and set methods match the property keys registered on the panel by name, and
 * commitToModel validates the formats and writes the fields back.
 */
package com.renlalio.metrica.reportdesigner.gui.vc.table;

import com.renlalio.metrica.reportdesigner.gui.BooleanProperty;
import com.renlalio.metrica.reportdesigner.gui.FloatProperty;
import com.renlalio.metrica.reportdesigner.gui.FullMetaAttributeItem;
import com.renlalio.metrica.reportdesigner.gui.ListProperty;
import com.renlalio.metrica.reportdesigner.gui.PropertyPanel;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDDrillDown;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDLabelComponent;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDMetaParameter;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDTable;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDTableColumn;
import com.renlalio.metrica.reportdesigner.gui.util.CommitException;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;
import com.renlalio.metrica.reportdesigner.gui.vc.Constants;
import com.renlalio.metrica.reportdesigner.gui.vc.LabelComponentProperty;
import com.renlalio.metrica.reportdesigner.gui.vc.VisualComponentPropertyPanel;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.CollapseMethod;
import com.renlalio.metrica.reporting.uiweb.util.DisplayLabelUtil;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * Defines the properties of a table column.
 *
 */
public class TableColumnPropertiesBean extends FullMetaAttributeItem implements Serializable {


    private static final String DRILLDOWN = TranslatorHelper.getMessage("reportdesigner_vc_table_drilldown");
    private static final String DRILLDOWN_NONE = TranslatorHelper.getMessage("reportdesigner_add_drilldown_none");
    private static final String COLUMN_NAME = TranslatorHelper.getMessage("reportdesigner_vc_table_columnname");
    private static final String ROW_COLLAPSE = TranslatorHelper.getMessage("reportdesigner_vc_table_rowcollapse");
    private static final String DATE_FORMAT = TranslatorHelper.getMessage("reportdesigner_vc_table_dateformat");
    private static final String NUMBER_FORMAT = TranslatorHelper.getMessage("reportdesigner_vc_table_numberformat");
    private static final String MIN = TranslatorHelper.getMessage("reportdesigner_vc_table_thresholdmin");
    private static final String MAX = TranslatorHelper.getMessage("reportdesigner_vc_table_thresholdmax");
    private static final String LOW_THRESHOLD = TranslatorHelper.getMessage("reportdesigner_vc_table_thresholdlow");
    private static final String HIGH_THRESHOLD = TranslatorHelper.getMessage("reportdesigner_vc_table_thresholdhigh");
    private static final String VISIBLE = TranslatorHelper.getMessage("reportdesigner_vc_table_visible");
    private static final String VALIDITY_THRESHOLD = TranslatorHelper.getMessage("reportdesigner_vc_chart_validity");
    /**
     * Percentages from 100 down to 0 in steps of 10, kept as strings so getValidityThreshold can
     * select one by its formatted text.
     */
    public static final String[] VALIDITY_OPTIONS = new String[]{"100","90","80","70","60","50","40","30","20","10","0"};
    private RDTable table;
    private RDTableColumn column;
    private VisualComponentPropertyPanel propertyPanel;
    private RDMetaParameter metaParameter;
    protected RDLabelComponent columnName;
    /**
     * Decides both which fields update shows and whether initFromModel reads anything at all.
     */
    private boolean isVisible;
    private CollapseMethod rowCollapse;
    private String drillDownRef;
    private Float min;
    private Float max;
    private Float lowThreshold;
    private Float highThreshold;
    private Float validityThreshold;
    private String numberFormat;
    private String dateFormat;
    /**
     * Resolved once in the constructor; update and initFromModel compare against it, so a column
     * keeps the same field set for the bean's life.
     */
    RDMetaParameter.ElementType elementType;
    /**
     * Starts true and is only read and written through its accessors here.
     */
    private boolean firstTimeSelected = true;
    
    /**
     * Public constructor.
     */
    public TableColumnPropertiesBean(ReportDefinition report, RDTable table, RDTableColumn column) {
        super(report, column.getObject());
        this.table = table;
        this.column = column;

        reportRepresentation = report.getReportRepresentation();
        elementType = reportRepresentation.getElementType(metaParameterId);
        // The panel must exist before update, which clears and refills it.
        propertyPanel = new VisualComponentPropertyPanel(report, this);

        // Visibility is read before update because update branches on it.
        isVisible = column.isVisible();
        update();
    }
    
    
    public boolean isFirstTimeSelected() {
		return firstTimeSelected;
	}


	public void setFirstTimeSelected(boolean firstTimeSelected) {
		this.firstTimeSelected = firstTimeSelected;
	}


	protected void update(){
        // Clearing first keeps repeated calls from setVisible from stacking duplicate fields.
        propertyPanel.removeAllProperties();
        if (isVisible){
            // An RDTableColumn.Bogus column is replaced by what makeVisible returns and named
            // after the representation's display name of its object. This happens before
            // initFromModel reads from it, and getValue returns the replacement afterwards.
            if (column instanceof RDTableColumn.Bogus){
                column = ((RDTableColumn.Bogus)column).makeVisible();
                String displayName = reportRepresentation.getDisplayName(column.getObject());
                RDLabelComponent label = new RDLabelComponent(displayName);
                column.setName(label);
            }
            initFromModel();
            propertyPanel.addLabelComponentProperty("columnName", true);
            propertyPanel.addBooleanProperty("visible");
            propertyPanel.addListProperty("rowCollapse");
            propertyPanel.addListProperty("drillDown");
            // Date and timestamp columns get a date format field
            if ((elementType == RDMetaParameter.ElementType.TIMEDATA) || 
            		(DisplayLabelUtil.getDefaultDisplayLabel("timestamp").equalsIgnoreCase(metaParameterDisplayName)) ||
            		(DisplayLabelUtil.getDefaultDisplayLabel("busy_hour").equalsIgnoreCase(metaParameterDisplayName))){
                propertyPanel.addEditableListProperty("dateFormat");
            }
            else if (elementType == RDMetaParameter.ElementType.KPIDATA){
                propertyPanel.addFloatProperty("min");
                propertyPanel.addFloatProperty("max");
                propertyPanel.addFloatProperty("lowThreshold");
                propertyPanel.addFloatProperty("highThreshold");
                // The 0f and 100f passed here span the same range as VALIDITY_OPTIONS.
                propertyPanel.addFloatEditableListProperty("validityThreshold",0f,100f,true);
                propertyPanel.addEditableListProperty("numberFormat");
            }
        }
        else{
            propertyPanel.addBooleanProperty("visible");
        }
        // Runs once, after every property for the current visibility has been added.
        propertyPanel.update();
    }
    
    public void initFromModel(){
        // A hidden column reads nothing, so the fields keep whatever values they held before.
        if (isVisible)  {
            rowCollapse = column.getCollapseMethod();
            columnName = column.getName();
            // The label is linked to the column's object so it can inherit from it.
            columnName.setInheritingFromRef(column.getObject());
            
            drillDownRef = column.getDrillDownRef();
            dateFormat = column.getDateFormat();
            numberFormat = column.getNumberFormat();

            min = column.getMin();
            max = column.getMax();
            lowThreshold = column.getLowThreshold();
            highThreshold = column.getHighThreshold();
            // A stored threshold always wins. Without one, a KPI column defaults to 100, which
            // getValidityThreshold shows as "100". Other columns keep the field's previous value,
            // null on first load.
            if(null !=column.getValidityThreshold()){
            	validityThreshold  = column.getValidityThreshold();
            }else{
            	if(elementType == RDMetaParameter.ElementType.KPIDATA){
            		validityThreshold = new Float(100f);
            	}
            }
        }
    }
    
    public void commitToModel() throws CommitException {
        // Writes go in order, so a CommitException thrown by a format check leaves collapse
        // method, name and drill-down already written.
        if (column != null){
            column.setCollapseMethod(rowCollapse);

            column.setName(columnName);
            
            column.setDrillDownRef(drillDownRef);
            // Date and number formats are exclusive: when dateFormat is non-null, numberFormat is
            // never validated or committed.
            if (dateFormat != null) {
                try{
                    // The string returned by the check is what gets stored. Any exception from it
                    // becomes a CommitException with a translated message.
                    String f = UtilFactory.isValidDateFormat(dateFormat);
                    column.setDateFormat(f);
                }
                catch (Exception e) {
                    throw new CommitException(TranslatorHelper.getMessage("reportdesigner_msg_invalid_date_format"));
                }
            }
            else if (numberFormat != null) {
                if(!UtilFactory.isValidNumberFormat(numberFormat)) {
                    throw new CommitException(TranslatorHelper.getMessage("reportdesigner_msg_invalid_number_format"));
                }
                column.setNumberFormat(numberFormat);
            }
            // Only non-null values up to 100 are written. For example, 150 leaves the column's
            // stored threshold unchanged, while negative values pass this check.
            if(validityThreshold != null && validityThreshold.floatValue() <= 100f)
                 column.setValidityThreshold(validityThreshold);
            // Written even when null, so an unset field clears the column's value.
            column.setMin(min);
            column.setMax(max);
            column.setLowThreshold(lowThreshold);
            column.setHighThreshold(highThreshold);
        }
    }

    public PropertyPanel getPropertyPanel() {
        return propertyPanel;
    }
    
    public LabelComponentProperty getColumnName() {
    	// Each getter builds a fresh property from the current field value, so the panel always
    	// sees the latest edit.
    	return new LabelComponentProperty(COLUMN_NAME, columnName);
    }
    
    public ListProperty getRowCollapse() {
        return new ListProperty(ROW_COLLAPSE,  Constants.getInstance().getLegalCollapseMethods(), rowCollapse);
    }
    public ListProperty getDateFormat() {
        // Choices come from the report representation, and the current dateFormat is preselected.
        Set availableDateFormats = reportRepresentation.getAvailableDateFormats();
        return new ListProperty(DATE_FORMAT, availableDateFormats, dateFormat );
    }
    
    public ListProperty getDrillDown() {
        List  drillDowns = new Vector();
        // The translated none entry comes first, followed by every drill-down definition. The
        // selection falls back to none when drillDownRef is null or no longer resolves; for
        // example, a ref to a deleted definition shows none.
        drillDowns.add(DRILLDOWN_NONE);
        List defs = report.getReportRepresentation().getDrillDownDefinitions();
        for (int i = 0; i < defs.size(); i++) {
            drillDowns.add((RDDrillDown) defs.get(i));
        }
        Object selected = DRILLDOWN_NONE;
        if (drillDownRef != null) {
            RDDrillDown dd = report.getReportRepresentation().getDrillDown(drillDownRef);
            if(dd != null){
                selected = dd;
            }
           
        }
        
        return new ListProperty(DRILLDOWN, drillDowns, selected);
    }
    
    public FloatProperty getMin() {
        // A null field yields a property built without a value rather than one holding 0.
        if (null != min) {
            return new FloatProperty(MIN, min.floatValue());
        }
        else
            return new FloatProperty(MIN);
    }
    
    public FloatProperty getMax() {
        if (null != max) {
            return new FloatProperty(MAX, max.floatValue());
        }
        else
            return new FloatProperty(MAX);
    }
    
    public FloatProperty getLowThreshold() {
        if (null != lowThreshold) {
            return new FloatProperty(LOW_THRESHOLD, lowThreshold.floatValue());
        }
        else
            return new FloatProperty(LOW_THRESHOLD);
    }
    
    public FloatProperty getHighThreshold() {
        if (null != highThreshold) {
            return new FloatProperty(HIGH_THRESHOLD, highThreshold.floatValue());
        }
        else
            return new FloatProperty(HIGH_THRESHOLD);
    }
    
    public ListProperty getValidityThreshold() {
    	
    	String vTh;
    	// Whole numbers drop the decimal so they match VALIDITY_OPTIONS. For example, 90.0f
    	// becomes "90" and selects an option, while 85.5f becomes "85.5".
    	if (validityThreshold != null && validityThreshold.floatValue() == validityThreshold.intValue()) {
    		vTh = String.valueOf(validityThreshold.intValue());
    	} else {
    		vTh = String.valueOf(validityThreshold);
    	}
    	return new ListProperty(VALIDITY_THRESHOLD,Arrays.asList(VALIDITY_OPTIONS),vTh);
    }
    
    public ListProperty getNumberFormat() {
        Set availableNumberFormats = reportRepresentation.getAvailableNumberFormats();
        return new ListProperty(NUMBER_FORMAT, availableNumberFormats, numberFormat );
    }
    
    
    public BooleanProperty getVisible(){
        return new BooleanProperty(VISIBLE, isVisible);
    }
    
    // Setters for the above properties
    
    public void setColumnName(LabelComponentProperty pr){
        // Setters only store the panel's value; nothing is validated until commitToModel.
        columnName = pr.getDefaultValue();
    }
    
    public void setRowCollapse(ListProperty pr){
        rowCollapse = (CollapseMethod)pr.getSelectedItem();
    }
    
    public void setDateFormat(ListProperty pr){
        dateFormat = (String)pr.getSelectedItem();   
    }
    public void setDrillDown(ListProperty pr){
        Object o = pr.getSelectedItem();
        // Only an RDDrillDown selection stores an id; picking the none string clears the
        // reference.
        if(o instanceof RDDrillDown) {
            drillDownRef = ((RDDrillDown)o).getId();
        }
        else {
            drillDownRef = null;
        }
    }
    
    public void setMin(FloatProperty pr){
        // Setters always store a non-null Float, so once edited through the panel these fields
        // stay set.
        min = new Float(pr.getDefaultValue());
    }
    
    public void setMax(FloatProperty pr){
        max = new Float(pr.getDefaultValue());
    }
    
    public void setLowThreshold(FloatProperty pr){
        lowThreshold = new Float(pr.getDefaultValue());
    }
    
    public void setHighThreshold(FloatProperty pr){
        highThreshold = new Float(pr.getDefaultValue());
    }
    
    public void setValidityThreshold(ListProperty pr){
        // A null property or selection keeps the previous value. Typed text is parsed by new
        // Float, which throws NumberFormatException on non-numeric input.
        if(null != pr && null != pr.getSelectedItem()){
    	validityThreshold = new Float((String)pr.getSelectedItem());
        }
    }
    
    public void setNumberFormat(ListProperty pr){
        numberFormat = (String)pr.getSelectedItem();   
    }
    
    
    public void setVisible(BooleanProperty pr) {
        isVisible = pr.getDefaultValue();
        // Rebuilds the panel so fields appear or disappear with the new visibility.
        update();
    }
    
    public void setVisible(boolean vb){
        // Only sets the flag; the panel is not rebuilt until update runs.
        this.isVisible = vb;
    }
    
    public JPanel getPanel(){
        return propertyPanel;
    }

    public Object getValue(){
        // Returns the current column, which may be the replacement created when a Bogus column
        // became visible.
        return column;
    }

} // TableColumnPropertiesBean
