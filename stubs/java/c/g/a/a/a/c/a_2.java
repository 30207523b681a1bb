// Stand-in for the input-mask library's TextWatcher (not served here): reformats an EditText by a mask.
package c.g.a.a.a.c;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class a_2 implements TextWatcher {
    private final EditText editText;
    private final c.g.a.a.a.a_2 mask;
    private boolean busy;

    public a_2(EditText editText, c.g.a.a.a.a_2 mask) {
        this.editText = editText;
        this.mask = mask;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (busy) {
            return;
        }
        String formatted = mask.a(s);
        if (!formatted.equals(s.toString())) {
            busy = true;
            try {
                editText.setText(formatted);
                editText.setSelection(editText.getText().length());
            } finally {
                busy = false;
            }
        }
    }
}
