/*
 * Number-only edit text capped at CODE_LENGTH characters, centered and spread out. Two paths reach
 * the listener. The editor-action callback calls onInputComplete on any keyboard action. The text
 * watcher calls onInputChanged on every edit, and also onInputComplete when the length reaches
 * six. So typing the sixth digit and then pressing done reports completion twice.
 */
package com.lorvitix.classoverparent.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Entry of the six-digit sign-in code. The listener hears of every change, and of completion once
 * all six digits are in or the keyboard's done key is pressed.
 */
public class VerifyCodeView extends AppCompatEditText {

    public interface InputCompleteListener {
        void onInputComplete();

        void onInputChanged();
    }

    public static final int CODE_LENGTH = 6;

    public InputCompleteListener inputCompleteListener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The filter also cuts pasted or set text to six characters, so the length never passes
        // CODE_LENGTH and the equality test below can catch completion.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        setGravity(Gravity.CENTER);
        // Letter spacing of half an em spreads the digits out under the six-dash hint.
        setLetterSpacing(0.5f);
        setHint("------");
        setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Returning true consumes every action, so the keyboard's own handling of done does not
        // run.
        setOnEditorActionListener((view, actionId, event) -> {
            if (inputCompleteListener != null) {
                inputCompleteListener.onInputComplete();
            }
            return true;
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (inputCompleteListener == null) {
                    return;
                }
                inputCompleteListener.onInputChanged();
                // Deleting from six digits to five calls only onInputChanged. Typing the sixth
                // calls onInputChanged first, then onInputComplete.
                if (s.length() == CODE_LENGTH) {
                    inputCompleteListener.onInputComplete();
                }
            }
        });
    }

    /**
     * Passing null silences both callbacks, since both paths check for a listener first.
     */
    public void setInputCompleteListener(InputCompleteListener listener) {
        inputCompleteListener = listener;
    }

    /**
     * The digits typed so far, "" when none.
     */
    public String getEditContent() {
        return getText() == null ? "" : getText().toString();
    }
}
