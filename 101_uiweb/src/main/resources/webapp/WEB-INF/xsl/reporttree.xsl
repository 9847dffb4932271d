<?xml version="1.0" encoding="UTF-8"?>
<!-- The report selection tree (transformation "reporttree", context-param report.transformation.reporttree): the
     report tree service's layers and levels as nested lists, each report reference a link to its parameter form
     with a link that adds it to the user's favourites (its tree path: element;label;type; of each node); each
     favourite a link to its report's parameter form with a link that removes it. -->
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
    <li>
      <a href="{$context}/ReportParameter?reportID={@id}&amp;version={@version}" target="main"><xsl:value-of select="@label"/></a>
      <xsl:text> </xsl:text>
      <a class="favourite" href="{$context}/Favourite?action=add&amp;path={$path}&amp;id={@id}&amp;version={@version}" onclick="{$dialog}">+</a>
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
