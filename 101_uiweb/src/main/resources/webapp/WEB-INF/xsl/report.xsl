<?xml version="1.0" encoding="UTF-8"?>
<!-- The parameter form of a report (transformation "report", context-param report.transformation.report): renders
     the report definition's parameter XML (<report-parameter>) as an HTML form posted to ReportRequest, one field
     per display parameter of its parameter groups. Parameters: those ReportParameterServlet hands over. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="html" encoding="UTF-8"/>

  <xsl:param name="context"/>
  <xsl:param name="dateFormat"/>
  <xsl:param name="definitionVersionID"/>
  <xsl:param name="preview"/>
  <xsl:param name="reportID"/>

  <xsl:template match="/report-parameter">
    <html>
      <head>
        <title><xsl:apply-templates select="label"/></title>
        <link rel="stylesheet" type="text/css" href="{$context}/css/style.css"/>
      </head>
      <body>
        <p class="title"><xsl:apply-templates select="label"/></p>
        <!-- the report opens in the report window, whose frames (ReportFrames) are its top -->
        <form name="parameters" method="post" action="{$context}/ReportRequest" target="reportwindow">
          <input type="hidden" name="reportID" value="{$reportID}"/>
          <input type="hidden" name="version" value="{$definitionVersionID}"/>
          <!-- a preview's report window (ReportRequestServlet takes any ispreview as one) ends the session when it closes -->
          <xsl:if test="$preview = 'true'"><input type="hidden" name="ispreview" value="true"/></xsl:if>
          <table>
            <xsl:for-each select="parameter-group/parameter">
              <tr>
                <td><xsl:apply-templates select="label"/></td>
                <td>
                  <input type="text" name="{@id}" value="{normalize-space(default-value)}"/>
                  <xsl:if test="date-control"> (<xsl:value-of select="$dateFormat"/>)</xsl:if>
                </td>
              </tr>
            </xsl:for-each>
          </table>
          <input type="submit" value="Run report"/>
        </form>
      </body>
    </html>
  </xsl:template>

  <!-- a label: its text, else the text of its ref in the report's locale, else in the first locale -->
  <xsl:template match="label">
    <xsl:variable name="ref" select="@ref"/>
    <xsl:variable name="own" select="/report-parameter/locale[@id = /report-parameter/@locale]/text[@id = $ref]"/>
    <xsl:choose>
      <xsl:when test="normalize-space(.) != ''"><xsl:value-of select="normalize-space(.)"/></xsl:when>
      <xsl:when test="$own"><xsl:value-of select="normalize-space($own)"/></xsl:when>
      <xsl:otherwise><xsl:value-of select="normalize-space(/report-parameter/locale[1]/text[@id = $ref])"/></xsl:otherwise>
    </xsl:choose>
  </xsl:template>
</xsl:stylesheet>
