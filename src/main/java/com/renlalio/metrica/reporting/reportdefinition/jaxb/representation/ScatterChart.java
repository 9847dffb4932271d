package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

/** A 2D representation of data as points */
public abstract interface ScatterChart
  extends Chart {}
