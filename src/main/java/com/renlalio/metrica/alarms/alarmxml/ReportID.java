package com.renlalio.metrica.alarms.alarmxml;

import javax.xml.bind.Element;

public abstract interface ReportID
  extends Element
{

  /**
   * @return value contained in this report id
   */
  String getValue();
  
  /**
   * Set value to this report id
   */
  void setValue(String v);
}
