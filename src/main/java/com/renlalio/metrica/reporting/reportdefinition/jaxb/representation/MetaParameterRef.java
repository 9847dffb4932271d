package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

/** abstract element used in mixed content of LocaleLabels object */
public abstract interface MetaParameterRef {}
