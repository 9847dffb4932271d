package com.renlalio.metrica.alarms.gui;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import netscape.javascript.JSException;
import netscape.javascript.JSObject;

/**
 * The applet of the alarm pages. It hosts the alarm panel that the page parameter {@code panel}
 * names (a class extending AlarmPanel, made with the page parameter {@code user} where its
 * constructor takes the user name), and keeps the report that the page's report search has chosen
 * for the alarm template being edited.
 */
public class AlarmApplet extends JApplet {

    /** The applet of the page, set by init. */
    public static AlarmApplet currentInstance = null;

    private String repName = null;
    private String repId = null;
    private String folderID = null;
    private boolean reportRemoved = false;

    /**
     * The frame that holds the applet, owner of the tools' dialogs; null before init.
     */
    public static Frame getParentFrame() {
        return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, currentInstance);
    }

    /**
     * The JavaScript window of the page that holds the applet, which only a browser's plug-in
     * gives; under any other applet host it raises JSException.
     */
    public static JSObject getWindow(Applet applet) throws JSException {
        throw new JSException("No browser page holds " + applet.getClass().getName());
    }

    public void init() {
        currentInstance = this;
        try {
            Class type = Class.forName(getParameter("panel"));
            AlarmPanel panel;
            try {
                panel = (AlarmPanel) type.getConstructor(new Class[] {String.class})
                        .newInstance(new Object[] {getParameter("user")});
            } catch (NoSuchMethodException e) {
                panel = (AlarmPanel) type.getConstructor(new Class[0]).newInstance(new Object[0]);
            }
            setJMenuBar(panel.getMenuBar());
            getContentPane().setLayout(new BorderLayout());
            getContentPane().add(panel.getToolbar(), BorderLayout.NORTH);
            getContentPane().add(panel.getMainPanel(), BorderLayout.CENTER);
        } catch (Exception e) {
            throw new IllegalStateException("The alarm panel " + getParameter("panel") + " could not be made", e);
        }
    }

    public String getRepName() {
        return repName;
    }

    public void setRepName(String repName) {
        this.repName = repName;
    }

    public String getRepId() {
        return repId;
    }

    public void setRepId(String repId) {
        this.repId = repId;
    }

    public String getFolderID() {
        return folderID;
    }

    public void setFolderID(String folderID) {
        this.folderID = folderID;
    }

    public boolean isReportRemoved() {
        return reportRemoved;
    }

    public void setReportRemoved(boolean reportRemoved) {
        this.reportRemoved = reportRemoved;
    }

    /**
     * The page's report choice is removed from the template: the report given (empty for none)
     * becomes the pending one, marked removed.
     */
    public void removeAssociatedReport(String repName, String repId, String folderID) {
        this.repName = repName;
        this.repId = repId;
        this.folderID = folderID;
        this.reportRemoved = true;
    }
}
