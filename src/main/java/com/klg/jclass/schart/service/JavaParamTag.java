package com.klg.jclass.schart.service;

import javax.servlet.jsp.JspException;

/**
 * Tag nested in a chart tag: its name and value become a custom parameter of the enclosing
 * ChartTag, handed to the chart builder.
 */
public class JavaParamTag
    implements javax.servlet.jsp.tagext.Tag
{

    protected ChartTag               parent            = null;
    protected String                 name              = null;
    protected String                 value             = null;

    public void setPageContext(javax.servlet.jsp.PageContext pageContext) {}

    public void setParent(javax.servlet.jsp.tagext.Tag parent)
    {
        this.parent = (ChartTag)parent;
    }

    public javax.servlet.jsp.tagext.Tag getParent()
    {
        return this.parent;
    }

    public int doStartTag() throws JspException
    {
        return javax.servlet.jsp.tagext.Tag.SKIP_BODY;
    }

    public int doEndTag() throws JspException
    {
        this.parent.addJavaParamTag(this);

        return javax.servlet.jsp.tagext.Tag.EVAL_PAGE;
    }

    public void release()
    {
        this.parent               = null;
    }

    public String getName()
    {
        return this.name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getValue()
    {
        return this.value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }
}
