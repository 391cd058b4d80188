/*
 * Collects feedback text and submits it. A tap on submit trims the input and, if nothing is left,
 * shows a hint toast. Otherwise it opens the loading dialog and hands the text to the presenter.
 * The presenter reports back through submitSuccess or submitFailure. Each of those closes the
 * dialog and shows the given text as a toast, and only a success clears the box.
 */
package com.garretix.fathercook.ui.user.widget;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BaseFragment;
import com.garretix.fathercook.enums.ToastEnum;
import com.garretix.fathercook.ui.user.presenter.impl.ISuggestionPresenterImpl;
import com.garretix.fathercook.ui.user.view.ISuggestionView;
import com.garretix.library.utils.ToastUtils;

/**
 * 意见反馈：输入内容后提交
 */
public class SuggestionsFragment extends BaseFragment<ISuggestionView, ISuggestionPresenterImpl> implements
        ISuggestionView {

    @Bind(R.id.et_suggestion)
    EditText mEtSuggestion;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_suggestions;
    }

    @Override
    protected ISuggestionPresenterImpl initPresenter() {
        return new ISuggestionPresenterImpl();
    }

    @Override
    protected void initViewAndData() {
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * The presenter sends the text as given, so the empty check is made here.
     */
    @OnClick(R.id.btn_submit)
    void onSubmitClick() {
        // Trimming first makes input of only spaces count as empty: "   " becomes "" and shows the
        // hint.
        String content = mEtSuggestion.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.ToastMessage(getActivity(), ToastEnum.input_suggestion_hint.toast());
            return;
        }
        // The dialog opens before the request starts, and each result callback closes it.
        startLoadingDialog();
        mPresenter.submitSuggestion(content);
    }

    @Override
    public void submitSuccess(String code) {
        // When isInFragment is false, the result is dropped and none of the views are touched.
        if (!isInFragment) return;
        stopLoadingDialog();
        // The presenter's string is shown as it is.
        ToastUtils.ToastMessage(getActivity(), code);
        // 提交成功后清空输入框
        mEtSuggestion.setText("");
    }

    @Override
    public void submitFailure(String errorMsg) {
        if (!isInFragment) return;
        stopLoadingDialog();
        ToastUtils.ToastMessage(getActivity(), errorMsg);
    }
}
