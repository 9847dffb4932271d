package com.renlalio.metrica.troy.prof;

import com.renlalio.metrica.poller.profiles.PollingProfileTable;
import com.renlalio.metrica.troy.Troy;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.MouseListener;
import java.util.EventObject;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.event.CellEditorListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * TableRenderers provides a collection classes to support renderering cells in a
 * table defined by TableTableModel.  There are 3 renderers, and 2 editors.
 * This class also defines the color used for disabled cells.
 */
public class TableRenderers
{
  /**
   * Object version identifier.
   */
  public static final String version()
  {
    return "@(#) poller/com/renlalio/metrica/troy/prof/TableRenderers.java poller_d1.4.1.latest:cset.002142:7:7@(#)";
  }
  
  /**
   * Color used for disabled selected rows.
   */
  private static Color disabledSelectedColor = new Color(255, 180, 180);

  /** 
   * Color used for disabled unselected rows. 
   */
  private static Color disabledColor = new Color(255, 220, 220);

  /**
   * HeaderRenderer provides for rendering the header row in the table.  Icon columns
   * show a centered icon; the other columns show the header name and, for the sorted
   * column, a sort indicator.
   */
  public static class HeaderRenderer extends DefaultTableCellRenderer implements Icon
  {
    /**
     * Header icons for the icon columns, indexed by model column.
     */
    private ImageIcon icon[] = 
      { Troy.getImage("selected.gif"), null, null, Troy.getImage("unpegged.gif"), Troy.getImage("untyped.gif"), null, null };

    /**
     * Table model to get column sorting information.
     */
    private TableTableModel model;
    
    /**
     * Constructs a new HeaderRenderer for use in renderinging cells
     * in the header row of the table.
     * @param table table to acquire table model information
     */
    public HeaderRenderer(JTable table)
    {
      model = (TableTableModel) table.getModel();
    }

    public Component getTableCellRendererComponent(
      JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
      // This converts the view index to a model index, so the icon lookup and sort check follow
      // the column after the user reorders columns.
      int col = table.convertColumnIndexToModel(column);
      
      if (table != null) 
      {        
        JTableHeader header = table.getTableHeader();
        if (header != null) 
        {
          setForeground(header.getForeground());
          setBackground(header.getBackground());
          setFont(header.getFont());
        }
      }

      // Model columns 0, 3 and 4 are icon-only, and the icon array is indexed by the same model
      // column. Columns 1, 2, 5 and 6 show text. Any other column keeps the text and icon left by
      // the previous call, because this one component is reused for every header cell.
      switch (col)
      {
        case 0:
        case 3:
        case 4:
        setText("");
        setIcon(icon[col]);
        setHorizontalTextPosition(CENTER);
        setHorizontalAlignment(CENTER);
        break;

        case 1:
        case 2:
        case 5:
        case 6:
        setText((value == null) ? "" : value.toString());
        // The renderer is its own Icon, so passing this places the sort arrow beside the sorted
        // column's name. paintIcon draws nothing when the model disallows sorting, but the 8-pixel
        // width is still reserved.
        setIcon(col == model.getSortedColumn() ? this : null);
        setHorizontalTextPosition(LEFT);
        break;
      }

      // The border is set on every call because this one component serves all header cells.
      setBorder(UIManager.getBorder("TableHeader.cellBorder"));
      return this;
    }

    /**
     * Size of the sort arrow icon.
     */
    final int iconSize = 8;

    /**
     * Returns the height of the icon.
     */
    public int getIconHeight()
    {
      // The lines span y to y+(iconSize-2), which is 7 pixel rows for iconSize 8, so the height is
      // one less than the width.
      return (iconSize - 1);
    }

    /**
     * Returns the width of the icon.
     */
    public int getIconWidth()
    {
      return (iconSize);
    }

