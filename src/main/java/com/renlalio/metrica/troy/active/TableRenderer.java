/*
 * Supplies Swing table cell renderers and an editor. Two header renderers copy the header's colors
 * and font, show the model column name as a tooltip and pick an icon by model column index from a
 * fixed array. A name renderer shows a cell's text in the selection or the normal foreground.
 * RowRenderer and RowEditor choose, for each cell, the table's default String or Integer delegate
 * by the value's runtime type. The String and Integer Class objects are looked up through
 * classForName and cached in shared static fields, filled by whichever of RowRenderer or RowEditor
 * is constructed first.
 */
package com.renlalio.metrica.troy.active;

import com.renlalio.metrica.poller.profiles.PollingProfileTable;
import com.renlalio.metrica.troy.Troy;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.util.EventObject;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.CellEditorListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

// Specialized cell renderer to render the String vs. Integer cells

public class TableRenderer {

    static public final String version() { return "%A%"; }

    // There are certain cells that aren't editable -- display them with
    // a special color to make this clear.  We maintain two different
    // background colors for the row -- one for when it's selected, one
    // for when it isn't.
    static private Color disabledSelectedColor = new Color(255, 180, 180);
    static private Color disabledColor = new Color(255, 220, 220);
    /**
     * Cached Class objects shared by RowRenderer and RowEditor; they stay null until one of those
     * constructors looks them up, and after that both classes reuse the same values.
     */
    static Class stringClass;
    static Class integerClass;

    public static class HeaderRenderer extends DefaultTableCellRenderer
            implements Icon {

        /**
         * Indexed by model column: columns 0 and 1 get the agent image, 2 and 3 the community
         * image, and 4 through 10 no icon, so a model column index of 11 or more falls outside the
         * array.
         */
        private ImageIcon[] icon = {
            Troy.getImage("agent.gif"), // 0
            Troy.getImage("agent.gif"),
            Troy.getImage("community.gif"),
            Troy.getImage("community.gif"), // 3
            null, // 4 -- the nulls are unused but here to prevent exceptions
            null, // 5
            null, // 6
            null, // 7
            null, // 8
            null, // 9
            null  // 10
        };
        private TableModel model;

        public HeaderRenderer(JTable table) {
            model = table.getModel();        
        }

        public Component getTableCellRendererComponent(JTable table, Object value, 
                boolean isSelected, boolean hasFocus, int rowIndex, int vColIndex) {
            // Icon and tooltip follow the model column, so they stay with a column the user has
            // dragged; if model column 2 is shown at view position 0, vColIndex 0 maps to
            // mColIndex 2, which gives the community icon and column 2's name.
            int mColIndex = table.convertColumnIndexToModel(vColIndex);
            // The name comes from the model captured in the constructor, not from the table
            // argument.
            setToolTipText(model.getColumnName(mColIndex));
        
            if (table != null) {
                JTableHeader header = table.getTableHeader();
                if (header != null) {
                    setForeground(header.getForeground());
                    setBackground(header.getBackground());
                    setFont(header.getFont());
                }
            }
        
            // A null header value shows as empty text.
            if (value == null)
                value = "";        
            setText(value.toString());

            Icon ic = icon[mColIndex];
            setIcon(ic);

            // The later setHorizontalTextPosition call takes effect, so the text sits left of the
            // icon while the label content as a whole is centered.
            setHorizontalTextPosition(SwingConstants.CENTER);
            setHorizontalAlignment(SwingConstants.CENTER);
            setHorizontalTextPosition(SwingConstants.LEFT);
        
            // Uses the look-and-feel header border so these cells match the default header cells.
            setBorder(UIManager.getBorder("TableHeader.cellBorder"));

            String text = getText();
        
            return this;
        }

        /**
         * Reports an 8 by 8 pixel area, which covers the lines drawn in paintIcon (offsets 0 to 7
         * across, 0 to 6 down).
         */
        public int getIconWidth() { return 8; }

        public int getIconHeight() { return 8; }

        /**
         * Draws a small upward-pointing triangle with a raised look: the base and right edge in a
         * lighter shade of the label background, the left edge in a darker shade; i and j are the
         * top-left corner.
         */
        public void paintIcon(Component c, Graphics g, int i, int j) {
            g.setColor(getBackground().brighter().brighter());
            g.drawLine(i,   j+6, i+7, j+6);
            g.drawLine(i+4, j,   i+7, j+6);
            g.setColor(getBackground().darker().darker());
            g.drawLine(i+3, j,   i, j+6);
        }
    }

