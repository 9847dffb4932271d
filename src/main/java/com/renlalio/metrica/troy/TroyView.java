package com.renlalio.metrica.troy;

import com.renlalio.metrica.ui.ADCAction;
import com.renlalio.metrica.ui.ADCApp;
import com.renlalio.metrica.ui.GridBagConstraints2;

import java.awt.Cursor;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;

import javax.swing.Icon;
import javax.swing.JPanel;

/**
 * Class describing the contract between a visual JComponent/View and all resources supplying content.
 * It implements a glass panel laid over the content panel that, while visible, keeps mouse input away from the content.
 */
public abstract class TroyView extends javax.swing.JPanel implements Runnable
{
    /**
     * Constructor, calls jbInit
     */
    public TroyView()
    {

        // A failed layout is reported rather than thrown, so construction still completes.
        try {
            jbInit();
        } catch (Exception e) {
            ADCApp.showException(this, e);
        }
    }

    /**
     * Returns the actions invokable on this resource
     */
    public abstract ADCAction[] getActions();


    /**
     * Returns the icon that represents this view
     */
    public abstract Icon getIcon();

    /**
     * Returns the name of this view
     */
    public abstract String getName();
    public abstract String getLocalisedName();

    /**
     * permit derived classes to clean up before closing
     */
    public abstract boolean closeDown();


    /**
     * Defaults to null, not an empty array; callers must handle null.
     */
    public String[] getCategories() {
        return null;
    }

    /**
     * change the title of this view
     */
    public final void setTitle(String title) {
        String oldTitle = this.title;
        this.title = title;
        // Fires no event when old and new titles are equal and non-null.
        firePropertyChange("TitleChanged", oldTitle, title);
    }

    public final String getTitle() {
        return title;
    }

    private String title;

    /**
     * the content panel for the view
     */
    private JPanel contentPanel = new JPanel();

    /**
     * the glass or overlay panel laid over the content panel. While visible, it catches mouse events
     * so that no interaction will reach the content which is beneath it.
     */
    private JPanel glassPanel = new JPanel();

    private void jbInit()
    {
        this.glassPanel = createGlassPanel();
        setLayout(new GridBagLayout());
        GridBagConstraints2 constraints = new GridBagConstraints2(0, 0, 1, 1, 100.0, 100.0, 17, 1, new Insets(0, 0, 0, 0), 1, 1);
        // Glass is added first, and Swing paints earlier-added children on top, so with identical
        // constraints it covers the content panel; swapping these adds would hide it behind.
        add(glassPanel, constraints);
        constraints = new GridBagConstraints2(0, 0, 1, 1, 100.0, 100.0, 17, 1, new Insets(0, 0, 0, 0), 1, 1);
        add(contentPanel, constraints);
    }

    private JPanel createGlassPanel()
    {
        JPanel panel = new JPanel();
        // Not opaque so the content stays visible beneath; hidden until a caller shows it.
        panel.setOpaque(false);
        panel.setVisible(false);
        // an empty listener makes the panel consume mouse events
        panel.addMouseListener(new MouseAdapter() {
                               });


        // The wait cursor appears only while the glass panel is visible over the content.
        panel.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        return panel;
    }

    public final JPanel getContentPanel()
    {
        return this.contentPanel;
    }

    public final JPanel getGlassPanel()
    {
        return this.glassPanel;
    }

    /*** MUST OVERRIDE IN DERIVED CLASS, UPDATES THIS VIEW; CALLED BY run ***/
    public abstract void update();

    public void run() {
        update();
    }

}
