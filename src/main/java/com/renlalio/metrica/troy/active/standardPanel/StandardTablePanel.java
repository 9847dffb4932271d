/*
 * Shows the standard ping table for one active collector profile inside a fixed-size scroll pane.
 * setProfile hands the profile to the StandardTableModel and keeps the panel visible only while a
 * profile is set, and getSelectedVariables maps the table's selected rows back to configs through
 * the model. init, run once from the constructor, sizes every column, installs one shared header
 * renderer, and adds a header click listener that clears the selection.
 */
package com.renlalio.metrica.troy.active.standardPanel;

import com.renlalio.metrica.poller.profiles.ActiveCollectorProfile;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.active.ActiveCollectorView;
import com.renlalio.metrica.troy.active.TableRenderer;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class StandardTablePanel extends JPanel
{
    /**
     * The model field is initialized before the JTable field that is built from it, so this
     * declaration order matters.
     */
    StandardTableModel  model = new StandardTableModel();
    ActiveCollectorView activeCollectorView;
    ActiveCollectorProfile profile;
    JTable              variablesTable = new JTable(model);

    final TableCellRenderer hdrRenderer = null;

    public StandardTablePanel(ActiveCollectorView aView)
    {
        super();
        activeCollectorView = aView;
        init();
    }

    /**
     * View row indexes go to the model unconverted, which holds because no row sorter is installed
     * here. No selection gives an empty array and so an empty vector.
     */
    public Vector getSelectedVariables()
    {
        int[] iIndexes = variablesTable.getSelectedRows();
        return model.getVariables(iIndexes);
    }

    public void setProfile(ActiveCollectorProfile profile)
    {
        model.setProfile(profile);
        setVisible(profile != null);
    }


    /**
     * Commits a pending cell edit; since the model marks every cell non-editable, an editor is
     * normally not active.
     */
    public void stopEditing() {
        if(variablesTable.isEditing()) variablesTable.getCellEditor().stopCellEditing();
    }

    class HeaderListener extends MouseAdapter
    {
        public void mouseClicked(MouseEvent e)
        {
            // A click beyond the last column gives -1, which convertColumnIndexToModel returns
            // unchanged, so it also passes the check below and clears the selection, as do clicks
            // on the source and target headers.
            int col = variablesTable.getColumnModel().getColumnIndexAtX(e.getX());
            col = variablesTable.convertColumnIndexToModel(col);

            // Only react to clicks on the source and target headers
            if(col < StandardTableModel.COL_READ)
            {
                // Drop any active editor before clearing the selection
                if(variablesTable.isEditing())
                    variablesTable.removeEditor();

                variablesTable.clearSelection();
                variablesTable.getTableHeader().repaint();
            }

        }
    }

    /**
     * Runs once from the constructor; the single HeaderRenderer instance is shared by every
     * column.
     */
    protected void init()
    {
        // Build the renderer once for efficiency
        TableRenderer.HeaderRenderer renderer = new TableRenderer.HeaderRenderer(variablesTable);

        // Set up the listeners
        variablesTable.getTableHeader().addMouseListener(new HeaderListener());
        Font font = variablesTable.getFont();

        // Set the column widths and header renderers
        for(int i = 0; i < model.getColumnCount(); i++)
        {
            int nWidth = 0;

            // The first three columns (source, target, read) get a fixed 130 pixels; the rest fit
            // their localized heading plus 20 pixels of padding, e.g. a heading 60 pixels wide
            // gives 80.
            if (i < 3) {
                nWidth = 130;
            } else {
                nWidth = variablesTable.getFontMetrics(font).stringWidth(model.getColumnName(i)) + 20;
            }
            // Columns are looked up by heading text, which JTable uses as the identifier of
            // auto-created columns, so headings must be distinct or two indexes would resolve to
            // the same column.
            TableColumn c = variablesTable.getColumn(model.getColumnName(i));

            // The maximum equals the preferred width set below, so a column can be narrowed but
            // not widened past its initial size.
            c.setMaxWidth(nWidth);

            // Every case applies the same renderer and width; a new model column needs its own
            // case here or it keeps the default header renderer and width.
            switch(i)
            {
              case StandardTableModel.COL_SOURCE:
                  c.setHeaderRenderer(renderer);
                  c.setPreferredWidth(nWidth);
                  break;
              case StandardTableModel.COL_TARGET:
                  c.setHeaderRenderer(renderer);
                  c.setPreferredWidth(nWidth);
                  break;
              case StandardTableModel.COL_READ:
                  c.setHeaderRenderer(renderer);
                  c.setPreferredWidth(nWidth);
                  break;
              case StandardTableModel.COL_WRITE:
                  c.setHeaderRenderer(renderer);
                  c.setPreferredWidth(nWidth);
                  break;
              case StandardTableModel.COL_POLLINGRATE:
                  c.setHeaderRenderer(renderer);
                  c.setPreferredWidth(nWidth);
                  break;
              case StandardTableModel.COL_PORT:
                  c.setHeaderRenderer(renderer);
                  c.setPreferredWidth(nWidth);
                  break;
              case StandardTableModel.COL_DELAY:
                  c.setHeaderRenderer(renderer);
                  c.setPreferredWidth(nWidth);
                  break;
              case StandardTableModel.COL_SIZE:
                  c.setHeaderRenderer(renderer);
                  c.setPreferredWidth(nWidth);
                  break;
              case StandardTableModel.COL_TOS:
                  c.setHeaderRenderer(renderer);
                  c.setPreferredWidth(nWidth);
                  break;
              case StandardTableModel.COL_IFINDEX:
                  c.setHeaderRenderer(renderer);
                  c.setPreferredWidth(nWidth);
                  break;
            }
        }

         //Configure the rest of the table.
        JScrollPane scrollPane = new JScrollPane(variablesTable);
        scrollPane.setPreferredSize(new Dimension(630, 400));
        scrollPane.setMaximumSize(new Dimension(630, 400));
        // With auto-resize off, columns keep their computed widths and the scroll pane scrolls
        // sideways when they exceed 630 pixels.
        variablesTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        // layout the panel
        setLayout(new BorderLayout());
        add(scrollPane);
        // Stays hidden until setProfile receives a non-null profile.
        setVisible(false);
    }

    public void propertyChange(PropertyChangeEvent e) {
    }
    
    
    /** Always reports the panel as complete. */
    public boolean isComplete() {
        return true;
    }

    /** This returns the name of the panel */
    public String toString() {
        return getPanelName();
    }
    /**
     * Localized label under the key lblTables; toString returns it, so the panel shows this name
     * wherever it is listed as text.
     */
    public static String getPanelName() {return Troy.localeString("lblTables");}


}
