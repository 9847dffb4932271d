/*
 * Collects up to 63 table rules of one kind and turns the rules that match a cell into one
 * composite style. Each rule is built from a DOM node by the subclass's makeRule, and its style
 * joins a mutable style group. For a page, row and column, getCompositeStyle tests every rule in
 * order, chains the matched styles and caches the result in a map shared by all groups.
 */
package com.renlalio.metrica.reporting.uiweb.util.table;

import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.style.AbstractStyleObject;
import com.renlalio.metrica.reporting.uiweb.util.style.BaseStyle;
import com.renlalio.metrica.reporting.uiweb.util.style.BaseStyleImpl;
import com.renlalio.metrica.reporting.uiweb.util.style.ReportStyle;
import com.renlalio.metrica.reporting.uiweb.util.style.StyleGroup;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Node;

public abstract class RuleGroup extends AbstractStyleObject
{

	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
	public static final String TYPE = "RuleGroup";
	private static final String UNDERSCORE = "_";
	/**
	 * Finished composite styles shared by every RuleGroup, keyed by type, group name and matched
	 * rule style names; locked on each get and put.
	 */
	private static HashMap preparedStyles = new HashMap();

	/**
	 * addRule throws once the list holds this many rules, so a group never holds more than 63.
	 */
	public static final int MAX_RULES = 63;


	/**
	 * Rules in the order added; that order fixes each rule's generated name and the order in which
	 * matched styles are chained.
	 */
	private ArrayList rules = new ArrayList();

	/**
	 * Holds every rule's own style plus the derived styles built by getCompositeStyle, and
	 * resolves derived styles by name.
	 */
	private StyleGroup.Mutable styles;

	public static RuleGroup getDataRuleGroup(String name, ReportStyle parent)
	{
		return new Data(name, parent);
	}

	public static RuleGroup getHeadingRuleGroup(String name, ReportStyle parent)
	{
		return new Heading(name, parent);
	}

	public static RuleGroup getColumnRuleGroup(String name, ReportStyle parent)
	{
		return new Column(name, parent);
	}

	public static RuleGroup getColumnGroupRuleGroup(
		String name,
		ReportStyle parent)
	{
		return new ColumnGroup(name, parent);
	}

	public static RuleGroup getRowRuleGroup(String name, ReportStyle parent)
	{
		return new Row(name, parent);
	}

	public static RuleGroup getRowGroupRuleGroup(String name, ReportStyle parent)
	{
		return new RowGroup(name, parent);
	}

	public static RuleGroup getConstantsRuleGroup(
		String name,
		ReportStyle parent)
	{
		return new ConstantsGroup(name, parent);
	}

	private RuleGroup(String name, ReportStyle parent)
	{
		super(name, parent, TYPE);
		styles = StyleGroup.getMutableInstance(parent);
	}

	/**
	 * Added rule to set of styles.
	 *
	 * @param nextRuleNode Rule to add
	 * @throws IllegalStateException if <code>MAX_RULES</code> rules
	 * already appear in <code>rules</code>.
	 * @throws NullPointerException if <code>nextRuleNode</code>
	 * is <code>null</code>.
	 */
	public void addRule(Node nextRuleNode)
	{
		// Null is rejected before the size check, so a null node gives NullPointerException even
		// on a full group.
		if (nextRuleNode == null)
		{
			throw new NullPointerException("RuleGroup.addRule: rule is null");
		}
		else if (rules.size() >= MAX_RULES)
		{
			throw new IllegalStateException(
				"RuleGroup.addRule: MAX_RULES ("
					+ MAX_RULES
					+ ") reached");
		}
		TableRule rule = null;
		BaseStyle style = null;
		synchronized (rules)
		{
			// The number is the count before adding plus one, so in group g the first rule is
			// named g_rule1 and the second g_rule2.
			rule =
				makeRule(
					nextRuleNode,
					new StringBuffer(getName())
						.append(UNDERSCORE)
						.append("rule")
						.append(rules.size() + 1)
						.toString());
			rules.add(rule);
		}

		style = rule.getStyle();

		// Adds the rule's own style to this group's style set, beside the derived styles built
		// later.
		styles.addBaseStyle(style);
	}

	/**
	 * Each subclass builds its own kind of rule from the node under the generated name.
	 */
	public abstract TableRule makeRule(
		Node node,
		String name);

	private String getName(int ruleIndex)
	{
		return ((TableRule) rules.get(ruleIndex)).getStyle().getName();
	}

	/*
	 * Gets the rule count.
	 * @return the rule count
	 */
	public int getRuleCount()
	{
		return rules.size();
	}

	public TableRule getRule(int index)
	{
		return (TableRule) rules.get(index);
	}

