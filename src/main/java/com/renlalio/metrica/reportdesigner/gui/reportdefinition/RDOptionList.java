/*
 * Wraps a JAXB OptionList whose options each hold a value (called id here), a label and a label
 * reference, and gives lookup, edits and snapshots of them. The setters go through getOption,
 * which finds the first option with the given value or appends a new one through newOption, so
 * setting a label for an unknown value grows the list. The read methods copy the options, in list
 * order, into new Vectors of values, refs, labels or Entry objects. Removals and additions act
 * directly on the backing list, which getJB also returns.
 */
package com.renlalio.metrica.reportdesigner.gui.reportdefinition;

import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ObjectFactory;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Option;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.OptionList;

import java.util.Collection;
import java.util.List;
import java.util.Vector;

/**
 * Wrapper class to make dealing with the OptionList easier.
 */
public class RDOptionList
{

  /**
   * Snapshot of one option as built by getOptionEntries: id is the option's value, ref its label
   * reference and value its label.
   */
  public static class Entry
  {
    private String id = null;
    private String ref = null;
    private String value = null;

    public Entry(String id,
                 String ref,
                 String value)
    {
      this.id = id;
      this.ref = ref;
      this.value = value;
    }

    public String getId()
    {
      return id;
    }

    public String getRef()
    {
      return ref;
    }

    public String getValue()
    {
      return value;
    }

    /**
     * Two entries are equal only when both ids are non-null and equal; ref and value play no part.
     */
    public boolean equals(Object o)
    {
      if (o instanceof Entry)
      {
        String sId = this.getId();
        String oId = ((RDOptionList.Entry)o).getId();
        if (sId != null && oId != null)
          return sId.equals(oId);
      }

      return false;
    }
  }


  public String toString()
  {
    String identifier = getId();
    StringBuffer info = new StringBuffer(getClass().getName());
    info.append(": "+identifier);
    return info.toString();
  }

  /**
   * Equality and hashCode use only the list id. A null id makes every comparison false, even with
   * the same instance, and hashes to 0.
   */
  public boolean equals(Object o)
  {
    if (o instanceof RDOptionList)
    {
      String sId = this.getId();
      String oId = ((RDOptionList)o).getId();
      if (sId != null && oId != null)
        return sId.equals(oId);
      else
        return false;
    }
    return false;
  }

  public int hashCode()
  {
    String id = getId();
    if (null != id)
    {
      return id.hashCode();
    }
    else
    {
      return 0;
    }
  }

  protected OptionList _optionList = null;

  RDOptionList(String id)
  {
    // The delegated constructor sets the id to "" on a new list; this call then replaces it with
    // the given id.
    this((OptionList)null);
    setId(id);
  }

  RDOptionList(OptionList optionList)
  {
    if (null == optionList)
    {
      // If creating the list fails, the error is only logged and the wrapper holds null.
      ObjectFactory of = 
        CentralObjectFactory.getInstance().getParameterObjectFactory();

      try
      {
        optionList = of.createOptionList();
        optionList.setID("");
      }
      catch (Exception e)
      {
        Log.logException(e);
      }
    }

    _optionList = optionList;
  }


 /**
  * Returns the identifier of this option list.
  */
  public String getId()
  {
    return _optionList.getID();
  }


  public void setId(String id)
  {
    _optionList.setID(id);
  }


  public void setOption(String value, String ref)
  {
    // When no option has this value, getOption appends one, so the ref lands on that new option. A
    // null value throws NullPointerException inside getOption.
    getOption(value).setLabelRef(ref);
  }


  public void setTextValueOption(String id, String textValue)
  {
    getOption(id).setLabel(textValue);
  }


  /**
   * Appends an option with this value (here called id) and label, even where another option holds
   * the same value: a column's option list keeps one value per option of the user facing list.
   */
  public void addTextValueOption(String id, String textValue)
  {
    Option option = newOption(id);
    if (null != option)
      option.setLabel(textValue);
  }


  public List getOptionTextValues()
  {
    List options = _optionList.getOptions();
    Vector textValues = new Vector(options.size());
    for (int i=0;i<options.size();i++)
    {
      Option option = (Option)options.get(i);
      textValues.add(option.getLabel());
    }
    return textValues;
  }


  public void removeAllOptions()
  {
    List options = _optionList.getOptions();
    options.clear();
  }


  public void removeOption(String optionRef)
  {
    List options = _optionList.getOptions();
    for (int i=0;i<options.size();i++)
    {
      Option option = (Option)options.get(i);
      if (option.getLabelRef() != null && option.getLabelRef().equals(optionRef))
      {
        options.remove(i);
        i--;
      }
    }
  }


  public Collection getOptionRefs()
  {
    List options = _optionList.getOptions();
    Vector refs = new Vector(options.size());
    for (int i=0;i<options.size();i++)
    {
      Option option = (Option)options.get(i);
      refs.add(option.getLabelRef());
    }
    return refs;
  }


  public Collection getOptionIds()
  {
    List options = _optionList.getOptions();
    Vector ids = new Vector(options.size());
    for (int i=0;i<options.size();i++)
    {
      Option option = (Option)options.get(i);
      ids.add(option.getValue());
    }
    return ids;
  }

  public List getOptionEntries()
  {
    List options = _optionList.getOptions();
    Vector entries = new Vector(options.size());
    for (int i=0;i<options.size();i++)
    {
      Option option = (Option)options.get(i);
      entries.add(new RDOptionList.Entry(option.getValue(),
                                  option.getLabelRef(),
                                  option.getLabel()));
    }
    return entries;
  }

  public int getListLength()
  {
    return _optionList.getOptions().size();
  }

  OptionList getJB()
  {
    return _optionList;
  }

  /**
   * Compares with id.equals(value), so with duplicate values the first match wins and a null id
   * throws. If newOption cannot build an option, null is returned.
   */
  protected Option getOption(String id)
  {
    List options = _optionList.getOptions();

    Option option = null;

    for (int i = 0; i < options.size(); ++ i)
    {
      Option member = (Option)options.get(i);

      if (id.equals(member.getValue()))
      {
        option = member;
        break;
      }
    }

    if (null == option)
      option = newOption(id);

    return option;
  }


  /**
   * Appends a new option with this value (here called id) and an empty label; null if it cannot be made.
   */
  private Option newOption(String id)
  {
    Option option = null;
    try
    {
      option = CentralObjectFactory.getInstance().getParameterObjectFactory().createOption();
      // The option is appended only after its label and value are set. Any exception is logged and
      // the list is left unchanged.
      option.setLabel("");
      option.setValue(id);
      _optionList.getOptions().add(option);
    }
    catch (Exception e)
    {
      Log.logException(e);
    }
    return option;
  }
}
