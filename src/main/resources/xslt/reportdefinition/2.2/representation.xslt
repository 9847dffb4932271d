<?xml version="1.0"?>
<!-- Report definition upgrade to version 2.2 of a report-representation document: the document with its version 2.2. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:template match="@*|node()">
    <xsl:copy><xsl:apply-templates select="@*|node()"/></xsl:copy>
  </xsl:template>
  <xsl:template match="/report-representation">
    <xsl:copy>
      <xsl:apply-templates select="@*"/>
      <xsl:attribute name="version">2.2</xsl:attribute>
      <xsl:apply-templates select="node()"/>
    </xsl:copy>
  </xsl:template>
</xsl:stylesheet>
