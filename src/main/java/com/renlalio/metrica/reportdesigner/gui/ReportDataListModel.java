package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.reportdesigner.access.ExtendedMetaattribute;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDMetaParameter;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportParameterControl;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.MetaParameterEvent;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.MetaParameterEventListener;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.ReportObjectEvent;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaParameterType;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractListModel;

/**
 * This model contains information of MetaParameters, displayed in report definition component
 * as components. ReportDataList serves as a view for these components.  The main idea is to construct
 * graphical view of MetaParameters tied to their data.
 * 
 * If the report has a meta parameter of type <code>STORED_PROCEDURE</code>, only that one is
 * handled by this model; otherwise all displayable meta parameters are handled.
 */
public class ReportDataListModel extends AbstractListModel implements
        MetaParameterEventListener {
    
    
    private ReportDefinition report;
    protected RDReportParameterControl reportParameterControl = null;
    
    /**
     * This is list of IDs of meta parameter which represents entities of meta parameters, whose type
     * is subject to change during the life time of this model
     */
    private Vector metaParameterIdList = null;
    
    /**
     * Mapping between IDs of meta parameters and ConfigurationItems which represent data components
     * here.
     */
    protected HashMap beanCache = null;
    
    /**
     * Fills the ID list and bean cache before registering as listener, so events handled later
     * always find the initial state in place. A report with a stored procedure lists only that one
     * parameter.
     */
    public ReportDataListModel(ReportDefinition report) {
        this.report = report;
        this.reportParameterControl = report.getReportParameter();
        metaParameterIdList = new Vector();
        beanCache = new HashMap();
        RDMetaParameter rdmp = reportParameterControl.getMetaParameter(MetaParameterType.STORED_PROCEDURE);
        if (null != rdmp) {
            metaParameterIdList.add(rdmp.getId());
            beanCache.put(rdmp.getId(), this.createBean(rdmp.getId()));
        } else {
            Iterator itr = reportParameterControl.getAllMetaParameterIds().iterator();
            while (itr.hasNext()) {
                String metaParameterId = (String) itr.next();
                if (isModelMetaParameter(getMetaParameter(metaParameterId))) {
                    metaParameterIdList.add(metaParameterId);
                    beanCache.put(metaParameterId, this.createBean(metaParameterId));
                }
            }
        }
        // Registration keeps the model in step with later additions, removals and changes made
        // through the parameter control.
        this.reportParameterControl.addMetaParameterListener(this);
    }
    
    public Object getElementAt(int index) {
        return getBean(index);
    }
    
    public int getSize() {
        return metaParameterIdList.size();
    }
    
    /**
     * An index outside 0..size-1 is ignored. The ID list is not edited here; it changes only when
     * the control reports the removal back through handleMetaParameterEvent.
     */
    public void removeElementAt(int index) {
        if ( index < 0 || index >= getSize()) {
            return;
        }
        String metaParameterId = (String) metaParameterIdList.get(index);
        boolean cleanUpNeeded = true;
        ExtendedMetaattribute em = reportParameterControl.getMetaAttribute(metaParameterId);
        if (null != em) {
            // NC data, time attributes and parameters without a meta attribute cannot be the last
            // regular attribute, so removing them never triggers the period clean-up.
            if (em.isNCData() || reportParameterControl.isTimeAttribute(metaParameterId)) {
                cleanUpNeeded = false;
            }
        } else {
            cleanUpNeeded = false; // no meta attribute, e.g. a stored procedure
        }
        reportParameterControl.removeMetaAttributeForMetaParameter(metaParameterId);
        if (cleanUpNeeded) {
            cleanUpPeriods();
        }
    }
    
    /**
     * Removes time attributes if no other regular (non-virtual, non-NC, non-time) meta attributes remain.
     */
    public void cleanUpPeriods() {
        boolean cleanUpNeeded = true;
        // Any remaining attribute that is not virtual time, not NC and not a time attribute keeps
        // the periods. An empty list leaves cleanUpNeeded true.
        for (Iterator itr = metaParameterIdList.iterator(); itr.hasNext();) {
            String id = (String) itr.next();
            ExtendedMetaattribute em = reportParameterControl.getMetaAttribute(id);
            if (null != em) {
                if (!em.isVirtualTimeAttribute() && !em.isNCData() && !reportParameterControl.isTimeAttribute(id)) {
                    cleanUpNeeded = false;
                }
            }
        }
        if (cleanUpNeeded) {
            // Works on a copy because each removal can come back as an event that rebuilds
            // metaParameterIdList while it is being walked.
            List clone = (List) metaParameterIdList.clone();
            while (!clone.isEmpty()) {
                String id = (String) clone.remove(0);
                if (reportParameterControl.isTimeAttribute(id)) {
                    reportParameterControl.removeMetaAttributeForMetaParameter(id);
                }
            }
        } 
    }
    
    /**
     * Moves data component (meta parameter) at <code>index</code> position up by one. No action is
     * performed in case data component at <code>index</code> position is already on first place.
     * The target position is translated into an index among all meta parameters of the report.
     * @param index
     * @return the new index of MetaParameter after the move.
     */
    public int moveUp(int index) {
        if (index < 0) {
            return -1;
        }
        if (index == 0) {
            return 0;
        }
        // Targets the slot of the previous handled parameter, expressed as a position in the full
        // list. With all IDs [A,B,C,D] and handled [A,C,D], moveUp(2) moves D to full position 2,
        // where C is.
        int idx = index - 1;
        String id = (String) metaParameterIdList.get(index);
        RDMetaParameter rdmp = getMetaParameter(id);
        int metaAttributeIdx = ((Integer) metaParameterIndicies().get(idx)).intValue();
        reportParameterControl.moveMetaParameter(rdmp, metaAttributeIdx);
        if (rebuildMetaParameterIdList()) {
            this.fireModelChanged();
        }
        // Returns the position after the rebuild rather than idx, because the control decides the
        // final order.
        return metaParameterIdList.indexOf(id);
    }
    
    
    /**
     * Moves data component (meta parameter) at <code>index</code> position down by one. No action is
     * performed in case data component at <code>index</code> position is already on last place.
     * The target position is translated into an index among all meta parameters of the report.
     * @param index
     * @return the new index of MetaParameter after the move.
     */
    public int moveDown(int index) {
        int idx = index + 1;
        // The last element stays where it is and its own index comes back.
        if (idx == metaParameterIdList.size()) {
            return index;
        }
        String id = (String) metaParameterIdList.get(index);
        RDMetaParameter rdmp = getMetaParameter(id);
        // With handled positions [0,2,3], moveDown(1) moves C to full position 3.
        int metaAttributeIdx = ((Integer) metaParameterIndicies().get(idx)).intValue();
        reportParameterControl.moveMetaParameter(rdmp, metaAttributeIdx);
        if (rebuildMetaParameterIdList()) {
            this.fireModelChanged();
        }
        return metaParameterIdList.indexOf(id);
    }
    
    /**
     * Moves data component (meta parameter) to <code>idx</code> position.
     * The target position is translated into an index among all meta parameters of the report.
     * @param id
     * @param idx
     */
    public void moveTo(String id, int idx) {
        // An out-of-range target is ignored silently.
        if (idx < 0 || idx >= metaParameterIdList.size()) {
            return;
        }
        RDMetaParameter rdmp = getMetaParameter(id);
        int metaAttributeIdx = ((Integer) metaParameterIndicies().get(idx)).intValue();
        reportParameterControl.moveMetaParameter(rdmp, metaAttributeIdx);
        if (rebuildMetaParameterIdList()) {
            this.fireModelChanged();
        }
    }
    
    public String getMetaParameterIdAt(int index) {
        return (String) this.metaParameterIdList.get(index);
    }
    
    /**
     * Whether this model is responsible for manipulation with meta parameter <code>rdmp</code>. 
     * A <code>STORED_PROCEDURE</code> meta parameter always belongs to the model; other meta
     * parameters belong to it only if the report has no stored procedure and they are displayable.
     * @return <code>true</code> if this model is responsible for manipulation with
     *   MetaParameter like <code>rdmp</code>, otherwise <code>false</code>.
     */
    protected boolean isModelMetaParameter(RDMetaParameter rdmp) {
        if (null == rdmp) {
            return false;
        }
        // A stored procedure is checked first, so it is accepted even while getStoredProcedure()
        // is set.
        if (rdmp.getType() == MetaParameterType.STORED_PROCEDURE) {
            return true;
        }
        if (reportParameterControl.getStoredProcedure() != null) {
            return false;
        }
        return reportParameterControl.isDisplayableMetaParameter(rdmp); 
    }
    
    protected RDMetaParameter getMetaParameter(String id) {
        return reportParameterControl.getMetaParameter(id);
    }
    
    /** 
     * Handler for the meta parameter events.
     */
    public void handleMetaParameterEvent(MetaParameterEvent ev) {
        RDMetaParameter rdmp = ev.getMetaParameter();
        if (!this.isModelMetaParameter(rdmp)) {
            return;
        }
        String id = rdmp.getId();
        // The bean is cached before the rebuild, so views refreshed by fireModelChanged already
        // find it through getElementAt.
        if (ReportObjectEvent.Type.ADDED == ev.getType()) {
            beanCache.put(id, this.createBean(id));
            if (rebuildMetaParameterIdList()) {
                this.fireModelChanged();
            }
        } else if (ReportObjectEvent.Type.REMOVED == ev.getType()) {
            beanCache.remove(id);
            if (rebuildMetaParameterIdList()) {
                this.fireModelChanged();
            }
        } else if (ReportObjectEvent.Type.CHANGED == ev.getType()) {
            // Fires even when the ID list is unchanged, because the bean's content changed. Only
            // MetaAttributeItem beans react to CHANGED.
            ConfigurationItem bean = (ConfigurationItem) beanCache.get(id);
            if (null != bean && bean instanceof MetaAttributeItem) {
                ((MetaAttributeItem) bean).update();
                rebuildMetaParameterIdList();
                this.fireModelChanged();
            }
        }
    }
    
    /**
     * Extracts meta parameters from report (stored in <code>reportParameterControl</code>),
     * checks for those which are suitable for this model and makes them currently
     * worked with prepresentatives in <code>metaParameterIdList</code>.
     * @return <code>true</code> if <code>metaParameterIdList</code> is changed, <code>false</code>
     * in otherwise case.
     */
    protected boolean rebuildMetaParameterIdList() {
        List old = (List) metaParameterIdList.clone();
        metaParameterIdList.clear();
        Iterator itr = reportParameterControl.getAllMetaParameterIds().iterator();
        while (itr.hasNext()) {
            String id = (String) itr.next();
            if (isModelMetaParameter(getMetaParameter(id))) {
                metaParameterIdList.add(id);
                if (!beanCache.containsKey(id)) {
                    beanCache.put(id, this.createBean(id));
                }
            }
        }
        // List.equals compares order, so a pure reordering also counts as a change.
        if (!old.equals(metaParameterIdList)) {
            return true;
        }
        return false;
    }
    
    /**
     * Creates configuration bean out of meta parameter (identified by <code>metaParameterId</code>)
     */
    protected ConfigurationItem createBean(String metaParameterId) {
        ExtendedMetaattribute em = reportParameterControl.getMetaAttribute(metaParameterId);
        if (null != em) {
            // Time is checked before NC, so an attribute that is both gets a time bean.
            if (reportParameterControl.isTimeAttribute(metaParameterId)) {
                return new TimeMetaAttributeBean(report, metaParameterId);
            }
            if (em.isNCData()) {
                return new NCMetaAttributeBean(report, metaParameterId);
            }
            return new FunctionalContextMetaAttributeBean(report, metaParameterId);
        } else {
            if (null != reportParameterControl.getStoredProcedure()) {
                return new StoredProcedureBean(report, metaParameterId);
            }
            // Without a meta attribute or a stored procedure no bean exists, and getElementAt
            // returns null for this ID.
            return null;
        }
    }
    
    /**
     * The model has changed due to addition, removal, etc. of META_PARAMETERs or META_ATTRIBUTES. 
     * Inform views.
     */
    void fireModelChanged() {
        // Covers the whole list so views redraw every entry rather than a single range.
        this.fireContentsChanged(this, 0, this.getSize());
    }
    
    private ConfigurationItem getBean(int index) {
        Object key = this.metaParameterIdList.get(index);
        return (ConfigurationItem) beanCache.get(key);         
    }
    
    /**
     * Here in <code>List</code> all indicies of meta parameters handled by this model are stored.  If
     * <code>List.get(i)</code> of the returned list is <code>j</code>, than <code>j</code> is index
     * of the <code>i</code>-th handled parameter in the list of all meta parameters.
     */
    private List metaParameterIndicies() {
        // Example: all IDs [A,B,C,D] with B unhandled gives [0,2,3]. Callers index it with model
        // positions, so it must use the same filter as rebuildMetaParameterIdList.
        List mpList = reportParameterControl.getAllMetaParameterIds();
        List ret = new Vector(mpList.size());
        for (int i = 0; i < mpList.size(); i++) {
            if (isModelMetaParameter(getMetaParameter((String) mpList.get(i)))) {
                ret.add(new Integer(i));
            }
        }
        return ret;
    }
}
