/*
 * Trims the field's text after each change, so it keeps at most maxLength characters.
 */
package watcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/** Cuts what is typed into the field back to its first maxLength characters. */
public class InputLengthWatcher implements TextWatcher {

    private final EditText editText;
    private final int maxLength;

    public InputLengthWatcher(EditText editText, int maxLength) {
        this.editText = editText;
        this.maxLength = maxLength;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > maxLength) {
            // This delete fires afterTextChanged again, but the length then equals maxLength and
            // nothing more is cut.
            s.delete(maxLength, s.length());
            editText.setSelection(maxLength);
        }
    }
}
