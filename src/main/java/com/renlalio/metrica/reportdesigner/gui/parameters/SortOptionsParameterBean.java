package com.renlalio.metrica.reportdesigner.gui.parameters;

import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDMetaParameter;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDParameter;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportParameterControl;

import java.util.List;
import java.util.Vector;

import javax.swing.Icon;

/**
   A class to handle sorting the meta parameters defined
   in a scoping parameter

   The user can use an ordered list to specify the
   order of each metaparam.  We also provide some
   text in the string to show the sort direction of each.

 */
public class SortOptionsParameterBean extends ParameterBean
{
    public SortOptionsParameterBean(RDReportParameterControl reportParam, RDParameter parameter)
    {
        super(reportParam, parameter);

        propertyPanel.addStringProperty("parameterName");
        propertyPanel.addListProperty("type");

        propertyPanel.addOrderedListProperty("orderedList");

        propertyPanel.update();

    }

    public Icon getIcon()
    {
        return null;
    }

    /**
     * Each entry is labelled with the referenced attribute and the sort direction in parentheses.
     * For attribute A with direction D the label reads "A (D)".
     */
    public OrderedListProperty getOrderedList()
    {
        List metaParams = reportParameter.getSortedMetaParameters();

        Vector listObjs = new Vector(metaParams.size());
        for (int i=0; i<metaParams.size(); i++)
        {
            RDMetaParameter metaParameter = (RDMetaParameter)metaParams.get(i);
            StringBuffer s = new StringBuffer();
            s.append(metaParameter.getMetaAttributeReferenced()).append(" ");
            s.append("(").append(metaParameter.getSortingDirection()).append(")");
            ListObject element = new ListObject(metaParameter, s.toString());
            listObjs.add(element);
        }
        return new OrderedListProperty("Sorted Meta Parameters", listObjs);
    }

    /**
     * The order of the items in the property becomes the new meta parameter order. The whole list
     * is handed over in one call.
     */
    public void setOrderedList(OrderedListProperty orderedListProperty)
    {
        List elements = orderedListProperty.getListItems();
        List newMetaParameterList = new Vector(elements.size());

        for (int i = 0; i < elements.size(); i++)
        {
            ListObject object = (ListObject)elements.get(i);
            newMetaParameterList.add(object.getMetaParameter());
        }

        reportParameter.resortMetaParameters(newMetaParameterList);
    }

    /**
       Returned as content in the ordered list property box
     */
    protected static class ListObject
    {
        private String displayName = null;
        private RDMetaParameter metaParameter = null;

        public ListObject(RDMetaParameter metaParameter, String displayName)
        {
            this.metaParameter = metaParameter;
            this.displayName = displayName;
        }

        /**
           Get the metaParameter associated with this displayname
         */
        public RDMetaParameter getMetaParameter()
        {
            return metaParameter;
        }

        /**
           Get the string to show on this entry
         */
        public String toString()
        {
            return displayName;
        }

        /**
           Utility method
         */
        public int hashCode()
        {
            // Hashing and equality go by the display name only. Two meta parameters with the same
            // attribute and direction compare equal.
            return displayName.hashCode();
        }

        /**
           Utility method
         */
        public boolean equals(Object object)
        {
            if (object instanceof ListObject)
            {
                return displayName.equals(((ListObject)object).displayName);
            }
            else
            {
                return false;
            }
        }

    }

}
