package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.reportdesigner.access.ReportDefinitionDetails;
import com.renlalio.metrica.reportdesigner.access.ReportDefinitionXml;
import com.renlalio.metrica.reportdesigner.gui.access.AccessProxy;
import com.renlalio.metrica.reportdesigner.gui.access.AccessProxyFactory;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportRepresentation;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDRepresentationComponent;
import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * Proxy for the report designer's report definition objects.
 *
 */
public abstract class ReportDefinitionManager
{
    /**
     * The access client that will be filled.
     */
    private static AccessProxy accessClient = null;

    static{
        // The access client is fetched once, when the class loads, and is shared by every method.
        accessClient = AccessProxyFactory.getInstance();
    }
    /**
     * Sets a report definition in the database for use under a preview
     * operation.
     *
     * @param  rd          The report definition to set.
     */
    public static String setPreviewReportDefinition(ReportDefinition rd) {
        return setPreviewReportDefinition(rd, false);
    }

    /**
     * Sets a report definition in the database for use under a preview
     * operation.
     *
     * @param  rd          The report definition to set.
     *
     * @return String        ID of the report (will have the prefix and suffix preview
     *                       information attached).
     */
    public static String setPreviewReportDefinition(ReportDefinition rd, boolean collection) {
        // The report is stamped before its XML is read, so the created-by value is included in
        // what is stored.
        rd.stampReport();

        String repParamXML = rd.getParameterXml();
        String repPresXML  = rd.getRepresentationXml();
        // An empty style element is sent. The style actually used is identified by setStyleId
        // below.
        String repStyleXML = "<report-style></report-style>";

        // Store the returned value - this will be the text version of the report.
        ReportDefinitionXml xml = new ReportDefinitionXml();
        xml.setParameterXml(repParamXML);
        xml.setRepresentationXml(repPresXML);

        RDReportRepresentation rdRep = rd.getReportRepresentation();
        List allstyles = rdRep.getComponents();
        HashMap mappings = new HashMap();
        // Each component ID is mapped to its style. If two components share an ID, the later one
        // wins.
        for(int i = 0; i < allstyles.size(); i++){
            RDRepresentationComponent comp = (RDRepresentationComponent) allstyles.get(i);
            mappings.put(comp.getId(), comp.getStyle());
        }
        xml.setStyleMappings(mappings);

        xml.setStyleId(rdRep.getSelectedStyle().getId());
        xml.setStyleXml(repStyleXML);

        // Storage is keyed by this definition's preview ID, which stays fixed for the object's
        // lifetime, so repeated previews of one definition reuse the same key.
        return accessClient.setPreviewReport(xml, rd.getPreviewID());
    }

    /**
     * Replace string search assist method.
     */
    private static String replaceAll(
        String text,
        String searchStr,
        String replaceStr)
    {
        // Create a buffer from the input, since search/replace methods are not
        // part of the String class.
        StringBuffer sb = new StringBuffer(text);

        int i=0;
        int searchLen = searchStr.length();

        // Example: replaceAll("a-b-c", "-", "+") gives "a+b+c". The search resumes one character
        // after the start of each replacement.
        while ((i = sb.toString().indexOf(searchStr, i)) != -1) {
            sb.replace(i, (i+searchLen), replaceStr);
            i++;
        }

        return sb.toString();
    }

    /**
     * Sets a report definition in the database for use under a run/print operation.
     *
     * @param  details       The report details for the report to set.
     * @param  def          The report definition to set.
     */
    public static void setReportDefinition(ReportDefinitionDetails details, ReportDefinition def, boolean save)
    {
        setReportDefinition(null, details, def, save);
    }

    /**
     * Sets a report definition in the database for use under a run/print operation.
     *
     * @param  parent        Parent component, for display purposes.
     * @param  details       The report details for the report to set.
     * @param  def          The report definition to set.
     */
    public static void setReportDefinition(JDialog parent, ReportDefinitionDetails details, ReportDefinition def, boolean save)
    {
        // When save is false, nothing is stamped, stored or recorded.
        if(save){
            def.stampReport();

            String repParamXML = def.getParameterXml();
            String repPresXML  = def.getRepresentationXml();
            String repStyleXML = "<report-style></report-style>";

            // Store the returned value - this will be the text version of the report.
            ReportDefinitionXml xml = new ReportDefinitionXml();
            xml.setParameterXml(repParamXML);
            xml.setRepresentationXml(repPresXML);

            RDReportRepresentation rdRep = def.getReportRepresentation();
            List allstyles = rdRep.getComponents();
            HashMap mappings = new HashMap();
            for(int i = 0; i < allstyles.size(); i++){
                RDRepresentationComponent comp = (RDRepresentationComponent) allstyles.get(i);
                mappings.put(comp.getId(), comp.getStyle());
            }
            xml.setStyleMappings(mappings);

            xml.setStyleId(rdRep.getSelectedStyle().getId());
            xml.setStyleXml(repStyleXML);

            // The definition is stored under the ID from details, and only then is the
            // configuration told it was saved. If setReport throws, the configuration is not
            // updated.
            accessClient.setReport(details.getId(), xml);
            //update the config map.
            MainFrame.getInstance().getConfiguration().reportSaved(def);
        }
    }