    public static class SAAMonitorsHeaderRenderer extends DefaultTableCellRenderer
            implements Icon {

        /**
         * Same scheme as HeaderRenderer, for seven model columns: the agent image at 0 and 1, none
         * at 2, the community image at 3 and 4, none at 5 and 6.
         */
        private ImageIcon[] icon = {
            Troy.getImage("agent.gif"), // 0
            Troy.getImage("agent.gif"),
            null,
            Troy.getImage("community.gif"),
            Troy.getImage("community.gif"), // 4
            null, // 5
            null  // 6
        };
        private TableModel model;

        public SAAMonitorsHeaderRenderer(JTable table) {
            model = table.getModel();        
        }

        public Component getTableCellRendererComponent(JTable table, Object value, 
                boolean isSelected, boolean hasFocus, int rowIndex, int vColIndex) {
            // Same view-to-model conversion as in HeaderRenderer; the icon lookup below depends on
            // the model index.
            int mColIndex = table.convertColumnIndexToModel(vColIndex);
            setToolTipText(model.getColumnName(mColIndex));
        
            if (table != null) {
                JTableHeader header = table.getTableHeader();
                if (header != null) {
                    setForeground(header.getForeground());
                    setBackground(header.getBackground());
                    setFont(header.getFont());
                }
            }
        
            if (value == null)
                value = "";        
            setText(value.toString());

            Icon ic = icon[mColIndex];
            setIcon(ic);

            setHorizontalTextPosition(SwingConstants.CENTER);
            setHorizontalAlignment(SwingConstants.CENTER);
            setHorizontalTextPosition(SwingConstants.LEFT);
        
            setBorder(UIManager.getBorder("TableHeader.cellBorder"));

            String text = getText();
        
            return this;
        }

        public int getIconWidth() { return 8; }

        public int getIconHeight() { return 8; }

        /**
         * Draws the same shaded triangle as HeaderRenderer.paintIcon.
         */
        public void paintIcon(Component c, Graphics g, int i, int j) {
            g.setColor(getBackground().brighter().brighter());
            g.drawLine(i,   j+6, i+7, j+6);
            g.drawLine(i+4, j,   i+7, j+6);
            g.setColor(getBackground().darker().darker());
            g.drawLine(i+3, j,   i, j+6);
        }
    }

    /**
     * Renders a cell as plain text; only the foreground changes with selection, and the background
     * is never set here, so the opaque label keeps the background it already has.
     */
    public static class NameRenderer extends JLabel
            implements TableCellRenderer {

        private ImageIcon indexing = Troy.getImage("indexingvar.gif");
        private TableModel model;
        private PollingProfileTable spt;
        
        public NameRenderer(JTable table) {
            model = table.getModel();
            setOpaque(true);
        }

        public Component getTableCellRendererComponent(JTable table, Object value, 
                boolean isSelected, boolean hasFocus, int rowIndex, int vColIndex) {
            // The cell value must not be null, because toString is called on it directly.
            setText(value.toString());
            if (isSelected) {
                setForeground(table.getSelectionForeground());
            } else {
                setForeground(table.getForeground());
            }
            return this;
        }   
    }

    /**
     * Chooses a renderer for each cell by the runtime type of its value and delegates to the
     * table's default renderers captured at construction.
     */
    public static class RowRenderer implements TableCellRenderer {
        private TableCellRenderer defaultRenderer, stringRenderer, integerRenderer;
        private JLabel blankRenderer = new JLabel();
        private TableModel model;
        TableModel tm;

