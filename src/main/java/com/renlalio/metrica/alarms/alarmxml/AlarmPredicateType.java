package com.renlalio.metrica.alarms.alarmxml;

public interface AlarmPredicateType {

    SeverityType getSeverity();

    void setSeverity(SeverityType value);

    String getRightOperand();

    void setRightOperand(String value);

    BinaryOperatorType getBinaryOperator();

    void setBinaryOperator(BinaryOperatorType value);

    int getSequence();

    void setSequence(int value);

}
