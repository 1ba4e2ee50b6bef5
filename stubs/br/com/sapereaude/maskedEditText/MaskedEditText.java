// Stand-in for br.com.sapereaude.maskedEditText.MaskedEditText (the masked-edittext library, not
// served by any registry reachable here). An EditText that lays typed characters into a mask
// given by a "mask" attribute ('#' marks an input slot, e.g. "##.#"; a "char_representation"
// attribute may name another slot character) and hands back the typed characters alone through
// getRawText(). Without a mask it is a plain EditText whose raw text is its whole text.
package br.com.sapereaude.maskedEditText;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaskedEditText extends AppCompatEditText {

    private String mask;
    private char slot = '#';
    private boolean formatting;

    public MaskedEditText(Context context) {
        this(context, null);
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MaskedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("mask".equals(name)) {
                    mask = attrs.getAttributeValue(i);
                } else if ("char_representation".equals(name)) {
                    String value = attrs.getAttributeValue(i);
                    if (value != null && value.length() == 1) {
                        slot = value.charAt(0);
                    }
                }
            }
        }
        installMask();
    }

    /** Limits the length to the mask and re-lays the text into it on every change. */
    private void installMask() {
        if (mask == null || mask.isEmpty()) return;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(mask.length())});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) return;
                formatting = true;
                String formatted = format(extractRaw(s));
                if (!formatted.contentEquals(s)) {
                    s.replace(0, s.length(), formatted);
                }
                setSelection(s.length());
                formatting = false;
            }
        });
    }

    private int slotCount() {
        int n = 0;
        for (int i = 0; i < mask.length(); i++) {
            if (mask.charAt(i) == slot) n++;
        }
        return n;
    }

    /** The typed characters: everything but mask literals standing at their own place. */
    private String extractRaw(CharSequence text) {
        StringBuilder raw = new StringBuilder();
        int slots = slotCount();
        for (int i = 0; i < text.length() && raw.length() < slots; i++) {
            char c = text.charAt(i);
            boolean literalHere = i < mask.length() && mask.charAt(i) != slot && mask.charAt(i) == c;
            if (!literalHere) {
                raw.append(c);
            }
        }
        return raw.toString();
    }

    /** Lays raw characters into the mask; a literal is shown only when a typed one follows it. */
    private String format(String raw) {
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < mask.length() && next < raw.length(); i++) {
            char m = mask.charAt(i);
            if (m == slot) {
                out.append(raw.charAt(next++));
            } else {
                out.append(m);
            }
        }
        return out.toString();
    }

    /** The characters the user typed, without the mask's literals. */
    public String getRawText() {
        CharSequence text = getText();
        if (text == null) return "";
        if (mask == null || mask.isEmpty()) return text.toString();
        return extractRaw(text);
    }
}
