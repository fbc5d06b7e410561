/*
 * Builds a labeled input row. The two-argument constructor reads layout attributes into fields,
 * then initView inflates a child layout, applies those fields to its views and adds it to this
 * RelativeLayout, so every accessor assumes initView has already run. A right-side image, when
 * configured, is shown only while the input holds text, through the shared textWatcher, until
 * removeEditTextChangedListener detaches it and pins the image visible. Copy and text-change
 * events reach callers through the two nested listener interfaces.
 */
package com.hh.baselibrary.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hh.baselibrary.R;
import com.hh.baselibrary.util.ViewUtil;

public class BarEditBar extends RelativeLayout {

    private Drawable leftDrawable;
    private Drawable rightDrawable;
    private TextView leftTextView;
    private ImageView leftImg;
    private ImageButton rightImg;
    private EditText editText;
    private View lineView;
    private View copyBtn;   //拷贝按钮

    private boolean isLine;
    private boolean isCopy;

    private String leftText;
    private String inputType;
    private String hintText;

    private int leftTextMinWidth;
    private int inputMaxLength;
    private int textSize;

    public interface OnCopyListener {
        void copy(String value);
    }

    public interface TextChangedListener {
        void isTextChanged();
    }

    /**
     * Without attributes, fields take the same defaults as an attribute left out of a layout.
     */
    public BarEditBar(Context context) {
        this(context, null);
    }

    public BarEditBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BarEditBar);

        leftText = typedArray.getString(R.styleable.BarEditBar_leftTexts);
        inputType = typedArray.getString(R.styleable.BarEditBar_inputType);
        hintText = typedArray.getString(R.styleable.BarEditBar_editHints);

        leftDrawable = typedArray.getDrawable(R.styleable.BarEditBar_leftImgs);
        rightDrawable = typedArray.getDrawable(R.styleable.BarEditBar_rightImgs);

        isLine = typedArray.getBoolean(R.styleable.BarEditBar_isLines, true);
        isCopy = typedArray.getBoolean(R.styleable.BarEditBar_isCopy, false);

        // getDimension converts a dimension given in the layout to pixels, but the fallback 80 is
        // returned unconverted, so an omitted attribute gives 80 pixels rather than 80 dp.
        leftTextMinWidth = (int) typedArray.getDimension(R.styleable.BarEditBar_leftTextMinWidth, 80);
        // Becomes the LengthFilter cap, so without the attribute input stops at 1000 characters.
        inputMaxLength = typedArray.getInt(R.styleable.BarEditBar_inputMaxLength, 1000);

        // Read as a plain integer, not a dimension, and later passed to setTextSize, which treats
        // it as sp for both the label and the input.
        textSize = typedArray.getInt(R.styleable.BarEditBar_inputTextSize, 14);

        // Recycling must follow every read; from here on the values live only in the fields.
        typedArray.recycle();
        initView(context);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initView(Context context) {
        View mView = View.inflate(context, R.layout.base_view_edit_bar, null);

        editText = mView.findViewById(R.id.editInput);
        editText.setHint(hintText);
        editText.setTextSize(textSize);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(inputMaxLength)});
        // "password" only masks the display through the transformation method and keeps the input
        // type from the layout; any unrecognised string, like a missing one, falls back to plain
        // text.
        if (inputType == null) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (inputType.equals("password")) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else if (inputType.equals("number")) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        leftTextView = mView.findViewById(R.id.leftText);
        leftTextView.setMinWidth(leftTextMinWidth);
        leftTextView.setText(leftText);
        leftTextView.setTextSize(textSize);

        leftImg = mView.findViewById(R.id.leftImg);
        if (leftDrawable == null) {
            leftImg.setVisibility(GONE);
        } else {
            leftImg.setImageDrawable(leftDrawable);
        }

        rightImg = mView.findViewById(R.id.rightImg);
        // The text watcher is attached only when a right image exists, since its sole job is
        // toggling that image.
        if (rightDrawable == null) {
            rightImg.setVisibility(GONE);
        } else {
            rightImg.setImageDrawable(rightDrawable);
            editText.addTextChangedListener(textWatcher);
        }

        lineView = mView.findViewById(R.id.lineView);
        if (!isLine) {
            // INVISIBLE rather than GONE keeps the line's space, so the row height stays the same
            // either way.
            lineView.setVisibility(View.INVISIBLE);
        }

        copyBtn = mView.findViewById(R.id.copyBtn);
        copyBtn.setVisibility(isCopy ? VISIBLE : GONE);

        // The click is wired even when the button is hidden; with no listener set, taps do
        // nothing.
        copyBtn.setOnClickListener(v -> {
            if (mOnCopyListener != null) {
                mOnCopyListener.copy(getInputValue());
            }
        });

        setInputValue("");

        this.addView(mView);
    }

    public String getInputValue(){
        return ViewUtil.getEtText(editText);
    }

    /**
     * True for null or zero-length text; a value of only spaces counts as not empty.
     */
    public boolean isEmptyValue(){
        return TextUtils.isEmpty(getInputValue());
    }
    public void setInputValue(String value) {
        editText.setText(value);
    }

    /**
     * Consumes every touch on the input, asks the parent not to intercept, and drops focusability,
     * so the field can no longer be focused or edited by touch; nothing here reverses this.
     */
    public void isInputEable(){
        editText.setOnTouchListener((v, event) -> {
            getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        });
        editText.setFocusable(false);
    }

    public EditText getEditText(){
        return editText;
    }

    public void setInputColor(int colorID){
        editText.setTextColor(colorID);
    }

    public void setLeftTextColor(int colorID){
        leftTextView.setTextColor(colorID);
    }

    public void setOnRightImgClickListener(OnClickListener onClickListener){
        rightImg.setOnClickListener(onClickListener);
    }

    /**
     * Returns this for chaining. Afterwards the right image stays visible even when the input is
     * empty, and it is made visible even if no right drawable was set.
     */
    public BarEditBar removeEditTextChangedListener(){
        editText.removeTextChangedListener(textWatcher);
        rightImg.setVisibility(VISIBLE);
        return this;
    }

    /**
     * setSelection throws if index is beyond the current text length.
     */
    public void setEditTextSelection(int index){
        editText.setSelection(index);
    }

    protected TextChangedListener textChangeListener;

    /**
     * Each call adds a new watcher without removing earlier ones, so calling it twice makes the
     * callback fire twice per edit; it runs after every change, including those made through
     * setInputValue.
     */
    public void setEditTextChangeListener(TextChangedListener textChangeListener) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textChangeListener!=null){
                    textChangeListener.isTextChanged();
                }
            }
        });
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Example: typing the first character gives length 1 and shows the image; deleting
            // back to length 0 hides it.
            if (s.toString().length() > 0) {
                rightImg.setVisibility(VISIBLE);
            } else {
                rightImg.setVisibility(GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Public and also settable through setOnCopyListener; read only when the copy button is
     * tapped.
     */
    public OnCopyListener mOnCopyListener;

    public void setOnCopyListener(OnCopyListener onCopyListener) {
        mOnCopyListener = onCopyListener;
    }
}
