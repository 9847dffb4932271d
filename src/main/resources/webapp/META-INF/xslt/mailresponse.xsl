<?xml version="1.0" encoding="UTF-8"?>
<!-- The report as one HTML page, mailed by MailProcessing (the e-mail export, which reads it here) and written by the
     command-line report manager's html output (CLIHtmlGenerator, which fetches it from the web application at
     xslt/mailresponse.xsl, web.xml): the report response (<report-response>) as a page whose style element holds the
     word styleholder, where the report's styles are put, and whose charts are images with the source
     cid:<chart id>.<suffix> (the image encoding), which both render at their height and width (ChartRenderer's
     defaults). MailProcessing reads an image's height, then its width after it, then its source after that: the
     transformation writes the attributes of a literal element in the reverse order. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="html" encoding="UTF-8"/>
  <xsl:param name="suffix"/>
  <xsl:template match="/report-response">
    <html><head><title><xsl:value-of select="normalize-space(title)"/></title><style type="text/css">styleholder</style></head>
      <body><xsl:apply-templates/></body></html>
  </xsl:template>
  <xsl:template match="component-row">
    <table><tr><xsl:for-each select="*"><td valign="top"><xsl:apply-templates select="."/></td></xsl:for-each></tr></table>
  </xsl:template>
  <xsl:template match="table"><table border="1" cellspacing="0"><xsl:apply-templates/></table></xsl:template>
  <xsl:template match="row-group"><xsl:apply-templates/></xsl:template>
  <xsl:template match="row"><tr><xsl:apply-templates/></tr></xsl:template>
  <xsl:template match="heading"><th class="{@class}"><xsl:copy-of select="@rowspan|@colspan"/><xsl:apply-templates/></th></xsl:template>
  <xsl:template match="cell"><td class="{@class}"><xsl:copy-of select="@rowspan|@colspan"/><xsl:apply-templates/></td></xsl:template>
  <xsl:template match="chart">
    <div class="{@class}"><xsl:if test="@id"><img src="cid:{@id}.{$suffix}" width="800" height="300"/></xsl:if></div>
  </xsl:template>
  <xsl:template match="logo|help|tool-tip"/>
  <xsl:template match="*"><div class="{@class}"><xsl:apply-templates/></div></xsl:template>
</xsl:stylesheet>
