// Stands in for the JClass popup field (com.klg.jclass.field.JCPopupField) as used for dates: a text field showing the value through the validator, committed on Enter or commitEdit, and a button opening a popup with a date chooser that sets the value.
package com.klg.jclass.field;

import com.klg.jclass.field.validate.FieldParseException;
import com.klg.jclass.field.validate.JCDateValidator;
import com.klg.jclass.util.calendar.JCDateChooser;
import com.klg.jclass.util.value.MutableValueModel;

import java.awt.BorderLayout;
import java.awt.Toolkit;
import java.util.Calendar;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;

public class JCPopupField extends JPanel {

    private final JTextField text = new JTextField(10);

    private final JPopupMenu popup = new JPopupMenu();

    private final JPanel editor = new JPanel(new BorderLayout());

    private final JCDateChooser chooser = new JCDateChooser();

    private final PopupEditor popupEditor = new PopupEditor();

    private JCDateValidator validator = new JCDateValidator();

    private MutableValueModel valueModel = new MutableValueModel(Calendar.class, null);

    private JCInvalidInfo invalidInfo = new JCInvalidInfo(true, JCInvalidInfo.RESTORE_PREVIOUS, null, null);

    public JCPopupField() {
        super(new BorderLayout());
        JButton open = new JButton("...");
        open.setMargin(new java.awt.Insets(0, 2, 0, 2));
        add(text, BorderLayout.CENTER);
        add(open, BorderLayout.EAST);
        editor.add(chooser, BorderLayout.CENTER);
        popup.add(editor);
        text.addActionListener(e -> commitEdit());
        open.addActionListener(e -> {
            chooser.setCalendar(getValue() instanceof Calendar ? (Calendar) getValue() : Calendar.getInstance());
            popup.show(this, 0, getHeight());
        });
        chooser.addActionListener(e -> {
            setValue(chooser.getCalendar());
            popup.setVisible(false);
        });
    }

    /** The popup's editor: its component holds the date chooser and sits in the popup menu. */
    public class PopupEditor {
        public JComponent getEditorComponent() {
            return editor;
        }
    }

    public PopupEditor getPopupEditor() {
        return popupEditor;
    }

    public void setValueModel(MutableValueModel valueModel) {
        this.valueModel = valueModel;
        show(valueModel.getValue());
    }

    public void setValidator(JCDateValidator validator) {
        this.validator = validator;
        show(getValue());
    }

    public JCDateValidator getValidator() {
        return validator;
    }

    public void setDataProperties(DataProperties properties) {
        validator = properties.getValidator();
        valueModel = properties.getValueModel();
        invalidInfo = properties.getInvalidInfo();
        show(getValue());
    }

    public Object getValue() {
        return valueModel.getValue();
    }

    public void setValue(Object value) {
        valueModel.setValue(value);
        show(value);
    }

    /**
     * Reads the text through the validator into the value. Text that is no value (or empty where
     * null is not allowed) is handled as the invalid-input settings say: a beep, then the last value
     * shown again, cleared, or kept with the text in the invalid colours.
     */
    public void commitEdit() {
        Object parsed;
        try {
            parsed = validator.parse(valueModel.getValueClass(), text.getText());
        } catch (FieldParseException e) {
            parsed = null;
        }
        if (parsed != null || validator.isAllowNull()) {
            setValue(parsed);
            return;
        }
        if (invalidInfo.isBeepOnInvalid())
            Toolkit.getDefaultToolkit().beep();
        switch (invalidInfo.getInvalidPolicy()) {
            case JCInvalidInfo.RESTORE_DEFAULT:
                setValue(null);
                break;
            case JCInvalidInfo.SHOW_INVALID:
                if (invalidInfo.getInvalidForeground() != null)
                    text.setForeground(invalidInfo.getInvalidForeground());
                if (invalidInfo.getInvalidBackground() != null)
                    text.setBackground(invalidInfo.getInvalidBackground());
                break;
            default:
                show(getValue());
        }
    }

    private void show(Object value) {
        text.setText(validator.format(value));
        text.setForeground(javax.swing.UIManager.getColor("TextField.foreground"));
        text.setBackground(javax.swing.UIManager.getColor("TextField.background"));
    }

    public void setToolTipText(String tip) {
        super.setToolTipText(tip);
        text.setToolTipText(tip);
    }
}
