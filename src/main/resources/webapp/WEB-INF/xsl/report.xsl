<?xml version="1.0" encoding="UTF-8"?>
<!-- The parameter form of a report (transformation "report", context-param report.transformation.report): renders
     the report definition's parameter XML (<report-parameter>) as an HTML form "dialog" posted to ReportRequest, one
     field per display parameter of its parameter groups: a date field is checked by EvaluationLibrary in the hidden
     frame "evaluation" when it changes; a network element parameter (<tree object="class">) is a multiple select
     that the element selection dialog (NetworkConfiguration, treesrc the select) fills; a combobox (the common
     aggregation's choice) is a select of its option list (the report's own, not ReportParameterServlet's copies of
     it for each data period), and each multiple that follows it a hidden select of its column's values, set to the
     same place by choose_children. The report type and the task label of an off-line or scheduled report are those
     ReportRequest reads (reporttype, :tasklabel). Parameters: those ReportParameterServlet hands over. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="html" encoding="UTF-8"/>

  <xsl:param name="context"/>
  <xsl:param name="dateFormat"/>
  <xsl:param name="definitionVersionID"/>
  <xsl:param name="offlineCapability"/>
  <xsl:param name="scheduleCapability"/>
  <xsl:param name="preview"/>
  <xsl:param name="reportID"/>

  <xsl:template match="/report-parameter">
    <html>
      <head>
        <title><xsl:apply-templates select="label"/></title>
        <link rel="stylesheet" type="text/css" href="{$context}/css/style.css"/>
        <script type="text/javascript" src="{$context}/js/general.js"></script>
        <script type="text/javascript" src="{$context}/js/parameter.js"></script>
        <script type="text/javascript">var date_format = "<xsl:value-of select="$dateFormat"/>";</script>
      </head>
      <body>
        <p class="title"><xsl:apply-templates select="label"/></p>
        <!-- the report opens in the report window, whose frames (ReportFrames) are its top -->
        <form name="dialog" method="post" action="{$context}/ReportRequest" target="reportwindow">
          <input type="hidden" name="reportID" value="{$reportID}"/>
          <input type="hidden" name="version" value="{$definitionVersionID}"/>
          <!-- a preview's report window (ReportRequestServlet takes any ispreview as one) ends the session when it closes -->
          <xsl:if test="$preview = 'true'"><input type="hidden" name="ispreview" value="true"/></xsl:if>
          <table>
            <xsl:for-each select="parameter-group/parameter">
              <xsl:variable name="label"><xsl:apply-templates select="label"/></xsl:variable>
              <tr>
                <td><xsl:value-of select="$label"/></td>
                <td>
                  <xsl:choose>
                    <xsl:when test="date-control">
                      <xsl:variable name="type">
                        <xsl:choose>
                          <xsl:when test="date-control/@type = 'enddate'">enddate</xsl:when>
                          <xsl:otherwise>startdate</xsl:otherwise>
                        </xsl:choose>
                      </xsl:variable>
                      <input type="text" name="{@id}" id="{$type}" value="{normalize-space(default-value)}"
                             onchange="check_date(this, '{$context}', '{$type}')"/>
                      (<xsl:value-of select="$dateFormat"/>)
                    </xsl:when>
                    <xsl:when test="tree">
                      <select name="{@id}" multiple="multiple" size="4">
                        <xsl:for-each select="default-value">
                          <xsl:variable name="id">
                            <xsl:choose>
                              <xsl:when test="@id"><xsl:value-of select="@id"/></xsl:when>
                              <xsl:otherwise><xsl:value-of select="normalize-space(.)"/></xsl:otherwise>
                            </xsl:choose>
                          </xsl:variable>
                          <option value="{$id}:#:{normalize-space(.)}" selected="selected"><xsl:value-of select="normalize-space(.)"/></option>
                        </xsl:for-each>
                      </select>
                      <input type="button" name="{@id}_dialog" value="Select..."
                             onclick="open_window('{$context}/NetworkConfiguration?classname={tree/@object}&amp;treesrc={@id}&amp;treetitle={$label}', 'networkdialog', 520, 720, 'yes')"/>
                    </xsl:when>
                    <xsl:when test="combobox">
                      <select name="{@id}" onchange="choose_children(this)">
                        <xsl:apply-templates select="/report-parameter/option-list[@id = current()/combobox/@options][not(@interval)]/option"/>
                      </select>
                    </xsl:when>
                    <xsl:when test="multiple">
                      <select name="{@id}" data-parent="{substring-after(multiple/@name, 'child_')}" style="display: none">
                        <xsl:apply-templates select="/report-parameter/option-list[@id = current()/multiple/@options]/option"/>
                      </select>
                    </xsl:when>
                    <xsl:otherwise>
                      <input type="text" name="{@id}" value="{normalize-space(default-value)}"/>
                    </xsl:otherwise>
                  </xsl:choose>
                </td>
              </tr>
            </xsl:for-each>
            <tr>
              <td>Report type</td>
              <td>
                <select name="reporttype">
                  <option value="ondemand" selected="selected">On-line</option>
                  <xsl:if test="$offlineCapability = 'true'"><option value="offline">Off-line</option></xsl:if>
                  <xsl:if test="$scheduleCapability = 'true'"><option value="scheduled">Scheduled</option></xsl:if>
                  <option value="csvdownload">CSV download</option>
                </select>
              </td>
            </tr>
            <xsl:if test="$offlineCapability = 'true' or $scheduleCapability = 'true'">
              <tr>
                <td>Task label (off-line, scheduled)</td>
                <td><input type="text" name=":tasklabel"/></td>
              </tr>
            </xsl:if>
          </table>
          <input type="submit" value="Run report"/>
        </form>
        <iframe name="evaluation" src="{$context}/blank.html" style="display: none"></iframe>
      </body>
    </html>
  </xsl:template>

  <!-- an option of a combobox, or of a multiple (a column's value for the option at the same place of its parent's
       combobox, which choose_children selects): its id, its text as a label's -->
  <xsl:template match="option">
    <option value="{@id}"><xsl:call-template name="text"/></option>
  </xsl:template>

  <!-- a label: its text, else the text of its ref in the report's locale, else in the first locale -->
  <xsl:template match="label" name="text">
    <xsl:variable name="ref" select="@ref"/>
    <xsl:variable name="own" select="/report-parameter/locale[@id = /report-parameter/@locale]/text[@id = $ref]"/>
    <xsl:choose>
      <xsl:when test="normalize-space(.) != ''"><xsl:value-of select="normalize-space(.)"/></xsl:when>
      <xsl:when test="$own"><xsl:value-of select="normalize-space($own)"/></xsl:when>
      <xsl:otherwise><xsl:value-of select="normalize-space(/report-parameter/locale[1]/text[@id = $ref])"/></xsl:otherwise>
    </xsl:choose>
  </xsl:template>
</xsl:stylesheet>
