package layout;

/**
 * Stands in for the table layout constraints under their old package name
 * (layout.TableLayoutConstraints): the served info.clearthought.layout.TableLayoutConstraints
 * (tablelayout:TableLayout:20050920).
 */
public class TableLayoutConstraints extends info.clearthought.layout.TableLayoutConstraints {

  public TableLayoutConstraints() {
    super();
  }

  public TableLayoutConstraints(int col1, int row1, int col2, int row2, int hAlign, int vAlign) {
    super(col1, row1, col2, row2, hAlign, vAlign);
  }
}
