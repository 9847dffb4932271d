/*
 * Shows and edits a period parameter: the default value is picked from the entries of an option
 * list, and that list can be reordered. The constructor registers the bean as an option-list
 * listener and builds the property panel. getDefaultValue turns each option-list entry into an
 * item labelled with its alias, and setDefaultValue writes back both the chosen entry id and the
 * new entry order. When the data-period option list changes, handleOptionListEvent refreshes the
 * panel so the list it shows is rebuilt.
 */
package com.renlalio.metrica.reportdesigner.gui.parameters;

import com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO;
import com.renlalio.metrica.reportdesigner.gui.JListProperty;
import com.renlalio.metrica.reportdesigner.gui.access.AccessProxyFactory;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDOptionList;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDParameter;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportParameterControl;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.OptionListEvent;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.OptionListEventListener;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.PeriodControl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

import javax.swing.Icon;

public class PeriodControlParameterBean
    extends ParameterBean
    implements OptionListEventListener
{
    protected static final String DEFAULTVALUE_LABEL =
        TranslatorHelper.getMessage("reportdesigner_param_item_panel_defaultvalue");
    private PeriodControl periodControl;

    /**
     * Fetched from AccessProxyFactory the first time getDefaultValue meets an entry, then reused
     * for all later lookups.
     */
    private AliasManagerDTO aliasManagerDTO = null;

    public PeriodControlParameterBean(RDReportParameterControl reportParam, RDParameter parameter)
    {
        super(reportParam, parameter);

        // Registering here means any later option-list change reaches handleOptionListEvent for
        // the whole life of this bean.
        reportParam.addOptionListListener(this);

        periodControl = (PeriodControl)parameter.getControl();

        // Each name pairs with a getter/setter on this class, for example "defaultValue" with
        // getDefaultValue/setDefaultValue; update() runs last so the panel is filled only after
        // all properties exist.
        propertyPanel.addStringProperty("parameterName");
        propertyPanel.addJListProperty("defaultValue");
        propertyPanel.addListProperty("type");

        propertyPanel.update();
    }

    public JListProperty getDefaultValue()
    {
        String defaultValue = parameter.getDefaultValue();
        MyListItem defaultListItem = null;
        List items = new Vector();

        // The list is found through the control's option-list reference; if there is none, the
        // property is built with no items and no selection.
        RDOptionList optionList = reportParameter.getOptionList(periodControl.getOptionListRef());

        if (null != optionList)
        {
            List entries = optionList.getOptionEntries();
            for (int it = 0; it < entries.size(); it++)
            {
                RDOptionList.Entry entry = (RDOptionList.Entry)entries.get(it);
                // The label for each item is the entry's text resolved through the alias manager,
                // so a renamed alias shows up without changing the entry.
                String text = reportParameter.getText(entry.getRef());
                if (aliasManagerDTO == null)
                {
                    aliasManagerDTO = AccessProxyFactory.getInstance().getAliasManagerDTO();
                }
                String aliasName = aliasManagerDTO.getAlias(text);
                MyListItem item = new MyListItem(aliasName, entry);
                items.add(item);
                // With entries "A", "B" and a stored default of "B", the second item becomes the
                // selection; if no id matches, the selection stays null.
                if (entry.getId().equals(defaultValue))
                {
                    defaultListItem = item;
                }
            }
        }
        return new JListProperty(DEFAULTVALUE_LABEL, items, defaultListItem);
    }

    public void setDefaultValue(JListProperty listProp)
    {
        String newDefaultValue = null;
        Object defaultObject = listProp.getSelectedItem();
        // A null or foreign selection is not a MyListItem, so the stored default is cleared to
        // null.
        if (defaultObject instanceof MyListItem)
        {
            MyListItem newDefaultListItem = (MyListItem)defaultObject;
            newDefaultValue = newDefaultListItem.getEntry().getId();
        }
        parameter.setDefaultValue(newDefaultValue);

        // The items come back in the order the user left them, and their entry ids in that order
        // become the new option-list order.
        Collection orderedListElements = listProp.getListItems();
        if (null != orderedListElements)
        {
            Object[] objs = orderedListElements.toArray();
            // An empty list skips the reorder, so the existing order is kept.
            if (null != objs && objs.length != 0)
            {
                ArrayList orderedIds = new ArrayList();
                for (int i = 0; i < objs.length; i++)
                {
                    MyListItem item = (MyListItem)objs[i];
                    orderedIds.add(item.getEntry().getId());
                }
                reportParameter.reorderDataPeriodOptionList(orderedIds);
            }
        }
    }

    public Icon getIcon()
    {
        return null;
    }

    //
    // OptionListEventListener interface
    //
    public void handleOptionListEvent(OptionListEvent event)
    {
        String changedId = event.getOptionList().getId();

        // An option list with no id cannot be matched, so the event is ignored.
        if (null == changedId)
            return;

        // Only changes to the data-period option list trigger a refresh; events for other lists
        // are ignored.
        if (changedId.equals(reportParameter.getDataPeriodOptionListId()))
        {
            propertyPanel.update();
        }
    }

    /**
     * Wraps an option entry so the list widget shows the alias text through toString while the
     * entry itself, and so its id, stays reachable.
     */
    private class MyListItem
    {
        protected RDOptionList.Entry _entry;
        protected String _displayName;

        public MyListItem(String aDisplayName, RDOptionList.Entry aEntry)
        {
            _displayName = aDisplayName;
            _entry = aEntry;
        }

        public String toString()
        {
            return _displayName;
        }

        public RDOptionList.Entry getEntry()
        {
            return _entry;
        }
    }
}
