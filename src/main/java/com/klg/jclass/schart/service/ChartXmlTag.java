package com.klg.jclass.schart.service;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;

/**
 * Body tag that captures its body text as chart XML and hands it to the enclosing ChartTag.
 */
public class ChartXmlTag
    implements javax.servlet.jsp.tagext.BodyTag,
               java.lang.Cloneable
{

    protected ChartTag               parent            = null;
    protected boolean              creationPriority         = false;
    protected String               chartXml                 = null;
    protected BodyContent          bodyContent              = null;

    /**
	 * sets the page context
	 * @param pageContext the page context
	 */
    public void setPageContext(javax.servlet.jsp.PageContext pageContext) {}

    /**
	 * sets the parent
	 * @param parent the parent
	 */
    public void setParent(javax.servlet.jsp.tagext.Tag parent)
    {
       // Throws ClassCastException unless the direct parent is a ChartTag.
       this.parent = (ChartTag)parent;
    }

    /**
	 * gets the parent
	 * @return the parent
	 */
    public javax.servlet.jsp.tagext.Tag getParent()
    {
        return this.parent;
    }

    /**
     * code to execute when we start the tag
     * @return EVAL_BODY_BUFFERED
     * @exception JspException
     */
    public int doStartTag() throws JspException
    {
        // Buffered so the evaluated body is available from bodyContent in doAfterBody.
        return BodyTag.EVAL_BODY_BUFFERED;
    }

    /**
     * sets the body content
     * @param bodyContent the body content for this tag
     */
    public void setBodyContent(BodyContent bodyContent)
    {
        this.bodyContent = bodyContent;
    }

    /**
     * initializes the body
     * @exception JspException
     */
    public void doInitBody() throws JspException {}

    /**
     * code to execute after the body has been evaluated
     * @return SKIP_BODY
     * @exception JspException
     */
    public int doAfterBody() throws JspException
    {
        // Read once; SKIP_BODY stops re-evaluation. With an empty body the container skips
        // doAfterBody and chartXml stays null.
        this.chartXml = this.bodyContent.getString();

        return javax.servlet.jsp.tagext.BodyTag.SKIP_BODY;
    }

    /**
	 * code to execute when we end the tag
	 * @return EVAL_PAGE
	 * @exception JspException
	 */
    public int doEndTag() throws JspException
    {
        // Hands over the XML and then the priority flag; parent is only valid until release().
        this.parent.setChartXmlTag(this);
        this.parent.setExtraXmlHasPriority(this.creationPriority);

        return javax.servlet.jsp.tagext.Tag.EVAL_PAGE;
    }

   /**
    * releases all tag data after cloning/adding to cache
    */
    public void release()
    {
        // remove member variables so that the tag
        // can be reused
        //
        this.parent               = null;
    }

   /**
    * gets the hasCreationPriority flag
    * @return the hasCreationPriority flag
    */
    public boolean getHasCreationPriority()
    {
        return this.creationPriority;
    }

   /**
    * sets the hasCreationPriority flag
    * @param creationPriority the hasCreationPriority flag
    */
    public void setHasCreationPriority(boolean creationPriority)
    {
        this.creationPriority = creationPriority;
    }

    public String getChartXml()
    {
        return this.chartXml;
    }
}
