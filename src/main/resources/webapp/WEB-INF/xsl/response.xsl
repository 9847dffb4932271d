<?xml version="1.0" encoding="UTF-8"?>
<!-- The report page: renders a report response (ReportResponse's <report-response>) as HTML.
     Registered as transformation "response" (context-param report.transformation.response).
     Parameters: those that ConstructedReport and SessionReportServlet hand to the transformation. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="html" encoding="UTF-8"/>

  <xsl:param name="context"/>
  <xsl:param name="sessionreportkey"/>
  <xsl:param name="windowtype"/>
  <xsl:param name="report-has-data"/>

  <xsl:template match="/report-response">
    <html>
      <head>
        <title><xsl:value-of select="normalize-space(title)"/></title>
        <link rel="stylesheet" type="text/css" href="{$context}/Style?sessionreportkey={$sessionreportkey}"/>
        <!-- the report window's button bar acts on this page's report -->
        <script language="javascript" src="{$context}/js/reportdisplay.js"></script>
        <script language="javascript">
          var sessionReportKey = '<xsl:value-of select="$sessionreportkey"/>';
          var hasCharts = <xsl:value-of select="boolean(//chart[@id])"/>;
          setButtonsForWindowType('<xsl:value-of select="$windowtype"/>');
        </script>
      </head>
      <body>
        <xsl:apply-templates/>
        <xsl:if test="$report-has-data = 'false'"><p class="nodata">No data</p></xsl:if>
      </body>
    </html>
  </xsl:template>

  <!-- a row of report components side by side -->
  <xsl:template match="component-row">
    <table><tr><xsl:for-each select="*"><td valign="top"><xsl:apply-templates select="."/></td></xsl:for-each></tr></table>
  </xsl:template>

  <xsl:template match="table">
    <table id="{@id}" border="1" cellspacing="0"><xsl:apply-templates/></table>
  </xsl:template>
  <xsl:template match="row-group"><tbody><xsl:apply-templates/></tbody></xsl:template>
  <xsl:template match="row"><tr><xsl:apply-templates/></tr></xsl:template>
  <!-- a column's heading sorts its table by the column when clicked -->
  <xsl:template match="heading">
    <th class="{@class}"><xsl:copy-of select="@rowspan|@colspan"/>
      <xsl:if test="@index and not(@link)">
        <xsl:attribute name="onclick">sortTable('<xsl:value-of select="ancestor::table[1]/@id"/>', <xsl:value-of select="@index"/>)</xsl:attribute>
      </xsl:if>
      <xsl:call-template name="content"/></th>
  </xsl:template>
  <xsl:template match="cell">
    <td class="{@class}"><xsl:copy-of select="@rowspan|@colspan"/><xsl:call-template name="content"/>
      <xsl:if test="@gauge"><br/><img src="{$context}/GaugeImage?gaugeid={@gauge}" alt="{@gauge}"/></xsl:if></td>
  </xsl:template>

  <!-- a chart: its image from ChartImageServlet; a chart without plots has no id -->
  <xsl:template match="chart">
    <div class="{@class}">
      <xsl:if test="@id">
        <img src="{$context}/ChartImage?action=image&amp;sessionreportkey={$sessionreportkey}&amp;chartid={@id}&amp;type={@type}" alt="{@id}"/>
      </xsl:if>
    </div>
  </xsl:template>

  <xsl:template match="logo"><img src="{@url}" alt=""/></xsl:template>
  <xsl:template match="help"><a href="{@url}" target="_blank">Help</a></xsl:template>
  <xsl:template match="tool-tip"/>

  <!-- text blocks: title, label, header, footer, proseblock parts and the like; each line on its own -->
  <xsl:template match="line|line-left|line-right|text-left|text-right|proseblock-entry">
    <div class="{@class}"><xsl:call-template name="content"/></div>
  </xsl:template>
  <xsl:template match="text-line"><div><xsl:apply-templates/></div></xsl:template>
  <xsl:template match="parameter-warning"><p class="warning"><xsl:apply-templates/></p></xsl:template>
  <xsl:template match="*">
    <div class="{@class}"><xsl:call-template name="content"/></div>
  </xsl:template>

  <!-- an element's text, as a link when it has one, with its tool-tip's title -->
  <xsl:template name="content">
    <xsl:variable name="tip" select="@tip"/>
    <xsl:variable name="title" select="//tool-tip[@id = $tip]/@title"/>
    <xsl:choose>
      <xsl:when test="@link"><a href="{@link}" title="{$title}"><xsl:apply-templates/></a></xsl:when>
      <xsl:when test="$title"><span title="{$title}"><xsl:apply-templates/></span></xsl:when>
      <xsl:otherwise><xsl:apply-templates/></xsl:otherwise>
    </xsl:choose>
  </xsl:template>
</xsl:stylesheet>
