/*
 * Abstract Swing action that listens to a MetaEntityExplorer and turns itself on or off each time
 * an entity is selected. Subclasses name the entity classes that disable it by calling
 * setDisabledNodeType. Selection, double-click and right-click events all record the event point,
 * which subclasses read through getPoint. The other listener callbacks do nothing.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client;

import com.renlalio.metrica.cs.util.ui.CommonComponent;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.MetaEntity;

import java.awt.Point;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.AbstractAction;

abstract class KpiExplorerAction extends AbstractAction implements MetaEntityExplorerListener
{
    /**
     * Stays null until setDisabledNodeType is first called, so an action with no disabled types is
     * enabled for every selection.
     */
    private Set disabledNodeTypes;
    private Point point;
    private MetaEntityExplorer explorer;

    KpiExplorerAction(MetaEntityExplorer explorer)
    {
        // The action registers itself as a listener here, so from this point the explorer's events
        // reach it.
        explorer.addMetaEntityExplorerListener(this);
        this.explorer = explorer;
    }

    protected void setDisabledNodeType(Class claz)
    {
        if (disabledNodeTypes == null)
        {
            disabledNodeTypes = new HashSet();
        }

        disabledNodeTypes.add(claz);
    }

    public void metaEntitySelected(KPIExplorerEvent event)
    {
        point = event.getPoint();

        MetaEntity metaEntity = event.getMetaEntity();

        boolean enabled = true;

        if (disabledNodeTypes != null)
        {
            for (Iterator i = disabledNodeTypes.iterator(); i.hasNext();)
            {
                Class type = (Class)i.next();
                // isInstance also matches subclasses of a registered type, so registering a
                // superclass disables the action for all of its subtypes.
                if (type.isInstance(metaEntity))
                {
                    enabled = false;
                    break;
                }
            }
        }
        // The enabled state is recomputed on every selection, so it always reflects the most
        // recently selected entity.
        setEnabled(enabled);
    }

    protected Point getPoint()
    {
        return point;
    }

    public void metaEntityDoubleClicked(KPIExplorerEvent event)
    {
        point = event.getPoint();
    }

    public void metaEntityRightClicked(KPIExplorerEvent event)
    {
       point = event.getPoint();
    }

    public void exceptionThrown(Exception e, String event, CommonComponent source)
    {
    }

    public void busyStateChange(boolean busyState, CommonComponent source)
    {
    }

    public void statusMessageChange(String statusMessage, CommonComponent source)
    {
    }

    public void stateChange(CommonComponent source)
    {
    }

    protected MetaEntityExplorer getExplorer()
    {
        return explorer;
    }
}
