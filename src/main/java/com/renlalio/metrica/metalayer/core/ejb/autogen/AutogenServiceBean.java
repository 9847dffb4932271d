package com.renlalio.metrica.metalayer.core.ejb.autogen;

import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.dbserv.queryservice.connectionmanager.DatabaseType;
import com.renlalio.metrica.dbserv.queryservice.connectionmanager.DatabaseWrapper;
import com.renlalio.metrica.metalayer.core.MetaattributeComponent;
import com.renlalio.metrica.metalayer.core.Metacontext;
import com.renlalio.metrica.metalayer.core.MetacontextList;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * The autogeneration service bean. A component's KPI type is its property named by the setting
 * autogen_type_property_name (context com.renlalio.metrica.metalayer); the type's templates
 * (ml_autogen_template) give its formulas, {formula} standing for the component's formula and
 * {name} for its property of that name.
 */
public class AutogenServiceBean implements SessionBean
{
  private static final String METALAYER_CONTEXT = "com.renlalio.metrica.metalayer";

  public void ejbCreate()
  {
  }

  public CategorisedAutogenTypes getCategorisedTypes()
  {
    Collection simple = new ArrayList();
    Collection ratio = new ArrayList();
    for (Iterator i = query("SELECT type_name, category FROM ml_autogen_type ORDER BY type_name", new String[0]).iterator(); i.hasNext();)
    {
      String[] row = (String[]) i.next();
      ("ratio".equals(row[1]) ? ratio : simple).add(row[0]);
    }
    return new CategorisedAutogenTypes(simple, ratio);
  }

  /** A type without a base template is refused. */
  public String autoGenerateBaseComponentFormula(MetaattributeComponent component)
  {
    List templates = query("SELECT template FROM ml_autogen_template WHERE type_name = ? AND context_name IS NULL",
      new String[] {type(component)});
    if (templates.isEmpty())
    {
      throw new EJBException("No base template for the KPI type " + type(component));
    }
    return fill(((String[]) templates.get(0))[0], component);
  }

  public Map autoGenerate(MetaattributeComponent component)
  {
    Map generated = new HashMap();
    List templates = query("SELECT context_name, context_value, template FROM ml_autogen_template"
      + " WHERE type_name = ? AND context_name IS NOT NULL", new String[] {type(component)});
    for (Iterator i = templates.iterator(); i.hasNext();)
    {
      String[] template = (String[]) i.next();
      LinkedList metacontexts = new LinkedList();
      boolean replaced = false;
      if (component.getMetaContextList() != null)
      {
        for (Iterator j = component.getMetaContextList().iterator(); j.hasNext();)
        {
          Metacontext metacontext = (Metacontext) j.next();
          if (metacontext.getMetacontextName().equals(template[0]))
          {
            metacontexts.add(new Metacontext(template[0], template[1]));
            replaced = true;
          }
          else
          {
            metacontexts.add(metacontext);
          }
        }
      }
      if (!replaced)
      {
        metacontexts.add(new Metacontext(template[0], template[1]));
      }
      generated.put(new MetacontextList(metacontexts), fill(template[2], component));
    }
    return generated;
  }

  public boolean isMetacontextListRefDefined(String reference)
  {
    return !query("SELECT component_id FROM ml_component WHERE context_reference = ?", new String[] {reference}).isEmpty();
  }

  public boolean referencesMetacontextList(String reference, MetacontextList metacontexts)
  {
    List components = query("SELECT component_id FROM ml_component WHERE context_reference = ?", new String[] {reference});
    for (Iterator i = components.iterator(); i.hasNext();)
    {
      LinkedList held = new LinkedList();
      List contexts = query("SELECT context_name, context_value FROM ml_component_context WHERE component_id = ? ORDER BY context_order",
        new String[] {((String[]) i.next())[0]});
      for (Iterator j = contexts.iterator(); j.hasNext();)
      {
        String[] context = (String[]) j.next();
        held.add(new Metacontext(context[0], context[1]));
      }
      if (!new MetacontextList(held).equals(metacontexts))
      {
        return false;
      }
    }
    return !components.isEmpty();
  }

  private static String type(MetaattributeComponent component)
  {
    return (String) component.getPropertiesMap().get(
      PropertyManager.getProperty(METALAYER_CONTEXT, "autogen_type_property_name").getValue());
  }

  private static String fill(String template, MetaattributeComponent component)
  {
    String formula = template.replace("{formula}", String.valueOf(component.getComponentFormula()));
    for (Iterator i = component.getPropertiesMap().entrySet().iterator(); i.hasNext();)
    {
      Map.Entry property = (Map.Entry) i.next();
      formula = formula.replace("{" + property.getKey() + "}", String.valueOf(property.getValue()));
    }
    return formula;
  }

  /** The rows the query selects, each as its columns' strings. */
  private static List query(String sql, String[] arguments)
  {
    List rows = new ArrayList();
    Connection connection = DatabaseWrapper.getDatabaseConnection(DatabaseType.MetricaAdmin);
    try
    {
      PreparedStatement statement = connection.prepareStatement(sql);
      try
      {
      for (int i = 0; i < arguments.length; i++)
      {
        statement.setString(i + 1, arguments[i]);
      }
      ResultSet result = statement.executeQuery();
      int columns = result.getMetaData().getColumnCount();
      while (result.next())
      {
        String[] row = new String[columns];
        for (int i = 0; i < columns; i++)
        {
          row[i] = result.getString(i + 1);
        }
        rows.add(row);
      }
      result.close();
      }
      finally
      {
        statement.close();
      }
    }
    catch (SQLException e)
    {
      throw new MetricaSystemException("Cannot read the autogeneration templates", e);
    }
    finally
    {
      try
      {
        connection.close();
      }
      catch (SQLException e)
      {
        // the connection is given up either way
      }
    }
    return rows;
  }

  public void setSessionContext(SessionContext context)
  {
  }

  public void ejbRemove()
  {
  }

  public void ejbActivate()
  {
  }

  public void ejbPassivate()
  {
  }
}
