// Replacement for com.cj.util (utility library not served by any registry): real behaviour, a TextWatcher whose methods are all optional.
package com.cj.util.view;

import android.text.Editable;
import android.text.TextWatcher;

public class SimpleTextWater implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
