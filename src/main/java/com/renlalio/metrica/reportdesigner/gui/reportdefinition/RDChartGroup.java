/*
 * Keeps a named set of representation components whose contained charts share one group name and
 * three axis-sharing flags. Adding a component writes the group's name and flags into its chart,
 * removing it resets them to null and false, and renaming or changing a flag pushes the new value
 * to every member. Members are matched by component id, and two groups are equal when their names
 * are.
 */
package com.renlalio.metrica.reportdesigner.gui.reportdefinition;

import java.io.Serializable;
import java.util.List;
import java.util.Vector;

public class RDChartGroup implements Serializable {
  /**
   * Holds only components whose contained element was an RDChart when added; the rename and flag
   * setters cast on that basis.
   */
  protected Vector _chartComponents;
  protected String _name;
  protected boolean _xAxisShared = false;
  protected boolean _yAxisShared = false;
  protected boolean _secondYAxisShared = false;

  /**
   * Hash and equality use only the name, which must be non-null; members and flags play no part.
   */
  public int hashCode() {
    return _name.hashCode();
  }

  public boolean equals(Object obj) {
    if (obj instanceof RDChartGroup) {
      return _name.equals(((RDChartGroup)obj)._name);
    } else {
      return false;
    }
  }

  public RDChartGroup(String name) {
    super();
    _name = name;
    _chartComponents = new Vector();
  }

  public String getName() {
    return _name;
  }

  /**
   * Member charts store the group name, not a reference to the group, so each one is renamed as
   * well.
   */
  public void setName(String name) {
    _name = name;
    for (int i = 0; i < _chartComponents.size(); i++) {
      ((RDChart)((RDRepresentationComponent)_chartComponents.get(i)).getContainedElement()).setChartGroupName(_name);
    }
  }

  public void addChartComponent(RDRepresentationComponent component) {
    // Non-chart components are ignored, and no duplicate check is made, so adding the same
    // component twice lists it twice.
    if (component == null) return;
    RDChartOrTable chart = component.getContainedElement();
    if (chart instanceof RDChart) {
      ((RDChart)chart).setChartGroupName(getName());
      ((RDChart)chart).setXAxisShared(_xAxisShared);
      ((RDChart)chart).setYAxisShared(_yAxisShared);
      ((RDChart)chart).setSecondYAxisShared(_secondYAxisShared);
      _chartComponents.add(component);
    }
  }

  public void removeChartComponent(RDRepresentationComponent component) {
     if (component == null) return;
    for (int i = 0; i < _chartComponents.size(); i++) {
      // Matches by id and resets the chart of the passed-in component; only the first match is
      // removed.
      if(((RDRepresentationComponent)_chartComponents.get(i)).getId().equals(component.getId())) {
        RDChartOrTable chart = component.getContainedElement();
        if (chart instanceof RDChart) {
          ((RDChart)chart).setChartGroupName(null);
          ((RDChart)chart).setXAxisShared(false);
          ((RDChart)chart).setYAxisShared(false);
          ((RDChart)chart).setSecondYAxisShared(false);
        }
        _chartComponents.remove(i);
        break;
      }
    }
  }

  public List getChartComponents() {
    // Shallow copy: the list may be changed freely, but the components in it are the same objects.
    return (List)_chartComponents.clone();
  }

   public boolean containsComponent(RDRepresentationComponent component) {
    if (component == null) return false;
    for (int i = 0; i < _chartComponents.size(); i++) {
      if(((RDRepresentationComponent)_chartComponents.get(i)).getId().equals(component.getId())) {
        return true;
      }
    }
    return false;
  }

  public boolean getXAxisShared() {
    return _xAxisShared;
  }
  public void setXAxisShared(boolean shared) {
    // The new value is stored and then written into every member chart, keeping them in step with
    // the group.
    _xAxisShared = shared;
    for (int i = 0; i < _chartComponents.size(); i++) {
      ((RDChart)((RDRepresentationComponent)_chartComponents.get(i)).getContainedElement()).setXAxisShared(_xAxisShared);
    }
  }

  public boolean getYAxisShared() {
    return _yAxisShared;
  }
  public void setYAxisShared(boolean shared) {
    _yAxisShared = shared;
    for (int i = 0; i < _chartComponents.size(); i++) {
      ((RDChart)((RDRepresentationComponent)_chartComponents.get(i)).getContainedElement()).setYAxisShared(_yAxisShared);
    }
  }

  public boolean getSecondYAxisShared() {
    return _secondYAxisShared;
  }
  public void setSecondYAxisShared(boolean shared) {
   _secondYAxisShared = shared;
    for (int i = 0; i < _chartComponents.size(); i++) {
      ((RDChart)((RDRepresentationComponent)_chartComponents.get(i)).getContainedElement()).setSecondYAxisShared(_secondYAxisShared);
    }
  }

}
