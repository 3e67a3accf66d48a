/*
 * Implements four-box verification code entry. Each EditText moves focus forward when it gets one
 * character and back to the previous box when it is emptied, so typing and deleting walk across
 * the boxes. Two to four characters pasted into the first box are split one per box through
 * mArray. When the fourth box gets a character and all boxes are filled, callbackZero is invoked;
 * getNumber later joins the boxes into one code. Every constructor runs initView, which inflates
 * the layout and wires the watchers, so the box fields are set before any other method is used.
 */
package com.cl.library.view

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import com.cj.util.ToastUtils
import com.cl.library.R
import com.cl.library.utils.LogUtil

class VerificationCodeInput : LinearLayout {
    private var ed1: EditText? = null
    private var ed2: EditText? = null
    private var ed3: EditText? = null
    private var ed4: EditText? = null
    /**
     * Boxes in display order; position i receives character i of a pasted code.
     */
    private var mArray: Array<EditText>? = null
    lateinit var mContent: Context

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    /**
     * Trims each box of whitespace and control characters (anything up to ' ') and checks them in
     * order. Only when all four are non-empty does it return them joined, e.g. "1","2","3","4"
     * gives "1234". Otherwise a toast reports the error and the empty string is returned, so
     * callers should treat "" as incomplete input.
     */
    fun getNumber(): String {
        val code1 = ed1!!.text.toString().trim { it <= ' ' }
        if (!TextUtils.isEmpty(code1)) {
            val code2 = ed2!!.text.toString().trim { it <= ' ' }
            if (!TextUtils.isEmpty(code2)) {
                val code3 = ed3!!.text.toString().trim { it <= ' ' }
                if (!TextUtils.isEmpty(code3)) {
                    val code4 = ed4!!.text.toString().trim { it <= ' ' }
                    if (!TextUtils.isEmpty(code4)) {
                        return "$code1$code2$code3$code4"
                    }
                }
            }
        }
        ToastUtils.showToast(R.string.verify_code_error)
        return ""
    }

    interface VerifycationCall {
        fun callback()
    }

    /**
     * Invoked from the fourth box's watcher once all four boxes are filled; it is dereferenced
     * with !!, so it has to be assigned before the user can finish typing.
     */
    var callbackZero: VerifycationCall? = null

    /**
     * True only when every box is non-empty after the same trim getNumber uses; unlike getNumber
     * it shows no toast.
     */
    fun isInputAll(): Boolean? {
        return !TextUtils.isEmpty(ed1!!.text.toString().trim { it <= ' ' }) && !TextUtils.isEmpty(ed2!!.text.toString().trim { it <= ' ' })
                && !TextUtils.isEmpty(ed3!!.text.toString().trim { it <= ' ' }) && !TextUtils.isEmpty(ed4!!.text.toString().trim { it <= ' ' })
    }

    internal var index = 1
    /**
     * Multi-character text last seen in the first box, used for the paste split below.
     */
    private var content: String? = null


