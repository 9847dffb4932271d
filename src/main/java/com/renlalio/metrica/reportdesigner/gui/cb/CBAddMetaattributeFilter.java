/*
 * Guards adding a metaattribute to a report. preAction picks a ReportDefinition and an
 * ExtendedMetaattribute out of its arguments, rejects the add with a warning when the attribute's
 * object class differs from the report's non-empty primary object, and otherwise subscribes to
 * validity events. postAction unsubscribes and relies on preAction having set the report.
 * handleMetaParameterValidityEvent warns on INVALID and also unsubscribes.
 */
package com.renlalio.metrica.reportdesigner.gui.cb;

import com.renlalio.metrica.reportdesigner.access.ExtendedMetaattribute;
import com.renlalio.metrica.reportdesigner.gui.Filter;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.MetaParameterValidityEvent;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.MetaParameterValidityEventListener;
import com.renlalio.metrica.reportdesigner.gui.util.ErrorDialog;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;

/**
 * Filter that checks whether a metaattribute can be added to the report
 */
public class CBAddMetaattributeFilter implements Filter, MetaParameterValidityEventListener {

    /**
     * Set by preAction and reused by the other two methods to remove this listener; it keeps its
     * last value between calls.
     */
    private ReportDefinition report = null;

    public boolean preAction(Object[] args) {
        if (null == args) {
            return false;
        }

        ExtendedMetaattribute attr = null;
        // If several arguments match a type, the last match wins.
        for (int i = 0; i < args.length; i++) {
            if (args[i] instanceof ReportDefinition) {
                report = (ReportDefinition) args[i];
            }
            if (args[i] instanceof ExtendedMetaattribute) {
                attr = (ExtendedMetaattribute) args[i];
            }
        }

        // validate arguments
        if ((null == report) || (null == attr)) {
            return false;
        }

        String existingPrimaryObject = report.getReportParameter().getPrimaryObject();
        // A null or empty primary object accepts any attribute; with primary "customer", an
        // attribute of class "account" is refused.
        if ((null != existingPrimaryObject) && (existingPrimaryObject.length() > 0)) {
            String newObject = attr.getObjectClass();
            if (!newObject.equals(existingPrimaryObject)) {
                ErrorDialog.ErrorDialog(TranslatorHelper.getMessage("reportdesigner_warning_title"),
                        (new StringBuffer()).append(TranslatorHelper.getMessage("reportdesigner_kpi_unable_to_add")).
                                append("<").append(attr.getName()).append(">\n").
                                append(TranslatorHelper.getMessage("reportdesigner_kpi_incompatible_scoping_object")).
                                append("<").append(attr.getObjectClass()).append(">").toString());
                return false;
            }
        }
        // register for validity events
        report.getReportParameter().addMetaParameterValidityListener(this);
        // Registered only when the add is accepted, so a rejected add leaves no listener behind.
        return true;
    }

    public boolean postAction(Object[] args) {
        // unregister error listener
        report.getReportParameter().removeMetaParameterValidityListener(this);
        return true;
    }

    public void handleMetaParameterValidityEvent(MetaParameterValidityEvent e) {
        if (e.getType().equals(MetaParameterValidityEvent.Type.INVALID)) {
            ErrorDialog.ErrorDialog(TranslatorHelper.getMessage("reportdesigner_warning_title"),
                    TranslatorHelper.getMessage("reportdesigner_kpi_invalid_kpis"));
            // Removed after the first INVALID event, so that add shows at most one such dialog.
            report.getReportParameter().removeMetaParameterValidityListener(this);
        }
    }
}