	/**
	 * Returns null when no rule matches or when the chain's last style cannot be found by name;
	 * otherwise one style for all matched rules, built once per key.
	 */
	public BaseStyle getCompositeStyle(Page thisPage, String type, int row, int column)
	{
		BaseStyle parent = null;
		BaseStyle returnStyle = null;
		int rulesize = rules.size();
		ArrayList matchedRules = new ArrayList();

		// Holds i for each rule that matched and -1 for each that did not; with rules 0 and 2
		// matching out of three it is {0, -1, 2}.
		int[] matches = new int[rulesize];

		for (int i = 0; i < rulesize; i++)
		{
			TableRule rule = (TableRule) rules.get(i);
			if (rule.test(thisPage, row, column))
			{
				matchedRules.add((BaseStyleImpl) rule.getStyle());
				matches[i] = i;
			}
			else
			{
				matches[i] = -1;
			}
		}
		if (!matchedRules.isEmpty())
		{
			// Example: type td, group g and matched styles A then C give the key td_g_A_C.
			String name = createPreparedStyleName(type, matchedRules);

			synchronized (preparedStyles)
			{
				returnStyle = (BaseStyleImpl) preparedStyles.get(name);
			}

			if (null == returnStyle)
			{
				Message.out(
					Message.DEBUG,
					"Failed to find Prepared Style - " + name);

				// Create derived styles for each matched rule,
				// each one deriving from the previous one
				Iterator it = matchedRules.iterator();
				while (it.hasNext())
				{
					BaseStyle ruleStyle = (BaseStyleImpl) it.next();
					// The first style has no parent; with type td, group g, matches {0, -1, 2} and
					// rule style A the name is td_g_02_A.
					parent =
						BaseStyleImpl.getInstance(
							createStyleName(type, ruleStyle.getName(), matches),
							(parent == null) ? null : parent.getName(),
							ruleStyle);

					styles.addBaseStyle(parent);
				}

				// Get correct Instance of complete "Composite Style"
				if (null != parent)
				{
					// Only the chain's last style is looked up through the group's styles, and
					// that resolved object is what gets cached and returned.
					returnStyle = getStyle(parent.getName());
					if (null != returnStyle)
					{
						Message.out(
							Message.DEBUG,
							"Added Prepared Style - " + name);
						synchronized (preparedStyles)
						{
							preparedStyles.put(name, returnStyle);
						}
					}
					else
					{
						Message.out(
							Message.DEBUG,
							"Failed to find style - " + parent.getName());
					}
				}
				else
				{
					Message.out(Message.DEBUG, "Parent style is NULL");
				}
			}
		}
		return returnStyle;
	}

	public BaseStyle getStyle(String styleName)
	{
		return styles.getDerivedStyle(styleName);
	}

	/**
	 * Appends the indexes of all matched rules run together without separators, so every style of
	 * one chain shares the same middle part.
	 */
	private String createStyleName(
		String type,
		String name,
		int[] matches)
	{
		StringBuffer buffer = new StringBuffer(type);
		buffer.append(UNDERSCORE);
		buffer.append(getName());
		buffer.append(UNDERSCORE);
		for (int i = 0; i < matches.length; i++)
		{
			if (matches[i] > -1)
			{
				buffer.append(matches[i]);
			}
		}

		buffer.append(UNDERSCORE);
		buffer.append(name);

		return buffer.toString();
	}

	/**
	 * Joins type, group name and each matched style name in match order with underscores.
	 */
	private String createPreparedStyleName(
		String type,
		Collection styleList)
	{
		StringBuffer buffer = new StringBuffer(type);
		buffer.append(UNDERSCORE);
		buffer.append(getName());
		buffer.append(UNDERSCORE);
		Iterator i = styleList.iterator();
		for (int j = 0; i.hasNext(); j++)
		{
			if (j > 0)
				buffer.append("_");
			buffer.append(((BaseStyleImpl) i.next()).getName());
		}
		return buffer.toString();
	}

  /**
   * Each subclass below only chooses which TableRule factory makeRule calls, passing this object's
   * parent.
   */
  private static class Heading extends RuleGroup
  {
    private Heading(String name, ReportStyle parent) {
        super(name, parent);
    }
    public TableRule makeRule(Node node, String name) {
        return TableRule.getHeadingRule(name, node, getParent());
    }
  }

  private static class Data extends RuleGroup
  {
    private Data(String name, ReportStyle parent) {
      super(name, parent);
    }
      public TableRule makeRule(Node node, String name) {
          return TableRule.getDataRule(name, node, getParent());
      }
  }

  private static class Column extends RuleGroup
  {
    private Column(String name, ReportStyle parent) {
        super(name, parent);
    }

      public TableRule makeRule(Node node, String name) {
          return TableRule.getColumnRule(name, node, getParent());
      }
  }

  private static class ColumnGroup extends RuleGroup
  {
    private ColumnGroup(String name, ReportStyle parent) {
        super(name, parent);
    }

      public TableRule makeRule(Node node, String name) {
          return TableRule.getColumnGroupRule(
            name,
            node,
            getParent());
      }
  }

  private static class RowGroup extends RuleGroup
  {
    private RowGroup(String name, ReportStyle parent) {
        super(name, parent);
    }

      public TableRule makeRule(Node node, String name) {
          return TableRule.getRowGroupRule(name, node, getParent());
      }
  }

  private static class Row extends RuleGroup
  {
    private Row(String name, ReportStyle parent) {
        super(name, parent);
    }

      public TableRule makeRule(Node node, String name) {
          return TableRule.getRowRule(name, node, getParent());
      }
  }

  private static class ConstantsGroup extends RuleGroup
  {
    private ConstantsGroup(String name, ReportStyle parent) {
        super(name, parent);
    }

      public TableRule makeRule(Node node, String name) {
          return TableRule.getConstantsRule(name, node, getParent());
      }
  }

    /**
     * Prints the group name, every rule numbered from 1 with its own dump, then the whole style
     * set including derived styles built so far.
     */
    public void dump(PrintWriter writer)
    {
        writer.println("Rule Group (" + getName() + ")");
        for (int ruleIndex = 0; ruleIndex < getRuleCount();
            ruleIndex++)
        {
            TableRule rule = getRule(ruleIndex);
            writer.println("Rule " + (ruleIndex + 1) + ":");
            rule.dump(writer);
        }
        styles.dump(writer);
    }

}
