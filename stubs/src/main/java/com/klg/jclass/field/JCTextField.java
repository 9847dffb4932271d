package com.klg.jclass.field;

import com.klg.jclass.field.validate.JCStringValidator;
import com.klg.jclass.util.value.JCValueEvent;
import com.klg.jclass.util.value.JCValueListener;
import com.klg.jclass.util.value.StringValueModel;

import java.awt.Color;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;

/**
 * Stands in for the JClass text field com.klg.jclass.field.JCTextField: a text field whose value
 * lives in a value model. Typed text becomes the value when it is committed (Enter or leaving the
 * field) and its validator accepts it; refused text is shown in the colours of the invalid info
 * and leaves the value as it was. The value listeners hear every change of the value, also one
 * made by setValue.
 */
public class JCTextField extends JTextField {

    private StringValueModel valueModel = new StringValueModel();
    private JCStringValidator validator;
    private JCInvalidInfo invalidInfo;
    private final java.util.List valueListeners = new java.util.ArrayList();
    private Color validForeground;
    private Color validBackground;

    public JCTextField() {
        super();
        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                commit();
            }
        });
        addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                commit();
            }
        });
    }

    public void addValueListener(JCValueListener listener) {
        valueListeners.add(listener);
    }

    public void removeValueListener(JCValueListener listener) {
        valueListeners.remove(listener);
    }

    public void setValueModel(StringValueModel valueModel) {
        this.valueModel = valueModel;
    }

    public void setValidator(JCStringValidator validator) {
        this.validator = validator;
    }

    public void setInvalidInfo(JCInvalidInfo invalidInfo) {
        this.invalidInfo = invalidInfo;
    }

    public void setValue(Object value) {
        change(value);
        setText(value == null ? "" : value.toString());
    }

    private void change(Object value) {
        JCValueEvent event = new JCValueEvent(this);
        Object[] listeners = valueListeners.toArray();
        for (int i = 0; i < listeners.length; i++) {
            ((JCValueListener) listeners[i]).valueChanging(event);
        }
        valueModel.setValue(value);
        for (int i = 0; i < listeners.length; i++) {
            ((JCValueListener) listeners[i]).valueChanged(event);
        }
    }

    private void commit() {
        String text = getText();
        boolean valid = validator == null || validator.isValid(text);
        showValid(valid);
        if (!valid) {
            return;
        }
        Object value = valueModel.getValue();
        if (value == null ? text.length() > 0 : !value.equals(text)) {
            change(text);
        }
    }

    private void showValid(boolean valid) {
        if (invalidInfo == null) {
            return;
        }
        if (!valid) {
            if (validForeground == null) {
                validForeground = getForeground();
                validBackground = getBackground();
            }
            setForeground(invalidInfo.invalidForeground);
            setBackground(invalidInfo.invalidBackground);
            if (invalidInfo.beepOnInvalid) {
                Toolkit.getDefaultToolkit().beep();
            }
        } else if (validForeground != null) {
            setForeground(validForeground);
            setBackground(validBackground);
            validForeground = null;
            validBackground = null;
        }
    }
}
