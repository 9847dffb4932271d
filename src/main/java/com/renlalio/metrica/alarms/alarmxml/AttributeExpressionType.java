package com.renlalio.metrica.alarms.alarmxml;

public interface AttributeExpressionType {

    String getRightOperand();

    void setRightOperand(String value);

    boolean isActive();

    void setActive(boolean value);

    String getLeftOperand();

    void setLeftOperand(String value);

    BinaryOperatorType getBinaryOperator();

    void setBinaryOperator(BinaryOperatorType value);

    String getDescription();

    void setDescription(String value);

    boolean isMandatory();

    void setMandatory(boolean value);

}
