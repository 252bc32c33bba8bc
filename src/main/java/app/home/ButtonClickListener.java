/*
 * One click listener class serves several screens. It picks its behaviour from the action code set
 * at construction and casts the Object target to the type that code expects, so an action paired
 * with the wrong target throws ClassCastException on click. Action 1 empties an EditText and then
 * calls the owner's q(), and action 2 forwards to the target's u(). The adapter constructor always
 * sets action 0, and any other value flips a TextView between masked and plain text.
 */
package app.home;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mitalio.connect.MyDemoApp.DemoActivity.DemoPlantInfo;
import com.mitalio.connect.model.response.DataObject;

public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ButtonClickListener(W3.o_2 delegate, int action) {
        this.action = action;
        this.target = delegate;
    }

    public ButtonClickListener(MultiTypeAdapter multiTypeAdapter, DataObject dataObject, int index) {
        this.action = 0;
        this.target = multiTypeAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ((DemoPlantInfo)((MultiTypeAdapter)target).callback).getClass();
                return;
            case 1:
                W3.d editor = (W3.d)target;
                EditText input = editor.i;
                if (input != null) {
                    Editable text = input.getText();
                    if (text != null) {
                        // Text is cleared only when present, but q() still runs whenever the
                        // EditText exists.
                        text.clear();
                    }
                    editor.q();
                }
                return;
            case 2:
                ((W3.i_2)target).u();
                return;
            default:
                W3.v_2 toggle = (W3.v_2)target;
                TextView textView = toggle.f;
                if (textView != null) {
                    // The caret offset is read before the transformation changes, so the caret can
                    // be put back at the same place afterwards.
                    int selectionEnd = textView.getSelectionEnd();
                    textView = toggle.f;
                    if (textView != null && textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        toggle.f.setTransformationMethod(null);
                    } else {
                        toggle.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when the view has no selection, so only a real
                    // offset is restored.
                    if (selectionEnd >= 0) {
                        toggle.f.setSelection(selectionEnd);
                    }
                    toggle.q();
                }
        }
    }
}
