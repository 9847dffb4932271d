/*
 * Table for a type's variable constraints. It finds its columns by their localized header names,
 * so the table model must report those same names. If a name is missing, JTable.getColumn throws
 * IllegalArgumentException. The variable column is edited through a MibComboBox and drawn with an
 * icon; the operator column is edited through a combo of eight fixed operator strings.
 */
package com.renlalio.metrica.troy.types;

import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.ui.MibComboBox;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

/**
 * This class is the variables constraint table for the classification editor.
 *
 */


public class VarTable extends JTable {

  public VarTable(TableModel tm) {
    super(tm);
    init();
  }

  class VarTableCellRenderer extends DefaultTableCellRenderer {

    ImageIcon icon = Troy.getImage("variable.gif");

    public Component getTableCellRendererComponent(JTable table, Object obj,
        boolean isSelected, boolean hasFocus, int row, int column) {
      // A null cell value is shown as the text "NULL".
      if(obj==null)
        obj = "NULL";
      // A new label is built for each call instead of reusing this renderer.
      JLabel comp =  new JLabel(obj.toString(),icon,JLabel.LEFT);
      comp.setOpaque(true);
      comp.setForeground(isSelected ? table.getSelectionForeground() :
          table.getForeground());
      comp.setBackground(isSelected ? table.getSelectionBackground() :
          table.getBackground());
      return comp;
    }
  }

  private static final String ops[] =
      { "=", ">", "<", "<>", "exists", "contains", "notExists","notContains" };

  private JComboBox opEditor  = new JComboBox(ops);
  private MibComboBox mibEditor = new MibComboBox();

  /**
   * Column lookups here depend on the model's column names matching the localized labels exactly.
   */
  private void init() {
    // varName
    TableColumn column = getColumn(Troy.localeString("lblTypeVariable"));
    column.setPreferredWidth(250);
    // Each combo box is wrapped in a DefaultCellEditor, which starts editing on a single click.
    column.setCellEditor( new DefaultCellEditor( mibEditor ) );
    column.setCellRenderer(new VarTableCellRenderer());

    // op
    column = getColumn(Troy.localeString("lblTypeOperator"));
    column.setPreferredWidth(40);
    column.setCellEditor( new DefaultCellEditor( opEditor ));
  }
}
