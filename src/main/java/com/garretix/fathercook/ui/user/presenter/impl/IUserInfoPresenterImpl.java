/*
 * Presenter for the user profile screen: each edit method forwards a value to an IUserModel and
 * routes the asynchronous result back to an IUserInfoView. Changing the head image takes two
 * requests in sequence: uploadFile sends the file, then editHeadImage stores the returned picture
 * id, and one loading indicator spans both. Every network callback checks mView for null before
 * using it, so a reply that arrives while no view is set is dropped. onBtnClick works in the other
 * direction, turning a clicked view id into the matching view callback.
 */
package com.garretix.fathercook.ui.user.presenter.impl;

import com.garretix.fathercook.R;
import com.garretix.fathercook.base.BasePresenter;
import com.garretix.fathercook.beans.AddFileBean;
import com.garretix.fathercook.beans.ReturnDataObjectBean;
import com.garretix.fathercook.model.IUserModel;
import com.garretix.fathercook.model.impl.IUserModelImpl;
import com.garretix.fathercook.ui.user.presenter.IUserInfoPresenter;
import com.garretix.fathercook.ui.user.view.IUserInfoView;
import com.garretix.library.network.DataCallback;

public class IUserInfoPresenterImpl extends BasePresenter<IUserInfoView>
        implements IUserInfoPresenter {

    /**
     * One model instance serves all requests; each call passes its own DataCallback, so results
     * are told apart by callback rather than by shared state.
     */
    private IUserModel mModel = new IUserModelImpl();


    @Override
    public void uploadFile(String path) {
        // 开启loading
        mView.showLoadView(true);
        // The indicator stays on after the upload succeeds; only editHeadImage's callbacks or the
        // failure branch below turn it off.
        mModel.uploadFile(path, new DataCallback<AddFileBean>() {
            @Override
            public void onSuccess(AddFileBean data) {
                // Chains into the second request with the id of the uploaded picture, so the head
                // image is set only after a successful upload.
                editHeadImage(data.getFile().getPic_id());
            }

            @Override
            public void onFailure(String errorMessage) {
                if (mView != null) {
                    mView.showLoadView(false);
                    // Concatenating with the empty string turns a null message into the text
                    // "null" instead of passing null to the view; every failure branch here uses
                    // the same pattern.
                    mView.uploadHeadFailure("" + errorMessage);
                }
            }
        });
    }

    @Override
    public void editHeadImage(String photo) {
        // When called directly with an existing photo id, this method also hides the loading view,
        // even though it never showed it.
        mModel.editHeadImage(photo, new DataCallback<ReturnDataObjectBean>() {
            @Override
            public void onSuccess(ReturnDataObjectBean data) {
                if (mView != null) {
                    mView.showLoadView(false);
                    mView.uploadHeadSucceed();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                if (mView != null) {
                    mView.showLoadView(false);
                    mView.uploadHeadFailure("" + errorMessage);
                }
            }
        });
    }

    @Override
    public void editSex(int sex) {
        mModel.editSex(sex, new DataCallback<ReturnDataObjectBean>() {
            @Override
            public void onSuccess(ReturnDataObjectBean data) {
                if (mView != null) {
                    // The view receives the fixed text "Success"; the response data is ignored
                    // here and in the other edit methods.
                    mView.editSexSuccess("Success");
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                if (mView != null) {
                    // Plain field edits report failures through the generic error callback, unlike
                    // the head image, which uses uploadHeadFailure and also clears the loading
                    // view.
                    mView.error("" + errorMessage);
                }
            }
        });
    }

    @Override
    public void editNickname(String nickname) {
        mModel.editNickname(nickname, new DataCallback<ReturnDataObjectBean>() {
            @Override
            public void onSuccess(ReturnDataObjectBean data) {
                if (mView != null) {
                    mView.editNicknameSuccess("Success");
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                if (mView != null) {
                    mView.error("" + errorMessage);
                }
            }
        });
    }

    @Override
    public void editBirthday(int year, int month, int day) {
        // The three date parts are passed to the model as given; no range check happens in the
        // presenter.
        mModel.editBirthday(year, month, day, new DataCallback<ReturnDataObjectBean>() {
            @Override
            public void onSuccess(ReturnDataObjectBean data) {
                if (mView != null) {
                    mView.editBirthdaySuccess("Success");
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                if (mView != null) {
                    mView.error("" + errorMessage);
                }
            }
        });
    }

    @Override
    public void editPassword(String oldPwd, String newPwd) {
        // Both passwords go straight to the model, with no comparison or validation in the
        // presenter.
        mModel.editPassword(oldPwd, newPwd, new DataCallback<ReturnDataObjectBean>() {
            @Override
            public void onSuccess(ReturnDataObjectBean data) {
                if (mView != null) {
                    mView.editPasswordSuccess("Success");
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                if (mView != null) {
                    mView.error("" + errorMessage);
                }
            }
        });
    }

    @Override
    public void editAddress(String province, String city) {
        mModel.editAddress(province, city, new DataCallback<ReturnDataObjectBean>() {
            @Override
            public void onSuccess(ReturnDataObjectBean data) {
                if (mView != null) {
                    mView.editAddressSuccess("Success");
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                if (mView != null) {
                    mView.error("" + errorMessage);
                }
            }
        });
    }

    @Override
    public void editSignature(String signature) {
        mModel.editSignature(signature, new DataCallback<ReturnDataObjectBean>() {
            @Override
            public void onSuccess(ReturnDataObjectBean data) {
                if (mView != null) {
                    mView.editSignatureSuccess("Success");
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                if (mView != null) {
                    mView.error("" + errorMessage);
                }
            }
        });
    }

    @Override
    public void logout() {
        mModel.logout(new DataCallback<ReturnDataObjectBean>() {
            @Override
            public void onSuccess(ReturnDataObjectBean data) {
                if (mView != null) {
                    mView.logoutSuccess("Success");
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                if (mView != null) {
                    mView.error("" + errorMessage);
                }
            }
        });
    }

    @Override
    public void removeBinding() {
        // Shares the logoutSuccess callback with logout, so the view cannot tell from the callback
        // which of the two requests finished.
        mModel.removeBinding(new DataCallback<ReturnDataObjectBean>() {
            @Override
            public void onSuccess(ReturnDataObjectBean data) {
                if (mView != null) {
                    mView.logoutSuccess("Success");
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                if (mView != null) {
                    mView.error("" + errorMessage);
                }
            }
        });
    }

    @Override
    public void onBtnClick(int viewId) {
        // Ids not listed fall to the default branch and are ignored; this path calls mView without
        // a null check, so a view must be set when clicks arrive.
        switch (viewId) {
            case R.id.layout_user_head:
            // Both the head row and the avatar image lead to the same head-image action.
            case R.id.img_user:
                mView.onUserHeadClick();
                break;
            case R.id.layout_nickname:
                mView.onNicknameClick();
                break;
            case R.id.layout_phone:
                mView.onPhoneClick();
                break;
            case R.id.layout_e_mail:
                mView.onEmailClick();
                break;
            case R.id.layout_area:
                mView.onAreaClick();
                break;
            case R.id.layout_sex:
                mView.onSexClick();
                break;
            case R.id.layout_birthday:
                mView.onBirthdayClick();
                break;
            case R.id.layout_signature:
                mView.onSignatureClick();
                break;
            case R.id.btn_logout:
                mView.onLogoutClick();
                break;
            default:
                break;
        }
    }

}
