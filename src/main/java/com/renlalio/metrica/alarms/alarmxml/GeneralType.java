/*
 * Declares the common descriptive properties of an alarm as getter and setter pairs: context,
 * description, comment, key performance indicator, mapped report folder, ID and name, notification
 * category and type, cause, and name. It carries no state or logic of its own; implementing
 * classes hold the values.
 */
package com.renlalio.metrica.alarms.alarmxml;

public abstract interface GeneralType {
  
  public abstract String getAlarmContext();
  
  public abstract void setAlarmContext(String alarmContext);
  
  public abstract String getAlarmDescription();
  
  public abstract void setAlarmDescription(String alarmDescription);
  
  /**
   * Comment, cause, name and notification type are typed objects, unlike the string-valued
   * properties around them.
   */
  public abstract AlarmCommentType getAlarmComment();
 
  public abstract void setAlarmComment(AlarmCommentType alarmComment);
  
  public abstract String getKeyPerformanceIndicator();
  
  public abstract void setKeyPerformanceIndicator(String keyPerformanceIndicator);
  
  public abstract String getMappedReportFolderName();

  public abstract void setMappedReportFolderName(String mappedReportFolderName);

  public abstract String getMappedReportID();

  public abstract void setMappedReportID(String mappedReportID);

  public abstract String getMappedReportName();

  public abstract void setMappedReportName(String mappedReportName);
  
  public abstract String getAlarmNotificationCategory();

  public abstract void setAlarmNotificationCategory(String value);
  
  public abstract AlarmCauseType getAlarmCause();
 

  public abstract void setAlarmCause(AlarmCauseType alarmCause);
  
  public abstract AlarmNameType getAlarmName();
 
  public abstract void setAlarmName(AlarmNameType alarmName);
  
  public abstract AlarmNotificationTypeType getAlarmNotificationType();
  
  public abstract void setAlarmNotificationType(AlarmNotificationTypeType alarmNotificationType) ;
  

}