    /**
     * Queries a new report definition based on its name.
     *
     * @param  id  The report ID for the definition to retrieve (if applicable).
     * @return     The new report definition.
     */
    public static ReportDefinition getReportDefinition(String id)
    {
        try {
            // Retrieve the report's parameter XML from the access layer.
            ReportDefinitionXml repDefXML = accessClient.getReportDefinition(id);
            // A missing definition returns null without showing a dialog.
            if (null == repDefXML) {
                // Normally, this is a valid case, since the user could be
                // attempting to preview a report that hasn't been saved or
                // run yet.
                return null;
            }

            // Get default styles from the DB.
            HashMap styles = accessClient.getDefaultStyles();

            // Retrieve report parameter XML from the filled report definition xml object.
            String repParamXML = repDefXML.getParameterXml();
            // Retrieve report representation XML from the filled report definition xml object.
            String repPresXML = repDefXML.getRepresentationXml();
            ReportDefinition rp = new ReportDefinition(repParamXML, repPresXML, styles);

            return rp;
        } catch (ReportDefinition.NotForReportDesignerException nfrde) {
            // NotForReportDesignerException is a subclass of Exception, so it has to be caught
            // first. It is shown with its own message as an error.
            String msg = nfrde.getMessage();
            Log.log(Log.ERROR, nfrde, nfrde.getMessage());
            JOptionPane.showMessageDialog(null,
                                          msg,
                                          TranslatorHelper.getMessage("reportdesigner_msg_information"),
                                          JOptionPane.ERROR_MESSAGE);
        } catch (Exception e) {
            // Any other failure shows a generic "report not found" message.
            Log.log(Log.ERROR, e, e.getMessage());
            JOptionPane.showMessageDialog(null,
                                          TranslatorHelper.getMessage("reportdesigner_msg_reportnotfound"),
                                          TranslatorHelper.getMessage("reportdesigner_msg_information"),
                                          JOptionPane.INFORMATION_MESSAGE);
        }

        // Every failure path ends here and returns null.
        return null;
    }

    /**
     * Wrapper function.
     */
    public static String setReportDefinitionAs(String id, ReportDefinition rd)
    {
        return setReportDefinitionAs(null, id, rd);
    }

    /**
     * Saves the ReportDefinition as a new id.
     */
    public static String setReportDefinitionAs(JDialog parent, String id, ReportDefinition rd)
    {
        rd.stampReport();
        // The ID is overwritten after stamping but before the XML is read, so the stored XML
        // carries "New Definition". The passed definition keeps that ID afterwards.
        rd.setReportID("New Definition");

        String repParamXML = rd.getParameterXml();
        String repPresXML  = rd.getRepresentationXml();
        String repStyleXML = "<report-style></report-style>";

        // Store the returned value - this will be the text version of the report.
        ReportDefinitionXml xml = new ReportDefinitionXml();
        xml.setParameterXml(repParamXML);
        xml.setRepresentationXml(repPresXML);

        RDReportRepresentation rdRep = rd.getReportRepresentation();
        List allstyles = rdRep.getComponents();
        HashMap mappings = new HashMap();
        for(int i = 0; i < allstyles.size(); i++){
            RDRepresentationComponent comp = (RDRepresentationComponent) allstyles.get(i);
            mappings.put(comp.getId(), comp.getStyle());
        }
        xml.setStyleMappings(mappings);

        xml.setStyleId(rdRep.getSelectedStyle().getId());
        xml.setStyleXml(repStyleXML);
        // The ID returned by the access layer is the one handed back to the caller, not the id
        // argument.
        String reportid = accessClient.setReportAs(id,xml);
        //update the config map.
        MainFrame.getInstance().getConfiguration().reportSaved(rd);

        return reportid;
    }


    /**
     * Creates a new report definition with the given report ID and locale.
     *
     * @param  id           The report id to be used for the report definition.
     * @param  locale       The locale of the report definition.
     *
     * @return              The new report definition.
     */
    public static ReportDefinition createReportDefinition(String id, Locale locale)
    {
        try {
            // Get default styles from the DB.
            HashMap styles = accessClient.getDefaultStyles();
            ReportDefinition rp = new ReportDefinition(styles);
            // The locale is set before the ID and is added to each half's locale list.
            rp.setLocale(locale);
            rp.setReportID(id);

            return rp;
        } catch (Exception e) {
            Log.log(Log.ERROR, e, e.getMessage());
            JOptionPane.showMessageDialog(null,
                                          TranslatorHelper.getMessage("reportdesigner_msg_reportnotfound"),
                                          TranslatorHelper.getMessage("reportdesigner_msg_information"),
                                          JOptionPane.INFORMATION_MESSAGE);
        }

        // Creation failures are logged and shown in a dialog, then null is returned.
        return null;
    }

} // end class ReportDefinitionManager
