<?xml version="1.0" encoding="UTF-8"?>
<!-- The report selection tree (transformation "reporttree", context-param report.transformation.reporttree): the
     report tree service's layers and levels as nested lists, each report reference a link to its parameter form
     with a link that adds it to the user's favourites (its tree path: element;label;type; of each node); each
     favourite a link to its report's parameter form with a link that removes it. A report's generated reports and
     tasks (ReportTree action reportresults), and those of a dated folder of the generated folder (generatedreportresults;
     removeallreports removes them), are fetched in a hidden frame and shown under its node (js/reportselection.js). -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="html" encoding="UTF-8"/>

  <xsl:param name="context"/>
  <xsl:param name="user"/>
  <!-- the favourites dialogs open in a window of their own, which they close when done -->
  <xsl:variable name="dialog">window.open(this.href, 'favourite', 'width=420,height=220,resizable=yes'); return false;</xsl:variable>

  <xsl:template match="/">
    <html>
      <head>
        <title>Reports</title>
        <link rel="stylesheet" type="text/css" href="{$context}/css/style.css"/>
        <script language="javascript" src="{$context}/js/reportselection.js"></script>
      </head>
      <body>
        <ul class="reporttree"><xsl:apply-templates select="layer/layer"/></ul>
      </body>
    </html>
  </xsl:template>

  <xsl:template match="layer|level">
    <li><xsl:value-of select="@label"/>
      <ul><xsl:apply-templates select="layer|level|report-def-ref|report-def-ref-link"/></ul>
    </li>
  </xsl:template>

  <xsl:template match="report-def-ref">
    <xsl:variable name="path">
      <xsl:for-each select="ancestor-or-self::*">
        <xsl:value-of select="concat(name(), ';', @label, ';', @type, ';')"/>
      </xsl:for-each>
    </xsl:variable>
    <!-- the servlet takes the report id from between the first and the last colon -->
    <li id="{generate-id()}:{@id}:{@version}">
      <a href="{$context}/ReportTree?action=reportresults&amp;elementid={generate-id()}:{@id}:{@version}" onclick="tree_request(this.href); return false;"><img src="{$context}/images/tasknodeclosed.gif" alt="results" title="Generated reports and tasks" border="0"/></a>
      <xsl:text> </xsl:text>
      <a href="{$context}/ReportParameter?reportID={@id}&amp;version={@version}" target="main"><xsl:value-of select="@label"/></a>
      <xsl:text> </xsl:text>
      <a class="favourite" href="{$context}/Favourite?action=add&amp;path={$path}&amp;id={@id}&amp;version={@version}" onclick="{$dialog}">+</a>
    </li>
  </xsl:template>
  <!-- a dated folder of the generated folder (its date in milliseconds) -->
  <xsl:template match="level[@date]">
    <li id="{@label}">
      <a href="{$context}/ReportTree?action=generatedreportresults&amp;elementid={@label}&amp;date={@date}" onclick="tree_request(this.href); return false;"><xsl:value-of select="@label"/></a>
      <xsl:text> </xsl:text>
      <img src="{$context}/images/removetaskicon.gif" onclick="remove_all_reports(this, '{@label}');" class="taskremove" align="middle" alt="remove all"/>
    </li>
  </xsl:template>
  <!-- a favourite: its report's parameter form, and a link that removes it -->
  <xsl:template match="report-def-ref-link">
    <li>
      <a href="{$context}/ReportParameter?reportID={@id}" target="main"><xsl:value-of select="@label"/></a>
      <xsl:text> </xsl:text>
      <a class="favourite" href="{$context}/Favourite?action=remove&amp;name={@label}" onclick="{$dialog}">-</a>
    </li>
  </xsl:template>
</xsl:stylesheet>
