// Stands in for the JClass field library's field set-up (com.klg.jclass.field.DataProperties): a field's validator, value model and invalid-input settings.
package com.klg.jclass.field;

import com.klg.jclass.field.validate.JCDateValidator;
import com.klg.jclass.util.value.MutableValueModel;

public class DataProperties {

    private final JCDateValidator validator;

    private final MutableValueModel valueModel;

    private final JCInvalidInfo invalidInfo;

    public DataProperties(JCDateValidator validator, MutableValueModel valueModel, JCInvalidInfo invalidInfo) {
        this.validator = validator;
        this.valueModel = valueModel;
        this.invalidInfo = invalidInfo;
    }

    public JCDateValidator getValidator() {
        return validator;
    }

    public MutableValueModel getValueModel() {
        return valueModel;
    }

    public JCInvalidInfo getInvalidInfo() {
        return invalidInfo;
    }
}