    /**
     * Paints the icon.
     * @param c component the icon is drawn on
     * @param g graphics context for drawing
     * @param x horizontal location
     * @param y vertical location
     */
    public void paintIcon(Component c, Graphics g, int x, int y)
    {
      if (model.allowSorting())
      {
        // Ascending draws a downward-pointing triangle. Its top edge runs from x to x+7 at y, and
        // its sides meet near x+3..x+4 at y+6. Descending flips it, with the base at y+6 and the
        // apex at y. Darker left edges and brighter right edges give a bevelled look.
        if (model.isSortedAscending())
        {
          g.setColor(getBackground().darker().darker());
          g.drawLine(x, y, x + iconSize -1, y);
          g.drawLine(x, y, x + (iconSize/2) -1, y + (iconSize -2));
          g.setColor(getBackground().brighter().brighter());
          g.drawLine(x + iconSize -1, y, x + (iconSize/2), y + (iconSize -2));
        }
        else
        {
          g.setColor(getBackground().brighter().brighter());
          g.drawLine(x, y + (iconSize -2), x + iconSize -1, y + (iconSize -2));
          g.drawLine(x + (iconSize/2), y, x + iconSize -1, y + (iconSize -2));
          g.setColor(getBackground().darker().darker());
          g.drawLine(x + (iconSize/2) -1, y, x, y + (iconSize -2));
        }
      }
    }
  }

  /**
   * ComboBoxEditor provides a custom editor for a combo box, provinding (effectively) a combo
   * box drop down.
   */
  public static class ComboBoxEditor implements TableCellEditor
  {
    private TableCellEditor defaultEditor = null;
    private JComboBox comboBox = null;
    private JLabel blankRenderer = new JLabel();
    private TableTableModel model;

    public ComboBoxEditor(JTable table, String[] values)
    {
      model = (TableTableModel) table.getModel();
      // The Boolean default editor is borrowed only for the editing lifecycle. Editability, stop,
      // cancel and listener calls all go to it. The combo box is the component shown, and it
      // supplies the value.
      defaultEditor = table.getDefaultEditor(Boolean.class);
      comboBox = new JComboBox(values);
      blankRenderer.setOpaque(true);
      blankRenderer.setBackground(TableRenderers.disabledColor);
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
    {
      // Cells beyond column 0 in rows the model has not selected show a blank disabled label
      // instead of an editor. Column 0 is always editable.
      if (model.isRowSelected(row) || column <= 0)
      {
        comboBox.setSelectedItem(value);
        return comboBox;
      }
      else
      {
        // The blank label uses the disabled-selected color whatever isSelected is.
        blankRenderer.setBackground(TableRenderers.disabledSelectedColor);
        blankRenderer.setForeground(table.getSelectionForeground());
        return blankRenderer;
      }
    }

    public Object getCellEditorValue()
    {
      return comboBox.getSelectedItem().toString();
    }

    public boolean isCellEditable(EventObject anEvent)
    {
      return defaultEditor.isCellEditable(anEvent);
    }

    public boolean shouldSelectCell(EventObject anEvent)
    {
      return defaultEditor.shouldSelectCell(anEvent);
    }

    public boolean stopCellEditing()
    {
      return defaultEditor.stopCellEditing();
    }

    public void cancelCellEditing()
    {
      defaultEditor.cancelCellEditing();
    }

    public void addCellEditorListener(CellEditorListener l)
    {
      defaultEditor.addCellEditorListener(l);
    }

    public void removeCellEditorListener(CellEditorListener l)
    {
      defaultEditor.removeCellEditorListener(l);
    }
  }

  /**
   * RowEditor provides a generic cell editor for all table cells. It actually is a proxy
   * for the default editors.
   */
  public static class RowEditor implements TableCellEditor
  {
    private TableCellEditor defaultEditor;
    private TableCellEditor booleanEditor;
    private TableCellEditor integerEditor;
    private JLabel blankRenderer = new JLabel();
    private TableTableModel model;