        public RowRenderer(JTable table) {
            model = table.getModel();
            // The delegates are fetched once from the table's per-class defaults, so later changes
            // to those defaults do not reach this instance.
            stringRenderer  = table.getDefaultRenderer(stringClass == null ? (stringClass = classForName("java.lang.String"))
                                                                           : stringClass);
            integerRenderer = table.getDefaultRenderer(integerClass == null ? (integerClass = classForName("java.lang.Integer"))
                                                                            : integerClass);
            defaultRenderer = integerRenderer;
            blankRenderer.setOpaque(true);
            blankRenderer.setBackground(disabledColor);
        }

        public Component getTableCellRendererComponent(JTable table, Object value,
                    boolean isSelected, boolean hasFocus, int row, int column) {

            // A String value uses the String renderer; everything else, including null because
            // instanceof is false for null, uses the Integer renderer. For example, "eth0" goes to
            // the String renderer and Integer 5 goes to the Integer renderer.
            if (value instanceof String)
                defaultRenderer = stringRenderer;
            else
                defaultRenderer = integerRenderer;
            return defaultRenderer.getTableCellRendererComponent(
                            table, value, isSelected, hasFocus, row, column);
        }
    }

    /**
     * Cell editor that delegates to the table's default String editor for
     * String values and to its default Integer editor for everything else.
     */
    public static class RowEditor implements TableCellEditor {
        /**
         * defaultEditor is the delegate chosen by the most recent getTableCellEditorComponent
         * call; it starts as the Integer editor.
         */
        private TableCellEditor defaultEditor, integerEditor, stringEditor;
        private TableModel model;
        private JLabel blankRenderer = new JLabel();

        public RowEditor(JTable table) {
            model = table.getModel();
            integerEditor = table.getDefaultEditor(integerClass == null ? (integerClass = classForName("java.lang.Integer"))
                                                                        : integerClass);
            stringEditor  = table.getDefaultEditor(stringClass == null ? (stringClass = classForName("java.lang.String"))
                                                                       : stringClass);
            defaultEditor = integerEditor;
            blankRenderer.setOpaque(true);
            blankRenderer.setBackground(disabledColor);
        }

        /**
         * This call selects the delegate that all the other editor methods forward to, so it
         * decides which editor handles value, stop and cancel requests for the cell.
         */
        public Component getTableCellEditorComponent(JTable table, Object value,
                boolean isSelected, int row, int column) {
            if (value instanceof String)
                defaultEditor = stringEditor;
            else
                defaultEditor = integerEditor;
            return defaultEditor.getTableCellEditorComponent(table, value,
                                                             isSelected, row, column);
        }

        /**
         * Returns the value of whichever delegate was chosen last, so the result type follows the
         * cell being edited.
         */
        public Object getCellEditorValue() {
            return defaultEditor.getCellEditorValue();
        }

        public boolean isCellEditable(EventObject anEvent) {
            return defaultEditor.isCellEditable(anEvent);
        }

        public boolean shouldSelectCell(EventObject anEvent) {
            return defaultEditor.shouldSelectCell(anEvent);
        }

        public boolean stopCellEditing() {
            return defaultEditor.stopCellEditing();
        }

        public void cancelCellEditing() {
            defaultEditor.cancelCellEditing();
        }

        /**
         * Listeners are registered only on the delegate that is current when this is called; a
         * later switch to the other delegate does not carry them over.
         */
        public void addCellEditorListener(CellEditorListener l) {
            defaultEditor.addCellEditorListener(l);
        }

        public void removeCellEditorListener(CellEditorListener l) {
            defaultEditor.removeCellEditorListener(l);
        }
    }

    /**
     * Resolves a class by name and turns the checked ClassNotFoundException into an unchecked
     * NoClassDefFoundError with the original exception as its cause, so the constructors that call
     * it need no try block.
     */
    static Class classForName(String cls) { 
        try {
        return Class.forName( cls );
        } catch (ClassNotFoundException e) {
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
