<?xml version="1.0" encoding="UTF-8"?>
<!-- Renders the menus (page.menus.xsl): each item marked enabled becomes a link. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="html" omit-xml-declaration="yes"/>
  <xsl:template match="menus">
    <xsl:for-each select="menu[item/enabled]">
      <div class="menu"><p class="menutitle"><xsl:value-of select="title"/></p>
        <ul><xsl:for-each select="item[enabled]">
          <li><a href="{action}" target="main"><xsl:value-of select="title"/></a></li>
        </xsl:for-each></ul>
      </div>
    </xsl:for-each>
  </xsl:template>
</xsl:stylesheet>