    public RowEditor(JTable table)
    {
      model = (TableTableModel) table.getModel();
      booleanEditor = table.getDefaultEditor(Boolean.class);
      integerEditor = table.getDefaultEditor(Integer.class);
      defaultEditor = booleanEditor;
      blankRenderer.setOpaque(true);
      blankRenderer.setBackground(TableRenderers.disabledColor);
    }

    /**
     * The editor chosen here is stored, so getCellEditorValue, stop and cancel reach the same
     * editor that built the component. A non-Boolean value, including null, gets the Integer
     * editor.
     */
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
    {
      if (model.isRowSelected(row) || table.convertColumnIndexToModel(column) <= 0)
      {
        if (value instanceof Boolean)
        {
          defaultEditor = booleanEditor;
          Boolean bVal = (Boolean)value;
        }
        else
        {
          defaultEditor = integerEditor;
        }
        return defaultEditor.getTableCellEditorComponent(table, value, isSelected, row, column);
      }
      else
      {
        blankRenderer.setBackground(TableRenderers.disabledSelectedColor);
        blankRenderer.setForeground(table.getSelectionForeground());
        return blankRenderer;
      }
    }

    public Object getCellEditorValue()
    {
      return defaultEditor.getCellEditorValue();
    }

    public boolean isCellEditable(EventObject anEvent)
    {
      return defaultEditor.isCellEditable(anEvent);
    }

    public boolean shouldSelectCell(EventObject anEvent)
    {
      return defaultEditor.shouldSelectCell(anEvent);
    }

    public boolean stopCellEditing()
    {
      return defaultEditor.stopCellEditing();
    }

    public void cancelCellEditing()
    {
      defaultEditor.cancelCellEditing();
    }

    /**
     * Listeners attach to whichever editor is current when they are added. At first this is the
     * Boolean editor.
     */
    public void addCellEditorListener(CellEditorListener l)
    {
      defaultEditor.addCellEditorListener(l);
    }

    public void removeCellEditorListener(CellEditorListener l)
    {
      defaultEditor.removeCellEditorListener(l);
    }
  }

  /**
   * RowRenderer is the default cell renderer for all other cells in the table that doesn't
   * have a specific editor set for it.  Essentially it defers to the default renderers for
   * the different class types.
   */
  public static class RowRenderer implements TableCellRenderer
  {
    private TableCellRenderer defaultRenderer;
    private TableCellRenderer booleanRenderer;
    private TableCellRenderer integerRenderer;
    private TableCellRenderer stringRenderer;
    private JLabel blankRenderer = new JLabel();
    private TableTableModel model;

    public RowRenderer(JTable table)
    {
      model = (TableTableModel) table.getModel();
      booleanRenderer = table.getDefaultRenderer(Boolean.class);
      integerRenderer = table.getDefaultRenderer(Integer.class);
      stringRenderer = table.getDefaultRenderer(String.class);
      blankRenderer.setOpaque(true);
      blankRenderer.setBackground(TableRenderers.disabledColor);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
      // Cells beyond column 0 in a row the model has not selected are blanked in the disabled
      // colors.
      int col = table.convertColumnIndexToModel(column);
      if (!model.isRowSelected(row) && col > 0)
      {
        blankRenderer.setBackground(isSelected ? TableRenderers.disabledSelectedColor : TableRenderers.disabledColor);
        blankRenderer.setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
        return blankRenderer;
      }
      else
      if (!model.isCellEditable(row, col) && col > 0)
      {
        blankRenderer.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
        blankRenderer.setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
        return blankRenderer;
      }
      else
      {
        // Any value that is not a Boolean or a String, including null, goes to the Integer
        // renderer.
        if (value instanceof Boolean)
        {
          defaultRenderer = booleanRenderer;
        }
        else
        if (value instanceof String)
        {
          defaultRenderer = stringRenderer;
        }
        else
        {
          defaultRenderer = integerRenderer;
        }
        
        if (defaultRenderer instanceof DefaultTableCellRenderer)
        {
          ((DefaultTableCellRenderer) defaultRenderer).setBackground(null);
        }
        Component c = defaultRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        // Column 0 of an unselected row still shows its value but is tinted with the disabled
        // color. This marks the whole row as inactive.
        if (!model.isRowSelected(row) && col == 0)
        {
          c.setBackground(isSelected ? TableRenderers.disabledSelectedColor : TableRenderers.disabledColor);
        }
        
        return c;
      }
    }
  }

