<?xml version="1.0" encoding="UTF-8"?>
<!-- Renders the navigation links (page.navigation.xsl): each link marked enabled, in the main frame or its target. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="html" omit-xml-declaration="yes"/>
  <xsl:template match="links">
    <ul class="links"><xsl:for-each select="link[enabled]">
      <li><a href="{url}"><xsl:attribute name="target"><xsl:value-of select="target"/><xsl:if test="not(target)">main</xsl:if></xsl:attribute>
        <xsl:value-of select="title"/></a></li>
    </xsl:for-each></ul>
  </xsl:template>
</xsl:stylesheet>
