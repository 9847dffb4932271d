/*
 * Connects a tree-type report parameter to the designer's property panel. The constructor
 * registers named properties, and the panel reads and writes each one through the matching get/set
 * pair. The Tree control holds the object label and the required flag, while the RDParameter holds
 * the default values. Default values travel as one string: getDefaultValue joins the scoping items
 * with ", ", and setDefaultValue splits that string on "," and stores each rebuilt item.
 */
package com.renlalio.metrica.reportdesigner.gui.parameters;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.client.PreviewKpiComponent;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.common.ScopingItem;
import com.renlalio.metrica.reportdesigner.gui.BooleanProperty;
import com.renlalio.metrica.reportdesigner.gui.LabelProperty;
import com.renlalio.metrica.reportdesigner.gui.PreviewKpiComponentProperty;
import com.renlalio.metrica.reportdesigner.gui.access.AccessProxyFactory;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDParameter;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportParameterControl;
import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.DefaultValue;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Tree;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.Icon;

public class TreeParameterBean extends ParameterBean
{
   private Tree tree;
   
   protected static final String COMPONENT_LABEL = TranslatorHelper.getMessage( "reportdesigner_param_item_panel_component" );
   
   protected static final String OBJECT_LABEL = TranslatorHelper.getMessage( "reportdesigner_param_item_panel_object" );
   
   protected static final String REQUIRED_LABEL = TranslatorHelper.getMessage( "reportdesigner_param_item_panel_required" );
   
   // seperates default values for reading
   public static final String DEFAULT_VALUE_SEPERATOR_READING = ",";
   
   // seperates default values for writing
   public static final String DEFAULT_VALUE_SEPERATOR_WRITING = ", ";
   
   public TreeParameterBean( RDReportParameterControl rdReportParameterControl, RDParameter rdParameter )
   {
      super( rdReportParameterControl, rdParameter );
      
      // The cast assumes the parameter's control is a Tree; any other control type fails here with
      // a ClassCastException.
      tree = ( Tree )rdParameter.getControl();
      
      // add String Property
      propertyPanel.addStringProperty( "parameterName" );
      
      // add label property
      propertyPanel.addLabelProperty( "object" );
      
      // The object label is read before the preview component is built, so the component is scoped
      // to the object held when the bean is created.
      String label = tree.getObject();
      
      propertyPanel.addBooleanProperty( "required" );
      
      // add Type property
      propertyPanel.addListProperty( "type" );
      
      // create preview KPI component for ScopingModel
      PreviewKpiComponent previewKpiComponent = PreviewKpiComponent.getPreviewKPIComponentForRDDefaultScope(
            AccessProxyFactory.getInstance().getSessionManager(), Log.getLogger(), "com.renlalio.metrica.reportdesigner.access", label );
      
      // The name "componentValues" binds to getComponentValues/setComponentValues; update() runs
      // only after every property is registered.
      propertyPanel.addPreviewKpiComponentProperty(previewKpiComponent, "componentValues");
      propertyPanel.update();
   }
   
   public PreviewKpiComponentProperty getComponentValues()
   {
      // label is only label of component
      String label = tree.getObject();
      // The value is the joined default-value string, so the component shows the stored defaults
      // as one comma-separated text.
      String value = getDefaultValue();
      
      return new PreviewKpiComponentProperty( COMPONENT_LABEL, value, label );
   }
   
   public void setComponentValues( PreviewKpiComponentProperty previewKpiComponentProperty )
   {
      String label = previewKpiComponentProperty.getObject();
      // The object label is written to the tree before the default values are parsed and stored.
      tree.setObject(label);
      
      String defaultValues = previewKpiComponentProperty.getDefaultValue();
      previewKpiComponentProperty.setDefaultValue(defaultValues);
      setDefaultValue(defaultValues);
      
   }
   
   public BooleanProperty getRequired()
   {
      boolean required = tree.isValueRequired();
      return ( new BooleanProperty( REQUIRED_LABEL, required ) );
   }
   
   public void setRequired( BooleanProperty requiredProperty )
   {
      boolean required = requiredProperty.getDefaultValue();
      tree.setValueRequired( required );
   }
   
   
   public Icon getIcon()
   {
      return( null );
   }
   
   public LabelProperty getObject()
   {
      // label is only label of component
      String label = tree.getObject();      
      LabelProperty labelProperty = new LabelProperty( OBJECT_LABEL, label );
      return labelProperty;
   }
   
   public void setObject( LabelProperty labelProperty )
   {
      String label = labelProperty.getLabelValue();
      tree.setObject( label );   
   }
   
   public String getDefaultValue()
   {
      List<DefaultValue> defaultValues = parameter.getDefaultValues();
      
      StringBuffer sbuffer = new StringBuffer();
      
      // A raw Iterator is used, so each element is cast to DefaultValue below.
      Iterator it = defaultValues.iterator();
      
      while( it.hasNext() ) {
         DefaultValue defaultValue = ( DefaultValue )it.next();
         String id = defaultValue.getId();
         String label = defaultValue.getLabel();
         
         // ScopingItem is built with the label first and the id second, and its toString() is what
         // gets written.
         ScopingItem scopingItem = new ScopingItem(label, id);
         
         String defaultValueString = scopingItem.toString();
         sbuffer.append( defaultValueString );
         
         // The separator goes only between items, so there is no trailing separator and an empty
         // list yields "".
         if( true == it.hasNext() ) {
            sbuffer.append( DEFAULT_VALUE_SEPERATOR_WRITING );
         }
      }
      
      return sbuffer.toString();
   }
   
   public void setDefaultValue(String defaultValue) {
      List<String> defaultValues = new ArrayList<String>();
      
      // Only "," splits the string, so the space written after each comma stays on the next token.
      // For example, "A, B" gives "A" and " B". StringTokenizer skips empty tokens, so "A,,B" also
      // gives two entries.
      StringTokenizer st = new StringTokenizer( defaultValue, DEFAULT_VALUE_SEPERATOR_READING );
      
      while( st.hasMoreTokens() ) {
         String tempDefaultValue = st.nextToken();
         
         ScopingItem scopingItem = new ScopingItem(tempDefaultValue);
         
         String scopingItemString = scopingItem.toString();
         
         // The trim removes surrounding whitespace from each converted item, including the space
         // left after each comma.
         defaultValues.add(scopingItemString.trim());
      }
      
      // The whole default-value list is replaced, so any entry missing from the string is dropped.
      parameter.setDefaultValues(defaultValues);
   }
   
}