  /** 
   * NameRenderer provides a renderer for the variable name cell in the declaration information
   * area in an poller table profile.  The reason for this is to display the table index variable
   * in the name area if it is shown.
   */
  public static class NameRenderer extends JLabel implements TableCellRenderer
  {
    /**
     * Variable icon.
     */
    private ImageIcon variable = Troy.getImage("variable.gif");

    /**
     * Selecting variable icon, variable that will be selecting the current poller table profile.
     */
    private ImageIcon selecting = Troy.getImage("indexingvar.gif");
    
    /**
     * Table index variable icon, variable that will be indexing the current poller table profile.
     */
    private ImageIcon tableIndex = Troy.getImage("indexvariable.gif");
    
    /**
     * Table index, variable that is selecting as well as indexing the current poller table profile.
     */
    private ImageIcon tableIndexSelecting = Troy.getImage("indexindexingvar.gif");

    /**
     * Current table model.
     */
    private TableTableModel model;

    /**
     * Current selected profile table.
     */
    private PollingProfileTable spt;
    
    /**
     * Constructs a new renderer for indexing and selecting variables in the profile declaration
     * part of a poller table profile.
     */
    public NameRenderer(JTable table)
    {
      model = (TableTableModel) table.getModel();
      setOpaque(true);
    }

    /**
     * Renders a variable name in the declaration area of a poller table profile editor.  This
     * encompasses setting any icon for the current variable, determining the variable's use,
     * is it a table index variable, an indexing variable or a selecting variable.  It also
     * provides a ToolTipText for the variable description when the mouse hovers over the
     * variable name.
     */
    public Component getTableCellRendererComponent(
      JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
      // The cell value is expected to be a String, because it is compared by name against the
      // table's index variables.
      String s = (String) value;
      spt = model.getSelectedTable();
      
      if (spt != null)
      {
        // The name equal to getTableIndexVar gets the selecting icon, or tableIndexSelecting if it
        // is also an index name. Other index names get tableIndex, and everything else gets
        // variable. With no selected table, the icon from the previous render stays.
        if (s.equals(spt.getTableIndexVar()))
        {
          if (spt.getIndexNames().contains(s))
          {
            setIcon(tableIndexSelecting);
          }
          else
          {
            setIcon(selecting);
          }
        }
        else
        {
          if (spt.getIndexNames().contains(s))
          {
            setIcon(tableIndex);
          }
          else
          {
            setIcon(variable);
          }       
        }
      }
      
      setText(s);

      // Setting a tooltip registers the shared ToolTipManager as a mouse listener. Its 10000 ms
      // dismiss delay therefore applies to every tooltip in the application, not just this cell.
      if (table.convertColumnIndexToModel(column) == 1)
      {
        setToolTipText((String) model.getVariablesDescriptionAt(row));
        MouseListener mouseListeners[] = getListeners(MouseListener.class);
        if (mouseListeners != null && mouseListeners[0] instanceof ToolTipManager)
        {
          ((ToolTipManager) mouseListeners[0]).setDismissDelay(10000);
        }
      }

      // Unselected model rows use the disabled pair of colors, matching RowRenderer, so the name
      // column reads the same as the rest of its row.
      if (!model.isRowSelected(row))
      {
        setBackground(isSelected ? TableRenderers.disabledSelectedColor : TableRenderers.disabledColor);
      }
      else
      {
        setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
      }

      setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());

      return this;
    }
  }
}
