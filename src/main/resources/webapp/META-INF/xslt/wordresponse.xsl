<?xml version="1.0" encoding="UTF-8"?>
<!-- The report for Word or Excel (Export, action msword; WordProcessor loads it as /META-INF/xslt/wordresponse.xsl):
     the report response (<report-response>) as a plain HTML page of its texts and tables, with no style sheet link. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="html" encoding="UTF-8"/>
  <xsl:template match="/report-response">
    <html><head><title><xsl:value-of select="normalize-space(title)"/></title></head>
      <body><xsl:apply-templates/></body></html>
  </xsl:template>
  <xsl:template match="component-row"><xsl:apply-templates/></xsl:template>
  <xsl:template match="table"><table border="1" cellspacing="0"><xsl:apply-templates/></table></xsl:template>
  <xsl:template match="row-group"><xsl:apply-templates/></xsl:template>
  <xsl:template match="row"><tr><xsl:apply-templates/></tr></xsl:template>
  <xsl:template match="heading"><th><xsl:copy-of select="@rowspan|@colspan"/><xsl:apply-templates/></th></xsl:template>
  <xsl:template match="cell"><td><xsl:copy-of select="@rowspan|@colspan"/><xsl:apply-templates/></td></xsl:template>
  <xsl:template match="chart|logo|help|tool-tip"/>
  <xsl:template match="*"><div><xsl:apply-templates/></div></xsl:template>
</xsl:stylesheet>
