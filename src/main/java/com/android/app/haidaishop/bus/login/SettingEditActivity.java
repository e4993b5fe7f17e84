/*
 * Lets the user edit one text value, chosen by the int extra "type", and hand it back to the
 * caller. onCreate sets the prompt, the hint and the length cap for that type, then focuses the
 * input and opens the keyboard. onTextChanged enforces the cap and keeps the "n/len" counter
 * current. Tapping edit_submit sends the text to the server through CustomerUserService and, only
 * on success, returns it under PARAM_RESULT with RESULT_OK before closing; tapping the content
 * area closes with no result.
 */
package com.android.app.haidaishop.bus.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.service.base.CustomerUserService;
import com.android.app.haidaishop.service.req.UpdateCustomerUserReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;

public class SettingEditActivity extends BaseActivity implements TextWatcher
{
  public static final String PARAM_TYPE = "type";
  public static final String PARAM_RESULT = "result";
  public static final int TYPE_USER_NAME = 0;
  @BindView(R.id.edit_text)
  TextView editText;
  @BindView(R.id.edit_content)
  EditText editContent;
  @BindView(R.id.edit_tip)
  TextView editTip;
  @BindView(R.id.edit_submit)
  TextView editSubmit;
  @BindView(R.id.edit_content_len)
  TextView editContentLen;
  private int type;
  /**
   * Maximum number of characters. Only TYPE_USER_NAME sets it (to 6), so for any other type it
   * stays 0 and every typed character is cut off.
   */
  private int len = 0;

  protected int layoutResource()
  {
    return R.layout.activity_setting_edit;
  }

  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    // The key literal matches PARAM_TYPE. A missing extra gives -1, which matches no type, so tip
    // and content stay null and both labels show empty text.
    type = getIntent().getIntExtra("type", -1);

    String tip = null;
    String content = null;


    if (type == TYPE_USER_NAME)
    {
      len = 6;
      tip = "请输入姓名";
      content = "支持中英文（至多6个字）";
    }
    // The bound views are used right after super.onCreate, so they must already be bound by then.
    editText.setText(tip);
    editTip.setText(content);

    // The counter starts at zero, for example "0/6" for a user name.
    editContentLen.setText("0/" + len);

    editContent.addTextChangedListener(this);

    editContent.setFocusable(true);
    editContent.setFocusableInTouchMode(true);
    editContent.requestFocus();
    showKeyboard(true);
  }

  protected void showKeyboard(boolean okView)
  {
    // With true, shows the keyboard for the focused view, or force-toggles it when nothing has
    // focus. With false, hides it from the focused view's window.
    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    if (imm == null) return;
    if (okView)
    {
      if (getCurrentFocus() != null)
        imm.showSoftInput(getCurrentFocus(), 0);
      else
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    } else
    {
      if (getCurrentFocus() != null)
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
          InputMethodManager.HIDE_NOT_ALWAYS);
      else
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }
  }

  @OnClick({R.id.content, R.id.edit_submit})
  public void onViewClicked(View view)
  {
    switch (view.getId())
    {
      case R.id.edit_submit:
        switchType();
        break;
      case R.id.content:
        back();
        break;
    }
  }

  private void back()
  {
    showKeyboard(false);
    // Passing 0, 0 turns off the close animation.
    overridePendingTransition(0, 0);
    finish();
  }

  private void switchType()
  {
    // Only TYPE_USER_NAME has an action, so for any other type a submit tap does nothing.
    switch (type)
    {
      case TYPE_USER_NAME:
        updateUserInfo();
        break;
    }
  }

  private void updateUserInfo()
  {
    // The text is sent exactly as typed, with no trimming and no check for empty input.
    final String name = editContent.getText().toString();
    RetrofitUtils.createService(CustomerUserService.class)
      .updateUserInfo(new UpdateCustomerUserReq(name))
      .compose(HttpTransformer.with(this))
      .as(DisposeUtils.autoDispose(this))
      .subscribe(new HttpSubscriber<String>(this)
      {
        @Override
        public void onNext(String s)
        {
          // The text is taken from when the request was sent, not read again when the response
          // arrives.
          Intent intent = new Intent().putExtra(PARAM_RESULT, name);
          setResult(RESULT_OK, intent);
          back();
        }
      });
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after)
  {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count)
  {
    // Input past the cap is trimmed. With len 6, entering 8 characters keeps the first 6, moves
    // the cursor to the end and shows "6/6". The setText call fires this listener again with
    // exactly len characters, which takes the else branch and stops.
    if (s.length() > len)
    {
      editContent.setText(s.subSequence(0, len));
      editContent.setSelection(len);
      editContentLen.setText(len + "/" + len);
    } else
    {
      editContentLen.setText(s.length() + "/" + len);
    }
  }

  @Override
  public void afterTextChanged(Editable s)
  {

  }
}
