package com.renlalio.metrica.reportdesigner.gui.reportdefinition;

import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.CollapseMethod;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ColumnType;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ObjectFactory;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class RDTableColumn implements Serializable {
  public static final int DEFAULT_VALIDITY = 100;

  protected ColumnType _column = null;
  protected RDReportRepresentation _representation; // the report this column belongs too

  public RDTableColumn(RDReportRepresentation representation, String object, String id) {
    this(representation, (ColumnType)null);
    this.setObject(object);
    this.setId(id);
  }

  public RDTableColumn(RDReportRepresentation representation, ColumnType column) {
    if (column == null) {
      ObjectFactory objectFactory = CentralObjectFactory.getInstance().getRepresentationObjectFactory();
      try {
        column = objectFactory.createColumn();
      } catch (Exception e) {
        Log.logException(e);
      }
    }

    // default Validity
    _column = column;
    // Applied whenever a column is wrapped, so even a lookup wrapper built by RDTable writes
    // validity 100 into an existing ColumnType that lacks one.
    if (!_column.isSetValidity()) {
        _column.setValidity(DEFAULT_VALIDITY);
    }

    _representation = representation;
  }

  public boolean isVisible() {
    return _column != null;
  }

  public RDLabelComponent getName() {
    RDLabelComponent nameText = _representation.getText(this.getColumnNameLabelRef());
    if (nameText != null) {
      // The label inherits from this column's meta-parameter ref.
      nameText.setInheritingFromRef(this.getObject());
    }
    return nameText;
  }

  public void setName(RDLabelComponent text) {
    String columnNameLabelRef = this.getColumnNameLabelRef();
    if (columnNameLabelRef == null) {
      // default name
      columnNameLabelRef = "name";
    }
    this.setColumnNameLabelRef(_representation.setText(columnNameLabelRef, text));
  }

  protected String getColumnNameLabelRef() {
    return _column.getColumnNameLabelRef();
  }

  protected void setColumnNameLabelRef(String id) {
    if (id == null) {
      _column.unsetColumnNameLabelRef();
    } else {
      _column.setColumnNameLabelRef(id);
    }
  }

  public String getId() {
    return _column.getID();
  }

  public void setId(String id) {
    _column.setID((id));
  }

  public String getFormatRef() {
    return _column.getFormatRef();
  }

  public String getObject() {
    return _column.getMetaParameterRef();
  }

  public void setObject(String object) {
    _column.setMetaParameterRef(object);
  }

  public String getDateFormat() {
    String formatId = this.getFormatRef();
    if (formatId == null) {
      return null;
    }
    return _representation.getDateFormat(formatId);
  }

  /**
   * Sets the date format for this column. If a format is currently defined
   * and the incoming format is null or empty, the current format is removed.
   * If the incoming format is the same as currently defined, then just returns.
   *
   * @param format
   */
  public void setDateFormat(String format) {
    String formatId = this.getFormatRef();
    String currentFormat = null;
    if (null != formatId) {
      // A null or empty format with a ref present removes both the ref and that format entry.
      if (null == format || format.length() == 0) {
        _column.unsetFormatRef();
        _representation.removeFormat(formatId);
        return;
      }
      // look up format currently defined
      currentFormat = _representation.getDateFormat(formatId);
    }
    if (null == format || format.length() == 0) {
      return;
    }
    // An unchanged format leaves the ref as is.
    if (null != currentFormat && (currentFormat.equals(format))) {
      // same format as currently defined
      return;
    }

    // see if identical format already exists
    formatId = _representation.getDateFormatId(format);
    if (null == formatId) {
      formatId = _representation.addDateFormat("date_format", format);
    }
    _column.setFormatRef(formatId);
  }

  public String getNumberFormat() {
    String formatId = this.getFormatRef();
    if (formatId == null) {
      return null;
    }
    return _representation.getNumberFormat(formatId);
  }

  /**
   * Sets the number format for this column. If a format is currently defined
   * and the incoming format is null or empty, the current format is removed.
   * If the incoming format is the same as currently defined, then just returns.
   *
   * @param format
   */
  public void setNumberFormat(String format) {
    String formatId = this.getFormatRef();
    String currentFormat = null;
    if (null != formatId) {
      // A null or empty format with a ref present removes both the ref and that format entry.
      if (null == format || format.length() == 0) {
        _column.unsetFormatRef();
        _representation.removeFormat(formatId);
        return;
      }
      // look up format currently defined
      currentFormat = _representation.getNumberFormat(formatId);
    }
    if (null == format || format.length() == 0) {
      return;
    }
    if (null != currentFormat && (currentFormat.equals(format))) {
      // same format as currently defined
      return;
    }

    // see if identical format already exists
    formatId = _representation.getNumberFormatId(format);
    if (null == formatId) {
      formatId = _representation.addNumberFormat("number_format", format);
    }
    _column.setFormatRef(formatId);
  }

  /**
   * Return the collapse method of this column, NONE if not set
   *
   * @return
   */
  public CollapseMethod getCollapseMethod() {
    CollapseMethod method = _column.getCollapseMethod();
    // An unset method maps to NONE, so callers never get null.
    if (method == null) {
      method = CollapseMethod.NONE;
    }
    return method;
  }

  public void setCollapseMethod(CollapseMethod method) {
    _column.setCollapseMethod(method);
  }

  /**
   * @return the id for the drill down to use for this column
   */
  public String getDrillDownRef() {
    return _column.getDrillDownRef();
  }
  public void setDrillDownRef(String drillDown) {
    if( drillDown == null ) {
      _column.unsetDrillDownRef();
    } else {
      _column.setDrillDownRef(drillDown);
    }
  }
  public void removeDrillDownRef(String drillDownRef) {
    if (drillDownRef == null) { return; }
    if (drillDownRef.equals(getDrillDownRef())) {
      setDrillDownRef(null);
    }
  }

  /**
   * @return minimum Threshold, null if not set
   */
  public Float getMin() {
    if (_column.isSetMin()) {
      return new Float(_column.getMin());
    } else {
      return null;
    }
  }

  /**
   * Sets minimum threshold. No type checking is done before hand against
   * the column type.
   *
   * @param threshold
   */
  public void setMin(Float threshold) {
    if (null == threshold) {
      _column.unsetMin();
    } else {
      // Min and max are not checked against each other.
      _column.setMin(threshold.floatValue());
    }
  }

  /**
   * @return maximum Threshold, null if not set
   */
  public Float getMax() {
    if (_column.isSetMax()) {
      return new Float(_column.getMax());
    } else {
      return null;
    }
  }

  /**
   * Sets maximum threshold. No type checking is done before hand against
   * the column type.
   *
   * @param threshold
   */
  public void setMax(Float threshold) {
    if (null == threshold) {
      _column.unsetMax();
    } else {
      _column.setMax(threshold.floatValue());
    }
  }

  /**
   * @return low threshold, null if not set
   */
  public Float getLowThreshold() {
    if (_column.isSetLowThreshold()) {
      return new Float(_column.getLowThreshold());
    } else {
      return null;
    }
  }

  /**
   * Sets low value threshold. No type checking is done before hand against
   * the column type.
   *
   * @param threshold float or int
   */
  public void setLowThreshold(Float threshold) {
    if (null == threshold) {
      _column.unsetLowThreshold();
    } else {
      _column.setLowThreshold(threshold.floatValue());
    }
  }

  /**
   * @return high threshold, null if not set
   */
  public Float getHighThreshold() {
    if (_column.isSetHighThreshold()) {
      return new Float(_column.getHighThreshold());
    } else {
      return null;
    }
  }

  /**
   * Sets high value threshold. No type checking is done before hand against
   * the column type.
   *
   * @param threshold  float or int
   */
  public void setHighThreshold(Float threshold) {
    if (null == threshold) {
      _column.unsetHighThreshold();
    } else {
      _column.setHighThreshold(threshold.floatValue());
    }
  }

  /**
     * @return validity threshold, null if not set
   */
  public Float getValidityThreshold() {
      if (_column.isSetValidity()) {
          return new Float(_column.getValidity());
      } else {
          return null;
      }
  }

    /**
     * Sets validity threshold. No type checking is done before hand against
     * the column type.
     *
     * @param validity  float 
     */
    public void setValidityThreshold(Float validity) {
        if (null == validity) {
            _column.unsetValidity();
        } else {
            _column.setValidity(validity.floatValue());
        }
    }

    public Set getAllTextIds() {
    Set ids = new HashSet();
    // Only the name label ref, which may be null.
    ids.add(_column.getColumnNameLabelRef());
    return ids;
  }

  // JB access
  public ColumnType getJB() {
    return _column;
  }

  /**
   * Identity is by id only. Columns without an id are never equal, not even to themselves;
   * hashCode gives them 0.
   */
  public boolean equals(Object obj) {
    if (obj instanceof RDTableColumn) {
      String id1 = this.getId();
      String id2 = ((RDTableColumn)obj).getId();
      if (id1 == null || id2 == null) {
        return false;
      } else {
        return id1.equals(id2);
      }
    } else {
      return false;
    }
  }

  public int hashCode() {
    String id = this.getId();
    return (null != id) ? id.hashCode() : 0;
  }

  /**
   * A column that reports itself invisible, so addColumn and moveColumn ignore it until
   * makeVisible is used.
   */
  public static class Bogus extends RDTableColumn {
    Bogus(RDReportRepresentation representation, String object, String id) {
      super(representation, object, id);
    }
    public boolean isVisible() { return false; }
    /**
     * The new column wraps the same ColumnType, so edits through either object affect the same
     * data.
     */
    public RDTableColumn makeVisible() { return new RDTableColumn(_representation, this.getJB()); }
  }
}
