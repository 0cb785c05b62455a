/*
 * Message-screen presenter that adds nothing to BasePresenterImpl, so all of its behavior comes
 * from that base.
 */
package com.cyteza.app.modules.message.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.modules.message.contract.MessageContract;

public class MessagePresenter extends BasePresenterImpl<MessageContract.View> implements MessageContract.Presenter  {

}
