package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

/** A representation of data as a series of sections of a circle */
public abstract interface PieChart
  extends Chart {}
