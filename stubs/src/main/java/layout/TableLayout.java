package layout;

/**
 * Stands in for the table layout manager under its old package name (layout.TableLayout): the
 * served info.clearthought.layout.TableLayout (tablelayout:TableLayout:20050920) does the work.
 */
public class TableLayout extends info.clearthought.layout.TableLayout {

  public TableLayout(double[][] size) {
    super(size);
  }
}