    /**
     * 初始化布局
     */
    fun initView(context: Context) {
        mContent = context
        inflate(this.context, R.layout.verify_code_layout, this)
        //所有输入框
        ed1 = findViewById(R.id.et_1)
        ed2 = findViewById(R.id.et_2)
        ed3 = findViewById(R.id.et_3)
        ed4 = findViewById(R.id.et_4)
        // The order here decides which box each pasted character lands in.
        mArray = arrayOf(ed1!!, ed2!!, ed3!!, ed4!!)
        ed1!!.addTextChangedListener(object : TextWatcher {
            private var temp: String? = null

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                LogUtil.i("sfasfasfda00000", "$s       $start        $count       $after")
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                temp = s.toString()
                if (temp!!.length == 4) {
                    content = temp
                }
                LogUtil.i("sfasfasfda00000", "$s       $start        $count")
            }

            override fun afterTextChanged(s: Editable) {
                LogUtil.i("sfasfasfda222", "$temp   ${temp!!.length}")
                // Two to four characters in the first box are treated as a paste, and each is
                // written to its own box. Writing ed1 back to one character re-enters this watcher
                // with length 1 and moves focus on. Each later setText fires that box's watcher in
                // turn, so pasting "1234" fills all boxes and reaches the fourth box's completion
                // check. The upper bound keeps i inside the four-element array.
                if (temp!!.length > 1 && temp!!.length < 5) {
                    content = temp
                    for (i in 0 until content!!.length) {
                        mArray!![i].setText(content!![i].toString() + "")
                    }
                    LogUtil.i("sfasfasfda333", "$temp   ${temp!!.length}")
                    return
                }
                // A single typed character advances to the second box; empty text, or five or more
                // characters, keeps focus on the first box.
                if (temp!!.length == 1) {
                    LogUtil.i("sfasfasfda444", "$temp   ${temp!!.length}")
                    // The focusable flags are set first because requestFocus does nothing on a
                    // view that cannot take focus, including in touch mode.
                    ed2!!.isFocusable = true
                    ed2!!.isFocusableInTouchMode = true
                    ed2!!.requestFocus()
                } else {
                    LogUtil.i("sfasfasfda5555", "$temp   ${temp!!.length}")
                    ed1!!.isFocusable = true
                    ed1!!.isFocusableInTouchMode = true
                    ed1!!.requestFocus()
                }
            }

        })
        ed2!!.addTextChangedListener(object : TextWatcher {
            private var temp: String? = null

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val text = s.toString()
                temp = text
                LogUtil.i("sfasfasfda111", text)
            }

            override fun afterTextChanged(s: Editable?) {
                LogUtil.i("sfasfasfda222", s!!.toString())
                // One character moves on to the third box. An emptied box sends focus back to the
                // first and puts the cursor after its character, so the next delete removes it.
                if (temp!!.length == 1) {
                    ed3!!.isFocusable = true
                    ed3!!.isFocusableInTouchMode = true
                    ed3!!.requestFocus()
                } else if (s.toString().isEmpty()) {
                    ed1!!.isFocusable = true
                    ed1!!.isFocusableInTouchMode = true
                    ed1!!.requestFocus()
                    if (ed1!!.text.toString().length == 1) {
                        ed1!!.setSelection(1)
                    }
                }
            }

        })
        ed3!!.addTextChangedListener(object : TextWatcher {
            private var temp: String? = null

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                LogUtil.i("sfasfasfda111", "aaaaaa$s   $start     $count     $after")
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                temp = s.toString()
                LogUtil.i("sfasfasfda111", "bbbbbbb$s   $start     $count")

            }

            override fun afterTextChanged(s: Editable?) {
                LogUtil.i("sfasfasfda111", "ccccc${s!!}")
                // Same forward and back step as the second box, here between the second and fourth
                // boxes.
                if (temp!!.length == 1) {
                    ed4!!.isFocusable = true
                    ed4!!.isFocusableInTouchMode = true
                    ed4!!.requestFocus()

                } else if (s.toString().isEmpty()) {
                    ed2!!.isFocusable = true
                    ed2!!.isFocusableInTouchMode = true
                    ed2!!.requestFocus()
                    if (ed2!!.text.toString().length == 1) {
                        ed2!!.setSelection(1)
                    }
                }

            }

        })
        ed4!!.addTextChangedListener(object : TextWatcher {
            private var temp: String? = null

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                temp = s.toString()
                LogUtil.i("sfasfasfda111", temp + "   " + count)

            }

            override fun afterTextChanged(s: Editable?) {
                // With one character the cursor is kept at its end, and the callback fires only if
                // the earlier boxes are filled too; emptying this box steps back to the third.
                if (s!!.toString().length == 1) {
                    ed4!!.setSelection(1)
                    if (isInputAll()!!) {
                        callbackZero!!.callback()
                    }
                } else if (s.toString().isEmpty()) {
                    ed3!!.isFocusable = true
                    ed3!!.isFocusableInTouchMode = true
                    ed3!!.requestFocus()
                    if (ed3!!.text.toString().length == 1) {
                        ed3!!.setSelection(1)
                    }
                }
            }

        })
    }

}
